/*
 * Creates a SingleEntityActionAbstractFactory for a context. When
 * encodeUtf8Buffer.postMessage(context) is true, it returns a TaskCalendarTimelineView tied to the
 * stored activity or fragment; otherwise it returns setShowNowLine.
 */
package o;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

public class setNumberOfVisibleDays implements LeadItemViewHolder<AccountSelectionCard_ViewBinding> {

    /**
     * Only one of these is set, depending on which constructor ran.
     */
    private Fragment fragment;
    private Activity activity;

    public setNumberOfVisibleDays(Fragment fragment) {
        this.fragment = fragment;
    }

    public setNumberOfVisibleDays(Activity activity) {
        this.activity = activity;
    }

    @Override
    public SingleEntityActionAbstractFactory<AccountSelectionCard_ViewBinding> onNavigationEvent(Context context, int id) {
        if (encodeUtf8Buffer.postMessage(context)) {
            // The activity wins when present. With the Fragment constructor, activity stays null
            // and the fragment is used.
            if (activity == null) {
                return new TaskCalendarTimelineView(fragment, id);
            } else {
                return new TaskCalendarTimelineView(activity, id);
            }
        } else {
            return new setShowNowLine(context);
        }
    }
}
