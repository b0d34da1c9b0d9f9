// Stand-in for the YouTube Android Player API.
package u9;

import android.content.Context;
import android.net.Uri;

public class p_2 {
    public static final Uri a = Uri.parse("market://details");

    public static String a(Context context) {
        return "com.google.android.youtube";
    }
}
