// Stand-in for Google Mobile Ads (an ad service).
package w6;

import android.app.Activity;
import android.content.Context;

/** An interstitial ad; it records whether it was shown. */
public class a_2 {
    public boolean shown;

    /**
     * Calls back at once, unlike Google Mobile Ads, whose load calls back asynchronously.
     */
    public static void a(Context context, String unitId, n6.e_2 request, b_2 callback) {
        if (unitId == null || unitId.isEmpty()) {
            callback.b("No ad unit id");
        } else {
            callback.a(new a_2());
        }
    }

    public void d(Activity activity) {
        shown = true;
    }
}
