/*
 * Runs an opportunity-creation flow for a prospect. perform starts a result handler taken from the
 * host activity or fragment with request code 909. Once that handler reports completion,
 * handleProspect checks that opportunity types exist and that AboutStyle enables 95. It then opens
 * either the related forms or an opportunity-type dialog. Later results come back through
 * onActivityResult and deliverResult to the callback that perform stored. perform must run first,
 * because resultCallback is only set inside the handler's completion callback.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.List;

public class AccountCredentialBase implements EntityActionHandler<Prospect>
{
    private Activity activity;
    private Fragment fragment;
    private EntityActionHandler.ResultCallback<Prospect> resultCallback;
    /**
     * Non-null only while a 909 request is in flight; onActivityResult forwards request 909 to it
     * only during that window.
     */
    private RoutePlanTaskViewHolder_ViewBinding activeResultHandler;

    public AccountCredentialBase(Activity activity)
    {
        this.activity = activity;
    }

    @Override
    public void perform(Prospect prospect, EntityActionHandler.ResultCallback<Prospect> callback)
    {
        // The handler is kept in a field so that onActivityResult can route request 909 back to
        // the same instance that start registered.
        activeResultHandler = getActiveResultHandler();
        activeResultHandler.start(909, true, (completed, failureInfo) ->
        {
            // The callback is stored only when the handler reports back, so any deliverResult call
            // before that point has no target and is dropped.
            resultCallback = callback;
            if (completed)
            {
                handleProspect(prospect);
            }
            else if (failureInfo != null && failureInfo.getCode() != -1)
            {
                // A failure with code -1 ends the flow silently; any other non-null failure
                // becomes an error result carrying its message.
                deliverResult(new ClientInfo<>(null, new LSError(failureInfo.getMessage())));
            }
            // Once this is cleared, a later 909 result falls through to the second branch of
            // onActivityResult, which ignores it.
            activeResultHandler = null;
        });
    }

    private void handleProspect(Prospect prospect)
    {
        // With an empty type list, the error text is a formatted resource string filled with a
        // second resource string.
        if(OpportunityTypeRepository.getInstance().getOpportunityTypes(getContext()).size() == 0)
        {
            deliverResult(new ClientInfo<Prospect>(null, new LSError(StringResources.getFormattedString(getContext(), 2131888703,StringResources.getString(getContext(), 2131887696)))));
            return;
        }
        if (!AboutStyle.getInstance().isEnabled(getContext(), 95))
        {
            deliverResult(new ClientInfo<Prospect>(null, new LSError(StringResources.getString(getContext(), 2131886977))));
            return;
        }
        List<RelatedFormsData> list = RelatedFormsHelper.getRelatedForms(getContext(), 95);
        if (list != null && list.size() > 0)
        {
            // The context is cast to Activity here and to HostActivity below, so the host must be
            // an Activity subclass or a ClassCastException follows.
            RelatedFormsHelper.openRelatedForms(list, getContext(), (Activity) getContext(), 97, prospect.getProspectId());
        }
        else
        {
            FragmentTransactionHandle fm = ((HostActivity) getContext()).getSupportFragmentManager().beginTransaction();
            OpportunityTypeListDialog f = OpportunityTypeListDialog.newInstance(prospect.getProspectId());
            f.show(fm, "opportunity_type_list");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (activeResultHandler != null && requestCode == 909)
        {
            activeResultHandler.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // Request 999 delivers whatever the result code; 129 delivers only on RESULT_OK. Without
        // an intent, the prospect is null.
        if (requestCode == 999 || (requestCode == 129 && resultCode == Activity.RESULT_OK))
        {
            Prospect prospect = data != null ? (Prospect) data.getParcelableExtra("prospect") : null;
            deliverResult(new ClientInfo<>(prospect, null));
        }
    }

    public void deliverResult(ClientInfo<Prospect> clientInfo)
    {
        // With no stored callback the result is discarded rather than queued.
        if (resultCallback != null)
        {
            resultCallback.onResult(clientInfo);
        }
    }

    public RoutePlanTaskViewHolder_ViewBinding getActiveResultHandler() {
        // The fragment path is used only when no activity was given.
        if(activity == null)
            return SocialProfileViewHolder.fromFragment(fragment);
        else
            return SocialProfileViewHolder.fromActivity(activity);
    }

    public Context getContext()
    {
        // Prefers the fragment's context when a fragment is set and otherwise returns the
        // activity.
        return fragment == null ? activity : fragment.getContext();
    }
}
