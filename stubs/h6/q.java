// Stand-in for ExoPlayer: an empty type.
package h6;

public class q {
}
