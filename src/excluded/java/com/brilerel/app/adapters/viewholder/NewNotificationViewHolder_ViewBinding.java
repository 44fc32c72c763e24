/*
 * Connects a NewNotificationViewHolder to its layout, and ButterKnife.bind in the holder's
 * constructor finds it by its class name. The constructor looks up each required view by id,
 * stores it in the holder's fields and attaches debounced click listeners that call the holder's
 * action, image and clear methods. unbind undoes all of this and may run only once.
 */
package com.brilerel.app.adapters.viewholder;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.app.R;
import com.brilerel.app.notification.utils.ExpandableTextView;
import com.brilerel.app.views.swipereveallayout.SwipeRevealLayout;

public class NewNotificationViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings have already been released.
   */
  private NewNotificationViewHolder target;

  /**
   * These views are kept so that unbind can detach their listeners. clearView has no matching
   * field on the holder.
   */
  private View notificationInfoSection;

  private View commentTv;

  private View notificationImage;

  private View clearView;

  public NewNotificationViewHolder_ViewBinding(final NewNotificationViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // description is used in that error message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", SwipeRevealLayout.class);
    view = Utils.findRequiredView(source, R.id.notification_info_section, "field 'notificationInfoSection' and method 'onClickAction'");
    target.notificationInfoSection = Utils.castView(view, R.id.notification_info_section, "field 'notificationInfoSection'", RelativeLayout.class);
    notificationInfoSection = view;
    // A debouncing listener ignores repeat clicks that arrive in quick succession, so a double tap
    // calls onClickAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction();
      }
    });
    target.notificationTypeIv = Utils.findRequiredViewAsType(source, R.id.notification_type_iv, "field 'notificationTypeIv'", ImageView.class);
    target.notificationTitleTv = Utils.findRequiredViewAsType(source, R.id.notification_title_tv, "field 'notificationTitleTv'", TextView.class);
    target.dateTimeTv = Utils.findRequiredViewAsType(source, R.id.date_time_tv, "field 'dateTimeTv'", TextView.class);
    // The comment shares onClickAction with the info section; the holder's touch listener can
    // consume a press that lands on a link before this click fires.
    view = Utils.findRequiredView(source, R.id.comment_tv, "field 'commentTv' and method 'onClickAction'");
    target.commentTv = Utils.castView(view, R.id.comment_tv, "field 'commentTv'", ExpandableTextView.class);
    commentTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction();
      }
    });
    target.actionGv = Utils.findRequiredViewAsType(source, R.id.action_gv, "field 'actionGv'", GridView.class);
    target.frontLayout = Utils.findRequiredViewAsType(source, R.id.front_layout, "field 'frontLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.notification_image, "field 'notificationImage' and method 'onNotificationImageClick'");
    target.notificationImage = Utils.castView(view, R.id.notification_image, "field 'notificationImage'", ImageView.class);
    notificationImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationImageClick();
      }
    });
    // The clear view is only looked up to attach its listener, and no field on the holder receives
    // it.
    view = Utils.findRequiredView(source, R.id.clear_tv, "method 'onClearNotification'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearNotification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewNotificationViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's view fields drops its references to the layout.
    target.rootLayout = null;
    target.notificationInfoSection = null;
    target.notificationTypeIv = null;
    target.notificationTitleTv = null;
    target.dateTimeTv = null;
    target.commentTv = null;
    target.actionGv = null;
    target.frontLayout = null;
    target.notificationImage = null;

    // Listeners are detached so the views stop calling back into the holder.
    notificationInfoSection.setOnClickListener(null);
    notificationInfoSection = null;
    commentTv.setOnClickListener(null);
    commentTv = null;
    notificationImage.setOnClickListener(null);
    notificationImage = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}
