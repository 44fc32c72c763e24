package app;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

/**
 * Text of the recordings list.
 */
public final class RecordingUtils {
    private RecordingUtils() {
    }

    /**
     * The text with its characters from start to end in bold.
     */
    public static CharSequence styleText(String text, int start, int end) {
        SpannableString styled = new SpannableString(text);
        styled.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }
}
