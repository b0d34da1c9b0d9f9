/*
 * Plays the video named by the "contentUrl" extra in a YouTubePlayerView, reports a view to the
 * server after 30 seconds for logged-in users, and may show an interstitial on leaving. onCreate
 * starts the ad load, reads the extras and initializes the view with the app's key, passing this
 * activity as the listener. The view then calls back either a, which hands contentUrl to the
 * player, or b, which shows a dialog or a toast. The handler and viewRunnable fields are set only
 * for logged-in users, and onBackPressed and onDestroy cancel the pending report through them.
 */
package com.cyvavio.profitablechartpatterns.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import callbacks.InterstitialLoadCallback;
import callbacks.ViewErrorListener;
import callbacks.ViewResponseListener;
import callbacks.ViewTrackRequest;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.cyvavio.profitablechartpatterns.R;
import com.cyvavio.profitablechartpatterns.utils.AppController;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.a_2;
import com.google.android.youtube.player.b_2;
import com.onesignal.q0_2;

import constants.ApiConstants;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import n6.e_2;

import t9.b_2$a;

import u9.j_2;
import u9.p_2;

public class YouTubePlayerActivity extends a_2 implements b_2.a_2 {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Not assigned in this class; onBackPressed checks it for null before using it.
     */
    public w6.a_2 interstitialAd;
    public YouTubePlayerView playerView;
    public Handler handler;
    public Runnable viewRunnable;
    public String contentUrl;

    @Override
    public final void b(t9.b_2 errorReason) {
        Objects.requireNonNull(errorReason);
        // The switch map turns the enum ordinal into case numbers, so every switch in this method
        // branches on the same three numbers rather than on enum constants.
        int[] switchMap = b_2$a.$SwitchMap$t9$b_2;
        boolean showDialog;
        switch (switchMap[errorReason.ordinal()]) {
            case 1:
            case 2:
            case 3:
                showDialog = true;
                break;
            default:
                showDialog = false;
                break;
        }
        // Case numbers 1 to 3 get a dialog whose button carries an intent; any other reason only
        // gets a toast.
        if (showDialog) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Intent that lets the user install, update or enable the YouTube app
            Intent intent = null;
            switch (switchMap[errorReason.ordinal()]) {
                case 1:
                case 3: {
                    // The value from p_2.a is sent as the "id" query parameter of the store URI,
                    // and the intent is limited to the store app's package.
                    String packageName = p_2.a(this);
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(p_2.a.buildUpon().appendQueryParameter("id", packageName).build());
                    intent.setPackage("com.android.vending");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    break;
                }
                case 2: {
                    // Case 2 opens the system app-details settings screen for the package instead
                    // of the store.
                    Uri uri = Uri.fromParts("package", p_2.a(this), null);
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(uri);
                    break;
                }
                default:
                    break;
            }
            t9.b_2.b_3 clickListener = new t9.b_2.b_3(this, intent);
            Resources resources = getResources();
            Locale locale;
            // Falls back to the default locale when the resources, the configuration or its locale
            // is null, so the getLanguage and getCountry calls below never run on a null locale.
            if (resources != null && resources.getConfiguration() != null
                    && resources.getConfiguration().locale != null) {
                locale = resources.getConfiguration().locale;
            } else {
                locale = Locale.getDefault();
            }
            HashMap<String, String> strings = new HashMap<>();
            strings.put("error_initializing_player", "An error occurred while initializing the YouTube player.");
            strings.put("get_youtube_app_title", "Get YouTube App");
            strings.put("get_youtube_app_text",
                    "This app won't run without the YouTube App, which is missing from your device");
            strings.put("get_youtube_app_action", "Get YouTube App");
            strings.put("enable_youtube_app_title", "Enable YouTube App");
            strings.put("enable_youtube_app_text", "This app won't work unless you enable the YouTube App.");
            strings.put("enable_youtube_app_action", "Enable YouTube App");
            strings.put("update_youtube_app_title", "Update YouTube App");
            strings.put("update_youtube_app_text", "This app won't work unless you update the YouTube App.");
            strings.put("update_youtube_app_action", "Update YouTube App");
            // Overlay localized texts for the language, then for language_country
            f.b_2.a(strings, locale.getLanguage());
            // For Locale("pt", "BR") this key is "pt_BR"; for a locale with no country, getCountry
            // is empty, so "de" gives "de_".
            f.b_2.a(strings, locale.getLanguage() + "_" + locale.getCountry());
            String errorInitializingPlayer = strings.get("error_initializing_player");
            String getAppTitle = strings.get("get_youtube_app_title");
            String getAppText = strings.get("get_youtube_app_text");
            String getAppAction = strings.get("get_youtube_app_action");
            String enableAppTitle = strings.get("enable_youtube_app_title");
            String enableAppText = strings.get("enable_youtube_app_text");
            String enableAppAction = strings.get("enable_youtube_app_action");
            String updateAppTitle = strings.get("update_youtube_app_title");
            String updateAppText = strings.get("update_youtube_app_text");
            String updateAppAction = strings.get("update_youtube_app_action");
            AlertDialog.Builder dialogBuilder;
            switch (switchMap[errorReason.ordinal()]) {
                case 1:
                    dialogBuilder = builder.setTitle(getAppTitle).setMessage(getAppText)
                            .setPositiveButton(getAppAction, clickListener);
                    break;
                case 2:
                    dialogBuilder = builder.setTitle(enableAppTitle).setMessage(enableAppText)
                            .setPositiveButton(enableAppAction, clickListener);
                    break;
                case 3:
                    dialogBuilder = builder.setTitle(updateAppTitle).setMessage(updateAppText)
                            .setPositiveButton(updateAppAction, clickListener);
                    break;
                default:
                    // Reached only if this switch and the first one stop agreeing on the case
                    // numbers, because showDialog is true only for 1 to 3.
                    throw new IllegalArgumentException(
                            "Unexpected errorReason: " + errorReason.name());
            }
            dialogBuilder.create().show();
        } else {
            // The reason's toString text is put into the player_error resource string through
            // String.format.
            Toast.makeText(this, String.format(getString(R.string.player_error), errorReason.toString()),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 1 is handled. It repeats the initialization from onCreate with the
        // same key and listener so the player can try again; other codes are ignored.
        if (requestCode == 1) {
            YouTubePlayerView view = this.playerView;
            String key = ((AppController) getApplication()).youtubeApiKey;
            Objects.requireNonNull(view);
            q0_2.b(key, "Developer key cannot be null or empty");
            view.u.b(view, key, this);
        }
    }

    @Override
    public final void onBackPressed() {
        // The handler exists only if the user was logged in when onCreate ran, and this check
        // mirrors that.
        if (!MainActivity.userId.equals("Not Login")) {
            this.handler.removeCallbacks(this.viewRunnable);
        }
        if (interstitialAd != null) {
            // The ad shows only when the flag is "1" and the user is either not logged in or has
            // premiumStatus "0". For example, a logged-in user with premiumStatus "1" sees no ad.
            if (((AppController) getApplication()).interstitialEnabled.equals("1")) {
                if (MainActivity.userId.equals("Not Login")
                        || ((AppController) getApplication()).premiumStatus.equals("0")) {
                    interstitialAd.d(this);
                }
            }
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        // finish is called on every path instead of super.onBackPressed, so the activity closes
        // whether or not an ad was shown.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_youtube_player);
        e_2 adRequest = new e_2(new e_2.a_2());
        // The ad load starts before the player is set up and does not wait for it.
        w6.a_2.a(this, ((AppController) getApplication()).interstitialAdUnitId, adRequest,
                new InterstitialLoadCallback(this));
        Bundle extras = getIntent().getExtras();
        // Only the presence of "contentId" gates reading. If it is missing, contentUrl stays null
        // and a passes null on. The other extras are read and discarded.
        if (extras != null && extras.containsKey("contentId")) {
            extras.getString("userId");
            extras.getString("contentId");
            extras.getString("contentTitle");
            extras.getString("contentImage");
            this.contentUrl = extras.getString("contentUrl");
            extras.getString("contentTypeId");
        }
        YouTubePlayerView view = findViewById(R.id.youtube_view);
        this.playerView = view;
        String key = ((AppController) getApplication()).youtubeApiKey;
        Objects.requireNonNull(view);
        q0_2.b(key, "Developer key cannot be null or empty");
        view.u.b(view, key, this);
        if (!MainActivity.userId.equals("Not Login")) {
            // new Handler() binds to the current thread's Looper, here the main thread, so the
            // runnable later runs on the UI thread.
            this.handler = new Handler();
            // Sends the view request once the video has been open for 30 seconds
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    String userId = MainActivity.userId;
                    String viewParam = ((AppController) YouTubePlayerActivity.this.getApplication()).contentViewParam;
                    String viewExtra = ((AppController) YouTubePlayerActivity.this.getApplication()).contentViewExtra;
                    ViewResponseListener responseListener = new ViewResponseListener(YouTubePlayerActivity.this);
                    ViewErrorListener errorListener = new ViewErrorListener(YouTubePlayerActivity.this);
                    Request<String> request = new ViewTrackRequest(ApiConstants.BASE_URL + "?api_key=" + "YOUR_API_KEY",
                            responseListener, errorListener, userId, viewParam, viewExtra);
                    // Volley's policy here is a 10 s first timeout and 2 retries, so at most 3
                    // attempts. With the default multiplier of 1, each retry doubles the timeout:
                    // 10 s, then 20 s, then 40 s.
                    request.setRetryPolicy(new DefaultRetryPolicy(10000, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    // The request goes to the application-wide queue, which sends it and calls the
                    // listeners.
                    AppController.getInstance().addToRequestQueue(request);
                }
            };
            this.viewRunnable = runnable;
            // The delay is 30000 ms, or 30 s. Leaving earlier removes the callback, so no view is
            // sent.
            this.handler.postDelayed(runnable, 30000L);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The handler is null for users who were not logged in. For the others, removing the
        // callback stops a report still pending when the activity is destroyed, so a recreated
        // activity starts a new 30 s wait.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.viewRunnable);
        }
    }

    @Override
    public final void a(final b_2 player, boolean wasRestored) {
        // Content is passed only when wasRestored is false. The cast to l7.o fails for any other
        // implementation of b_2.
        if (!wasRestored) {
            l7.o playerImpl = (l7.o) player;
            Objects.requireNonNull(playerImpl);
            try {
                playerImpl.u.d1(this.contentUrl);
            } catch (RemoteException e) {
                // The checked RemoteException is wrapped in j_2, which must be unchecked because
                // this method declares no throws.
                throw new j_2(e);
            }
        }
    }
}
