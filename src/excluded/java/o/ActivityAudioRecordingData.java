/*
 * Accepts a string parameter only when every one of these holds: the device is online, the string
 * parses, its key is known to the key cache, and its value is saved to the image style store.
 * Every other case yields false.
 */
package o;

import android.content.Context;

public final class ActivityAudioRecordingData implements ParamValidator {
    @Override
    public boolean validate(Context context, Object data) {
        boolean valid = false;
        if (context != null && data != null && AppUtils.isOnline(context) && data instanceof String) {
            ParsedParameters parameters = new ParameterParser().parse((String) data);
            if (parameters == null) {
                return false;
            }
            KeyCache cache = KeyCache.Companion.getInstance();
            cache.init(context);
            if (cache.hasKey(context, parameters.getKey())
                    && ImageStyle.instance.getStore().save(context, parameters.getValue())) {
                valid = true;
            }
        }
        return valid;
    }
}
