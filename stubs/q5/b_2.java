// Stand-in for ExoPlayer: an empty type.
package q5;

public class b_2 {
}
