/*
 * Opens the detail screen that matches a task's related records, then completes the callback. A
 * non-empty related sub-entity id routes to the opportunity details screen. Otherwise, a non-empty
 * related entity id launches the lead detail screen with a Prospect carrying that id. When both
 * ids are empty, a toast is shown and the callback gets false with an error. Every path reports
 * false as the value.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilerel.app.LeadDetailActivity;
import com.brilerel.app.R;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.opportunity.details.activites.OpportunityDetailsActivity;

public final class LeadDetailOpener implements AsyncAction<DataResult<Boolean>> {

    private final com.brilerel.app.models.MyTask task;
    private final ContextProvider contextProvider;

    public LeadDetailOpener(ContextProvider contextProvider,
                            com.brilerel.app.models.MyTask task) {
        this.contextProvider = contextProvider;
        this.task = task;
    }

    @Override
    public void execute(@NonNull ActionCallback<DataResult<Boolean>> actionCallback) {

        // A null task yields null for both ids, which leads to the not-found branch below.
        String relatedSubEntityFriendlySubject = task != null ? task.getRelatedSubEntityId() : null;
        String relatedEntityRelationshipId = task != null ? task.getRelatedEntityId() : null;


        /** Check for Opportunity Task */
        if(!TextUtils.isEmpty(relatedSubEntityFriendlySubject)) {

            openOpportunity(task, actionCallback);
            return;
        }

        /** Check for Prospect Task **/
        if (TextUtils.isEmpty(relatedEntityRelationshipId)) {
            Toast.makeText(contextProvider.getContext(), ResourceStrings.getFormattedString(contextProvider.getContext(),
                    R.string.entity_not_found, EntityLabels.getLabel(contextProvider.getContext(),EntityType.Default)), Toast.LENGTH_SHORT).show();
            actionCallback.onComplete(new DataResult<>(false, new com.brilerel.app.models.LSError("")));
            return;
        }

        try {

            Prospect prospect = new Prospect();
            prospect.setProspectId(task != null ? task.getRelatedEntityId() : null);
            Intent MailBoxActivity = new Intent(contextProvider.getContext(), LeadDetailActivity.class);
            // Prospect must be Parcelable for this cast. A ClassCastException, like any other
            // launch failure, lands in the empty catch.
            MailBoxActivity.putExtra("prospect", (Parcelable) prospect);
            contextProvider.getContext().startActivity(MailBoxActivity);

        } catch (Exception e) {
        }

        // Reached both after a launch and after a caught exception, so the callback cannot tell
        // them apart.
        actionCallback.onComplete(new DataResult<>(false, null));

    }

    private final void openOpportunity(com.brilerel.app.models.MyTask mMyTask, ActionCallback<DataResult<Boolean>> consumer) {

        if(mMyTask==null){

            Toast.makeText(contextProvider.getContext(), ResourceStrings.getFormattedString(contextProvider.getContext(),
                    R.string.entity_not_found, EntityLabels.getLabel(contextProvider.getContext(),EntityType.Default)), Toast.LENGTH_SHORT).show();
            consumer.onComplete(new DataResult<>(false, new com.brilerel.app.models.LSError("")));
            return;
        }

        Intent MyTasks_intent = new Intent(contextProvider.getContext(),
                OpportunityDetailsActivity.class);
        MyTasks_intent.putExtra("opportunity_id", mMyTask.getRelatedSubEntityId());
        MyTasks_intent.putExtra("prospect_id", mMyTask.getRelatedEntityId());
        MyTasks_intent.putExtra("opportunity_name", mMyTask.getRelatedSubEntityName());
        // The name extra and its alias extra carry the same sub-entity name.
        MyTasks_intent.putExtra("opportunity_name_alias", mMyTask.getRelatedSubEntityName());

        Context context = contextProvider.getContext();
        String relatedSubEntityEvent = mMyTask.getRelatedSubEntityEvent();
        // The sub-entity event must be a decimal integer string. Otherwise Integer.parseInt throws
        // NumberFormatException before the screen starts and before the callback runs.
        MyTasks_intent.putExtra("opportunity_type_name", OpportunityTypes.getName(context, Integer.parseInt(relatedSubEntityEvent)));
        MyTasks_intent.putExtra("opportunity_type_event_code", mMyTask.getRelatedSubEntityEvent());
        contextProvider.getContext().startActivity(MyTasks_intent);
        consumer.onComplete(new DataResult<>(false, null));

    }

}
