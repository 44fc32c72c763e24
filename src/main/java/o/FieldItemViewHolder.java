package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of an activity's detail fields.
 */
public abstract class FieldItemViewHolder extends RecyclerView.ViewHolder {
    public FieldItemViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(FieldData data);
}
