package o;

import android.view.View;

/**
 * Base holder for one field row; subclasses render a single FieldItem.
 */
public abstract class FieldViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

  protected FieldItem item;

  public FieldViewHolder(View itemView) {
    super(itemView);
  }

  public abstract void bind(FieldItem item);

  /** The key of the bound field, or null before the first bind. */
  public abstract String getFieldId();

}
