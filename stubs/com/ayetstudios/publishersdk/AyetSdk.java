// Stand-in for the AyeT-Studios publisher SDK (no known coordinates): no offer wall to open, so
// showing it does nothing.
package com.ayetstudios.publishersdk;

import android.app.Application;

public final class AyetSdk {
    private AyetSdk() {
    }

    public static void showOfferwall(Application application, String adslotName) {
    }
}
