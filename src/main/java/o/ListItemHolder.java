/*
 * Base RecyclerView view holder for list rows; subclasses bind a list item, a hint and a value to
 * the row's views. It also holds an optional DropDownProvider, which stays null until
 * setDropDownProvider is called and is only stored and returned here.
 */
package o;

import common.ListItem;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemHolder extends RecyclerView.ViewHolder {

    public ListItemHolder(View itemView) {
        super(itemView);
    }

    private DropDownProvider dropDownProvider;

    public final void setDropDownProvider(DropDownProvider dropDownProvider) {
        this.dropDownProvider = dropDownProvider;
    }

    public final DropDownProvider getDropDownProvider() {
        return dropDownProvider;
    }

    public abstract void bindItem(ListItem listItem);

    public abstract void bindHint(String hint);

    public abstract void bindValue(String value);

}
