// Stand-in for the YouTube Android Player API.
package t9;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

public enum b_2 {
    SERVICE_MISSING, SERVICE_DISABLED, SERVICE_VERSION_UPDATE_REQUIRED, NETWORK_ERROR;

    /** Starts the intent that fixes the YouTube app, for result with request code 1. */
    public static class b_3 implements DialogInterface.OnClickListener {
        private final Activity activity;
        private final Intent intent;

        public b_3(Activity activity, Intent intent) {
            this.activity = activity;
            this.intent = intent;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.startActivityForResult(intent, 1);
        }
    }
}
