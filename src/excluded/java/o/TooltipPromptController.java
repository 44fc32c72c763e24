/*
 * Controls a tooltip prompt. create inflates a TooltipView once and wires its dismiss button to
 * the listener. show builds a Tooltip lazily from the view's anchor, caches it and displays it.
 * hide reads only that cached field, so it does nothing until show has built one. The Object-typed
 * overrides cast and forward to the typed overloads.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

public final class TooltipPromptController implements PromptController {
   private TooltipView tooltipView;
   private Tooltip tooltip;
   private PromptListener listener;

   @Override
   public PromptController create(Context context, Object attrs) {
      // Casting to Void means any non-null attrs throws ClassCastException, so only null is
      // accepted.
      return this.create(context, (Void) attrs);
   }

   @Override
   public PromptController setListener(Object listener) {
      return this.setListener((PromptListener) listener);
   }

   private final void attachClickListener() {
      TooltipView tooltipView = this.tooltipView;
      if (tooltipView != null) {
         Button dismissButton = tooltipView.dismissButton;
         // Without a dismiss button no click listener is set, and onDismiss is never reported from
         // the view.
         if (dismissButton != null) {
            final TooltipPromptController this$0 = this;
            dismissButton.setOnClickListener(new View.OnClickListener() {
               @Override
               public final void onClick(View it) {
                  TooltipPromptController.onDismissClicked(this$0, it);
               }
            });
         }
      }
   }

   private static final void onDismissClicked(TooltipPromptController this$0, View it) {
      licenseKey.extraCallback(this$0, "this$0");
      PromptListener listener = this$0.listener;
      // The listener may be unset, so a click before setListener is silently dropped.
      if (listener != null) {
         listener.onDismiss();
      }

   }

   public TooltipPromptController setListener(PromptListener listener) {
      this.listener = listener;
      return this;
   }

   public TooltipPromptController create(Context context, Void attrs) {
      licenseKey.extraCallback(context, "context");
      // Repeated calls keep the first inflated view and its listener wiring instead of inflating
      // again.
      if (this.tooltipView != null) {
         return this;
      } else {
         LayoutInflater inflater = LayoutInflater.from(context);
         this.tooltipView = TooltipView.inflate(inflater);
         this.attachClickListener();
         return this;
      }
   }

   private final Tooltip getOrCreateTooltip(Context context) {
      if (this.tooltip == null) {
         TooltipView tooltipView = this.tooltipView;
         View anchor;
         // If create was never called the anchor is null. The anchor is read only once, when the
         // tooltip is first built.
         if (tooltipView != null) {
            anchor = tooltipView.getAnchorView();
         } else {
            anchor = null;
         }

         // Mask 444 is 4+8+16+32+128+256, so dismissOnTouchOutside, cancelable, autohide and
         // showArrow become true, gravity becomes null and mode becomes 1. Bit 64 is clear, so the
         // given style id is kept. A null result is not cached, so the next show tries to build
         // again.
         this.tooltip = createTooltip$default(this, context, anchor, false, false, false, false, 2131951856, null, 0, 444, null);
      }

      return this.tooltip;
   }

   // Replaces each argument whose bit is set in the mask with its default value.
   static Tooltip createTooltip$default(TooltipPromptController controller, Context context, View anchor, boolean dismissOnTouchOutside, boolean cancelable, boolean autohide, boolean showArrow, int style, Tooltip.Gravity gravity, int mode, int mask, Object marker) {
      // Bits 1 and 2, for context and anchor, have no default here, so those two arguments always
      // pass through as given.
      if ((mask & 4) != 0) {
         dismissOnTouchOutside = true;
      }

      if ((mask & 8) != 0) {
         cancelable = true;
      }

      if ((mask & 16) != 0) {
         autohide = true;
      }

      if ((mask & 32) != 0) {
         showArrow = true;
      }

      if ((mask & 64) != 0) {
         style = -1;
      }

      if ((mask & 128) != 0) {
         gravity = null;
      }

      if ((mask & 256) != 0) {
         mode = 1;
      }

      return controller.createTooltip(context, anchor, dismissOnTouchOutside, cancelable, autohide, showArrow, style, gravity, mode);
   }

   private final Tooltip createTooltip(Context context, View anchor, boolean dismissOnTouchOutside, boolean cancelable, boolean autohide, boolean showArrow, int style, Tooltip.Gravity gravity, int mode) {
      Tooltip tooltip;
      try {
         tooltip = new Tooltip.Builder().context(context).style(style).anchor(anchor).arrow(showArrow).dismissOnTouchOutside(dismissOnTouchOutside).cancelable(cancelable).autoHide(autohide).gravity(gravity).mode(mode).create();
      } catch (Exception e) {
         tooltip = null;
      }

      return tooltip;
   }

   @Override
   public boolean show(Context context) {
      licenseKey.extraCallback(context, "context");
      Tooltip tooltip = this.getOrCreateTooltip(context);
      boolean shown;
      if (tooltip != null) {
         // Returns true only when this call actually displayed the tooltip. An already visible
         // tooltip is left alone.
         if (tooltip.isShowing()) {
            shown = false;
         } else {
            tooltip.show();
            shown = true;
         }
      } else {
         shown = false;
      }

      return shown;
   }

   @Override
   public boolean hide(Context context) {
      licenseKey.extraCallback(context, "context");
      // Reads the cached field without building, so hide before the first show returns false.
      Tooltip tooltip = this.tooltip;
      boolean hidden;
      if (tooltip != null) {
         if (tooltip.isShowing()) {
            tooltip.dismiss();
            hidden = true;
         } else {
            hidden = false;
         }
      } else {
         hidden = false;
      }

      return hidden;
   }
}
