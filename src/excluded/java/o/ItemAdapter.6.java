/*
 * RecyclerView adapter that creates holders through ItemViewHolderFactory and binds each
 * AdapterItem to its holder. It treats a null item list as empty.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {
  private final Context context;
  private final List<AdapterItem> items;
  private final ItemViewHolderFactory holderFactory;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bind((ItemViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return (RecyclerView.ViewHolder) createItemViewHolder(parent, viewType);
  }

  public ItemAdapter(Context context, List<AdapterItem> items) {
    NullChecks.checkParameter(context, "context");
    this.context = context;
    this.items = items;
    this.holderFactory = new ItemViewHolderFactory();
  }

  public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    NullChecks.checkParameter(parent, "parent");
    // The current item count is passed to the factory along with the parent.
    return holderFactory.create(parent, items != null ? items.size() : 0);
  }

  public void bind(ItemViewHolder holder, int position) {
    NullChecks.checkParameter(holder, "holder");

    // A null list gives a null item. The holder is then still activated and bound with null
    // instead of being skipped.
    AdapterItem item = items != null ? items.get(position) : null;

    if (item != null) {
      item.attach(holder);
    }

    holder.setActive(true);
    holder.bind(context, items != null ? items.get(position) : null);
  }

  @Override
  public int getItemCount() {
    return items != null ? items.size() : 0;
  }
}
