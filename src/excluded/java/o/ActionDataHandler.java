/*
 * Hands a string value to the shared action data store once the accounts feature is ready,
 * otherwise reporting false.
 */
package o;

import android.content.Context;

public class ActionDataHandler implements ValueHandler {
    @Override
    public boolean handle(Context context, Object value) {
        if (value == null || !AccountsFeature.isReady(context) || !(value instanceof String)) {
            return false;
        }
        return ActionDataStore.getInstance().process(context, (String) value);
    }
}
