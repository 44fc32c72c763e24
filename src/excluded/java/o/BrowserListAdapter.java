/*
 * Adapts a list of BrowserDescriptor items for a RecyclerView. setBrowsers replaces the adapter's
 * own copy of the items and refreshes the view. Each row is inflated as an ItemBrowserBinding
 * inside a BrowserViewHolder. On bind, the holder receives the item at its position plus the one
 * listener passed to the constructor. The raw-typed framework callbacks forward to the typed
 * methods.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BrowserListAdapter extends RecyclerView.Adapter {
  private final Context context;

  private final OnItemClickListener<BrowserDescriptor> listener;

  /**
   * Owned by the adapter. setBrowsers copies elements into it, so later changes to a caller's list
   * are not seen until setBrowsers runs again.
   */
  private final List<BrowserDescriptor> browsers;

  public BrowserListAdapter(Context context, OnItemClickListener<BrowserDescriptor> listener) {
    super();
    licenseKey.extraCallback(context, "context");
    licenseKey.extraCallback(listener, "listener");
    this.context = context;
    this.listener = listener;
    this.browsers = (List)(new ArrayList());
  }

  /**
   * Clears the list before adding, so a call replaces the contents rather than appending.
   * notifyDataSetChanged then redraws every row.
   */
  public final void setBrowsers(List<BrowserDescriptor> browsers) {
    this.browsers.clear();
    Collection target = (Collection)this.browsers;
    // A null argument becomes an empty list, so passing null empties the adapter instead of
    // failing in addAll.
    if (browsers == null) {
      browsers = (List)(new ArrayList());
    }

    target.addAll((Collection)browsers);
    this.notifyDataSetChanged();
  }

  public BrowserViewHolder createBrowserViewHolder(ViewGroup parent, int viewType) {
    licenseKey.extraCallback(parent, "parent");
    Context ctx = this.context;
    ItemBrowserBinding binding = ItemBrowserBinding.inflate(LayoutInflater.from(ctx));
    licenseKey.extraCallbackWithResult(binding, "inflate(\n            LayoutInflater.from(context))");
    return new BrowserViewHolder(ctx, binding);
  }

  /**
   * position must be in range 0 to getItemCount() - 1, or the list lookup throws.
   */
  public void bindViewHolder(BrowserViewHolder holder, int position) {
    licenseKey.extraCallback(holder, "holder");
    holder.bind((BrowserDescriptor)this.browsers.get(position), this.listener);
  }

  @Override
  public int getItemCount() {
    return this.browsers.size();
  }

  /**
   * The cast holds because onCreateViewHolder only returns BrowserViewHolder instances.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    this.bindViewHolder((BrowserViewHolder)holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return (RecyclerView.ViewHolder)this.createBrowserViewHolder(parent, viewType);
  }
}
