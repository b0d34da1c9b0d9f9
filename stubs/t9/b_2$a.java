// Stand-in for the YouTube Android Player API.
package t9;

public class b_2$a {
    // By ordinal: missing 1, disabled 2, update 3, others 0.
    public static final int[] $SwitchMap$t9$b_2 = {1, 2, 3, 0};
}
