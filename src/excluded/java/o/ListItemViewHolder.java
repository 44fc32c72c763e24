package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder which only binds values to its views.
 */

public abstract class ListItemViewHolder extends RecyclerView.ViewHolder {

  /**
   * Holds the token passed to bind, for subclasses to use.
   */
  protected TokenCache token;

  public ListItemViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Binds the given token to this view.
   *
   * @param token the token to bind
   */
  public abstract void bind(TokenCache token);
}
