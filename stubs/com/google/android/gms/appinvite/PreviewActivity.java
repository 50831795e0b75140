// Stand-in for play-services-appinvite (not served): the invite preview screen; callers only close it.
package com.google.android.gms.appinvite;

import android.app.Activity;

public class PreviewActivity extends Activity {
}
