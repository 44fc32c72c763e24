/*
 * A parameter whose value comes from a held MxAddress rather than from a string. getValue returns
 * the address's getAddress text, or an empty string while no address is set. setValue ignores its
 * input, so only setAddress changes the value.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.location.MxAddress;

public class MxAddressParameter extends OpenIdConnectPromptParameter {
    /**
     * Null until setAddress is called, which makes getValue return an empty string.
     */
    private MxAddress address;

    // region Constructor(s)
    // ---------------------------------------------------------------------------------------------
    public MxAddressParameter(Context context, String name) {
        super(context, name);
    }

    // endregion

    // region LeadParameter Overrides
    // ---------------------------------------------------------------------------------------------

    @Override
    public String getValue() {
        return (address != null) ? address.getAddress() : "";
    }

    @Override
    public int getFieldType() {
        // Fixed field type reported for every instance.
        return 5;
    }

    @Override
    public void setValue(String value) {
        // The address is only set through setAddress.
    }

    // endregion

    // region Getters & Setters
    // ---------------------------------------------------------------------------------------------
    public MxAddress getAddress() {
        return address;
    }

    public void setAddress(MxAddress address) {
        this.address = address;
    }

    // endregion

}
