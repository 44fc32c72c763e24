package common;

import android.content.Context;

import com.brilerel.app.R;

/**
 * The name that the app gives its lead entity, in the form asked for. The screens call it under
 * several member names.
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
}
