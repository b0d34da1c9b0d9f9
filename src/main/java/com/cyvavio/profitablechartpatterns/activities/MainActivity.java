package com.cyvavio.profitablechartpatterns.activities;

import android.app.Activity;

/**
 * "Not Login" marks a guest: no view is posted, and the interstitial can still show.
 */
public class MainActivity extends Activity {
    // The signed-in user's id; sign-in is not part of this code.
    public static String userId = "Not Login";
}
