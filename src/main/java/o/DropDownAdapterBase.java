/*
 * Abstract RecyclerView adapter contract for a dropdown: subclasses hold DropDownOption lists,
 * accept a filter string, can be cleared and report whether more options remain.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.List;

public abstract class DropDownAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract void clear();

    public abstract List<DropDownOption> getOptions();

    public abstract boolean hasMore();

    public abstract void setFilter(String filter);

    public abstract void setOptions(List<DropDownOption> options);
}
