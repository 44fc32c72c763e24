/*
 * A minimal RecyclerView view holder that only wraps the given item view.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FormActivityGsonAdapter extends RecyclerView.ViewHolder {
    public FormActivityGsonAdapter(View itemView) {
        super(itemView);
    }
}
