package o;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import org.json.JSONObject;

public class SpanUtils {

    /**
     * Returns null for an empty key or a null object. Otherwise org.json's optString gives "" for
     * an absent key, so null and "" separate bad input from a missing value.
     */
    public static String optString(final String key, final JSONObject jsonObject) {
        if (TextUtils.isEmpty(key) || jsonObject == null) {
            return null;
        }

        return jsonObject.optString(key);
    }

    /**
     * @param text text to be colored
     * @param color color of the text
     * @param start start index of the colored part
     * @param end end index of the colored part
     * @return the colored text
     */
    public static SpannableString createColoredText(final String text, final int color, final int start, final int end) {
        SpannableString redSpannable = new SpannableString(text);
        // EXCLUSIVE_EXCLUSIVE leaves text later inserted at either edge uncolored. start and end
        // must lie within the text with start <= end, or setSpan throws.
        redSpannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return redSpannable;
    }

    /**
     * Colors the given instance in place and returns that same instance.
     */
    public static SpannableString applyColor(SpannableString stringSpannable,final int color, final int start, final int end) {
        stringSpannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringSpannable;
    }

    public static void applyColorToBuilder(SpannableStringBuilder stringSpannable, final int color, final int start, final int end) {
        stringSpannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
