/*
 * Application subclass holding the app's settings as public string fields and one shared Volley
 * queue. getInstance returns the object stored in onCreate, so it gives null if called before the
 * application has been created.
 */
package com.cyvavio.profitablechartpatterns.utils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class AppController extends Application {
    private static AppController instance;
    private RequestQueue requestQueue;
    // Settings; the keys are placeholders.
    public String youtubeApiKey = "YOUR_YOUTUBE_API_KEY";
    public String interstitialAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Flags are strings: tests set interstitialEnabled to "0" to turn interstitials off and
     * premiumStatus to "1" to skip them for premium users.
     */
    public String interstitialEnabled = "1";
    public String premiumStatus = "0";
    public String contentViewParam = "content_view";
    public String contentViewExtra = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static synchronized AppController getInstance() {
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // The queue is created on the first request and reused for every later one.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }
}
