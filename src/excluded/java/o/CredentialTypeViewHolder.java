package o;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for the view holders that render a credential option.
 */
public abstract class CredentialTypeViewHolder extends RecyclerView.ViewHolder {

    public CredentialTypeViewHolder(final View itemView) {
        super(itemView);
        // The superclass has already received itemView before this check runs.
        Checks.requireNonNull(itemView, "itemView");
    }

    /**
     * Marks this option as checked or unchecked.
     *
     * @param checked {@code true} if should be checked, {@code false} if unchecked.
     */
    public abstract void setChecked(final boolean checked);

    /**
     * Binds the option to the respective UI parts.
     *
     * @param context              A context to use to bind the view holder.
     * @param credentialOptionData The option data which determines the content to render on the UI.
     */
    public abstract void bind(final Context context, final ListTypeToken credentialOptionData);

    /**
     * Binds the error item.
     *
     * @param errorItem The error item to show on the UI.
     */
    public abstract void bind(final Object errorItem);

}
