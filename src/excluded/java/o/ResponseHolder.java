/*
 * ValueHolder that keeps its value in a plain field, which is null until setValue is called, and
 * that reports type 12.
 */
package o;

import android.content.Context;

public class ResponseHolder extends ValueHolder {
    private String value;

    public ResponseHolder(Context context, String auth) {
        super(context, auth);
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
    public int getType() {
        return 12;
    }
}
