/*
 * Opens a smart view, chosen by id, on the dashboard screen. execute looks the id up among the
 * stored smart view tabs through findTab and reports an error to the callback when none matches.
 * Otherwise it builds a view intent and a dashboard request, launches the dashboard with that
 * intent and reports true.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.smartViews.SmartViews;
import com.brilerel.app.models.smartViews.Tabs;

public final class SmartViewTask implements Task<Boolean> {
    private final String smartViewId;

    public SmartViewTask(String id) {
        Validator.checkNotNull(id, "id");
        this.smartViewId = id;
    }

    @Override
    public void execute(Context context, Callback<ApiResult<Boolean>> callback) {
        Validator.checkNotNull(context, "context");
        Validator.checkNotNull(callback, "callback");
        Tabs smartView = this.findTab(context, this.smartViewId);
        if (smartView == null) {
            // The result carries no value, only an error whose message comes from a string
            // resource.
            LSError errorMessage = new LSError(StringResources.getString(context, 2131888209));

            callback.onResult(new ApiResult<Boolean>(null, errorMessage));
        } else {
            ViewRequestFactory requestFactory = new ViewRequestFactory();
            String tabId = smartView.getId();
            Validator.checkNotNullValue(tabId, "smartView.id");
            ViewRequest viewRequest = requestFactory.create(tabId);
            viewRequest.setType("SmartViews");
            viewRequest.setSmartView(smartView);

            // Built before the launch so it can be passed to the launcher as the back stack beside
            // the dashboard request.
            Intent backStack = (new IntentFactory())
                    .toIntent(viewRequest)
                    .create(context);

            tabId = smartView.getId();
            Validator.checkNotNullValue(tabId, "smartView.id");
            DashboardRequest request = requestFactory.create(tabId, "Dashboard");

            Navigator navigator = new Navigator();
            navigator.getLauncher().launch(context, request, backStack);

            callback.onResult(new ApiResult<Boolean>(true, null));
        }
    }

    /**
     * Returns the first tab whose id equals the given id. Returns null when the repository gives
     * no list, the list has no tabs array, the array is empty or no tab matches.
     */
    private final Tabs findTab(Context context, String id) {
        SmartViews smartViewsList = SmartViewRepository.getInstance().fetchSmartViews(context);
        if (smartViewsList != null && smartViewsList.getTabs() != null) {
            Tabs[] tabs = smartViewsList.getTabs();
            Validator.checkNotNullValue(tabs, "smartViewsList.tabs");
            // True exactly when the array holds at least one tab.
            if ((tabs.length == 0 ? true : false) ^ true) {
                tabs = smartViewsList.getTabs();
                Validator.checkNotNullValue(tabs, "smartViewsList.tabs");
                Tabs[] allTabs = tabs;
                int count = tabs.length;

                for (int index = 0; index < count; ++index) {
                    Tabs tab = allTabs[index];
                    if (tab.getId().equals(id)) {
                        return tab;
                    }
                }
            }
        }

        return null;
    }
}
