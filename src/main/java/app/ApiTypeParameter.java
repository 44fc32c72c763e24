/*
 * A parameter that reports field type 3 and keeps its value in its own field.
 */
package app;

import android.content.Context;

import o.OpenIdConnectPromptParameter;

public class ApiTypeParameter extends OpenIdConnectPromptParameter {
    /**
     * Null until setValue is called; getValue reads only this field.
     */
    private String value;

    @Override
    public int getFieldType() {
        return 3;
    }

    public ApiTypeParameter(Context context, String str) {
        super(context, str);
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
