// Stand-in for the YouTube Android Player API.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The player's view; it keeps the last video it was given. */
public class YouTubePlayerView extends FrameLayout implements u9.e_2 {
    public final a_2 u;
    public String video;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        u = (a_2) context;
    }

    @Override
    public void d1(String video) {
        this.video = video;
    }
}
