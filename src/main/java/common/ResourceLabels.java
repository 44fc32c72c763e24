package common;

import android.content.Context;

import com.brilerel.app.R;

/**
 * The name that the app gives its lead entity, in the form asked for.
 */
public final class ResourceLabels {
    private ResourceLabels() {
    }

    public static String getLabel(Context context, LabelIds form) {
        return context.getString(R.string.lead_label);
    }
}
