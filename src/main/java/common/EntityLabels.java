package common;

import android.content.Context;

import com.brilerel.app.R;

import java.util.Locale;

/**
 * The name that the app gives its lead entity: singular, plural, or singular in lower case, in
 * the form asked for. The screens call it under several member names.
 */
public final class EntityLabels {
    private EntityLabels() {
    }

    public static String getLabel(Context context, LabelForm form) {
        return context.getString(R.string.lead_label);
    }

    public static String get(Context context, LabelForm form) {
        return getLabel(context, form);
    }

    public static String getName(Context context, LabelForm form) {
        return getLabel(context, form);
    }

    public static String getDisplayName(Context context, LabelForm form) {
        return getLabel(context, form);
    }

    public static String getTitle(Context context, LabelForm form) {
        return getLabel(context, form);
    }

    public static String getSingular(Context context, LabelForm form) {
        return getLabel(context, form);
    }

    public static String getSingularLabel(Context context, LabelForm form) {
        return getLabel(context, form);
    }

    public static String getLowerCaseName(Context context, LabelForm form) {
        return getLabel(context, form).toLowerCase(Locale.getDefault());
    }

    public static String getPluralLabel(Context context, LabelForm form) {
        return context.getString(R.string.lead_label_plural);
    }

    public static String getPlural(Context context, LabelForm form) {
        return getPluralLabel(context, form);
    }
}
