/*
 * Action handler that, whatever prospect it receives, answers its callback with an empty result
 * carrying an error built from a string resource, and ignores activity results.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

/**
 * Action that always reports an error result to its callback.
 */

public class ProspectErrorReporter implements ActionHandler {

    private final Context context;

    public ProspectErrorReporter(Context context) {
        this.context = context;
    }

    /**
     * Reports errors.
     *
     * @param prospect         : Prospect instance.
     * @param errorReportedTag Callback.
     */
    @Override
    public void execute(Object prospect, ActionHandler.ResultCallback errorReportedTag) {
        // The object is cast to Prospect, so any other type fails here with ClassCastException.
        reportError((Prospect) prospect, errorReportedTag);
    }

    public void reportError(Prospect prospect, ActionHandler.ResultCallback<Prospect>
            nullErrorReportedTag) {
        // With no callback nothing happens; the result's value is null and only the error is set.
        if (nullErrorReportedTag != null) {
            nullErrorReportedTag.onResult(new StatusInfo<>(null, new LSError
                    (ResourceStrings.getString(context, 2131886597))));
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
