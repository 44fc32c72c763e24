package o;

import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

/**
 * Helper for accessing API methods of {@link AccessibilityEvent} that were added in
 * recent API releases.
 */
public final class AccessibilityEventHelper {

    /**
     * Sets the bits that specify the type of content change.
     *
     * @param types Bit mask of content change types.
     * @see #getContentChangeTypes(AccessibilityEvent)
     */
    public static void setContentChangeTypes(AccessibilityEvent event, int types) {
        // Before KitKat the event has no content change types, so the value is silently dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            event.setContentChangeTypes(types);
        }
    }

    /**
     * Gets the bits that specify the type of content change.
     *
     * @see #setContentChangeTypes(AccessibilityEvent, int)
     */
    public static int getContentChangeTypes(AccessibilityEvent event) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return event.getContentChangeTypes();
        } else {
            // Older platforms report 0, with no bits set, so 0 cannot tell an unsupported platform
            // from a plain change.
            return 0;
        }
    }
}
