package o;

import android.content.Context;

/**
 * Hands a string value to the shared history fields store once the accounts feature is ready,
 * otherwise reporting false.
 */
public class HistoryFieldsHandler implements ValueHandler {

    @Override
    public boolean handle(Context context, Object value) {
        if(value == null || !AccountsFeature.isReady(context) || !(value instanceof String))
            return false;

        return HistoryFieldsStore.getInstance().process(context, (String)value);
    }
}
