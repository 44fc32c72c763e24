/*
 * Reads a prospect and two ids from the launching intent, then runs request 96 through a
 * RequestHandle. On success it checks task-create permission and starts ProspectService. On
 * failure it shows an error dialog, unless the error code is -1, and finishes. onActivityResult
 * forwards request 96 results to the pending handle and closes the screen on request code 0.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.brilerel.app.R;

public class ProspectActionActivity extends BaseActivity implements AdapterCallbacks.Finishable {

    private com.brilerel.app.models.Prospect prospect;

    private String prospectId;

    private String opportunityId;

    RequestHandle requestHandle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent(getIntent());
        // The request starts before dependency injection on the next line.
        launchRequest(prospect);
        AppComponents.injector.inject(this).inject();
    }

    private void readIntent(Intent intent) {
        if (intent == null) return;
        prospect = intent.getParcelableExtra("Prospect");
        prospectId = intent.getStringExtra("ProspectId");
        opportunityId = intent.getStringExtra("OpportunityId");
    }

    public void launchRequest(final com.brilerel.app.models.Prospect prospect) {
        requestHandle = RequestFactory.create((Context) this);
        requestHandle.startRequest(96, false, new RequestHandle.Callback() {
            @Override
            public void onResult(boolean isSuccess, com.brilerel.app.models.LSError error) {
                if (isSuccess) {
                    performAction(prospect);
                } else {
                    // A null error or error code -1 finishes without any message.
                    if (error != null && error.getErrorCode() != -1) {
                        ErrorDialogs.create(ProspectActionActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    finish();
                }
                // Cleared after any outcome, so later results for request 96 are no longer
                // forwarded.
                requestHandle = null;
            }
        });
    }

    private void performAction(com.brilerel.app.models.Prospect prospect) {
        PermissionChecker checker = new PermissionChecker();
        PermissionResult result = checker.check(this, PermissionModule.Task, PermissionAction.Create);
        // Without create access the user sees a short toast and the screen closes before the
        // service starts.
        if (result == PermissionResult.NoAccess) {
            Toast.makeText(this, ResourceHelper.getString(this, R.string.temPermissions), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Passes this activity as the Finishable, so the service can close it through onFinish.
        ProspectService.start(this, prospect, opportunityId, prospectId, null, 0, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 96 && requestHandle != null) {
            requestHandle.deliverResult(requestCode, resultCode, data);
        }
        // Any result with request code 0 closes this activity, whatever its result code.
        if(requestCode == 0){
            finish();
        }
    }

    @Override
    public void onFinish() {
        finish();
    }
}
