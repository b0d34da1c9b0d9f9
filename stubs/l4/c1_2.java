// Stand-in for ExoPlayer: an empty type.
package l4;

public class c1_2 {
}
