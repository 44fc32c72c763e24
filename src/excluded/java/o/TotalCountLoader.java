/*
 * Opens TotalCountActivity when CommonUtils reports the required permissions and answers the
 * callback with 0. Otherwise it answers with -1 and an LSError carrying a localized message about
 * unmet permissions.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;

public final class TotalCountLoader implements ContextAction<Integer> {

    @Override
    public void execute(Context param,
                        ActionCallback<ActionResult<Integer>> callback) {


        if (CommonUtils.hasRequiredPermissions(param)) {
            param.startActivity((new Intent(param, TotalCountActivity.class)));
            callback.onResult(new ActionResult<>(0));
        } else {
            final LSError error = new LSError(ResourceUtils.getString(param, R.string.str_previous_permissions_not_satisfied));
            callback.onResult(new ActionResult<>(-1, error));
        }
    }
}
