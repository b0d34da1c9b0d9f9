// Stand-in for the YouTube Android Player API.
package com.google.android.youtube.player;

public interface b_2 {
    interface a_2 {
        void a(b_2 player, boolean wasRestored);

        void b(t9.b_2 reason);
    }
}
