// Stand-in for firebase-dynamic-links (not served): a shortened link (here the long link itself).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
