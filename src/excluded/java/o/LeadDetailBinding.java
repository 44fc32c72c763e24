/*
 * Binds a lead-detail layout to an Agent view model and applies its ScreenStyle colours, typefaces
 * and text sizes to the views. The constructor collects 31 views with mapBindings, hands most of
 * them to the superclass and keeps four of them locally. mDirtyFlags, which is always read and
 * written under synchronized(this), records pending work. invalidateAll and setViewModel set bits
 * in it and request a rebind. executeBindings takes a snapshot of the flags and clears them, walks
 * the style tree with a null check at every level, and then pushes the values to the views.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class LeadDetailBinding extends LeadDetailBaseBinding {
   /**
    * Null because this layout includes no other layouts.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   /**
    * The keys are view ids and the values are slots 16 to 30 of the array that mapBindings fills.
    * These views are found by id, not by layout tag.
    */
   private static final SparseIntArray sViewsWithIds;
   /**
    * Bit 0 means the view model changed and bit 1 means a full rebind was requested. Zero means
    * nothing is pending.
    */
   private long mDirtyFlags;
   /**
    * These four views sit in slots 1, 10, 6 and 7. The superclass does not receive them, so this
    * class keeps them in its own fields.
    */
   private final RelativeLayout mContainer;
   private final ImageView mImageLeft;
   private final ImageView mImageRight;
   private final ImageView mAccentIcon;

   static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363345, 16);
      sViewsWithIds.put(2131363722, 17);
      sViewsWithIds.put(2131362574, 18);
      sViewsWithIds.put(2131362309, 19);
      sViewsWithIds.put(2131362174, 20);
      sViewsWithIds.put(2131364229, 21);
      sViewsWithIds.put(2131365419, 22);
      sViewsWithIds.put(2131362473, 23);
      sViewsWithIds.put(2131362477, 24);
      sViewsWithIds.put(2131362952, 25);
      sViewsWithIds.put(2131362950, 26);
      sViewsWithIds.put(2131365115, 27);
      sViewsWithIds.put(2131365114, 28);
      sViewsWithIds.put(2131362569, 29);
      sViewsWithIds.put(2131362306, 30);
   }

   public LeadDetailBinding(BindingComponent bindingComponent, View root) {
      // 31 is the length of the slot array: slots 0 to 15 come from tagged views and slots 16 to
      // 30 from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
   }

   private LeadDetailBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
      // The order of the casts must match the superclass constructor's parameter order, and each
      // cast must match the view type in the layout, or construction fails with a
      // ClassCastException.
      super(bindingComponent, root, 0, (RelativeLayout)bindings[20], (View)bindings[30], (RelativeLayout)bindings[19], (TextView)bindings[14], (LinearLayout)bindings[23], (androidx.recyclerview.widget.RecyclerView)bindings[24], (TextView)bindings[12], (RelativeLayout)bindings[29], (LinearLayout)bindings[18], (ImageView)bindings[3], (androidx.recyclerview.widget.RecyclerView)bindings[26], (LinearLayout)bindings[25], (LinearLayout)bindings[4], (TextView)bindings[5], (LinearLayout)bindings[16], (TextView)bindings[2], (LinearLayout)bindings[17], (ImageView)bindings[13], (LinearLayout)bindings[0], (ImageView)bindings[11], (LinearLayout)bindings[21], (Button)bindings[15], (androidx.recyclerview.widget.RecyclerView)bindings[28], (LinearLayout)bindings[27], (LinearLayout)bindings[8], (TextView)bindings[9], (androidx.recyclerview.widget.RecyclerView)bindings[22]);
      // Setting every bit marks everything dirty; invalidateAll at the end of the constructor then
      // replaces this with 2.
      this.mDirtyFlags = -1L;
      // Clears the layout tags that mapBindings used to find each slot.
      this.mActionLabel.setTag((Object)null);
      this.mDescriptionLabel.setTag((Object)null);
      this.mLeadingIcon.setTag((Object)null);
      this.mPrimaryButton.setTag((Object)null);
      this.mPrimaryButtonLabel.setTag((Object)null);
      this.mContainer = (RelativeLayout)bindings[1];
      this.mContainer.setTag((Object)null);
      this.mImageLeft = (ImageView)bindings[10];
      this.mImageLeft.setTag((Object)null);
      this.mImageRight = (ImageView)bindings[6];
      this.mImageRight.setTag((Object)null);
      this.mAccentIcon = (ImageView)bindings[7];
      this.mAccentIcon.setTag((Object)null);
      this.mTitleLabel.setTag((Object)null);
      this.mMiddleIcon.setTag((Object)null);
      this.mContentLayout.setTag((Object)null);
      this.mTrailingIcon.setTag((Object)null);
      this.mSecondaryButton.setTag((Object)null);
      this.mAlternateButton.setTag((Object)null);
      this.mPrimaryButtonCaption.setTag((Object)null);
      // Attaches this binding to the root view so it can be found from the root later.
      this.setRootTag(root);
      // Sets the flags to 2 and schedules the first bind, so the styles are applied even before a
      // view model is set.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // This assigns rather than ORs, so a pending bit 0 is dropped. That is harmless because
         // executeBindings masks with 3 and treats both bits the same.
         this.mDirtyFlags = 2L;
      }

      // The rebind is requested outside the lock, so the lock is held only while the flags change.
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Any nonzero flag means work is pending.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void setViewModel(Agent viewModel) {
      // The field is written before the flag is set. A concurrent executeBindings that reads the
      // new model without seeing bit 0 still leaves the bit set for the next pass.
      this.mViewModel = viewModel;
      synchronized (this) {
         // Uses OR so a pending full-rebind bit survives.
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(7);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // The flags are read and cleared under one lock. A setViewModel that runs during binding
         // therefore sets a fresh bit and gets a further pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      // The view model is read after the lock is released, so it may be newer than the flags
      // snapshot. The outcome is the same, because any set bit re-reads everything.
      Agent viewModel = this.mViewModel;
      // bit 0: view model changed, bit 1: full rebind requested
      long styleChanged = dirtyFlags & 3L;
      int descriptionTextColor;
      int descriptionTextSize;
      int titleTextColor;
      int titleTextSize;
      int actionTextColor;
      Typeface actionTypeface;
      int containerColor;
      Typeface secondaryButtonTypeface;
      int actionTextSize;
      int iconTint;
      int secondaryButtonTextSize;
      Typeface descriptionTypeface;
      Typeface titleTypeface;
      Typeface primaryLabelTypeface;
      int primaryButtonColor;
      int secondaryButtonColor;
      int secondaryButtonTextColor;
      int accentIconTint;
      int primaryLabelSize;
      Typeface primaryLabelBoldTypeface;
      int primaryLabelColor;
      int alternateIconTint;
      // Every missing link falls back to 0 for colours and sizes and to null for typefaces. For
      // example, a null viewModel makes screenStyle null, which turns every value into 0 or null,
      // and the views are still updated with those defaults.
      if (styleChanged != 0L) {
         ScreenStyle screenStyle;
         if (viewModel != null) {
            screenStyle = viewModel.getScreenStyle();
         } else {
            screenStyle = null;
         }
         com.brilerel.app.models.themes.components.ImageStyle iconStyle;
         com.brilerel.app.models.themes.viewstyles.ButtonViewStyle primaryButtonStyle;
         com.brilerel.app.models.themes.components.ImageStyle accentIconStyle;
         com.brilerel.app.models.themes.components.Color containerColorValue;
         com.brilerel.app.models.themes.viewstyles.ButtonViewStyle secondaryButtonStyle;
         com.brilerel.app.models.themes.viewstyles.TextViewStyle descriptionStyle;
         com.brilerel.app.models.themes.viewstyles.TextViewStyle titleStyle;
         com.brilerel.app.models.themes.viewstyles.ButtonViewStyle actionButtonStyle;
         if (screenStyle != null) {
            iconStyle = screenStyle.getIconStyle();
            primaryButtonStyle = screenStyle.getPrimaryButtonStyle();
            accentIconStyle = screenStyle.getAccentIconStyle();
            containerColorValue = screenStyle.getContainerColor();
            secondaryButtonStyle = screenStyle.getSecondaryButtonStyle();
            descriptionStyle = screenStyle.getDescriptionStyle();
            titleStyle = screenStyle.getTitleStyle();
            actionButtonStyle = screenStyle.getActionButtonStyle();
         } else {
            actionButtonStyle = null;
            iconStyle = null;
            primaryButtonStyle = null;
            accentIconStyle = null;
            containerColorValue = null;
            secondaryButtonStyle = null;
            descriptionStyle = null;
            titleStyle = null;
         }
         com.brilerel.app.models.themes.components.Color iconColor;
         if (iconStyle != null) {
            iconColor = iconStyle.getTintColor();
         } else {
            iconColor = null;
         }
         com.brilerel.app.models.themes.viewstyles.TextViewStyle primaryButtonTextStyle;
         com.brilerel.app.models.themes.components.Color primaryButtonBackground;
         if (primaryButtonStyle != null) {
            primaryButtonTextStyle = primaryButtonStyle.getTextStyle();
            primaryButtonBackground = primaryButtonStyle.getBackgroundColor();
         } else {
            primaryButtonBackground = null;
            primaryButtonTextStyle = null;
         }
         com.brilerel.app.models.themes.components.Color accentIconColor;
         if (accentIconStyle != null) {
            accentIconColor = accentIconStyle.getTintColor();
         } else {
            accentIconColor = null;
         }
         // A null Color skips resolve and gives 0. Each resolve call is passed a fixed argument
         // chosen per view.
         containerColor = containerColorValue != null ? containerColorValue.resolve(2131099707) : 0;
         com.brilerel.app.models.themes.components.Color secondaryButtonBackground;
         com.brilerel.app.models.themes.viewstyles.TextViewStyle secondaryButtonTextStyle;
         if (secondaryButtonStyle != null) {
            secondaryButtonBackground = secondaryButtonStyle.getBackgroundColor();
            secondaryButtonTextStyle = secondaryButtonStyle.getTextStyle();
         } else {
            secondaryButtonTextStyle = null;
            secondaryButtonBackground = null;
         }
         com.brilerel.app.models.themes.components.Color descriptionColor;
         FontStyle descriptionFont;
         if (descriptionStyle != null) {
            descriptionColor = descriptionStyle.getTextColor();
            descriptionFont = descriptionStyle.getFont();
         } else {
            descriptionFont = null;
            descriptionColor = null;
         }
         com.brilerel.app.models.themes.components.Color titleColor;
         FontStyle titleFont;
         if (titleStyle != null) {
            titleColor = titleStyle.getTextColor();
            titleFont = titleStyle.getFont();
         } else {
            titleFont = null;
            titleColor = null;
         }
         com.brilerel.app.models.themes.viewstyles.TextViewStyle actionTextStyle;
         if (actionButtonStyle != null) {
            actionTextStyle = actionButtonStyle.getTextStyle();
         } else {
            actionTextStyle = null;
         }
         if (iconColor != null) {
            // One icon colour is resolved twice with different arguments. iconTint goes to the
            // leading, left and right icons, and alternateIconTint goes to the middle and trailing
            // icons.
            iconTint = iconColor.resolve(2131099720);
            alternateIconTint = iconColor.resolve(2131099712);
         } else {
            alternateIconTint = 0;
            iconTint = 0;
         }
         com.brilerel.app.models.themes.components.Color primaryLabelColorValue;
         FontStyle primaryLabelFont;
         if (primaryButtonTextStyle != null) {
            primaryLabelColorValue = primaryButtonTextStyle.getTextColor();
            primaryLabelFont = primaryButtonTextStyle.getFont();
         } else {
            primaryLabelColorValue = null;
            primaryLabelFont = null;
         }
         // The primary button background and the secondary button text colour (at 414) are
         // resolved with the same argument.
         primaryButtonColor = primaryButtonBackground != null ? primaryButtonBackground.resolve(2131100689) : 0;
         if (accentIconColor != null) {
            accentIconTint = accentIconColor.resolve(2131099777);
         } else {
            accentIconTint = 0;
         }
         secondaryButtonColor = secondaryButtonBackground != null ? secondaryButtonBackground.resolve(2131100049) : 0;
         com.brilerel.app.models.themes.components.Color secondaryButtonTextColorValue;
         FontStyle secondaryButtonFont;
         if (secondaryButtonTextStyle != null) {
            secondaryButtonTextColorValue = secondaryButtonTextStyle.getTextColor();
            secondaryButtonFont = secondaryButtonTextStyle.getFont();
         } else {
            secondaryButtonFont = null;
            secondaryButtonTextColorValue = null;
         }
         if (descriptionColor != null) {
            // The description, title, icon, primary label and action colours all pass the same
            // argument to resolve.
            descriptionTextColor = descriptionColor.resolve(2131099720);
         } else {
            descriptionTextColor = 0;
         }
         if (descriptionFont != null) {
            // Only the description font uses getTypeface. Every other font here uses
            // getStyledTypeface with an extra argument of 1.
            descriptionTypeface = descriptionFont.getTypeface(2131296256);
            // Every getTextSize call in this method is passed 14.
            descriptionTextSize = descriptionFont.getTextSize(14);
         } else {
            descriptionTextSize = 0;
            descriptionTypeface = null;
         }
         titleTextColor = titleColor != null ? titleColor.resolve(2131099720) : 0;
         if (titleFont != null) {
            titleTypeface = titleFont.getStyledTypeface(2131296256, 1);
            titleTextSize = titleFont.getTextSize(14);
         } else {
            titleTextSize = 0;
            titleTypeface = null;
         }
         com.brilerel.app.models.themes.components.Color actionColor;
         FontStyle actionFont;
         if (actionTextStyle != null) {
            actionColor = actionTextStyle.getTextColor();
            actionFont = actionTextStyle.getFont();
         } else {
            actionFont = null;
            actionColor = null;
         }
         if (primaryLabelColorValue != null) {
            primaryLabelColor = primaryLabelColorValue.resolve(2131099720);
         } else {
            primaryLabelColor = 0;
         }
         if (primaryLabelFont != null) {
            primaryLabelSize = primaryLabelFont.getTextSize(14);
            primaryLabelTypeface = primaryLabelFont.getStyledTypeface(2131296256, 1);
            // Two typefaces come from one font: primaryLabelBoldTypeface goes to the primary
            // button label and primaryLabelTypeface goes to the caption.
            primaryLabelBoldTypeface = primaryLabelFont.getStyledTypeface(2131296258, 1);
         } else {
            primaryLabelBoldTypeface = null;
            primaryLabelSize = 0;
            primaryLabelTypeface = null;
         }
         secondaryButtonTextColor = secondaryButtonTextColorValue != null ? secondaryButtonTextColorValue.resolve(2131100689) : 0;
         if (secondaryButtonFont != null) {
            secondaryButtonTextSize = secondaryButtonFont.getTextSize(14);
            secondaryButtonTypeface = secondaryButtonFont.getStyledTypeface(2131296256, 1);
         } else {
            secondaryButtonTypeface = null;
            secondaryButtonTextSize = 0;
         }
         actionTextColor = actionColor != null ? actionColor.resolve(2131099720) : 0;
         if (actionFont != null) {
            actionTypeface = actionFont.getStyledTypeface(2131296256, 1);
            actionTextSize = actionFont.getTextSize(14);
         } else {
            actionTypeface = null;
            actionTextSize = 0;
         }
      } else {
         // These defaults exist only to satisfy definite assignment. When no bit is set, the
         // identical check below skips every setter.
         actionTextSize = 0;
         actionTextColor = 0;
         iconTint = 0;
         primaryLabelColor = 0;
         primaryLabelSize = 0;
         accentIconTint = 0;
         titleTypeface = null;
         descriptionTypeface = null;
         descriptionTextSize = 0;
         titleTextSize = 0;
         primaryLabelBoldTypeface = null;
         actionTypeface = null;
         descriptionTextColor = 0;
         titleTextColor = 0;
         primaryButtonColor = 0;
         secondaryButtonColor = 0;
         containerColor = 0;
         secondaryButtonTextSize = 0;
         secondaryButtonTextColor = 0;
         alternateIconTint = 0;
         secondaryButtonTypeface = null;
         primaryLabelTypeface = null;
      }
      // Uses the same condition as the computation above, so the views are touched only when fresh
      // values exist.
      if (styleChanged != 0L) {
         this.mActionLabel.setTypeface(actionTypeface);
         this.mActionLabel.setTextColor(actionTextColor);
         TextViewAdapters.setTextSize(this.mActionLabel, actionTextSize);
         this.mDescriptionLabel.setTypeface(descriptionTypeface);
         this.mDescriptionLabel.setTextColor(descriptionTextColor);
         TextViewAdapters.setTextSize(this.mDescriptionLabel, descriptionTextSize);
         ImageViewAdapters.setTint(this.mLeadingIcon, iconTint);
         this.mPrimaryButtonLabel.setTextColor(primaryLabelColor);
         TextView primaryButtonLabel = this.mPrimaryButtonLabel;
         // Converted to float once and shared by the label and the caption at 479, so both always
         // get the same size.
         float primaryLabelTextSize = primaryLabelSize;
         TextViewAdapters.setTextSize(primaryButtonLabel, primaryLabelTextSize);
         this.mPrimaryButtonLabel.setTypeface(primaryLabelBoldTypeface);
         // The left and right images reuse the leading icon's tint.
         ImageViewAdapters.setTint(this.mImageLeft, iconTint);
         ImageViewAdapters.setTint(this.mImageRight, iconTint);
         ImageViewAdapters.setTint(this.mAccentIcon, accentIconTint);
         this.mTitleLabel.setTextColor(titleTextColor);
         TextViewAdapters.setTextSize(this.mTitleLabel, titleTextSize);
         this.mTitleLabel.setTypeface(titleTypeface);
         ImageViewAdapters.setTint(this.mMiddleIcon, alternateIconTint);
         ImageViewAdapters.setTint(this.mTrailingIcon, alternateIconTint);
         this.mSecondaryButton.setTypeface(secondaryButtonTypeface);
         this.mSecondaryButton.setTextColor(secondaryButtonTextColor);
         TextViewAdapters.setTextSize(this.mSecondaryButton, secondaryButtonTextSize);
         // The caption shares the label's text colour but gets a different typeface.
         this.mPrimaryButtonCaption.setTextColor(primaryLabelColor);
         TextViewAdapters.setTextSize(this.mPrimaryButtonCaption, primaryLabelTextSize);
         this.mPrimaryButtonCaption.setTypeface(primaryLabelTypeface);
         // background tint lists need API 21
         if (getBuildSdkInt() >= 21) {
            // Below API 21 none of these backgrounds is tinted, and the values computed for them
            // are discarded.
            this.mPrimaryButton.setBackgroundTintList(ColorConverters.toColorStateList(primaryButtonColor));
            this.mContainer.setBackgroundTintList(ColorConverters.toColorStateList(containerColor));
            this.mSecondaryButton.setBackgroundTintList(ColorConverters.toColorStateList(secondaryButtonColor));
            // The alternate button takes the primary button's colour, not the secondary one.
            this.mAlternateButton.setBackgroundTintList(ColorConverters.toColorStateList(primaryButtonColor));
         }
      }
   }
}
