/*
 * RecyclerView view holder that wraps the given item view and adds no behavior.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FormViewHolder extends RecyclerView.ViewHolder {

    public FormViewHolder(View itemView) {
        super(itemView);
    }

}
