// Stand-in for ExoPlayer: an empty type.
package j6;

public class j0_2 {
}
