/*
 * Sets up the two earn buttons of the WatchVideo screen. run() gives both layouts the
 * generate_link background, attaches an ActivityActionListener built with 16 to the first and a
 * ClickHandler2 built with 17 to the second. Because it changes views, Android requires it to run
 * on the UI thread.
 */
package app.listeners2;

import android.widget.RelativeLayout;

import app.listeners.ActivityActionListener;
import app.listeners.ClickHandler2;
import com.galmenia.smartearn.Earnings.WatchVideo;
import com.mjm.earnmoney.smartearn.R;

public final class WatchVideoLayoutTask implements Runnable {
    public final WatchVideo watchVideo;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;

    public WatchVideoLayoutTask(WatchVideo watchVideo, RelativeLayout firstLayout, RelativeLayout secondLayout) {
        this.watchVideo = watchVideo;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public final void run() {
        WatchVideo watchVideo = this.watchVideo;
        RelativeLayout layout1 = this.firstLayout;
        RelativeLayout layout2 = this.secondLayout;
        int defaultValue = WatchVideo.BASE_COUNT;
        layout1.setBackgroundResource(R.drawable.generate_link);
        layout2.setBackgroundResource(R.drawable.generate_link);
        // Each run builds new listeners, which replace any listeners already set on these layouts.
        layout1.setOnClickListener(new ActivityActionListener(watchVideo, 16));
        layout2.setOnClickListener(new ClickHandler2(watchVideo, 17));
    }
}
