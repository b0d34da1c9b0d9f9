/*
 * Handles the two outcomes of loading an interstitial: a loaded ad is stored on the given
 * activity's interstitialAd field, and a failure is only logged.
 */
package callbacks;

import android.util.Log;

import com.cyvavio.profitablechartpatterns.activities.YouTubePlayerActivity;

public class InterstitialLoadCallback implements w6.b_2 {
    private final YouTubePlayerActivity activity;

    public InterstitialLoadCallback(YouTubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(w6.a_2 ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public void b(String error) {
        Log.d("TAG", "Interstitial failed to load: " + error);
    }
}
