/*
 * Volley POST request whose form body carries user_id, view_param and view_extra; the map is
 * filled once in the constructor and returned by getParams when Volley encodes the body.
 */
package callbacks;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ViewTrackRequest extends StringRequest {
    private final Map<String, String> params = new HashMap<>();

    public ViewTrackRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
            String userId, String viewParam, String viewExtra) {
        super(Method.POST, url, listener, errorListener);
        params.put("user_id", userId);
        params.put("view_param", viewParam);
        params.put("view_extra", viewExtra);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }
}
