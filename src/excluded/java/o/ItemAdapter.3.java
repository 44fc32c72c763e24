/*
 * RecyclerView adapter that inflates the same item layout for every row and binds each list entry
 * into it. The list, listener and layout flag are kept as given and passed to each holder on bind.
 * The untyped Adapter overrides cast and forward to the typed createHolder and bindItem.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

public final class ItemAdapter
        extends androidx.recyclerview.widget.RecyclerView.Adapter {

  private final Context context;

  private final ArrayList<Item> items;

  private final int layoutFlag;

  private final SelectionListener listener;

  public ItemAdapter(
          Context context,
          ArrayList<Item> items,
          SelectionListener onSaveAddressSelectionListener,
          int layoutFlag) {
    NullChecks.checkNotNullParameter(context, "context");
    NullChecks.checkNotNullParameter(items, "itemList");
    NullChecks.checkNotNullParameter(onSaveAddressSelectionListener, "onSaveAddressSelectionListener");
    super();
    this.context = context;
    // The list is kept by reference, so changes the caller makes to it show up in getItemCount and
    // in later binds.
    this.items = items;
    this.listener = onSaveAddressSelectionListener;
    this.layoutFlag = layoutFlag;
  }

  public ItemHolder createHolder(ViewGroup parent, int viewType) {
    NullChecks.checkNotNullParameter(parent, "parent");
    // viewType is not used, so every row gets the same layout.
    ViewDataBinding binding = BindingInflater
            .inflate(LayoutInflater.from(parent.getContext()), R.layout.recyclerview_item, parent, false);
    NullChecks.checkNotNullExpressionValue(binding, "inflate(\n            inf\u2026, parent, false\n        )");
    ItemBinding itemHolderBinding = (ItemBinding) binding;
    return new ItemHolder(itemHolderBinding);
  }

  @Override
  public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int n) {
    // The cast holds because onCreateViewHolder only returns ItemHolder instances.
    this.bindItem((ItemHolder)viewHolder, n);
  }

  public void bindItem(ItemHolder holder, int position) {
    NullChecks.checkNotNullParameter(holder, "holder");
    Context context = this.context;
    // position must lie between 0 and size minus 1, or ArrayList.get throws.
    Item item = this.items.get(position);
    NullChecks.checkNotNullExpressionValue(item, "itemList[position]");
    holder.bind(context, item, this.listener, this.layoutFlag);
  }

  @Override
  public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
    return this.createHolder(viewGroup, n);
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }
}
