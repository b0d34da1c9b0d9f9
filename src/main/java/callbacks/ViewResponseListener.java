/*
 * Logs a successful view-tracking reply body at debug level under tag "TAG"; the activity passed
 * to the constructor is not kept.
 */
package callbacks;

import android.util.Log;

import com.android.volley.Response;
import com.cyvavio.profitablechartpatterns.activities.YouTubePlayerActivity;

public class ViewResponseListener implements Response.Listener<String> {
    public ViewResponseListener(YouTubePlayerActivity activity) {
    }

    @Override
    public void onResponse(String response) {
        Log.d("TAG", "View sent: " + response);
    }
}
