/*
 * Runs a RemoveCurrentAccountCommand and turns its callbacks into Listener events. The command
 * reports back to this object, which flattens the arrays of every ResponseHeadersJson into one
 * list of RelatedFormsData for onSuccess, or sends an LSError with code 0 to onError. run must be
 * called first, because it stores the context and listener that both callbacks read.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommandRunner implements RemoveCurrentAccountCommand.Callback  {

    Listener listener;

    Context context;

    public interface Listener {

        void onSuccess(List<RelatedFormsData> transaction);

        void onError(LSError lsError);

    }

    public void run(Context context, String ownerId, String accountId, String tenantCode, Listener listener){
        this.context = context;
        this.listener = listener;
        RemoveCurrentAccountCommand callTask = new RemoveCurrentAccountCommand(context, this, ownerId, accountId, tenantCode);
        callTask.execute();
    }

    @Override
    public void onResult(List<ResponseHeadersJson> responses, List<String> error) {
        // A null list is reported exactly like onFailure; an empty list instead reaches onSuccess
        // with an empty result.
        if(responses == null){
            sendError(new LSError(0, ErrorMessages.getString(context, 2131886969)));
        }else {
            List<RelatedFormsData> relatedFormsDatas = new ArrayList<>();
            for (ResponseHeadersJson responseHeadersJson: responses){
                relatedFormsDatas.addAll(Arrays.asList(responseHeadersJson.toArray()));
            }
            listener.onSuccess(relatedFormsDatas);
        }
    }

    @Override
    public void onFailure() {
        sendError(new LSError(0, ErrorMessages.getString(context, 2131886969)));
    }

    private void sendError(LSError lsError){
        listener.onError(lsError);
    }

}
