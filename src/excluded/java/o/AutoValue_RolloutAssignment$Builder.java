/*
 * Accessibility delegate that appends one extra action to a view's node info each time that info
 * is initialized; the action's label is a string resource chosen by the caller.
 */
package o;

import android.content.Context;
import android.view.View;

class AutoValue_RolloutAssignment$Builder extends ViewAccessibilityDelegate
{
    private final AccessibilityNodeInfoWrapper.Action item;
    
    public AutoValue_RolloutAssignment$Builder(final Context context, final int n) {
        // Action id 16 is the click action.
        this.item = new AccessibilityNodeInfoWrapper.Action(16, context.getString(n));
    }
    
    @Override
    public void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoWrapper nodeInfo) {
        // The base node info is filled first, then the same Action object, built once in the
        // constructor, is appended.
        super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        nodeInfo.addAction(this.item);
    }
}
