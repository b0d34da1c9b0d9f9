/*
 * Reports a failed Volley request to the user as a long toast on the given activity.
 */
package callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cyvavio.profitablechartpatterns.activities.YouTubePlayerActivity;

public class ViewErrorListener implements Response.ErrorListener {
    private final YouTubePlayerActivity activity;

    public ViewErrorListener(YouTubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The text is VolleyError.toString(), so it begins with the error's class name, e.g.
        // com.android.volley.NoConnectionError when no server answers.
        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
    }
}
