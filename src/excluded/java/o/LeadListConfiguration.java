/*
 * Backs a RecyclerView of social profile rows with a private list that only setItems fills. Each
 * holder binds one item and reports selections to the listener given to the constructor.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.adapters.viewholder.SocialProfileViewHolder;

import java.util.ArrayList;
import java.util.List;

public class LeadListConfiguration extends RecyclerView.Adapter<SocialProfileViewHolder> {

    private final Context context;
    /**
     * A private copy: setItems copies the caller's entries in, so later changes to the caller's
     * list do not show up until setItems is called again.
     */
    private final List<getAuthorizationResponse> items = new ArrayList<>();
    private final ItemListener listener;

    public LeadListConfiguration(Context context, ItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SocialProfileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's context, while the holder itself gets the adapter's context.
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.social_profile, parent, false);

        return new SocialProfileViewHolder(context, inflate, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SocialProfileViewHolder holder, int position) {
        holder.extraCallbackWithResult(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A null argument keeps the current items and triggers no refresh. An empty list clears the
     * rows.
     */
    public void setItems(List<getAuthorizationResponse> items) {
        if (items == null)
            return;
        this.items.clear();
        this.items.addAll(items);
        // Rebinds every row, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public interface ItemListener {
        void onItemSelected(getAuthorizationResponse selection);
    }

}
