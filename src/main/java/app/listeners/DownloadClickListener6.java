/*
 * Turns a dialog button press into a system download. The constructor stores the host activity,
 * URL, user-agent string, target file name and a selector, and onClick uses the selector to cast
 * the host to one concrete activity class. Every branch then builds the same DownloadManager
 * request. It carries the cookies the WebView CookieManager holds for the URL and the given user
 * agent, shows a notification that stays after completion, and saves into the public Downloads
 * directory under fileName. The request is enqueued through the host's DownloadManager service
 * only when that service is available.
 */
package app.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;


import com.galmenia.smartearn.Activities.Amazon;
import com.galmenia.smartearn.Activities.Expedia;
import com.galmenia.smartearn.Activities.Jio;
import com.galmenia.smartearn.Activities.Olx;
import com.galmenia.smartearn.Activities.Ullu;
import com.galmenia.smartearn.GameWebview;
import com.galmenia.smartearn.Games.BombBall;
import com.galmenia.smartearn.Games.BubbleShooter;
import com.galmenia.smartearn.Games.ColorRush;
import com.galmenia.smartearn.Games.CrushStack;
import com.galmenia.smartearn.Games.FunRace;
import com.galmenia.smartearn.Games.KillerAssassin;
import com.galmenia.smartearn.Games.LudoWorld;
import com.galmenia.smartearn.Games.PenguinSkip;
import com.galmenia.smartearn.Games.Pinball;
import com.galmenia.smartearn.Games.TowerRush;
import app.base.BaseActivity;

// Starts a download of the given url for the host activity picked by the selector.
public final class DownloadClickListener6 implements DialogInterface.OnClickListener {
    /**
     * Kept as Object although the constructor only accepts a BaseActivity. Each switch branch
     * casts it to the class its selector names, so a host of another class throws
     * ClassCastException when the button is pressed, not at construction.
     */
    public final Object host;
    /**
     * Parsed into the request URI on every click. The same string is also the key used to look up
     * cookies, so the Cookie header matches exactly this address.
     */
    public final String url;
    /**
     * Sent verbatim as the User-Agent header of the download request.
     */
    public final String userAgent;
    /**
     * Name of the file created inside the public Downloads directory. It is passed on unchanged,
     * with no checks here.
     */
    public final String fileName;
    /**
     * Chooses the host class: 0 Amazon, 1 Expedia, 2 Jio, 3 Olx, 4 Ullu, 5 GameWebview, 6 to 14
     * the game classes in case order, and any other value TowerRush. The numbering matches the
     * shared instances of GameCancelClickListener.
     */
    public final int selector;

    /**
     * Stores the arguments as given. Nothing is validated here, so a bad url or a host of the
     * wrong type only shows up when onClick runs.
     */
    public DownloadClickListener6(BaseActivity host, String url, String userAgent, String fileName, int selctor) {
        this.selector = selctor;
        this.host = host;
        this.url = url;
        this.userAgent = userAgent;
        this.fileName = fileName;
    }

    /**
     * whichButton is ignored, so the same download starts whichever button this listener is
     * attached to. This method itself does not cancel or dismiss the dialog.
     */
    @Override public final void onClick(DialogInterface dialog, int whichButton) {
        // Each case first reads the host class's static field, as the original code does.
        switch (selector) {
            // Selector 0. The cast runs before any request is built, so a host of the wrong class
            // fails with nothing enqueued.
            case 0:
                final Amazon am = (Amazon) host;
                final int temp = Amazon.NO_FLAGS;
                // Uri.parse accepts any non-null string, but the Request constructor rejects a URI
                // whose scheme is not http or https with IllegalArgumentException. An ftp address,
                // for example, stops here.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                // Copies the cookies the WebView CookieManager holds for this exact URL, so the
                // download request carries the same cookies a WebView request to that address
                // would.
                request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                request.addRequestHeader("User-Agent", userAgent);

                // Lets the media scanner index the finished file so that other apps can find it.
                request.allowScanningByMediaScanner();
                // The notification shows while the download runs and stays after it completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The service is obtained through the host activity, which is why the host must be
                // a Context. getSystemService may return null, which is handled below.
                DownloadManager manager = (DownloadManager) am.getSystemService(Context.DOWNLOAD_SERVICE);

                // Places the file at Downloads/fileName on shared external storage. This call can
                // throw IllegalStateException when that directory cannot be found or created.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                // With no DownloadManager, nothing is enqueued and no error is reported, so the
                // click has no effect.
                if (manager != null) {
                    // enqueue hands the request to the system service, which performs the transfer
                    // in the background. The returned download id is not kept.
                    manager.enqueue(request);
                }
                break;
            // Selector 1, Expedia host. The steps below match case 0 line for line, so any change
            // to the request must be repeated in every branch.
            case 1:
                final Expedia ex = (Expedia) host;
                final int temp1 = Expedia.NO_THEME;
                DownloadManager.Request request1 = new DownloadManager.Request(Uri.parse(url));
                request1.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                request1.addRequestHeader("User-Agent", userAgent);

                request1.allowScanningByMediaScanner();
                request1.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager manager1 = (DownloadManager) ex.getSystemService(Context.DOWNLOAD_SERVICE);

                request1.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (manager1 != null) {
                    manager1.enqueue(request1);
                }
                break;
            // Selector 2, Jio host, with the same request as case 0.
            case 2:
                final Jio jio = (Jio) host;
                final int temp2 = Jio.DEFAULT_VALUE;
                DownloadManager.Request request2 = new DownloadManager.Request(Uri.parse(url));
                request2.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                request2.addRequestHeader("User-Agent", userAgent);

                request2.allowScanningByMediaScanner();
                request2.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager manager2 = (DownloadManager) jio.getSystemService(Context.DOWNLOAD_SERVICE);

                request2.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (manager2 != null) {
                    manager2.enqueue(request2);
                }
                break;
            // Selector 3, Olx host.
            case 3:
                final Olx olx = (Olx) host;
                final int temp3 = Olx.DEFAULT_VALUE;
                DownloadManager.Request request3 = new DownloadManager.Request(Uri.parse(url));
                request3.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                request3.addRequestHeader("User-Agent", userAgent);

                request3.allowScanningByMediaScanner();
                request3.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager manager3 = (DownloadManager) olx.getSystemService(Context.DOWNLOAD_SERVICE);

                request3.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (manager3 != null) {
                    manager3.enqueue(request3);
                }
                break;
            // Selector 4, Ullu host. This is the last of the Activities classes; 5 onward are the
            // web view and game hosts.
            case 4:
                final Ullu ullu = (Ullu) host;
                final int temp4 = Ullu.DEFAULT_VALUE;
                DownloadManager.Request request4 = new DownloadManager.Request(Uri.parse(url));
                request4.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                request4.addRequestHeader("User-Agent", userAgent);

                request4.allowScanningByMediaScanner();
                request4.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager manager4 = (DownloadManager) ullu.getSystemService(Context.DOWNLOAD_SERVICE);

                request4.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (manager4 != null) {
                    manager4.enqueue(request4);
                }
                break;
            // Selector 5, GameWebview host. The local names differ from the earlier cases, but the
            // request is built the same way.
            case 5:
                final GameWebview gameWebview = (GameWebview) host;
                final int temp6 = GameWebview.NO_FLAGS;

                DownloadManager.Request reqGame = new DownloadManager.Request(Uri.parse(url));
                reqGame.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                reqGame.addRequestHeader("User-Agent", userAgent);

                reqGame.allowScanningByMediaScanner();
                reqGame.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager managerGame = (DownloadManager) gameWebview.getSystemService(Context.DOWNLOAD_SERVICE);

                reqGame.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (managerGame != null) {
                    managerGame.enqueue(reqGame);
                }
                break;
            // Selector 6, BombBall, the first of the game hosts, which follow the case order
            // through 14.
            case 6:
                final BombBall bombBall = (BombBall) host;
                final int temp5 = BombBall.ZERO_VALUE;

                DownloadManager.Request requestBombBall = new DownloadManager.Request(Uri.parse(url));
                requestBombBall.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                requestBombBall.addRequestHeader("User-Agent", userAgent);

                requestBombBall.allowScanningByMediaScanner();
                requestBombBall.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager managerBombBall = (DownloadManager) bombBall.getSystemService(Context.DOWNLOAD_SERVICE);

                requestBombBall.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (managerBombBall != null) {
                    managerBombBall.enqueue(requestBombBall);
                }
                break;
            // Selector 7, BubbleShooter host.
            case 7:
                final BubbleShooter bubbleShooter = (BubbleShooter) host;
                final int temp7 = BubbleShooter.DEFAULT_FLAG;

                DownloadManager.Request requestBubbleShooter = new DownloadManager.Request(Uri.parse(url));
                requestBubbleShooter.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                requestBubbleShooter.addRequestHeader("User-Agent", userAgent);

                requestBubbleShooter.allowScanningByMediaScanner();
                requestBubbleShooter.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager managerBubbleShooter = (DownloadManager) bubbleShooter.getSystemService(Context.DOWNLOAD_SERVICE);

                requestBubbleShooter.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        fileName);
                if (managerBubbleShooter != null) {
                    managerBubbleShooter.enqueue(requestBubbleShooter);
                }
                break;
            // Selector 8, ColorRush host.
            case 8:
                final ColorRush colorRush = (ColorRush) host;
                final int temp8 = ColorRush.ZERO_CODE;

                DownloadManager.Request requestColorRush = new DownloadManager.Request(Uri.parse(url));
                requestColorRush.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                requestColorRush.addRequestHeader("User-Agent", userAgent);

                requestColorRush.allowScanningByMediaScanner();
                requestColorRush.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager managerColorRush = (DownloadManager) colorRush.getSystemService(Context.DOWNLOAD_SERVICE);

                requestColorRush.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (managerColorRush != null) {
                    managerColorRush.enqueue(requestColorRush);
                }
                break;
            // Selector 9, CrushStack host.
            case 9:
                final CrushStack crushStack = (CrushStack) host;
                final int temp9 = CrushStack.initialValue;

                DownloadManager.Request requestCrushStack = new DownloadManager.Request(Uri.parse(url));
                requestCrushStack.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                requestCrushStack.addRequestHeader("User-Agent", userAgent);

                requestCrushStack.allowScanningByMediaScanner();
                requestCrushStack.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager managerCrushStack = (DownloadManager) crushStack.getSystemService(Context.DOWNLOAD_SERVICE);

                requestCrushStack.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (managerCrushStack != null) {
                    managerCrushStack.enqueue(requestCrushStack);
                }
                break;

            // Selector 10, FunRace host.
            case 10:
                final FunRace funRace = (FunRace) host;
                final int temp10 = FunRace.defaultFlag;

                DownloadManager.Request requestFunRace = new DownloadManager.Request(Uri.parse(url));
                requestFunRace.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                requestFunRace.addRequestHeader("User-Agent", userAgent);

                requestFunRace.allowScanningByMediaScanner();
                requestFunRace.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager managerFunRace = (DownloadManager) funRace.getSystemService(Context.DOWNLOAD_SERVICE);

                requestFunRace.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (managerFunRace != null) {
                    managerFunRace.enqueue(requestFunRace);
                }
                break;
            // Selector 11, KillerAssassin host.
            case 11:
                final KillerAssassin killerAssassin = (KillerAssassin) host;
                final int temp11 = KillerAssassin.DEFAULT_FLAG;

                DownloadManager.Request requestKillerAssassin = new DownloadManager.Request(Uri.parse(url));
                requestKillerAssassin.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                requestKillerAssassin.addRequestHeader("User-Agent", userAgent);

                requestKillerAssassin.allowScanningByMediaScanner();
                requestKillerAssassin.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager managerKillerAssassin = (DownloadManager) killerAssassin.getSystemService(Context.DOWNLOAD_SERVICE);

                requestKillerAssassin.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                        fileName);
                if (managerKillerAssassin != null) {
                    managerKillerAssassin.enqueue(requestKillerAssassin);
                }
                break;
            // Selector 12, LudoWorld host.
            case 12:
                final LudoWorld ludoWorld = (LudoWorld) host;
                final int temp12 = LudoWorld.DEFAULT_FLAG;

                DownloadManager.Request requestLudoWorld = new DownloadManager.Request(Uri.parse(url));
                requestLudoWorld.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                requestLudoWorld.addRequestHeader("User-Agent", userAgent);

                requestLudoWorld.allowScanningByMediaScanner();
                requestLudoWorld.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager managerLudoWorld = (DownloadManager) ludoWorld.getSystemService(Context.DOWNLOAD_SERVICE);

                requestLudoWorld.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (managerLudoWorld != null) {
                    managerLudoWorld.enqueue(requestLudoWorld);
                }
                break;
            // Selector 13, PenguinSkip host.
            case 13:
                final PenguinSkip penguinSkip = (PenguinSkip) host;
                final int temp13 = PenguinSkip.DEFAULT_VALUE;

                DownloadManager.Request requestPenguinSkip = new DownloadManager.Request(Uri.parse(url));
                requestPenguinSkip.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                requestPenguinSkip.addRequestHeader("User-Agent", userAgent);

                requestPenguinSkip.allowScanningByMediaScanner();
                requestPenguinSkip.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager managerPenguinSkip = (DownloadManager) penguinSkip.getSystemService(Context.DOWNLOAD_SERVICE);

                requestPenguinSkip.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (managerPenguinSkip != null) {
                    managerPenguinSkip.enqueue(requestPenguinSkip);
                }
                break;
            // Selector 14, Pinball host, the last explicit case.
            case 14:
                final Pinball pinball = (Pinball) host;
                final int temp14 = Pinball.ZERO;

                DownloadManager.Request requestPinball = new DownloadManager.Request(Uri.parse(url));
                requestPinball.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                requestPinball.addRequestHeader("User-Agent", userAgent);

                requestPinball.allowScanningByMediaScanner();
                requestPinball.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager managerPinball = (DownloadManager) pinball.getSystemService(Context.DOWNLOAD_SERVICE);

                requestPinball.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                if (managerPinball != null) {
                    managerPinball.enqueue(requestPinball);
                }
                break;
            // Any selector other than 0 to 14 lands here. That includes 15, the value
            // GameCancelClickListener gives TowerRush, and out-of-range values such as 20 or -1.
            // All of them treat the host as TowerRush and throw ClassCastException if it is not
            // one.
            default:
                final TowerRush towerRush = (TowerRush) host;
                final int temp15 = TowerRush.DEFAULT_VALUE;

                DownloadManager.Request requestTowerRush = new DownloadManager.Request(Uri.parse(url));
                requestTowerRush.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
                requestTowerRush.addRequestHeader("User-Agent", userAgent);

                requestTowerRush.allowScanningByMediaScanner();
                requestTowerRush.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager managerTowerRush = (DownloadManager) towerRush.getSystemService(Context.DOWNLOAD_SERVICE);

                requestTowerRush.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                // As in every branch, a missing service leaves the click without effect.
                if (managerTowerRush != null) {
                    managerTowerRush.enqueue(requestTowerRush);
                }
                break;
        }

    }



}
