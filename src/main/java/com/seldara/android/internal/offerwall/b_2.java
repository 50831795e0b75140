package com.seldara.android.internal.offerwall;

import android.webkit.WebView;

public final class b_2 {
    private b_2() {
    }

    public static void b(WebView webView, String url) {
        webView.loadUrl(url);
    }
}
