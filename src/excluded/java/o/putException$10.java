/*
 * Long-press handler for the fragment's list of ProspectActivity items that checks access flags
 * before opening an action. Presses past the end of the list are not consumed; every other press
 * is.
 */
package o;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.ProspectActivity;

class putException$10 implements AdapterView.OnItemLongClickListener {
    final putException fragment;

    putException$10(putException fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position >= this.fragment.IPostMessageService$Default.size()) {
            return false;
        }
        ProspectActivity prospectActivity = (ProspectActivity) this.fragment.IPostMessageService$Default.get(position);
        boolean hasPrimaryAccess = false;
        boolean hasSecondaryAccess = false;
        // When a provider's ICustomTabsCallback() equals the item's getDefaultImpl(), primary
        // access means asBinder() == 1 and secondary access comes from extraCallbackWithResult().
        // A later match overwrites an earlier one.
        for (setIdentityProvider provider : SmartViews.onNavigationEvent().ICustomTabsCallback$Default(this.fragment.setDefaultImpl)) {
            if (provider.ICustomTabsCallback() == prospectActivity.getDefaultImpl()) {
                if (provider.asBinder() == 1) {
                    hasPrimaryAccess = true;
                } else {
                    hasPrimaryAccess = false;
                }
                hasSecondaryAccess = provider.extraCallbackWithResult();
            }
        }
        // Without either flag, items whose getDefaultImpl() is not 30 are consumed with no action.
        if (!hasPrimaryAccess && !hasSecondaryAccess && prospectActivity.getDefaultImpl() != 30) {
            return true;
        }
        // Items with value 30 go to access$7300, unless the text of entry 3 in
        // onRelationshipValidationResult() contains either cancelled marker or setDefaultImpl() is
        // non-null.
        if (prospectActivity.getDefaultImpl() == 30 && !((KeyValue) prospectActivity.onRelationshipValidationResult().get(3)).onMessageChannelReady().contains("{next}Cancelled On{=}") && !((KeyValue) prospectActivity.onRelationshipValidationResult().get(3)).onMessageChannelReady().contains("Cancelled On") && prospectActivity.setDefaultImpl() == null) {
            putException.access$7300(this.fragment, position, prospectActivity);
        } else if (prospectActivity.getDefaultImpl() != 30 && (putException.access$6800(this.fragment, prospectActivity.getDefaultImpl(), hasPrimaryAccess) || putException.access$7900(this.fragment, prospectActivity.getDefaultImpl(), hasSecondaryAccess)) && prospectActivity.setDefaultImpl() == null) {
            putException putexception = this.fragment;
            putexception.extraCallbackWithResult(position, prospectActivity, putException.access$7900(putexception, prospectActivity.getDefaultImpl(), hasSecondaryAccess), putException.access$6800(this.fragment, prospectActivity.getDefaultImpl(), hasPrimaryAccess));
        } else if (!putException.access$6800(this.fragment, prospectActivity.getDefaultImpl(), hasPrimaryAccess) && hasPrimaryAccess) {
            Toast.makeText(this.fragment.setDefaultImpl, 2131886224, 0).show();
        }
        return true;
    }
}
