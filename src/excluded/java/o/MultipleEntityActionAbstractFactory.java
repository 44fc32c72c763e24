/*
 * Runs the bulk change-owner action on selected accounts. The list entry point checks the user's
 * permission on OwnerId, then asks a requester built for the fragment or activity to settle
 * request 1002. When the requester reports true, it launches UpdateAccountInBulkActivity with the
 * owner field, the type id and the selected names. Activity results come back through
 * onNavigationEvent(int, int, Intent): code 1002 goes to the requester while one is pending, and
 * the constructor's request code with RESULT_OK completes the stored callback with no item and no
 * error.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brilerel.app.Accounts.accountsnew.accountList.actions.UpdateAccountInBulkActivity;
import com.brilerel.app.R;
import com.brilerel.app.models.LSError;

import java.util.ArrayList;
import java.util.List;

public class MultipleEntityActionAbstractFactory implements onSubmitButtonClick<AccountSelectionCard_ViewBinding> {

    private final int requestCode;

    private RoutePlanTaskViewHolder_ViewBinding pendingRequest;
    private Activity activity;
    private Fragment fragment;
    private onSubmitButtonClick.extraCallbackWithResult<AccountSelectionCard_ViewBinding> callback;
    private final Context context;

    public MultipleEntityActionAbstractFactory(int requestCode, Fragment fragment) {
        this.requestCode = requestCode;
        this.fragment = fragment;
        // The context is read once, here. Because activity is still null at this point, it comes
        // from fragment.getContext().
        this.context = getContext();
    }

    @Override
    public void onNavigationEvent(final List<AccountSelectionCard_ViewBinding> items, onSubmitButtonClick.extraCallbackWithResult<AccountSelectionCard_ViewBinding> onComplete) {
        this.callback = onComplete;

        // The list must be non-empty, because the permission check and, later, companyTypeId are
        // taken from the first item only.
        if (!new ActivitySearchActivity().onMessageChannelReady(context, items.get(0).ICustomTabsCallback(), "OwnerId")) {
            onComplete.extraCallback(new ClientInfo<AccountSelectionCard_ViewBinding>(null, new LSError(decodeUtf8Array.onNavigationEvent(context, R.string.LSErrorNoUserPermission))));
            return;
        }

        pendingRequest = createRequester();
        pendingRequest.ICustomTabsCallback(1002, true,  new RoutePlanTaskViewHolder_ViewBinding.onNavigationEvent() {
            @Override
            public void onNavigationEvent(boolean allVisible, LSError error) {
                if (allVisible) {
                    startUpdateActivity(items);
                } else if (error != null && error.extraCallbackWithResult() != -1) {
                    hasNoCorrespondingHomeAccount.onMessageChannelReady(context, error.extraCallback(), Toast.LENGTH_SHORT).extraCallback();
                }
                pendingRequest = null;
            }
        });
    }

    private void startUpdateActivity(final List<AccountSelectionCard_ViewBinding> items) {
        Intent updateIntent = new Intent(getContext(), UpdateAccountInBulkActivity.class);
        updateIntent.putExtra("schemaTOChange", "OwnerId");
        updateIntent.putExtra("companyTypeId", items.get(0).ICustomTabsCallback());
        final ArrayList<String> companyNameList = new ArrayList<>();
        for (AccountSelectionCard_ViewBinding item : items) {
            companyNameList.add(item.extraCallbackWithResult());
        }
        updateIntent.putStringArrayListExtra("companyNameList", companyNameList);

        // The fragment is preferred when present, so the result returns through that fragment
        // under requestCode.
        if (fragment != null)
            fragment.startActivityForResult(updateIntent, requestCode);
        else
            activity.startActivityForResult(updateIntent, requestCode);
    }

    @Override
    public void onNavigationEvent(int requestCode, int resultCode, Intent data) {
        // While a requester is pending, 1002 results are handed to it and nothing else is done.
        if (pendingRequest != null && requestCode == 1002) {
            pendingRequest.onMessageChannelReady(requestCode, resultCode, data);
            return;
        }

        if (this.requestCode == requestCode && callback != null && resultCode == Activity.RESULT_OK) {
            callback.extraCallback(new ClientInfo<AccountSelectionCard_ViewBinding>(null, null));
        }
    }

    private RoutePlanTaskViewHolder_ViewBinding createRequester() {
        if (fragment == null)
            return SocialProfileViewHolder.extraCallbackWithResult(activity);

        return SocialProfileViewHolder.onMessageChannelReady(fragment);
    }

    private Context getContext() {
        return activity == null ? fragment.getContext() : activity;
    }
}
