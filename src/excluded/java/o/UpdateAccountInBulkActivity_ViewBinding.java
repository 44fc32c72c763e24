/*
 * Chooses the submit handler for each request. When encodeUtf8Buffer.isOnline reports the context
 * online, it returns a MultipleEntityActionAbstractFactory bound to the request code and fragment.
 * Otherwise it returns an UpdateAccountInBulkActivity, which only shows a toast.
 */
package o;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class UpdateAccountInBulkActivity_ViewBinding implements AccountSearchActivity_ViewBinding<AccountSelectionCard_ViewBinding> {
    private Fragment fragment;

    public UpdateAccountInBulkActivity_ViewBinding(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public onSubmitButtonClick<AccountSelectionCard_ViewBinding> create(Context context, int requestCode) {
        if (encodeUtf8Buffer.isOnline(context)) {
            return new MultipleEntityActionAbstractFactory(requestCode, this.fragment);
        }
        return new UpdateAccountInBulkActivity(context);
    }
}
