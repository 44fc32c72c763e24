/*
 * Shows a list of AuthProviderData items in a RecyclerView. Each row's holder is built from a
 * fixed layout resource and gets the adapter's context and listener. Binding hands the item at the
 * row's position to the holder. The two bulk setters change a flag on every item and then redraw
 * the whole list.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.login.twoFactorAuthentications.AuthProviderData;

import java.util.List;

public class AuthProviderAdapter extends RecyclerView.Adapter<AuthProviderViewHolder> {
    private final Context context;
    /**
     * The list is stored as passed, without a copy, so the caller and the adapter share it; row
     * count and binding always read its current contents.
     */
    private final List<AuthProviderData> items;
    private final AuthProviderListener listener;

    public AuthProviderAdapter(Context context, List<AuthProviderData> items, AuthProviderListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public AuthProviderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(2131559452, parent, false);
        return new AuthProviderViewHolder(itemView, context, listener);
    }

    @Override
    public void onBindViewHolder(AuthProviderViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setAllSelected(boolean selected) {
        for (AuthProviderData item : items) {
            item.setSelected(selected);
        }
        // The item flags change outside the adapter's notify calls, so a full data-set change is
        // needed; without it, rows already on screen keep their old state.
        notifyDataSetChanged();
    }

    public void setAllExpanded(boolean expanded) {
        for (AuthProviderData item : items) {
            item.setExpanded(expanded);
        }
        notifyDataSetChanged();
    }
}
