package o;

import android.content.Context;

public class AccountAttribute implements ValueHandler {
    @Override
    public boolean handle(Context context, Object value) {
        // Only non-null String values are passed on, and only when the context is supported.
        // Anything else reports not handled.
        if (value == null || !Utils.isSupported(context) || !(value instanceof String)) {
            return false;
        }
        return ActionRegistry.getInstance().handle(context, (String) value);
    }
}
