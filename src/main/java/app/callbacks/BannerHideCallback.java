package app.callbacks;

import android.view.View;

import com.galmenia.smartearn.FlipCardActivity;
import com.galmenia.smartearn.WatchVideoActivity;

public final class BannerHideCallback implements y0.p_2.a_2 {
    public final int mode;
    public final Object target;

    public BannerHideCallback(c.g activity, final int mode) {
        super();
        this.mode = mode;
        this.target = activity;
    }

    @Override
    public final void b(y0.t_2 error) {
        final Object target;
        switch (mode) {
            case 0: {
                target = this.target;
                ((FlipCardActivity) target).binding.bannerImage.setVisibility(View.GONE);
                break;
            }
            default: {
                target = this.target;
                ((WatchVideoActivity) target).bannerImage.setVisibility(View.GONE);
                break;
            }
        }
    }
}
