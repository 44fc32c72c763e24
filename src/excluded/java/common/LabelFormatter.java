package common;

import android.text.Spanned;

import o.FilterHelper;

/**
 * The label of a form field or filter: FilterHelper's, under the names the rows call (the label,
 * whether it is required, whether an error icon goes before it with its message, whether the
 * field is hidden).
 */
public class LabelFormatter {
    protected LabelFormatter() {
    }

    public static Spanned buildLabel(String label, boolean required, boolean errorIconSet, boolean hidden, String errorMessage) {
        return FilterHelper.buildLabel(label, required, errorIconSet, hidden, errorMessage);
    }

    public static Spanned format(String label, boolean required, boolean errorIconSet, boolean hidden, String errorMessage) {
        return buildLabel(label, required, errorIconSet, hidden, errorMessage);
    }

    public static Spanned formatLabel(String label, boolean required, boolean errorIconSet, boolean hidden, String errorMessage) {
        return buildLabel(label, required, errorIconSet, hidden, errorMessage);
    }
}
