/*
 * Abstract data-binding base for a profile header. It holds six view references fixed at
 * construction and three nullable bound items. Generated subclasses implement the setters for
 * those items.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  	public final TextView title;
    public final TextView subtitle;
    public final TextView description;
    public final ImageView avatar;
    public final LinearLayout container;
    public final RecyclerView recyclerView;

  /**
   * These protected slots hold the items handed to the abstract setters. Each may be null.
   */
  @Nullable
  protected ProfileImageItem profileImageBinding;
  @Nullable
  protected LowerCardItem lowerCardBinding;
  @Nullable
  protected UpperCardItem upperCardBinding;

  /**
   * bindingComponent, root and localFieldCount go straight to ViewDataBinding. The remaining
   * arguments become the final public view fields.
   */
  protected ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView title,
      TextView subtitle, TextView description, ImageView avatar, LinearLayout container,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.avatar =  avatar;
      this.container = container;
      this.recyclerView = recyclerView;
  }

  public abstract void setProfileImageBinding(@Nullable ProfileImageItem profileImageBinding);

  public abstract void setLowerCardBinding(@Nullable LowerCardItem lowerCardBinding);

  public abstract void setUpperCardBinding(@Nullable UpperCardItem upperCardBinding);
}
