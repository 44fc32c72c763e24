/*
 * Creates, configures and shows an anchored popup for a menu model, building the popup lazily and
 * caching it until it is dismissed. createPopup picks a cascading popup when the display's smaller
 * side reaches a dimension resource, otherwise a single-menu popup, then copies the helper's menu,
 * anchor, callback, icon flag and gravity into it. The show methods need an anchor view; the
 * offset variant also shifts the position for right-aligned gravity and sets an epicenter.
 * Dismissal clears the cached popup before notifying the caller's listener.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

public class MenuPopupHelper {
   final private Context context;
   final private MenuModel menu;
   final private boolean overflowOnly;
   private View anchorView;
   /**
    * Cached popup; null until getPopup first builds it and set back to null by onDismiss, so each
    * show after a dismissal builds a fresh popup.
    */
   private AnchoredMenuPopup popup;
   private boolean forceShowIcon;
   final private int popupStyleAttr;
   final private int popupStyleRes;
   private PopupWindow.OnDismissListener onDismissListener;
   private PresenterContract.Callback presenterCallback;
   /**
    * Default gravity, copied into each new popup by createPopup and also used by showPopup to
    * detect right alignment.
    */
   private int gravity = 8388611;
   /**
    * Registered on every created popup so that its dismissal runs this helper's onDismiss and
    * drops the cached popup.
    */
   final private PopupWindow.OnDismissListener internalOnDismissListener;

   public MenuPopupHelper(@NonNull Context context, @NonNull MenuModel menu, @NonNull View anchorView, boolean overflowOnly, @AttrRes int popupStyleAttr) {
      this(context, menu, anchorView, overflowOnly, popupStyleAttr, 0);
   }

   public MenuPopupHelper(@NonNull Context context, @NonNull MenuModel menu, @NonNull View anchorView, boolean overflowOnly, @AttrRes int popupStyleAttr, @StyleRes int popupStyleRes) {
      super();
      internalOnDismissListener = (PopupWindow.OnDismissListener)(new PopupWindow.OnDismissListener() {
         @Override
         public final void onDismiss() {
            MenuPopupHelper.this.onDismiss();
         }
      });
      this.context = context;
      this.menu = menu;
      this.anchorView = anchorView;
      this.overflowOnly = overflowOnly;
      this.popupStyleAttr = popupStyleAttr;
      this.popupStyleRes = popupStyleRes;
   }

   public void setOnDismissListener(@NonNull PopupWindow.OnDismissListener listener) {
      this.onDismissListener = listener;
   }

   /**
    * Unlike setForceShowIcon, this does not update a popup that already exists; the new anchor
    * reaches only popups built afterwards, and the null check in tryShow reads it.
    */
   public void setAnchorView(@NonNull View anchorView) {
      this.anchorView = anchorView;
   }

   public void setForceShowIcon(boolean forceShowIcon) {
      this.forceShowIcon = forceShowIcon;
      if (this.popup != null) {
         this.popup.setForceShowIcon(forceShowIcon);
      }

   }

   /**
    * Like setAnchorView, affects only popups created after the call, though showPopup reads the
    * new value at once for its alignment check.
    */
   public void setGravity(int gravity) {
      this.gravity = gravity;
   }

   /**
    * tryShow returns false only when no popup is showing and the anchor is null, which is the one
    * case that throws here.
    */
   public void show() {
      if (!this.tryShow()) {
         throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
      }
   }

   /**
    * Builds the popup on first use and returns the cached one until onDismiss clears it.
    */
   @NonNull
   public AnchoredMenuPopup getPopup() {
      if (this.popup == null) {
         this.popup = this.createPopup();
      }

      return this.popup;
   }

   /**
    * Returns true without reshowing when a popup is already visible; otherwise shows at the anchor
    * with no offsets and no title.
    */
   public boolean tryShow() {
      if (this.isShowing()) {
         return true;
      } else if (this.anchorView == null) {
         return false;
      } else {
         this.showPopup(0, 0, false, false);
         return true;
      }
   }

   /**
    * Offset variant of tryShow: x and y become the popup's offsets and the title is shown.
    */
   public boolean tryShow(int x, int y) {
      if (this.isShowing()) {
         return true;
      } else if (this.anchorView == null) {
         return false;
      } else {
         this.showPopup(x, y, true, true);
         return true;
      }
   }

   private final AnchoredMenuPopup createPopup() {
      Display display = ((WindowManager)this.context.getSystemService("window")).getDefaultDisplay();
      Point size = new Point();
      // getRealSize reports the full display size; earlier API levels fall back to getSize.
      if (Build.VERSION.SDK_INT >= 17) {
         display.getRealSize(size);
      } else {
         display.getSize(size);
      }

      // wide enough screens get the cascading variant
      boolean useCascading = Math.min(size.x, size.y) >= this.context.getResources().getDimensionPixelSize(ResourceIds.Dimen.abc_cascading_menus_min_smallest_width);
      // The smaller of width and height is compared, so a 1080 by 1920 screen is judged by 1080 in
      // either orientation.
      AnchoredMenuPopup result;
      if (useCascading) {
         // The cascading popup gets no menu in its constructor and receives it only through
         // addMenu below.
         result = new CascadingPopup(this.context, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly);
      } else {
         result = new SingleMenuPopup(this.context, this.menu, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overflowOnly);
      }

      // Copies the helper's current settings; later setter calls only reach this popup for the
      // icon flag and the callback.
      result.addMenu(this.menu);
      result.setOnDismissListener(this.internalOnDismissListener);
      result.setAnchorView(this.anchorView);
      result.setCallback(this.presenterCallback);
      result.setForceShowIcon(this.forceShowIcon);
      result.setGravity(this.gravity);
      return result;
   }

   private final void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
      AnchoredMenuPopup currentPopup = this.getPopup();
      currentPopup.setShowTitle(showTitle);
      if (useOffsets) {
         // for right-aligned gravity the offset is measured from the anchor's right edge
         if ((GravityHelper.absoluteGravity(this.gravity, ViewLayoutHelper.layoutDirection(this.anchorView)) & 7) == 5) {
            // With right alignment an x of 50 and an anchor 200 pixels wide give an offset of
            // -150.
            x -= this.anchorView.getWidth();
         }

         currentPopup.setHorizontalOffset(x);
         currentPopup.setVerticalOffset(y);
         // Half of 48 density-independent units in pixels; at density 2.0 this is 48, giving a
         // 96-pixel square centred on the adjusted x and y.
         int halfSize = (int)(this.context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
         Rect epicenter = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
         currentPopup.setEpicenterBounds(epicenter);
      }

      currentPopup.show();
   }

   /**
    * Does nothing when no popup exists or the cached one is not showing.
    */
   public void dismiss() {
      if (this.isShowing()) {
         this.popup.dismiss();
      }

   }

   /**
    * The cache is cleared before the caller's listener runs, so a show call from that listener
    * finds no popup showing and builds a new one.
    */
   public void onDismiss() {
      this.popup = null;
      PopupWindow.OnDismissListener listener = this.onDismissListener;
      if (listener != null) {
         listener.onDismiss();
      }

   }

   /**
    * False when no popup has been built yet or the cached one is not visible.
    */
   public boolean isShowing() {
      AnchoredMenuPopup currentPopup = this.popup;
      if (currentPopup != null) {
         if (currentPopup.isShowing()) {
            return true;
         }
      }

      return false;
   }

   /**
    * A null callback is accepted; it is stored for future popups and pushed to a live one at once.
    */
   public void setPresenterCallback(@Nullable PresenterContract.Callback callback) {
      this.presenterCallback = callback;
      if (this.popup != null) {
         this.popup.setCallback(callback);
      }

   }
}
