/*
 * Abstract RecyclerView holder whose subclasses fill their item view from a Context and an
 * UnknownAuthority value in bind.
 */
package o;

import android.content.Context;
import android.view.View;

public abstract class BindableViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public abstract void bind(Context context, UnknownAuthority unknownAuthority);

    public BindableViewHolder(View view) {
        super(view);
        ParameterChecks.checkNotNull(view, "itemView");
    }
}
