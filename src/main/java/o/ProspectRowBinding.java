/*
 * Abstract data-binding base for a layout, holding its nine views as public final fields plus a
 * protected Prospect. setProspect is left for a subclass to implement. The static inflate methods
 * go through ViewDataBinding.inflateInternal with one fixed layout id, no parent and no attaching.
 */
package o;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.views.RoundedImageView;

public abstract class ProspectRowBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView detail;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView label;

  /**
   * Starts null, and only this class's subclasses can assign it.
   */
  protected Prospect mProspect;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Subclasses pass the views in this parameter order, which differs from the field declaration
   * order.
   */
  protected ProspectRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image2, android.view.View divider, TextView title,
      TextView subtitle, RelativeLayout container, TextView label, TextView detail,
      RoundedImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.divider = divider;
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
    this.label = label;
    this.detail = detail;
    this.avatar = avatar;
  }

  @Deprecated
  @NonNull
  public static ProspectRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // With a null parent and attach false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, 2131559161, null, false, component);
  }

  @NonNull
  public static ProspectRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component set on DataBindingUtil, which is null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setProspect(@Nullable Prospect prospect);
}
