package o;

import android.content.Context;

/**
 * Hands a string value to the shared history store once the accounts feature is ready, otherwise
 * reporting false.
 */
public class HistoryHandler implements ValueHandler {

    @Override
    public boolean handle(Context context, Object value) {
        if(value == null || !AccountsFeature.isReady(context) || !(value instanceof String))
            return false;

        return HistoryStore.getInstance().process(context,(String)value);
    }
}
