/*
 * Hands a string value to the shared detail data store once the accounts feature is ready,
 * otherwise reporting false.
 */
package o;

import android.content.Context;

public class DetailDataHandler implements ValueHandler {
    @Override
    public boolean handle(Context context, Object value) {
        if (value == null || !AccountsFeature.isReady(context) || !(value instanceof String)) {
            return false;
        }
        return DetailDataStore.getInstance().process(context, (String) value);
    }
}
