package o;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * {@link ClickableSpan} that performs an accessibility action when clicked.
 */
public final class AccessibilityClickableSpan extends ClickableSpan {
    private final int spanId;
    private final AccessibilityNodeWrapper listener;
    private final int actionId;

    /**
     * Creates a ClickableSpan that performs an accessibility action when clicked.
     * @param spanId id of the span.
     * @param listener target that performs the action.
     * @param actionId an action to perform by {@code listener}.
     */
    public AccessibilityClickableSpan(int spanId, AccessibilityNodeWrapper listener, int actionId) {
        this.spanId = spanId;
        this.listener = listener;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View widget) {
        // A new Bundle is built for each click. The span id goes in under
        // ACCESSIBILITY_CLICKABLE_SPAN_ID, so the handler of performAction can tell which span was
        // clicked.
        final Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", spanId);
        listener.performAction(actionId, bundle);
    }
}
