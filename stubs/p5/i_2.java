// Stand-in for ExoPlayer: an empty type.
package p5;

public interface i_2 {
}
