/*
 * Operations on a remote polyline: its points, width, colour, caps and dash pattern can be set,
 * the points read back and the line removed. Identity uses remote equality and hashing instead of
 * the local object's.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Cap;

import java.util.List;

public interface PolylineDelegate extends IInterface {
    int hashCodeRemote() throws RemoteException;
    void setStartCap(Cap cap) throws RemoteException;
    boolean equalsRemote(PolylineDelegate other) throws RemoteException;
    void remove() throws RemoteException;
    void setWidth(float width) throws RemoteException;
    void setEndCap(Cap cap) throws RemoteException;
    void setPoints(List points) throws RemoteException;
    void setColor(int color) throws RemoteException;
    void setPattern(List pattern) throws RemoteException;
    List getPoints() throws RemoteException;
}
