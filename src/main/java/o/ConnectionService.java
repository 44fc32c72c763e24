/*
 * Marker Binder interface for a connected service; it adds no methods.
 */
package o;

import android.os.IInterface;

public interface ConnectionService extends IInterface {

}
