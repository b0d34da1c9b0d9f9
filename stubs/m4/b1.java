// Stand-in for ExoPlayer: an empty type.
package m4;

public class b1 {
}
