package common;

import android.text.Html;
import android.text.Spanned;

/**
 * The label of a form field or filter, under the names the rows call: a star before a required
 * label (grey when the field is hidden, red otherwise) and, when an error icon is set, the error
 * message before it.
 */
public class LabelFormatter {
    protected LabelFormatter() {
    }

    public static Spanned buildLabel(String label, boolean required, boolean errorIconSet, boolean hidden, String errorMessage) {
        if (required) {
            label = (hidden ? "<font color='#768196'>* </font>" : "<font color='#E02020'>* </font>") + label;
        }
        if (errorIconSet) {
            label = errorMessage + " " + label;
        }
        return Html.fromHtml(label, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned format(String label, boolean required, boolean errorIconSet, boolean hidden, String errorMessage) {
        return buildLabel(label, required, errorIconSet, hidden, errorMessage);
    }

    public static Spanned formatLabel(String label, boolean required, boolean errorIconSet, boolean hidden, String errorMessage) {
        return buildLabel(label, required, errorIconSet, hidden, errorMessage);
    }
}
