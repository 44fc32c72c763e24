/*
 * Opens the prospect detail screen and passes the prospect's id as the "prospectId" extra. The
 * screen is launched from the fragment if one is set, and from the activity otherwise. A non-null
 * callback is then told the launch happened.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.Prospect;

public class ProspectNavigator implements ProspectAction {
    private Activity activity;
    private Fragment fragment;

    public ProspectNavigator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(Object item, ProspectAction.Callback action) {
        // The cast throws ClassCastException for any item that is not a Prospect.
        openProspect((Prospect) item, action);
    }

    public void openProspect(Prospect prospect, ProspectAction.Callback<Prospect> action) {
        Intent intent = new Intent(getContext(), ProspectDetailActivity.class);
        intent.putExtra("prospectId", prospect.getId());
        if (fragment == null) {
            activity.startActivity(intent);
        } else {
            fragment.startActivity(intent);
        }
        if (action != null) {
            // The result carries no data and no error, so it reports only that the screen was
            // started, not any outcome from it.
            action.onResult(new ApiResult<>(null, null));
        }
    }

    public Context getContext() {
        if (fragment == null) return activity;
        else return fragment.getContext();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
