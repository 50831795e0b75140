package app.callbacks;

import android.app.ProgressDialog;
import android.os.Handler;

public final class NoOpCallback implements y0.p_2.a_2 {
    public static final NoOpCallback EMPTY_FIRST = new NoOpCallback(0);
    public static final NoOpCallback EMPTY_SECOND = new NoOpCallback(1);

    public NoOpCallback(int index) {
        super();
    }

    public static Handler showAndCreateHandler(ProgressDialog dialog) {
        dialog.show();
        return new Handler();
    }

    @Override
    public void b(y0.t_2 error) {
    }
}
