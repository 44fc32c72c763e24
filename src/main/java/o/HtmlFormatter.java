package o;

import android.content.Context;
import android.text.Html;

/**
 * Turns a text with HTML markup into styled text.
 */
public final class HtmlFormatter {
    private static final HtmlFormatter INSTANCE = new HtmlFormatter();

    public static HtmlFormatter getInstance() {
        return INSTANCE;
    }

    public CharSequence format(Context context, String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
