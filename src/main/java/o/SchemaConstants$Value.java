/*
 * Callback interface invoked with one MxAddress through onAddressSelected.
 */
package o;

import com.brilerel.app.models.location.MxAddress;

public interface SchemaConstants$Value {
    public void onAddressSelected(MxAddress mxAddress);
}
