// Stand-in for the YouTube Android Player API.
package l7;

public class o implements com.google.android.youtube.player.b_2 {
    public final u9.e_2 u;

    public o(u9.e_2 u) {
        this.u = u;
    }
}
