/*
 * Error type with a fixed code of 8 and a settable string value that starts as null; context and
 * message are passed to ErrorBase.
 */
package o;

import android.content.Context;

public class TransactionErrorBase extends ErrorBase {
    private String value;

    public TransactionErrorBase(Context context, String message) {
        super(context, message);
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
    public int getCode() {
        return 8;
    }
}
