// Stand-in for ExoPlayer: an empty type.
package r5;

public class c_2 {
}
