// Stand-in for ExoPlayer: an empty type.
package com.google.android.exoplayer2.source.dash;

public class d_2 {
    public static class c_2 {
    }
}
