package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.coins.TokenManager;

import com.google.firebase.FirebaseApp;

import com.mjm.earnmoney.smartearn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Fails when the resource pipeline (aapt, R, test_config.properties) or the AAR class path breaks.
 * The application is the manifest's MyApplication, so its start (crash handler, database, FirebaseApp) runs first.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildPipelineTest {
    @Test
    public void tokenComesFromPreferencesAndAppResourcesResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof MyApplication);
        assertEquals(MyApplication.instance, context);
        assertEquals("smartearn-local", FirebaseApp.getInstance().getOptions().getProjectId());
        TokenManager tokens = TokenManager.getInstance(context);
        assertEquals("-", tokens.getToken());
        context.getSharedPreferences("TokenPreference", Context.MODE_PRIVATE).edit().putString("tag_token", "t-1").commit();
        assertEquals("t-1", tokens.getToken());
        assertEquals("Smart Earn", context.getString(R.string.app_name));
        assertEquals(R.style.AppTheme, context.getApplicationInfo().theme);
    }
}
