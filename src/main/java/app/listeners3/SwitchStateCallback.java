package app.listeners3;

public class SwitchStateCallback implements c5.s {

    public final ProfileFragment owner;

    public SwitchStateCallback(ProfileFragment fragment) {
        owner = fragment;
    }

    @Override
    public void d(c5.a_2 dataEvent) {
        if (dataEvent.d() == null || !dataEvent.b()) {
            return;
        }

        owner.canShare = (Boolean) dataEvent.d();
    }

    @Override
    public void b(c5.b_2 errorEvent) {

    }
}
