package app.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galmenia.smartearn.FlipCardActivity;

import app.listeners3.RegisterFragment2;

public final class BannerHideOrErrorCallback implements y0.p_2.a_2 {
    public final int mode;
    public final Object target;

    public BannerHideOrErrorCallback(Object target, final int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void b(y0.t_2 error) {
        switch (mode) {
            case 0: {
                FlipCardActivity activity = (FlipCardActivity) this.target;
                activity.binding.topBannerImage.setVisibility(View.GONE);
                break;
            }
            default: {
                Fragment fragment = (RegisterFragment2) this.target;
                Toast.makeText(fragment.getActivity(), "Error", Toast.LENGTH_SHORT)
                        .show();
                break;
            }
        }
    }
}
