/*
 * Appends the text of a SpanSource to a SpannableStringBuilder and applies each of its
 * CharacterStyle spans over exactly the appended range. It creates a new builder when none is
 * given.
 */
package o;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public class SpannableFormatter {

    public SpannableStringBuilder format(SpanSource spanSource) {
        return appendFormatted(null, spanSource);
    }

    public SpannableStringBuilder format(SpannableStringBuilder spannableStringBuilder, SpanSource spanSource) {
        return appendFormatted(spannableStringBuilder, spanSource);
    }

    private SpannableStringBuilder appendFormatted(SpannableStringBuilder spannableStringBuilder, SpanSource spanSource) {
        // The single-argument format passes null here, so it always starts from a fresh builder.
        if (spannableStringBuilder == null) {
            spannableStringBuilder = new SpannableStringBuilder();
        }
        // A null source returns the builder unchanged, which may be a new empty builder.
        if (spanSource == null) {
            return spannableStringBuilder;
        }
        // Example: with "ab" in the builder, appending "cde" gives start 2 and end 5, so each span
        // covers [2,5); EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the
        // span.
        int startLength = spannableStringBuilder.length();
        spannableStringBuilder.append(spanSource.getText());
        int endLength = spannableStringBuilder.length();
        if (spanSource.getSpans() != null && !spanSource.getSpans().isEmpty()) {
            for (CharacterStyle characterStyle : spanSource.getSpans()) {
                spannableStringBuilder.setSpan(characterStyle, startLength, endLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }
}
