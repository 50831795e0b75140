/*
 * Robolectric tests that drive the Home tab's shop tiles through AppRunner: each test reaches the
 * Home tab with homeTab, opens a page by clicking a tile, then acts on the page's WebView through
 * its shadow, using the last loaded URL, the download listener, the chrome client and the web view
 * client. It then checks what the page loaded, started or showed. The URL test writes to the
 * Realtime Database under Url/<page simple class name>/url and idles the looper so the open page's
 * listener can reload. The tests read the page's webView field directly, so they depend on that
 * field being reachable from this package.
 */
package com.galmenia.smartearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.galmenia.smartearn.Activities.Ajio;
import com.galmenia.smartearn.Activities.Amazon;
import com.google.firebase.database.FirebaseDatabase;
import com.mjm.earnmoney.smartearn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowShortcutManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The Home tab's shop tiles: each opens its page with the URL from the database and follows its changes; a long press pins a shortcut. */
@RunWith(RobolectricTestRunner.class)
public class ShopPagesTest {

    /**
     * Starts the app and switches to the Home tab. The returned activity holds the bottom
     * navigation, so tile views are found on it and pages are opened from it.
     */
    static Activity homeTab() throws Exception {
        Activity main = AppRunner.start();
        AppRunner.tab(main, R.id.nav_home);
        return main;
    }

    @Test
    public void shopTilesOpenTheirPagesWithTheDatabaseUrl() throws Exception {
        Activity main = homeTab();
        // Ajio is a present page, Amazon one of the pages written on WebPage
        int[] tiles = {R.id.ajio, R.id.amazon};
        // These are index-aligned with tiles. They are the URLs each page is expected to load
        // first, so they must match the database's Url entries when the test starts.
        String[] urls = {"https://ajio.example/", "https://amazon.example/"};
        for (int i = 0; i < tiles.length; i++) {
            Activity page = AppRunner.open(main, tiles[i]);
            WebView webView = page.findViewById(R.id.webView);
            assertEquals(urls[i], shadowOf(webView).getLastLoadedUrl());
            // an open page follows a change of its Url/<Page> entry
            FirebaseDatabase.getInstance().getReference("Url").child(page.getClass().getSimpleName()).child("url").setValue(urls[i] + "sale");
            // Idling 100 ms lets the database listener's callback run on the main looper before
            // the last loaded URL is read.
            AppRunner.idle(Duration.ofMillis(100));
            assertEquals(urls[i] + "sale", shadowOf(webView).getLastLoadedUrl());
            page.findViewById(R.id.refresh).performClick();
            // Refresh loads a javascript: URL that reloads the page, so the shadow's last loaded
            // URL becomes that script string.
            assertEquals("javascript:window.location.reload(true)", shadowOf(webView).getLastLoadedUrl());
            page.findViewById(R.id.close).performClick();
            assertTrue(page.isFinishing());
        }
    }

    /**
     * With the permission denied, a download only requests WRITE_EXTERNAL_STORAGE and shows no
     * dialog. Once the permission is granted, the same download shows a confirm dialog, and its
     * positive button enqueues exactly one DownloadManager request.
     */
    @Test
    public void downloadAsksForStoragePermissionBeforeItsDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Ajio page = (Ajio) AppRunner.open(homeTab(), R.id.ajio);
        // Holds the latest dialog from before the download, so the assertSame below proves that no
        // new dialog appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The arguments follow DownloadListener.onDownloadStart: URL, user agent, content
        // disposition, MIME type and content length.
        shadowOf(page.webView).getDownloadListener().onDownloadStart("https://files.example/bill.pdf", "agent", "", "application/pdf", 10);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        assertSame(before, ShadowDialog.getLatestDialog());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(page.webView).getDownloadListener().onDownloadStart("https://files.example/bill.pdf", "agent", "", "application/pdf", 10);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets work posted by the button click run before the DownloadManager shadow's request
        // count is read.
        AppRunner.idle(Duration.ofMillis(100));
        assertEquals(1, shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
    }

    @Test
    public void theChoosersCameraWritesThroughTheAppsFileProvider() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // The device's shared storage, of which the public Pictures folder is a part
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        // FileProvider keeps the roots it read at an earlier test's start, in that test's folders
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection is needed. Clearing it makes
        // FileProvider read its roots again against the external storage directory set above.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Ajio page = (Ajio) AppRunner.open(homeTab(), R.id.ajio);
        ComponentName camera = new ComponentName("camera.example", "camera.example.Capture");
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        // Registering a fake camera activity with an ACTION_IMAGE_CAPTURE filter lets the page
        // find a camera app, so its chooser carries a photo intent as the first initial intent.
        shadowOf(page.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(page.getPackageManager()).addIntentFilterForActivity(camera, capture);
        // The file chooser callback does nothing and no chooser params are passed; only the
        // started chooser intent is inspected.
        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, uris -> { }, null);
        Intent chooser = shadowOf(page).getNextStartedActivityForResult().intent;
        Intent photo = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // A file: URI would leave the app and stop it on Android 7 and later
        assertEquals("content", ((Uri) photo.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void noNetworkDialogGoesBackToTheMainScreen() throws Exception {
        Amazon page = (Amazon) AppRunner.open(homeTab(), R.id.amazon);
        // The page's location permission request is a started activity too
        while (shadowOf(page).getNextStartedActivity() != null) {
        }
        // The error code -2 matches WebViewClient.ERROR_HOST_LOOKUP, the code for a failed host
        // lookup, which the page treats as no network.
        shadowOf(page.webView).getWebViewClient().onReceivedError(page.webView, -2, "offline", "https://amazon.example/");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.idle(Duration.ofMillis(100));
        // The positive button starts MainActivity and finishes the page, so both the started
        // component and isFinishing are checked.
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void longPressPinsAShortcutOnlyWhereTheLauncherSupportsIt() throws Exception {
        Activity main = homeTab();
        ShortcutManager shortcuts = main.getSystemService(ShortcutManager.class);
        // The shadow ShortcutManager lists a requested pin among the pinned shortcuts, so this
        // list shows exactly what the long press asked for.
        main.findViewById(R.id.amazon).performLongClick();
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("Amazon", pinned.get(0).getShortLabel().toString());
        assertEquals(Amazon.class.getName(), pinned.get(0).getIntent().getComponent().getClassName());
        assertNotNull(pinned.get(0).getIcon());
        assertEquals("Amazon Shortcut Icon Created on the Home Screen", ShadowToast.getTextOfLatestToast());

        ((ShadowShortcutManager) Shadow.extract(shortcuts)).setIsRequestPinShortcutSupported(false);
        // With pin support turned off, a long press on Flipkart adds nothing: the count stays at
        // Amazon's one and only the unsupported toast is shown.
        main.findViewById(R.id.flipkart).performLongClick();
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
        assertEquals("Launcher icon support does not support on this Device OS", ShadowToast.getTextOfLatestToast());
    }
}
