/*
 * Accepts a value only when it is a non-null String and ConnectivityHelper reports the network
 * available; BorderStyle's singleton then decides.
 */
package o;

import android.content.Context;

public class AccountType implements AttachmentUploadParams {

    @Override
    public boolean accept(Context context, Object value) {
        if (value == null || !ConnectivityHelper.isAvailable(context) || !(value instanceof String)) return false;
        return BorderStyle.getInstance().accept(context, (String) value);
    }

}
