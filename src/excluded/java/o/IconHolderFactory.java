/*
 * Two static factories each build a view holder for the given view type. When the drawable for the
 * resource id loads, they set it as the holder's icon. They differ only in which holder class they
 * create.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

public class IconHolderFactory {
    public static RecyclerView.onRelationshipValidationResult createIconViewHolder(Context context, int resourceId, int viewType) {
        IconViewHolder holder = new IconViewHolder(context, viewType);
        Drawable drawable = DrawableLoader.loadDrawable(context, resourceId);
        // A null drawable leaves the holder without an icon instead of failing.
        if (drawable != null) {
            holder.setIcon(drawable);
        }
        return holder;
    }

    public static RecyclerView.onRelationshipValidationResult createIconHolder(Context context, int resourceId, int viewType) {
        IconHolder holder = new IconHolder(context, viewType);
        Drawable drawable = DrawableLoader.loadDrawable(context, resourceId);
        if (drawable != null) {
            holder.setIcon(drawable);
        }
        return holder;
    }
}
