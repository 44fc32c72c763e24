package o;

import android.view.View;
import android.widget.TextView;

import com.brilerel.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import common.TaskDetailsConfig;

/** Binding of layout task_details_header: the task card's status, lead, opportunity and owner, and its button row. */
public class TaskDetailsHeaderBinding extends RootOnlyBinding {
    public final View cardHeader;
    public final View statusIndicator;
    public final View indicatorView;
    public final View overdueLabel;
    public final View recurringIcon;
    public final View leadLayout;
    public final TextView leadName;
    public final ShimmerFrameLayout leadShimmer;
    public final View leadDetails;
    public final TextView contactText;
    public final TextView mobileText;
    public final View opportunityLayout;
    public final TextView opportunityName;
    public final View ownerLayout;
    public final TextView ownerName;
    public final TaskDetailsButtonRowBinding card;
    private TaskDetailsConfig config;

    public TaskDetailsHeaderBinding(BindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        cardHeader = root.findViewById(R.id.task_details_card_header);
        statusIndicator = root.findViewById(R.id.task_details_status_indicator);
        indicatorView = root.findViewById(R.id.task_details_indicator);
        overdueLabel = root.findViewById(R.id.task_details_overdue);
        recurringIcon = root.findViewById(R.id.task_details_recurring);
        leadLayout = root.findViewById(R.id.task_details_lead);
        leadName = root.findViewById(R.id.task_details_lead_name);
        leadShimmer = root.findViewById(R.id.task_details_lead_shimmer);
        leadDetails = root.findViewById(R.id.task_details_lead_details);
        contactText = root.findViewById(R.id.task_details_contact);
        mobileText = root.findViewById(R.id.task_details_mobile);
        opportunityLayout = root.findViewById(R.id.task_details_opportunity);
        opportunityName = root.findViewById(R.id.task_details_opportunity_name);
        ownerLayout = root.findViewById(R.id.task_details_owner);
        ownerName = root.findViewById(R.id.task_details_owner_name);
        card = new TaskDetailsButtonRowBinding(bindingComponent, root.findViewById(R.id.task_details_card));
    }

    public void setConfig(TaskDetailsConfig config) {
        this.config = config;
    }
}
