// Stand-in for the YouTube Android Player API.
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

/** Activity base that initializes the player once the YouTube app is found usable. */
public class a_2 extends Activity {
    public static final int MIN_YOUTUBE_VERSION = 1200;
    private boolean restored;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        restored = bundle != null;
    }

    public void b(YouTubePlayerView view, String key, b_2.a_2 listener) {
        t9.b_2 reason = null;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(u9.p_2.a(this), 0);
            if (!info.applicationInfo.enabled) {
                reason = t9.b_2.SERVICE_DISABLED;
            } else if (info.versionCode < MIN_YOUTUBE_VERSION) {
                reason = t9.b_2.SERVICE_VERSION_UPDATE_REQUIRED;
            }
        } catch (PackageManager.NameNotFoundException e) {
            reason = t9.b_2.SERVICE_MISSING;
        }
        if (reason == null) {
            NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                reason = t9.b_2.NETWORK_ERROR;
            }
        }
        if (reason == null) {
            listener.a(new l7.o(view), restored);
        } else {
            listener.b(reason);
        }
    }
}
