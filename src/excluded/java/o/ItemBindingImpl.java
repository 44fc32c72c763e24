/*
 * Binds a card layout to three inputs (content, state and theme) and pushes derived values into
 * its views only for the inputs that changed. Each setter stores its input, sets its dirty bit
 * under the object lock and requests a rebind. executeBindings then takes and clears the bits,
 * derives values and applies each group of view updates whose mask matches. The constructor pulls
 * the views out of the array built by mapBindings and ends with invalidateAll, so the first pass
 * applies every group. dirtyFlags, guarded by synchronized(this), is what links setter calls to
 * the binding pass.
 */
package o;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class ItemBindingImpl extends ItemCardBinding {
   /**
    * There are no included layouts, so mapBindings receives null for them.
    */
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray bindingIndexes = new SparseIntArray();
   /**
    * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with 8.
    */
   private long dirtyFlags = -1L;
   private final LinearLayout firstLayout;
   private final LinearLayout fifthLayout;
   private final ImageView firstIcon;
   private final TextView firstText;
   private final LinearLayout fourthLayout;
   private final TextView fourthText;
   private final ImageView thirdIcon;
   private final TextView thirdText;
   private final RelativeLayout thirdLayout;
   private final LinearLayout secondLayout;
   private final ImageView secondIcon;

   static {
      // Maps one view id to slot 15 of the bindings array, the slot the constructor casts to
      // RecyclerView.
      bindingIndexes.put(2131364608, 15);
   }

   public ItemBindingImpl(BindingComponent component, View root) {
      // Asks mapBindings for 16 slots, indexes 0 to 15, which covers the highest index the private
      // constructor reads.
      this(component, root, mapBindings(component, root, 16, includes, bindingIndexes));
   }

   private ItemBindingImpl(BindingComponent component, View root, Object[] bindings) {
      // Slots 11, 14, 3, 8 and 15 go to the superclass fields. The remaining slots from 0 to 13
      // become this class's own views below.
      super(component, root, 0, null, (TextView)bindings[11], (TextView)bindings[14], (ImageView)bindings[3], (LinearLayout)bindings[8], (RecyclerView)bindings[15]);
      // Each bound view's tag is reset to null once the view has been taken from the array.
      this.primaryButton.setTag((Object)null);
      this.secondaryButton.setTag((Object)null);
      this.headerIcon.setTag((Object)null);
      this.firstLayout = (LinearLayout)bindings[0];
      this.firstLayout.setTag((Object)null);
      this.secondLayout = (LinearLayout)bindings[1];
      this.secondLayout.setTag((Object)null);
      this.thirdLayout = (RelativeLayout)bindings[10];
      this.thirdLayout.setTag((Object)null);
      this.fourthLayout = (LinearLayout)bindings[12];
      this.fourthLayout.setTag((Object)null);
      this.firstText = (TextView)bindings[13];
      this.firstText.setTag((Object)null);
      this.firstIcon = (ImageView)bindings[2];
      this.firstIcon.setTag((Object)null);
      this.fifthLayout = (LinearLayout)bindings[4];
      this.fifthLayout.setTag((Object)null);
      this.secondIcon = (ImageView)bindings[5];
      this.secondIcon.setTag((Object)null);
      this.thirdText = (TextView)bindings[6];
      this.thirdText.setTag((Object)null);
      this.fourthText = (TextView)bindings[7];
      this.fourthText.setTag((Object)null);
      this.thirdIcon = (ImageView)bindings[9];
      this.thirdIcon.setTag((Object)null);
      this.actionLayout.setTag((Object)null);
      // Ties this binding to its root view before the first rebind is requested.
      this.setRootTag(root);
      // Sets bit 8, which every mask in executeBindings includes, so the first pass derives and
      // applies all groups.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs. The value 8 alone matches masks 9, 0xa, 0xc and 0xe, so other
         // bits would add nothing while it is set.
         this.dirtyFlags = 8L;
      }
      // The rebind is requested after the lock is released and the bits are already in place.
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // True while any bit is set, including bits a setter added since the last pass.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void setContent(CardContent content) {
      // The field is written before the bit is set under the lock, so a pass that sees bit 1 also
      // reads this content.
      this.content = content;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }
      // Notifies listeners with this property's id, then schedules a rebind.
      this.notifyPropertyChanged(18);
      super.requestRebind();
   }

   @Override
   public void setState(CardState state) {
      // Stored before bit 2 is set, for the same reason as in setContent.
      this.state = state;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(9);
      super.requestRebind();
   }

   @Override
   public void setAppTheme(AppTheme appTheme) {
      // Stored before bit 4 is set. A theme change also rebuilds the description text in the next
      // pass.
      this.appTheme = appTheme;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(36);
      super.requestRebind();
   }

   /**
    * Example: after setState alone the bits are 2. Then 2&0xa and 2&0xe are nonzero, so
    * visibilities and the description update, while 2&9 and 2&0xc are zero, so content and styling
    * stay as they were.
    */
   @Override
   public void executeBindings() {
      // dirty bits: 1 content, 2 state, 4 theme, 8 everything
      long dirtyFlags;
      synchronized(this) {
         // Copies and clears under the lock. A setter running during this pass then sets its bit
         // for the next pass instead of having it wiped.
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Fields are read once into locals so the whole pass works from one snapshot.
      CardContent content = this.content;
      CardState state = this.state;
      AppTheme appTheme = this.appTheme;
      String subtitle;
      SpannableString title;
      IconSource primaryIcon;
      IconSource secondaryIcon;
      // Mask 9 is content or everything. A null content leaves the four values null, and they are
      // still passed to the views in the last block.
      if ((dirtyFlags & 9L) != 0L && content != null) {
         title = content.getTitle();
         secondaryIcon = content.getSecondaryIcon();
         subtitle = content.getSubtitle();
         primaryIcon = content.getPrimaryIcon();
      } else {
         primaryIcon = null;
         title = null;
         secondaryIcon = null;
         subtitle = null;
      }
      int thirdLayoutBackground;
      int firstLayoutBackground;
      int primaryButtonTint;
      int secondaryButtonTint;
      int fifthLayoutTint;
      Typeface fourthTextTypeface;
      int thirdIconTint;
      Typeface thirdTextTypeface;
      int secondaryButtonTextSize;
      Typeface primaryButtonTypeface;
      int fourthLayoutVisibility;
      SpannableStringBuilder description;
      int thirdLayoutVisibility;
      int primaryButtonVisibility;
      int fourthTextSize;
      int secondaryButtonTextColor;
      int secondLayoutBackground;
      int fourthTextColor;
      int primaryButtonTextSize;
      Typeface secondaryButtonTypeface;
      int actionLayoutTint;
      int thirdTextSize;
      int firstTextSize;
      int thirdTextColor;
      int firstTextColor;
      Typeface firstTextTypeface;
      int primaryButtonTextColor;
      int headerIconTint;
      // Mask 0xe covers state, theme or everything, and it is the only place where the description
      // and the state and theme values are derived.
      if ((dirtyFlags & 0xeL) != 0L) {
         // Mask 0xa is state or everything.
         long stateFlags = dirtyFlags & 0xaL;
         // 8 is View.GONE, so the footer row stays hidden unless footerVisible sets it to 0
         // (View.VISIBLE).
         thirdLayoutVisibility = 8;
         if (stateFlags != 0L) {
            boolean detailVisible;
            boolean footerVisible;
            // A null state counts as both flags false, which hides the detail row and the footer
            // and shows the primary button.
            if (state != null) {
               detailVisible = state.isDetailVisible();
               footerVisible = state.isFooterVisible();
            } else {
               detailVisible = false;
               footerVisible = false;
            }
            if (stateFlags != 0L) {
               long updatedFlags;
               long visibilityFlag;
               if (detailVisible) {
                  updatedFlags = dirtyFlags | 0x80L;
                  visibilityFlag = 512L;
               } else {
                  updatedFlags = dirtyFlags | 0x40L;
                  visibilityFlag = 256L;
               }
               dirtyFlags = updatedFlags | visibilityFlag;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
               dirtyFlags |= footerVisible ? 32L : 16L;
            }
            // Example: detailVisible true gives fourthLayout 0 (VISIBLE) and primaryButton 8
            // (GONE). False gives the reverse.
            fourthLayoutVisibility = detailVisible ? 0 : 8;
            primaryButtonVisibility = detailVisible ? 8 : 0;
            if (footerVisible) {
               thirdLayoutVisibility = 0;
            }
         } else {
            // Reached when only the theme bit is set. These zeros are never applied, because the
            // visibility block needs mask 0xa and these bits do not include it.
            fourthLayoutVisibility = 0;
            thirdLayoutVisibility = 0;
            primaryButtonVisibility = 0;
         }
         // Mask 0xc is theme or everything. Each step below reads one level deeper into the theme
         // and falls back to null or 0 when a level is missing, so a null appTheme yields all
         // zeros and nulls.
         if ((dirtyFlags & 0xcL) != 0L) {
            BodyStyle bodyStyle;
            Color themeColor;
            HeaderStyle headerStyle;
            if (appTheme != null) {
               themeColor = appTheme.getBackgroundColor();
               headerStyle = appTheme.getHeaderStyle();
               bodyStyle = appTheme.getBodyStyle();
            } else {
               themeColor = null;
               headerStyle = null;
               bodyStyle = null;
            }
            if (themeColor != null) {
               // Every resolve call below gets its own constant argument, and a missing Color
               // gives 0 without calling resolve.
               firstLayoutBackground = themeColor.resolve(2131100602);
            } else {
               firstLayoutBackground = 0;
            }
            ButtonViewStyle primaryButtonStyle;
            Color headerColor;
            ButtonViewStyle secondaryButtonStyle;
            TextViewStyle descriptionStyle;
            if (headerStyle != null) {
               primaryButtonStyle = headerStyle.getPrimaryButtonStyle();
               headerColor = headerStyle.getBackgroundColor();
               secondaryButtonStyle = headerStyle.getSecondaryButtonStyle();
               descriptionStyle = headerStyle.getDescriptionStyle();
            } else {
               descriptionStyle = null;
               primaryButtonStyle = null;
               headerColor = null;
               secondaryButtonStyle = null;
            }
            ActionStyle actionStyle;
            Color bodyColor;
            ContentStyle contentStyle;
            // Body style feeds the second layout background, the content styles and the action
            // style, whose button image tints headerIcon.
            if (bodyStyle != null) {
               bodyColor = bodyStyle.getBackgroundColor();
               contentStyle = bodyStyle.getContentStyle();
               actionStyle = bodyStyle.getActionStyle();
            } else {
               bodyColor = null;
               contentStyle = null;
               actionStyle = null;
            }
            TextViewStyle primaryButtonTextStyle;
            Color primaryButtonColor;
            if (primaryButtonStyle != null) {
               primaryButtonColor = primaryButtonStyle.getBackgroundColor();
               primaryButtonTextStyle = primaryButtonStyle.getTextStyle();
            } else {
               primaryButtonColor = null;
               primaryButtonTextStyle = null;
            }
            if (headerColor != null) {
               thirdLayoutBackground = headerColor.resolve(2131100607);
            } else {
               thirdLayoutBackground = 0;
            }
            Color secondaryButtonColor;
            TextViewStyle secondaryButtonTextStyle;
            if (secondaryButtonStyle != null) {
               secondaryButtonColor = secondaryButtonStyle.getBackgroundColor();
               secondaryButtonTextStyle = secondaryButtonStyle.getTextStyle();
            } else {
               secondaryButtonColor = null;
               secondaryButtonTextStyle = null;
            }
            Color descriptionColor;
            FontStyle descriptionFont;
            if (descriptionStyle != null) {
               descriptionFont = descriptionStyle.getFont();
               descriptionColor = descriptionStyle.getTextColor();
            } else {
               descriptionFont = null;
               descriptionColor = null;
            }
            if (bodyColor != null) {
               secondLayoutBackground = bodyColor.resolve(2131100609);
            } else {
               secondLayoutBackground = 0;
            }
            TextViewStyle titleTypefaceStyle;
            TextViewStyle titleStyle;
            TextViewStyle subtitleStyle;
            ButtonViewStyle actionButtonStyle;
            Color iconBackgroundColor;
            if (contentStyle != null) {
               titleTypefaceStyle = contentStyle.getTitleTypefaceStyle();
               titleStyle = contentStyle.getTitleStyle();
               subtitleStyle = contentStyle.getSubtitleStyle();
               iconBackgroundColor = contentStyle.getIconBackgroundColor();
               actionButtonStyle = contentStyle.getActionButtonStyle();
            } else {
               iconBackgroundColor = null;
               actionButtonStyle = null;
               titleTypefaceStyle = null;
               titleStyle = null;
               subtitleStyle = null;
            }
            ButtonViewStyle headerButtonStyle;
            if (actionStyle != null) {
               headerButtonStyle = actionStyle.getButtonStyle();
            } else {
               headerButtonStyle = null;
            }
            if (primaryButtonColor != null) {
               primaryButtonTint = primaryButtonColor.resolve(2131100603);
            } else {
               primaryButtonTint = 0;
            }
            Color primaryButtonLabelColor;
            FontStyle primaryButtonFont;
            if (primaryButtonTextStyle != null) {
               primaryButtonLabelColor = primaryButtonTextStyle.getTextColor();
               primaryButtonFont = primaryButtonTextStyle.getFont();
            } else {
               primaryButtonLabelColor = null;
               primaryButtonFont = null;
            }
            if (secondaryButtonColor != null) {
               secondaryButtonTint = secondaryButtonColor.resolve(2131100605);
            } else {
               secondaryButtonTint = 0;
            }
            FontStyle secondaryButtonFont;
            Color secondaryButtonLabelColor;
            if (secondaryButtonTextStyle != null) {
               secondaryButtonFont = secondaryButtonTextStyle.getFont();
               secondaryButtonLabelColor = secondaryButtonTextStyle.getTextColor();
            } else {
               secondaryButtonFont = null;
               secondaryButtonLabelColor = null;
            }
            if (descriptionFont != null) {
               // The description text, firstText, takes typeface, size and color from the header's
               // description style.
               firstTextTypeface = descriptionFont.resolveTypeface(2131296256, 0);
               firstTextSize = descriptionFont.getTextSize(20);
            } else {
               firstTextSize = 0;
               firstTextTypeface = null;
            }
            if (descriptionColor != null) {
               firstTextColor = descriptionColor.resolve(2131099972);
            } else {
               firstTextColor = 0;
            }
            FontStyle titleTypefaceFont;
            if (titleTypefaceStyle != null) {
               titleTypefaceFont = titleTypefaceStyle.getFont();
            } else {
               titleTypefaceFont = null;
            }
            FontStyle titleFont;
            Color titleColor;
            if (titleStyle != null) {
               titleFont = titleStyle.getFont();
               titleColor = titleStyle.getTextColor();
            } else {
               titleFont = null;
               titleColor = null;
            }
            Color subtitleColor;
            FontStyle subtitleFont;
            if (subtitleStyle != null) {
               subtitleColor = subtitleStyle.getTextColor();
               subtitleFont = subtitleStyle.getFont();
            } else {
               subtitleColor = null;
               subtitleFont = null;
            }
            if (iconBackgroundColor != null) {
               fifthLayoutTint = iconBackgroundColor.resolve(2131100618);
            } else {
               fifthLayoutTint = 0;
            }
            Color actionButtonColor;
            ImageStyle actionImageStyle;
            if (actionButtonStyle != null) {
               actionButtonColor = actionButtonStyle.getBackgroundColor();
               actionImageStyle = actionButtonStyle.getImageStyle();
            } else {
               actionButtonColor = null;
               actionImageStyle = null;
            }
            ImageStyle headerButtonImageStyle;
            if (headerButtonStyle != null) {
               headerButtonImageStyle = headerButtonStyle.getImageStyle();
            } else {
               headerButtonImageStyle = null;
            }
            if (primaryButtonLabelColor != null) {
               primaryButtonTextColor = primaryButtonLabelColor.resolve(2131100604);
            } else {
               primaryButtonTextColor = 0;
            }
            if (primaryButtonFont != null) {
               primaryButtonTextSize = primaryButtonFont.getTextSize(20);
               // Button typefaces come from getTypeface, while the text views use resolveTypeface
               // with a second argument of 0.
               primaryButtonTypeface = primaryButtonFont.getTypeface(2131296256);
            } else {
               primaryButtonTypeface = null;
               primaryButtonTextSize = 0;
            }
            if (secondaryButtonFont != null) {
               secondaryButtonTypeface = secondaryButtonFont.getTypeface(2131296256);
               secondaryButtonTextSize = secondaryButtonFont.getTextSize(14);
            } else {
               secondaryButtonTextSize = 0;
               secondaryButtonTypeface = null;
            }
            if (secondaryButtonLabelColor != null) {
               secondaryButtonTextColor = secondaryButtonLabelColor.resolve(2131100606);
            } else {
               secondaryButtonTextColor = 0;
            }
            // The title's typeface comes from titleTypefaceStyle, while its size and color come
            // from titleStyle. Changing one style leaves the other's values alone.
            thirdTextTypeface = titleTypefaceFont != null ? titleTypefaceFont.resolveTypeface(2131296256, 0) : null;
            if (titleFont != null) {
               thirdTextSize = titleFont.getTextSize(20);
            } else {
               thirdTextSize = 0;
            }
            if (titleColor != null) {
               thirdTextColor = titleColor.resolve(2131100632);
            } else {
               thirdTextColor = 0;
            }
            if (subtitleColor != null) {
               fourthTextColor = subtitleColor.resolve(2131100631);
            } else {
               fourthTextColor = 0;
            }
            if (subtitleFont != null) {
               fourthTextTypeface = subtitleFont.resolveTypeface(2131296256, 0);
               fourthTextSize = subtitleFont.getTextSize(14);
            } else {
               fourthTextSize = 0;
               fourthTextTypeface = null;
            }
            // actionLayout and thirdIcon both read contentStyle's action button style: its
            // background tints the layout and its image style tints the icon.
            actionLayoutTint = actionButtonColor != null ? actionButtonColor.resolve(2131100621) : 0;
            Color actionImageColor;
            if (actionImageStyle != null) {
               actionImageColor = actionImageStyle.getTintColor();
            } else {
               actionImageColor = null;
            }
            Color headerButtonImageColor;
            if (headerButtonImageStyle != null) {
               headerButtonImageColor = headerButtonImageStyle.getTintColor();
            } else {
               headerButtonImageColor = null;
            }
            if (actionImageColor != null) {
               thirdIconTint = actionImageColor.resolve(2131100622);
            } else {
               thirdIconTint = 0;
            }
            // The headerIcon tint is taken from the body's action style, not from the header
            // style.
            headerIconTint = headerButtonImageColor != null ? headerButtonImageColor.resolve(2131100608) : 0;
         } else {
            // Only state changed here. These style values are zeroed but never applied, because
            // the apply block needs mask 0xc.
            headerIconTint = 0;
            fourthTextTypeface = null;
            actionLayoutTint = 0;
            thirdIconTint = 0;
            thirdTextTypeface = null;
            thirdTextSize = 0;
            firstTextSize = 0;
            secondaryButtonTextSize = 0;
            thirdTextColor = 0;
            primaryButtonTypeface = null;
            fourthTextSize = 0;
            thirdLayoutBackground = 0;
            fifthLayoutTint = 0;
            firstLayoutBackground = 0;
            secondaryButtonTextColor = 0;
            firstTextColor = 0;
            secondLayoutBackground = 0;
            primaryButtonTint = 0;
            secondaryButtonTint = 0;
            firstTextTypeface = null;
            fourthTextColor = 0;
            primaryButtonTextSize = 0;
            primaryButtonTextColor = 0;
            secondaryButtonTypeface = null;
         }
         // Rebuilt whenever state, theme or everything is dirty, since it takes both state and
         // appTheme. A null state gives null text.
         description = state != null ? state.buildDescription(getRoot().getContext(), appTheme) : null;
      } else {
         // Only content, or nothing, is dirty. None of these defaults are applied, because every
         // block that reads them needs a bit from 0xe.
         thirdTextSize = 0;
         primaryButtonTextColor = 0;
         primaryButtonTextSize = 0;
         secondaryButtonTypeface = null;
         secondaryButtonTextColor = 0;
         secondaryButtonTextSize = 0;
         headerIconTint = 0;
         firstTextTypeface = null;
         primaryButtonTypeface = null;
         thirdTextColor = 0;
         firstTextColor = 0;
         firstTextSize = 0;
         thirdTextTypeface = null;
         actionLayoutTint = 0;
         thirdLayoutBackground = 0;
         fifthLayoutTint = 0;
         firstLayoutBackground = 0;
         secondLayoutBackground = 0;
         primaryButtonTint = 0;
         secondaryButtonTint = 0;
         fourthTextTypeface = null;
         fourthTextColor = 0;
         fourthTextSize = 0;
         thirdIconTint = 0;
         thirdLayoutVisibility = 0;
         primaryButtonVisibility = 0;
         fourthLayoutVisibility = 0;
         description = null;
      }
      // Applies theme values. A null theme still pushes zeros and null typefaces, replacing the
      // earlier styling.
      if ((dirtyFlags & 0xcL) != 0L) {
         TypefaceAdapter.setTypeface(this.primaryButton, primaryButtonTypeface);
         this.primaryButton.setTextColor(primaryButtonTextColor);
         TextViewAdapter.setTextSize(this.primaryButton, primaryButtonTextSize);
         TypefaceAdapter.setTypeface(this.secondaryButton, secondaryButtonTypeface);
         this.secondaryButton.setTextColor(secondaryButtonTextColor);
         TextViewAdapter.setTextSize(this.secondaryButton, secondaryButtonTextSize);
         ImageViewAdapter.setTint(this.headerIcon, headerIconTint);
         BackgroundAdapter.setBackground(this.firstLayout, ColorConverters.toDrawable(firstLayoutBackground));
         BackgroundAdapter.setBackground(this.secondLayout, ColorConverters.toDrawable(secondLayoutBackground));
         BackgroundAdapter.setBackground(this.thirdLayout, ColorConverters.toDrawable(thirdLayoutBackground));
         TypefaceAdapter.setTypeface(this.firstText, firstTextTypeface);
         this.firstText.setTextColor(firstTextColor);
         TextViewAdapter.setTextSize(this.firstText, firstTextSize);
         TypefaceAdapter.setTypeface(this.thirdText, thirdTextTypeface);
         this.thirdText.setTextColor(thirdTextColor);
         TextViewAdapter.setTextSize(this.thirdText, thirdTextSize);
         TypefaceAdapter.setTypeface(this.fourthText, fourthTextTypeface);
         this.fourthText.setTextColor(fourthTextColor);
         TextViewAdapter.setTextSize(this.fourthText, fourthTextSize);
         ImageViewAdapter.setTint(this.thirdIcon, thirdIconTint);
         // setBackgroundTintList exists from API 21 onward, so on older builds the four tints are
         // skipped while the rest of the styling is still applied.
         if (getBuildSdkInt() >= 21) {
            this.primaryButton.setBackgroundTintList(ColorConverters.toColorStateList(primaryButtonTint));
            this.secondaryButton.setBackgroundTintList(ColorConverters.toColorStateList(secondaryButtonTint));
            this.fifthLayout.setBackgroundTintList(ColorConverters.toColorStateList(fifthLayoutTint));
            this.actionLayout.setBackgroundTintList(ColorConverters.toColorStateList(actionLayoutTint));
         }
      }

      // Applied only under state or everything, the same condition under which the values were
      // computed from state.
      if ((dirtyFlags & 0xaL) != 0L) {
         this.primaryButton.setVisibility(primaryButtonVisibility);
         this.thirdLayout.setVisibility(thirdLayoutVisibility);
         this.fourthLayout.setVisibility(fourthLayoutVisibility);
      }

      // The description is rewritten on a state-only or a theme-only change, because it depends on
      // both.
      if ((dirtyFlags & 0xeL) != 0L) {
         TextViewAdapter.setText(this.firstText, description);
      }

      // Content views update only under mask 9, so a theme change alone leaves the title, subtitle
      // and icons untouched.
      if ((dirtyFlags & 9L) != 0L) {
         ImageViewAdapter.setIcon(this.firstIcon, primaryIcon);
         ImageViewAdapter.setSecondaryIcon(this.secondIcon, secondaryIcon);
         TextViewAdapter.setText(this.thirdText, title);
         TextViewAdapter.setText(this.fourthText, subtitle);
      }

   }
}
