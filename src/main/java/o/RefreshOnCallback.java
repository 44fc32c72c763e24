/*
 * Feeds a RecyclerView with form tabs, one row per FormTab. Each row is inflated from the form-tab
 * layout into a TabsViewHolder built with the adapter's context and fragment. Tabs can only be
 * appended through addTabs, which then redraws the whole list. Binding links each tab to the
 * holder that shows it, and refreshItem redraws a single row by position.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.forms.viewholder.TabsViewHolder;
import com.brilerel.app.models.forms.FormTab;

import java.util.ArrayList;
import java.util.List;

public class RefreshOnCallback extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FormTab> tabs = new ArrayList<>();
    private Context context;
    private Fragment fragment;
    public RefreshOnCallback(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public void addTabs(List<FormTab> tabs) {
        // Null or empty input is ignored without a redraw. Otherwise tabs accumulate, so passing
        // the same list twice shows its tabs twice.
        if(tabs != null && tabs.size() > 0) {
            this.tabs.addAll(tabs);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createTabsViewHolder(parent, viewType);
    }

    public TabsViewHolder createTabsViewHolder(@NonNull ViewGroup parent, int viewType) {
        View sectionLayout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_tab, parent, false);
        return new TabsViewHolder(sectionLayout, context, fragment);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindTab((TabsViewHolder) holder, position);
    }

    public void bindTab(TabsViewHolder holder, int position) {
        FormTab tab = tabs.get(position);
        holder.bind(tab);
        // This runs after bind, so the tab records the holder that most recently displayed it.
        tab.setTabsViewHolder(holder);
    }


    @Override
    public int getItemCount() {
        return tabs.size();
    }

    /**
     * pos is an index into tabs; only that row is rebound.
     */
    public void refreshItem(int pos) {
        notifyItemChanged(pos);
    }
}
