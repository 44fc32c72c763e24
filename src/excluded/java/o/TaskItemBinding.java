/*
 * Abstract data-binding class for a task list layout, holding typed references to its views and
 * included layouts plus a bindable TaskTheme. The constructor receives each view and stores it in
 * a final field, so callers reach views directly instead of looking them up. A concrete subclass
 * implements bindTheme to apply a theme to the layout.
 */
package o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilerel.app.models.themes.tasksList.TaskTheme;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

public abstract class TaskItemBinding extends ViewDataBinding {

  @Bindable
  protected TaskTheme taskTheme;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Included layouts are exposed as their own binding objects rather than raw views.
   */
  @NonNull
  public final IllustrationBinding illustration;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final PopManagerBinding popManager;

  @NonNull
  public final IdTokenBinding idToken;

  @NonNull
  public final View divider;

  @NonNull
  public final View spacer;

  @NonNull
  public final ActionRowBinding actionRow;

  @NonNull
  public final ClaimsViewBinding claimsView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final PaginatedRecyclerView recyclerView;

  /**
   * The first three arguments go straight to ViewDataBinding; the remaining ones must be passed in
   * the order of the fields they fill.
   */
  protected TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton actionButton, ImageView icon, TextView title, IllustrationBinding illustration,
      LinearLayout contentLayout, LinearLayout footerLayout, PopManagerBinding popManager,
      IdTokenBinding idToken, View divider, View spacer, ActionRowBinding actionRow, ClaimsViewBinding claimsView,
      SwipeRefreshLayout swipeRefresh, TextView subtitle, PaginatedRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.icon = icon;
    this.title = title;
    this.illustration = illustration;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.popManager = popManager;
    this.idToken = idToken;
    this.divider = divider;
    this.spacer = spacer;
    this.actionRow = actionRow;
    this.claimsView = claimsView;
    this.swipeRefresh = swipeRefresh;
    this.subtitle = subtitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Accepts null, per the annotation, so implementations must cope with no theme.
   */
  public abstract void bindTheme(@Nullable TaskTheme taskTheme);
}
