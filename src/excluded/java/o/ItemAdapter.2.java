package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An abstract base class that allows for common functionality in a {@link RecyclerView.Adapter}. This class
 * abstracts how to bind the View and ViewHolder and gives a simple onClick/onLongClick callback
 * that returns the actual model item.
 *
 * <p>This class enforces the implementation of two methods:
 *
 * <ol>
 *   <li>{@link #createItemView(Context, ViewGroup, int)}
 *   <li>{@link #bindItem(Object, ItemViewHolder)}
 * </ol>
 *
 * <p>Creating the layout for your adapter is as simple as inflating your layout and returning the
 * View.
 *
 * <p>The click callbacks receive the adapter position of the clicked item.
 *
 * @param <T> POJO class to be used in {@link RecyclerView.Adapter}
 */
public abstract class ItemAdapter<T>
  extends RecyclerView.Adapter
{

  private List<T> items;
  private Context context;
  private ItemAdapter.OnItemClickListener<T> listener;

  public ItemAdapter(Context context, List<T> items, ItemAdapter.OnItemClickListener<T> listener) {
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  /**
   * Creates the view that is properly formatted for your specific list item.
   *
   * @param context Context used to inflate the View.
   * @param parent The ViewParent of the created view
   * @param viewType type of the view. Useful if you are using multiple types of views
   * @return The View that has been inflated for the specified ViewType
   */
  protected abstract View createItemView(Context context, ViewGroup parent, int viewType);

  /**
   * Binds your POJO to the ViewHolder.
   *
   * @param item POJO to be bound
   * @param holder the ItemViewHolder that contains the View
   */
  protected abstract void bindItem(T item, ItemViewHolder holder);

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindViewHolder((ItemViewHolder) holder, position);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so the adapter can exist before items are set.
    return items == null ? 0 : items.size();
  }

  public ItemAdapter<T>.ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    return new ItemViewHolder(createItemView(context, parent, viewType), listener);
  }

  public void bindViewHolder(ItemAdapter<T>.ItemViewHolder holder, int position) {
    bindItem(getItem(position), holder);
  }

  /**
   * Returns null past the end of the list; a negative position is not checked and would throw.
   */
  public T getItem(int position) {
    return (items != null && position < items.size()) ? items.get(position) : null;
  }

  public class ItemViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener, View.OnLongClickListener
  {

    public ItemViewHolder(View itemView, ItemAdapter.OnItemClickListener callback) {
      super(itemView);

      // Clicks are wired only when a listener existed at creation, while long clicks are always
      // wired; both then read the adapter's current listener.
      if (callback != null) {
        itemView.setOnClickListener(this);
      }
      itemView.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
      if (listener != null) {
        // getAdapterPosition can be NO_POSITION (-1) while a layout is pending, and getItem does
        // not guard against negatives.
        listener.onItemClick(v, getAdapterPosition(), getItem(getAdapterPosition()));
      }
    }

    @Override
    public boolean onLongClick(View v) {
      if (listener != null) {
        listener.onItemLongClick(v, getAdapterPosition(), getItem(getAdapterPosition()));
      }

      // Consume the event.
      return true;
    }
  }

  public interface OnItemClickListener<T> {

    void onItemLongClick(View v, int modelPosition, T item);

    void onItemClick(View v, int modelPosition, T item);
  }
}
