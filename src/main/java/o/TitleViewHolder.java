/*
 * Row holder that shows one title string, looking up its views when bound.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitleViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    private TextView titleView;
    private LinearLayout container;

    public final LinearLayout getContainer() {
        return this.container;
    }

    public TitleViewHolder(final View view) {
        super(view);
    }

    /**
     * The lookups run on every bind, so getContainer returns null until the first bind; a missing
     * title view just skips setting the text.
     */
    public final void bind(final String text) {
        this.titleView = this.itemView.findViewById(2131362643);
        this.container = this.itemView.findViewById(2131362644);
        final TextView titleView = this.titleView;
        if (titleView != null) {
            titleView.setText(text);
        }
    }
}
