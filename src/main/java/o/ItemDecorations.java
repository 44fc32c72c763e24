package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Dividers between list rows, drawn with a drawable resource, in the layout manager's orientation.
 */
public final class ItemDecorations {
    private ItemDecorations() {
    }

    public static DividerItemDecoration create(Context context, int drawableId, int orientation) {
        DividerItemDecoration divider = new DividerItemDecoration(context, orientation);
        Drawable drawable = ResourceHelper.getDrawable(context, drawableId);
        if (drawable != null) {
            divider.setDrawable(drawable);
        }
        return divider;
    }

    public static DividerItemDecoration createDivider(Context context, int drawableId, int orientation) {
        return create(context, drawableId, orientation);
    }
}
