package common;

import android.content.Context;

/**
 * LabelFormatter's field labels under the name some rows call, and the text of a detail row
 * (StringResolver's resolve of a text).
 */
public final class TextFormatter extends LabelFormatter {
    private TextFormatter() {
    }

    public static String format(Context context, String text) {
        return StringResolver.resolve(context, text);
    }
}
