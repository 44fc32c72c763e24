/*
 * Turns a smart-view tab into the Intent that opens it. createIntent first checks connectivity and
 * the offline cancel setting, and when that guard fires it shows a short toast and returns null.
 * Otherwise buildIntent picks the target activity from the tab type, records the navigation
 * analytics event and attaches the tab as an extra. Callers must handle null, which also comes
 * back for a missing tab or an unhandled type.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.brilerel.app.Accounts.accountsnew.smartViews.AccountSmartViewActivity;
import com.brilerel.app.models.smartViews.TabConfiguration;
import com.brilerel.app.models.smartViews.Tabs;

/**
 * Creates the intent to open a smart view, depending on the type of its tab
 */
public final class OpportunityDetailsActivity implements OpportunityAddActivityListDialog {

    /**
     * May be null, in which case buildIntent returns null without tracking any event.
     */
    private final Tabs tabs;

    public OpportunityDetailsActivity(Tabs tabs) {
        this.tabs = tabs;
    }

    /**
     * Creates the intent to open the smart view.
     *
     * @param context Android's context.
     * @return Intent of the smart view, {@code null} when there is no tab or it cannot be opened offline.
     */
    @Nullable
    @Override
    public Intent createIntent(Context context) {
        ParameterChecks.checkNotNull(context, "context");

        if(Utils.isNetworkAvailable(context) &&
                !OpportunityListCustomizedCardViewHolder_ViewBinding.isOfflineCancelEnabled(context)){
            Toast.makeText(context, 2131886813, Toast.LENGTH_SHORT).show();
            return null;
        }
        return buildIntent(context);
    }

    @Nullable
    private Intent buildIntent(Context context){
        if(tabs == null)
            return null;
        Intent intent = null;
        // Types 0, 1, 2, 4, 5 and 99 are handled, and any other type leaves intent null and logs
        // no event. Each handled case that passes the tab casts it to Parcelable, so the Tabs
        // object must be Parcelable at runtime or the cast throws.
        switch (tabs.getType()){
            case 0:
                Analytics.getInstance().track("menunav_smartviewSublink_click", "");
                intent = new Intent(context, LeadSmartViewActivity.class);
                intent.putExtra("smartView", (Parcelable) tabs);
                break;
            case 1:
                Analytics.getInstance().track("menunav_smartviewSublink_click", "");
                intent = new Intent(context, OpportunitySmartViewActivity.class);
                intent.putExtra("smartView", (Parcelable) tabs);
                break;
            case 2:
                Analytics.getInstance().track("menunav_smartviewSublink_click", "");
                intent = new Intent(context, ActivitySmartViewActivity.class);
                intent.putExtra("smartView", (Parcelable) tabs);
                break;
            case 99:
                // Type 99 opens CustomEntitySmartViewActivity unless the configuration value
                // matches the fixed name tested here. A match opens MavisSmartViewActivity
                // instead, logs a second event and passes only the smart view id, not the whole
                // tab.
                TabConfiguration tabConfig = tabs.getConfiguration();
                String customEntityName = tabConfig != null ? tabConfig.getValue() : null;
                boolean missionControlEnabled = tabConfig != null && customEntityName != null && StringUtils.matches(customEntityName, "Mavis", true);
                if (missionControlEnabled) {
                    Analytics.getInstance().track("menunav_smartviewSublink_click", "");
                    Analytics.getInstance().track("Mavis_Smart_Views_Nav_Option_Click", "");
                    intent = new Intent(context, MavisSmartViewActivity.class);
                    intent.putExtra("mavisSmartView", tabs.getSmartViewId());
                } else {
                    Analytics.getInstance().track("menunav_smartviewSublink_click", "");
                    intent = new Intent(context, CustomEntitySmartViewActivity.class);
                    intent.putExtra("custom_entity_smart_view", (Parcelable) tabs);
                }
                break;
            case 5:
                Analytics.getInstance().track("menunav_smartviewSublink_click", "");
                intent = new Intent(context, TaskSmartViewActivity.class);
                intent.putExtra("smartView", (Parcelable) tabs);
                break;
            case 4:
                Analytics.getInstance().track("menunav_smartviewSublink_click", "");
                // Unlike the other standard types, account views put the tab under the
                // accountSmartView key rather than smartView.
                intent = new Intent(context, AccountSmartViewActivity.class);
                intent.putExtra("accountSmartView", (Parcelable) tabs);
                break;
        }
        return intent;
    }
}
