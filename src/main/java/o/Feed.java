/*
 * Base RecyclerView view holder whose subclasses render an OptionSet and whether it is selected.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.filter.OptionSet;

public abstract class Feed extends RecyclerView.ViewHolder {
    public Feed(View view) {
        super(view);
    }

    public abstract void bind(OptionSet optionSet, boolean selected);
}
