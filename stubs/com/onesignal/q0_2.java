// Stand-in for the OneSignal SDK's argument check.
package com.onesignal;

public class q0_2 {
    public static void b(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}
