/*
 * A filter row holder whose bind ignores both arguments, leaving the view as it was.
 */
package o;

import android.view.View;

public class NoOpFilterViewHolder extends FilterViewHolder {
    public NoOpFilterViewHolder(View itemView) {
        super(itemView);
    }

    // Nothing is bound for this item.
    @Override
    public void bind(com.brilerel.app.models.filter.FilterCategory filterMode, boolean canCreateDuplicate) {
    }
}
