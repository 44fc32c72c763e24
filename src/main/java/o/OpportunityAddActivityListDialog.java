package o;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

/**
 *
 * Menu option that provides the intent to open when it is selected
 *
 *
 */
public interface OpportunityAddActivityListDialog {

    /**
     * Creates intent for the selected option
     *
     * @param context Android's context.
     * @return Intent for the option. Sometimes {@code null} when some errors occur.
     */
    @Nullable
    Intent createIntent(Context context);

}
