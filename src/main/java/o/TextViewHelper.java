package o;

import android.content.Context;
import android.widget.TextView;

/**
 * Set-up of the text views that show field values.
 */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    /** A shown value can be selected and copied. */
    public static void setup(Context context, TextView valueView) {
        valueView.setTextIsSelectable(true);
    }
}
