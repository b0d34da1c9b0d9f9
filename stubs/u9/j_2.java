// Stand-in for the YouTube Android Player API.
package u9;

public class j_2 extends RuntimeException {
    public j_2(Throwable cause) {
        super(cause);
    }
}
