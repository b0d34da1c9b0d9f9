/*
 * Robolectric tests of YouTubePlayerActivity. The installed YouTube package and the active network
 * decide which player-init path runs, AppController's public fields set the interstitial rules,
 * and ApiServer on port 8080 receives view posts. Helpers install the package, launch with
 * contentId 7 and contentUrl video7, read the video handed to the player view, and drive the main
 * looper. tearDown resets the static state that would otherwise leak between tests:
 * MainActivity.userId, ApiServer.VIEWS and the server.
 */
package com.cyvavio.profitablechartpatterns.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;

import api.ApiServer;

import com.cyvavio.profitablechartpatterns.R;
import com.cyvavio.profitablechartpatterns.utils.AppController;
import com.google.android.youtube.player.YouTubePlayerView;
import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerActivityTest {
    /**
     * Set only by tests that start ApiServer, so tearDown can free port 8080 for the next test.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        MainActivity.userId = "Not Login";
        ApiServer.VIEWS.clear();
        if (server != null) {
            server.stop(0);
        }
    }

    private static AppController app() {
        return (AppController) RuntimeEnvironment.getApplication();
    }

    /**
     * versionCode and enabled pick the init outcome: enabled=false gives the enable dialog, 1 is
     * below the player's minimum of 1200 and gives the update dialog, 2000 with enabled=true lets
     * the player start.
     */
    private static void installYouTube(int versionCode, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.youtube";
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    private static YouTubePlayerActivity launch(Bundle saved) {
        Intent intent = new Intent(app(), YouTubePlayerActivity.class)
                .putExtra("contentId", "7").putExtra("contentUrl", "video7");
        return Robolectric.buildActivity(YouTubePlayerActivity.class, intent).create(saved).start().resume().get();
    }

    private static String video(Activity activity) {
        return ((YouTubePlayerView) activity.findViewById(R.id.youtube_view)).video;
    }

    private static String dialogTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    /** Presses the dialog's button; what it started for result. */
    private static IntentForResult pressDialogButton(Activity activity) {
        // The click posts work to the main looper, so it is idled before reading what was started.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Moves the fake main-looper clock ahead so delayed posts run, then polls real time for up to
     * 60 × 50 ms = 3 s, idling between polls, because Volley's reply arrives from another thread.
     */
    private static void waitFor(int seconds, BooleanSupplier done) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void playsContentUrlUnlessRestoredAndRefusesAnEmptyKey() {
        installYouTube(2000, true);
        assertEquals("video7", video(launch(null)));
        // A non-null saved Bundle marks the start as restored, and then the player is given no
        // video.
        assertNull(video(launch(new Bundle())));
        app().youtubeApiKey = "";
        assertEquals("Developer key cannot be null or empty",
                assertThrows(IllegalArgumentException.class, () -> launch(null)).getMessage());
    }

    @Test
    public void missingAppDialogOpensStoreAndPlaysOnceInstalled() {
        // No YouTube package is installed, so init reports it missing and the get-app dialog
        // appears.
        YouTubePlayerActivity activity = launch(null);
        assertEquals("Get YouTube App", dialogTitle());
        IntentForResult store = pressDialogButton(activity);
        // Delivering a result for this request makes the activity retry init, which succeeds
        // because the package was installed in between.
        assertEquals(1, store.requestCode);
        assertEquals("com.android.vending", store.intent.getPackage());
        assertEquals("market://details?id=com.google.android.youtube", store.intent.getDataString());
        installYouTube(2000, true);
        shadowOf(activity).receiveResult(store.intent, Activity.RESULT_OK, null);
        assertEquals("video7", video(activity));
    }

    @Test
    public void otherFailuresShowTheirDialogOrToast() {
        // A disabled package gives the enable dialog, whose button opens the YouTube app's system
        // details page.
        installYouTube(2000, false);
        Intent settings = pressDialogButton(launch(null)).intent;
        assertEquals("Enable YouTube App", dialogTitle());
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.google.android.youtube", settings.getDataString());
        installYouTube(1, true);
        launch(null);
        assertEquals("Update YouTube App", dialogTitle());
        installYouTube(2000, true);
        // A null active network gives NETWORK_ERROR, which is shown as a toast rather than a
        // dialog.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertNull(video(launch(null)));
        assertEquals("Error initializing the YouTube player: NETWORK_ERROR", ShadowToast.getTextOfLatestToast());
        // Strings follow the locale: fr-rCA takes the title from the fr_CA row and falls back to
        // the fr row for the button.
        RuntimeEnvironment.setQualifiers("fr-rCA");
        shadowOf(app().getPackageManager()).deletePackage("com.google.android.youtube");
        launch(null);
        assertEquals("Obtenir YouTube", dialogTitle());
        assertEquals("Installer", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }

    @Test
    public void backShowsInterstitialToGuestAndFinishes() {
        assertEquals(true, backShowsAd("Not Login"));
    }

    @Test
    public void backShowsInterstitialOnlyByItsRules() {
        // Each rule alone: interstitials off means no show, a premium user gets no show, a
        // signed-in non-premium user sees it, and an empty ad unit id makes loading fail so no ad
        // exists.
        app().interstitialEnabled = "0";
        assertEquals(false, backShowsAd("Not Login"));
        app().interstitialEnabled = "1";
        app().premiumStatus = "1";
        assertEquals(false, backShowsAd("u1"));
        app().premiumStatus = "0";
        assertEquals(true, backShowsAd("u1"));
        app().interstitialAdUnitId = "";
        assertNull(backShowsAd("Not Login"));
    }

    /** Launches as the user and presses back; whether the ad was shown, null for no ad. */
    private static Boolean backShowsAd(String userId) {
        MainActivity.userId = userId;
        YouTubePlayerActivity activity = launch(null);
        activity.onBackPressed();
        // Back finishes the activity whether or not an ad was shown.
        assertTrue(activity.isFinishing());
        return activity.interstitialAd == null ? null : activity.interstitialAd.shown;
    }

    @Test
    public void signedInViewReachesApiAfter30Seconds() throws Exception {
        server = ApiServer.start(8080);
        MainActivity.userId = "u42";
        launch(null);
        // Waits until ViewResponseListener has logged, meaning the server has answered.
        waitFor(30, () -> !ShadowLog.getLogsForTag("TAG").isEmpty());
        assertEquals(Map.of("user_id", "u42", "view_param", "content_view", "view_extra", ""), ApiServer.VIEWS.get(0));
        // views is 1 because VIEWS holds this user's single post.
        assertEquals("View sent: {\"user_id\":\"u42\",\"views\":1}", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }

    @Test
    public void backOrDestroyBefore30SecondsOrGuestSendsNothingAndNoServerShowsErrorToast() throws Exception {
        server = ApiServer.start(8080);
        MainActivity.userId = "u42";
        // Back right after launch, a launch without extras that is destroyed, and a guest launch
        // must all post nothing within the 30 seconds.
        launch(null).onBackPressed();
        Robolectric.buildActivity(YouTubePlayerActivity.class).setup().destroy();
        MainActivity.userId = "Not Login";
        launch(null);
        waitFor(30, () -> false);
        assertTrue(ApiServer.VIEWS.isEmpty());
        // With the server stopped, a signed-in view cannot connect, so ViewErrorListener shows the
        // Volley error as a toast.
        server.stop(0);
        MainActivity.userId = "u42";
        launch(null);
        waitFor(30, () -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("com.android.volley.NoConnectionError"));
    }
}
