// Stand-in for Unity Ads banners (not served): a loaded banner is an empty view handed to the
// banner listener on the main looper, so the app places it as it would a real one.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class UnityBanners {
    private static IUnityBannerListener listener;

    private UnityBanners() {
    }

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(Activity activity, String placementId) {
        View banner = new View(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onUnityBannerLoaded(placementId, banner);
            }
        });
    }
}
