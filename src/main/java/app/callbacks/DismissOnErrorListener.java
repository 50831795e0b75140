package app.callbacks;

// Dismisses the progress dialog when the coins update fails
public class DismissOnErrorListener implements y0.p_2.a_2 {

    public final RedeemUpdateCallback holder;

    public DismissOnErrorListener(RedeemUpdateCallback holder) {
        this.holder = holder;
    }

    @Override
    public void b(y0.t_2 error) {
        holder.dialog.dismiss();
    }
}
