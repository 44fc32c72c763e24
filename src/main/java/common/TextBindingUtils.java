/*
 * Helpers that set a TextView's text only when it actually differs, so equal text skips setText,
 * plus a text size setter in raw pixels.
 */
package common;

import android.text.Spanned;
import android.util.TypedValue;
import android.widget.TextView;

public class TextBindingUtils {
    public static void setTextIfChanged(final TextView view, final CharSequence value) {
        final CharSequence oldValue = view.getText();
        // The same instance needs no update.
        if (value == oldValue) {
            return;
        }
        // null counts as equal to empty text.
        if (value == null && oldValue.length() == 0) {
            return;
        }
        // Spanned values are compared with equals. Other values are compared by characters only,
        // so a plain string matching styled old text counts as unchanged.
        if (value instanceof Spanned) {
            if (value.equals(oldValue)) {
                return;
            }
        }
        else if (!isDifferent(value, oldValue)) {
            return;
        }
        view.setText(value);
    }

    public static void setTextSizePx(final TextView view, final float size) {
        // Pixels, so the size is not scaled.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    private static boolean isDifferent(final CharSequence lVal, final CharSequence rVal) {
        // Differs when exactly one side is null; both null counts as equal.
        boolean isDifferent = (lVal == null) != (rVal == null);
        if (isDifferent || lVal == null) {
            return isDifferent;
        }
        final int length = lVal.length();
        // Different lengths settle it before comparing characters.
        isDifferent = (length != rVal.length());
        if (isDifferent) {
            return isDifferent;
        }
        for (int i = 0; i < length; ++i) {
            if (lVal.charAt(i) != rVal.charAt(i)) {
                return true;
            }
        }
        return false;
    }
}
