/*
 * Launches a form from a string when online and returns the launcher's answer; any exception from
 * the launcher, and every other input, gives false.
 */
package o;

import android.content.Context;

public class ActivityFormLaunchData implements ParamValidator {
    @Override
    public boolean validate(Context context, Object data) {
        if (data != null && AppUtils.isOnline(context)) {
            try {
                if (data instanceof String) {
                    return FormLauncher.getInstance().launch(context, data.toString());
                }
            }
            catch (Exception exception) {
                return false;
            }
        }
        return false;
    }
}
