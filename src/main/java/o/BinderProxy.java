/*
 * Holds a remote IBinder and an interface name for subclasses; asBinder returns the binder given
 * at construction.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxy implements IInterface {
    private final String descriptor;
    private final IBinder remote;

    protected BinderProxy(IBinder binder, String interfaceName) {
        this.remote = binder;
        this.descriptor = interfaceName;
    }

    public IBinder asBinder() {
        return this.remote;
    }
}
