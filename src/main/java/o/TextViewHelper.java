package o;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilerel.app.R;

/**
 * Set-up of the text views that show field values.
 */
public final class TextViewHelper {
    private TextViewHelper() {
    }

    /** The value's links show in the app's link colour, the colour of ClickableTextView's expand link. */
    public static void setup(Context context, TextView valueView) {
        valueView.setLinkTextColor(ContextCompat.getColor(context, R.color.clickable_text_link));
    }
}
