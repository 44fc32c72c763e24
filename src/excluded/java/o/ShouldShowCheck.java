/*
 * Reports the item as showable only while the View setting is not yet set for this context.
 */
package o;

import android.content.Context;

public final class ShouldShowCheck implements ShowCondition {

    @Override
    public boolean shouldShow(Context context) {
        NullChecks.checkParameter(context, "context");
        return !new SettingsStore(context).
                isSet(SettingKey.View);
    }
}
