/*
 * Checks a permission-style condition for a context and returns a CheckResult tagged with
 * SingleSelectDropDownViewHolder.CHECK_IN. When the feature flag is off, it returns an unsatisfied
 * result with code -5 and skips the grant check. Otherwise it returns a satisfied result with no
 * message if ActivityDetailViewHolder reports a grant, or an unsatisfied result with a resource
 * message, both with code -2.
 */
package o;

import android.content.Context;

import java.util.Collections;

public class AppLaunchWorker implements PermissionCheck {

    public AppLaunchWorker() {
    }

    @Override
    public CheckResult check(Context context) {
        FeatureFlags flags = FeatureFlags.get();
        // Feature gate: when disabled, fail with a general message and code -5
        if (!flags.isEnabled(context)) {
            return new CheckResult(false, SingleSelectDropDownViewHolder.CHECK_IN,
                    Collections.singletonList(
                            ResourceHelper.getString(context, 2131886529)),
                    -5);
        }

        if (ActivityDetailViewHolder.isGranted(context)) {
            return buildResult(true, null);
        }

        // The Default label is fetched only when the grant check fails, and is passed as a format
        // argument to the resource string.
        String label = Utf8.getLabel(context, LabelType.Default);
        return buildResult(false,
                Collections.singletonList(
                        ResourceHelper.getString(context, 2131886489, label)));
    }

    private CheckResult buildResult(boolean satisfied, java.util.List<String> message) {
        return new CheckResult(
                satisfied,
                SingleSelectDropDownViewHolder.CHECK_IN,
                message,
                -2
        );
    }
}
