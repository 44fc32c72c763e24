/*
 * OpenIdConnectPromptParameter that keeps its value in its own field, which starts null and is
 * separate from the rawValue given to the superclass constructor. It reports its field type as 8.
 */
package core;

import android.content.Context;

import o.OpenIdConnectPromptParameter;

public class PromptSchema extends OpenIdConnectPromptParameter {
    private String value;

    public PromptSchema(Context context, String rawValue) {
        super(context, rawValue);
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int getFieldType() {
        return 8;
    }
}
