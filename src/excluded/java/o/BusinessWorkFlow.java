/*
 * Creates the CalenderInvite implementation that matches a screen target. Each constructor stores
 * the context, filters and target plus at most two extras, leaving the rest at their defaults
 * (index 0; title, label and binding null). ICustomTabsCallback passes those extras only to the
 * targets whose constructors take them, so an unsuitable constructor hands such a target a default
 * value.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.filter.SelectedFilters;

public class BusinessWorkFlow {

    private Context context;
    private SelectedFilters filters;
    private authority target;
    private int index;
    private String title;
    private String label;
    private BottomDialogViewAdapter$ItemViewHolder_ViewBinding binding;


    public BusinessWorkFlow(Context context, authority target, SelectedFilters filters, String title) {
        this.context = context;
        this.filters = filters;
        this.target = target;
        this.title = title;
    }

    public BusinessWorkFlow(Context context, authority target, SelectedFilters filters) {
        this.context = context;
        this.filters = filters;
        this.target = target;
    }

    public BusinessWorkFlow(Context context, authority target, SelectedFilters filters, int index) {
        this.context = context;
        this.filters = filters;
        this.target = target;
        this.index = index;
    }

    public BusinessWorkFlow(Context context,authority target, SelectedFilters filters, int index, BottomDialogViewAdapter$ItemViewHolder_ViewBinding binding) {
        this.context = context;
        this.filters = filters;
        this.target = target;
        this.index = index;
        this.binding = binding;
    }

    /**
     * Filters come before target here so this signature differs from the title constructor, which
     * also takes a String fourth; the String is kept as label, not title.
     */
    public BusinessWorkFlow(Context context, SelectedFilters filters, authority target, String label) {
        this.context = context;
        this.filters = filters;
        this.target = target;
        this.label = label;
    }

    public CalenderInvite ICustomTabsCallback() {
        // A null target throws NullPointerException at the switch; a target without a case falls
        // through to null.
        switch (target) {
            case SV_LEAD_TAB:
                return new applyCliTelemInfo(context, filters);
            case LEAD_TAB:
                return new ExceptionAdapter(context, filters);
            case ACTIVITY_GRID:
                // Only this target uses binding, which is null unless the five-argument
                // constructor was used.
                return new setSpeed(context, filters, index,binding);
            case ACTIVITY_HISTORY:
                return new PhoneOTPViewHolder_ViewBinding(context, filters);
            case OPPORTUNITY_LIST:
                return new transition(context, filters, index);
            case OPPORTUNITY_TAB_LIST:
                // title is set only by the first constructor; any other leaves it null here.
                return new notEmpty(context, filters, title);
            case TASK_LIST:
                return new setAnalyticsEnabled(context, filters);
            case ACCOUNT_LIST:
                // The account list and account activity history variants are built from the
                // filters alone, without the context.
                return new HeaderViewHolder_ViewBinding(filters);
            case ACCOUNT_ACTIVITY_HISTORY:
                return new setEventPadding(filters);
            case ACCOUNT_SALES_ACTIVITY:
                // label is set only by the constructor that takes filters before target.
                return new setHourSeparatorColor(context, filters, label);
            case OPPORTUNITY_SV:
                return new getLineNumber(context, filters, index);
            case TASK_SV:
                return new getApplicationOnCreateTime(context, filters);
            case LEAD_ACTIVITY_HISTORY:
                return new PhoneTextOTPViewHolder(context, filters);
            case TASK_GRID_LIST:
                return new getFirstActivityCreateToResume(context, filters);
            case DAY_PLAN:
                return new SettablePlatformComponents$3(context,filters);
            case TASK_LEAD_DETAIL_LIST:
                return new IdTokenRecord$SerializedNames(context, filters);
            case ACTIVITY_SV:
                return new fetchConverseUserAuthResponse(context, filters, index);
        }
        return null;
    }


}
