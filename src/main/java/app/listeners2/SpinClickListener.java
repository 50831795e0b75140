/*
 * Starts a spin when the wheel is tapped. Taps are ignored while spinAllowed is false, and a toast
 * appears when no chances remain. Otherwise the wheel image turns from its current angle to a new
 * random target, and SpinAnimationListener handles the end of the spin.
 */
package app.listeners2;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galmenia.smartearn.Earnings.SpinWheelActivity;

public final class SpinClickListener implements View.OnClickListener {
    public final SpinWheelActivity activity;
    public final TextView statusText;
    public final ImageView wheelImage;

    public SpinClickListener(SpinWheelActivity activity, TextView statusText, ImageView wheelImage) {
        this.activity = activity;
        this.statusText = statusText;
        this.wheelImage = wheelImage;
    }

    @Override
    public final void onClick(View clickedView) {
        SpinWheelActivity activity = this.activity;
        TextView statusText = this.statusText;
        ImageView wheelImage = this.wheelImage;
        if (activity.spinAllowed) {
            if (activity.chances == 0) {
                Toast.makeText(activity, "No chances left", Toast.LENGTH_SHORT).show();
            } else {
                // The start angle is the previous end taken mod 360, so each spin begins where the
                // last one stopped on screen; for example, 1000 becomes 280.
                activity.spinsDone = activity.lastSpin % 360;
                // The target is between 720 and 1079 degrees, that is two full turns plus a random
                // offset, and SpinAnimationListener reads it to pick the prize.
                activity.lastSpin = SpinWheelActivity.random2.nextInt(360) + 720;
                // Type 1 is Animation.RELATIVE_TO_SELF, so the pivot at (0.5, 0.5) is the centre
                // of the image.
                RotateAnimation animation = new RotateAnimation(
                        (float) activity.spinsDone,
                        (float) activity.lastSpin,
                        1,
                        0.5f,
                        1,
                        0.5f);
                animation.setDuration(3000L);
                animation.setFillAfter(true);
                animation.setInterpolator(new DecelerateInterpolator());
                animation.setAnimationListener(new SpinAnimationListener(activity, statusText));
                wheelImage.startAnimation(animation);
            }
        }
    }
}
