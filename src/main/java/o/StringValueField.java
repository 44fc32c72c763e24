/*
 * A parameter of the OpenIdConnectPromptParameter type that keeps a plain string in memory and
 * always reports type code 10.
 */
package o;

import android.content.Context;

public final class StringValueField extends OpenIdConnectPromptParameter {
    /**
     * Stays null until setValue is called.
     */
    private String value;

    public StringValueField(Context context, String identifier) {
        super(context, identifier);
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int getFieldType() {
        return 10;
    }
}
