package app.listeners3;

import android.view.View;

public class VisibilityCallback implements c5.s {

    public final ProfileFragment owner;

    public VisibilityCallback(ProfileFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void d(c5.a_2 dataEvent) {
        if (dataEvent.d() == null || !dataEvent.b()) {
            return;
        }

        boolean isSuccessFull = (Boolean) dataEvent.d();

        if (isSuccessFull) {
            owner.withdrawLayout.setVisibility(View.GONE);
        }
        else {
            owner.withdrawLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void b(c5.b_2 errorEvent) {

    }
}
