/*
 * Extends Android's IInterface without adding methods, so implementers supply only asBinder.
 */
package app;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
