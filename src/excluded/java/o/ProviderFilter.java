/*
 * Loads the provider items for an action and filters them against an exclusion string for the
 * given mode, in two variants. filterForAction drops provider 30 on Create when a feature flag is
 * on, drops excluded IDs, and drops invisible providers in mode 83. filterForEvent drops excluded
 * IDs, provider 30 in every case, and hidden providers. When ExclusionHelper reports no exclusion
 * for the mode, an empty exclusion string is used instead.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ProviderFilter {
  public final List<ProviderItem> filterForAction(Context context, ProviderAction action, int mode) {
    Preconditions.checkNotNull(context, "context");
    Preconditions.checkNotNull(action, "action");
    List<ProviderItem> providers = new ProviderLoader(context).load(action);
    String exclude;
    if (ExclusionHelper.isExcluded(context, mode)) {
      exclude = ExclusionHelper.getExcludeActivity(context, mode);
      // When exclusion is active for the mode, the looked-up exclusion string must not be null.
      Preconditions.checkNotNullValue(exclude, "getExcludeActivity(context, workArea)");
    } else {
      exclude = "";
    }
    List<ProviderItem> filtered = new ArrayList<>();
    for (ProviderItem provider : providers) {
      // Each provider ID is turned into a string and tested against the exclusion string; because
      // the test short-circuits, the feature flag is read only for Create with ID 30.
      if ((action == ProviderAction.Create && provider.getId() == 30 && FeatureConfig.getInstance().isEnabled(context))
          || ExcludedTaskRetrieverImpl.contains(exclude, String.valueOf(provider.getId()), false, 2, null)
          || (mode == 83 && !provider.isVisible())) {
        continue;
      }
      filtered.add(provider);
    }
    return filtered;
  }

  public final List<ProviderItem> filterForEvent(Context context, ProviderAction action, int mode, String eventCode) {
    Preconditions.checkNotNull(context, "context");
    Preconditions.checkNotNull(action, "action");
    List<ProviderItem> providers = new ProviderLoader(context).load(action);
    String exclude;
    if (ExclusionHelper.isExcluded(context, mode)) {
      exclude = ExclusionHelper.getExcludeEvent(context, mode, eventCode);
      Preconditions.checkNotNullValue(exclude, "getExcludeActivity(\n    \u2026tyEventCode\n            )");
    } else {
      exclude = "";
    }

    List<ProviderItem> filtered = new ArrayList<>();
    for (ProviderItem provider : providers) {
      // Unlike filterForAction, provider 30 is removed here whatever the action is.
      if (!ExcludedTaskRetrieverImpl.contains(exclude, String.valueOf(provider.getId()), false, 2, null)
          && provider.getId() != 30 && !provider.isHidden()) {
        filtered.add(provider);
      }
    }
    return filtered;
  }
}
