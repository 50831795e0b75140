package app.listeners3;

import com.galmenia.smartearn.Fragments.EarnsFragment;

import y0.p_2;
import y0.t_2;

public final class EarnsErrorListener implements p_2.a_2 {
    public static final EarnsErrorListener firstErrorListener = new EarnsErrorListener(0);
    public static final EarnsErrorListener secondErrorListener = new EarnsErrorListener(1);
    public final int kind;

    public EarnsErrorListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void b(final t_2 volleyError) {
        switch (this.kind) {
            case 0: {
                EarnsFragment.onUserDetailsFailed(volleyError);
                break;
            }
            default: {
                EarnsFragment.onBannerClickFailed(volleyError);
                break;
            }
        }
    }
}
