/*
 * Binder interface whose single call passes an event and returns a boolean.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface ProjectionDelegate extends IInterface {
    boolean handleEvent(ComponentEvent componentEvent) throws RemoteException;
}
