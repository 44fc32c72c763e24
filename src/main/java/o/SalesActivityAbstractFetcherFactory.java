/*
 * Action handler that ignores its data and, when given a callback, reports a result with a null
 * payload and the localized something-went-wrong error. A null callback makes execute do nothing.
 * onActivityResult is empty, so the handler never reacts to returning activities.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;

import common.ResourceStrings;

public class SalesActivityAbstractFetcherFactory implements ActionHandler<com.brilerel.app.models.accounts.activities.AccountActivityDetailActionData> {
    private Context context;

    public SalesActivityAbstractFetcherFactory(Context context) {
        this.context = context;
    }

    @Override
    public void execute(com.brilerel.app.models.accounts.activities.AccountActivityDetailActionData data, ActionHandler.Callback<com.brilerel.app.models.accounts.activities.AccountActivityDetailActionData> callback) {
        if (callback != null)
            callback.onResult(
                    new ClientInfo<com.brilerel.app.models.accounts.activities.AccountActivityDetailActionData>(
                            null,
                            new LSError(ResourceStrings.getString(context, R.string.something_went_wrong))
                    )
            );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
