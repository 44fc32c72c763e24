package o;

import android.content.Context;
import android.content.Intent;

/**
 * Performs the navigation corresponding to a {@link getIdTokenSigningAlgValuesSupported}
 */
public interface LeadMetricViewHolder_ViewBinding {
    /**
     * Navigates from the given {@link Context} using the given {@link Intent}
     *
     * @param context          the context to navigate from
     * @param navigationData   data describing the navigation target
     * @param navigationIntent the intent to start
     * @return whether the navigation was successful or not
     */
    boolean navigate(Context context, getIdTokenSigningAlgValuesSupported navigationData, Intent navigationIntent);
}
