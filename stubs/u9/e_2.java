// Stand-in for the YouTube Android Player API.
package u9;

import android.os.RemoteException;

public interface e_2 {
    void d1(String video) throws RemoteException;
}
