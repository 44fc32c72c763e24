/*
 * Binds a Theme object to a fixed set of views in one layout. It turns the theme's nested colors,
 * text styles and fonts into text colors, typefaces, text sizes, image tints and background tints.
 * The constructor pulls 36 views out of the inflated hierarchy, hands most of them to the base
 * class, keeps three itself, and then marks everything dirty. setTheme stores the theme, sets a
 * dirty bit and requests a rebind. executeBindings later snapshots and clears the dirty bits under
 * the object lock and, if either bit was set, walks the theme tree and pushes every derived value
 * onto its views; a null anywhere in the tree yields a zero or null view value instead of an
 * exception.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;
import com.brilerel.app.views.RotateAnimationView;

/**
 * Holds the dirty-flag state and three view references. The other view fields, and mTheme, are
 * used through this but not declared here, so they are inherited from BaseBinding.
 */
public class ThemeBinding extends BaseBinding {

  /**
   * This layout has no included sub-layouts, so mapBindings gets null for the include table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 28 to 35 of the array that mapBindings fills. Slots 0 to 27 are not
   * listed in this table.
   */
  private static final SparseIntArray sViewsWithIds;
  // Bit 0: theme changed, bit 1: full rebind requested.
  private long mDirtyFlags;
  /**
   * Root view of the layout, in slot 0. The base class does not expose it, so it is kept here so
   * executeBindings can tint its background with the theme background color.
   */
  private final LinearLayout mboundView0;
  /**
   * Slot 10 text view. It takes its typeface, color and size from the button section's container
   * text style.
   */
  private final TextView mboundView10;
  /**
   * Slot 13 image, tinted with the theme section's icon color.
   */
  private final ImageView mboundView13;

  static {
    // There are eight entries, one for each of slots 28 through 35, which together with the lower
    // slots matches the array length of 36 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365392, 28);
    sViewsWithIds.put(2131364313, 29);
    sViewsWithIds.put(2131363269, 30);
    sViewsWithIds.put(2131364320, 31);
    sViewsWithIds.put(2131363527, 32);
    sViewsWithIds.put(2131364404, 33);
    sViewsWithIds.put(2131363512, 34);
    sViewsWithIds.put(2131363513, 35);
  }

  /**
   * mapBindings fills a 36-element array from the inflated view, and the private constructor then
   * casts each slot to its view type.
   */
  public ThemeBinding(DataBindingComponent inflater, View view) {
    this(inflater, view,
        mapBindings(inflater, view, 36, sIncludes,
        sViewsWithIds));
  }

  /**
   * Each os index must hold a view of the type it is cast to; if the layout moves a view to
   * another slot, this cast throws ClassCastException. Slots from the id table end up here too:
   * slot 33 becomes the RecyclerView and slot 28 the final plain View argument.
   */
  private ThemeBinding(DataBindingComponent inflater, View view, Object[] os) {
    super(inflater, view, 0, (Button) os[24], (Button) os[26], (Button) os[21], (Button) os[22], (Button) os[23],
            (Button) os[25], (Button) os[27], (ProgressBar) os[8], (ProgressBar) os[11], (ProgressBar) os[20],
            (ImageView) os[7], (ImageView) os[30], (ImageView) os[2], (ImageView) os[3], (LinearLayout) os[12],
            (LinearLayout) os[34], (LinearLayout) os[35], (LinearLayout) os[9], (LinearLayout) os[32],
            (ImageView) os[16], (ImageView) os[17], (ImageButton) os[18], (ImageButton) os[19],
            (RelativeLayout) os[29], (RelativeLayout) os[31], (RelativeLayout) os[1], (RotateAnimationView) os[6],
            (RecyclerView) os[33], (TextView) os[14], (TextView) os[5], (TextView) os[4], (TextView) os[15],
            (View) os[28]);
    // -1 has every bit set. invalidateAll at the end of the constructor overwrites it with 2, so
    // the first executeBindings still sees a nonzero mask. That pass applies the theme even if
    // setTheme is never called, and with a null theme every view gets zero or null values.
    this.mDirtyFlags = -1;
    // Every view that executeBindings writes to has its tag cleared here, including the three kept
    // in this class. The other slot views keep whatever tag the layout gave them.
    this.firstActionButton.setTag(null);
    this.secondActionButton.setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.sectionButton.setTag(null);
    this.firstOptionButton.setTag(null);
    this.secondOptionButton.setTag(null);
    this.firstProgressBar.setTag(null);
    this.secondProgressBar.setTag(null);
    this.thirdProgressBar.setTag(null);
    this.statusImage.setTag(null);
    this.headerStartImage.setTag(null);
    this.headerEndImage.setTag(null);
    this.sectionLayout.setTag(null);
    this.buttonSectionLayout.setTag(null);
    this.firstImage.setTag(null);
    this.secondImage.setTag(null);
    this.mboundView0 = (LinearLayout) os[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (TextView) os[10];
    this.mboundView10.setTag(null);
    this.mboundView13 = (ImageView) os[13];
    this.mboundView13.setTag(null);
    this.firstImageButton.setTag(null);
    this.secondImageButton.setTag(null);
    this.contentLayout.setTag(null);
    this.rotateAnimationView.setTag(null);
    this.sectionTitleText.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.sectionSubtitleText.setTag(null);
    // Stores this binding on the root view, so the binding can be looked up from that view later.
    setRootTag(view);
    // Must come last, because the binding pass it schedules reads every view field assigned above.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2;
    }

    // Called after the lock is released, so the rebind request does not run while this object is
    // locked.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  @Override
  public void setTheme(Theme theme) {
    this.mTheme = theme;
    synchronized(this) {
      this.mDirtyFlags |= 1L;
    }

    // Reports a change of bindable property 36 to observers before the rebind is queued.
    this.notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot-and-clear under the lock. A setTheme or invalidateAll arriving after this point
    // sets new bits and requests another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Read once into a local, so every value in this pass comes from the same theme even if
    // setTheme runs meanwhile.
    Theme theme = this.mTheme;

    // These defaults stand for any missing link in the theme tree: a null typeface and 0 for
    // colors and sizes. The apply phase still writes them to the views, and a color of 0 is fully
    // transparent in Android's ARGB ints.
    Typeface actionButtonTypeface = null;
    int actionButtonTextColorValue = 0;
    int actionButtonTextSize = 0;
    Typeface primaryButtonTypeface = null;
    int primaryButtonTextColorValue = 0;
    int primaryButtonTextSize = 0;
    int primaryButtonBackgroundColorValue = 0;
    Typeface secondaryButtonTypeface = null;
    int secondaryButtonTextColorValue = 0;
    int secondaryButtonTextSize = 0;
    int secondaryButtonBackgroundColorValue = 0;
    Typeface sectionButtonTypeface = null;
    int sectionButtonTextColorValue = 0;
    int sectionButtonBackgroundColorValue = 0;
    Typeface optionButtonTypeface = null;
    int optionButtonTextColorValue = 0;
    int optionButtonTextSize = 0;
    int optionButtonBackgroundColorValue = 0;
    int statusImageColorValue = 0;
    int headerStartImageColorValue = 0;
    int headerEndImageColorValue = 0;
    int imageColorValue = 0;
    Typeface containerTypeface = null;
    int containerTextColorValue = 0;
    int containerTextSize = 0;
    int containerButtonTextSize = 0;
    int containerBackgroundColorValue = 0;
    int sectionIconColorValue = 0;
    int imageButtonColorValue = 0;
    int animationColorValue = 0;
    Typeface sectionTitleTypeface = null;
    int sectionTitleTextColorValue = 0;
    int sectionTitleTextSize = 0;
    Typeface titleTypeface = null;
    int titleTextColorValue = 0;
    int titleTextSize = 0;
    Typeface subtitleTypeface = null;
    int subtitleTextColorValue = 0;
    int subtitleTextSize = 0;
    Typeface sectionSubtitleTypeface = null;
    int sectionSubtitleTextColorValue = 0;
    int sectionSubtitleTextSize = 0;
    int progressColorValue = 0;
    int sectionBackgroundColorValue = 0;
    int backgroundColorValue = 0;

    // Mask 3 covers both bits, so setTheme (1), invalidateAll (2) and the constructor's -1 all
    // pass it. A call made while the flags are 0 skips both blocks and leaves the views as they
    // are.
    if ((dirtyFlags & 3L) != 0L) {
      // Level one of the walk: each top-level style or color of the theme. If the theme is null,
      // all of these stay null and every later level is skipped.
      Color imageColor = null;
      ThemeSection section = null;
      TextViewStyle titleStyle = null;
      ImageStyle progressStyle = null;
      Color statusImageColor = null;
      Color backgroundColor = null;
      Color animationColor = null;
      ButtonViewStyle primaryButtonStyle = null;
      ButtonViewStyle actionButtonStyle = null;
      Color headerStartImageColor = null;
      ButtonViewStyle secondaryButtonStyle = null;
      ButtonStyleSection buttonSection = null;
      Color imageButtonColor = null;
      ButtonViewStyle optionButtonStyle = null;
      Color headerEndImageColor = null;
      TextViewStyle subtitleStyle = null;
      if (theme != null) {
        imageColor = theme.getImageColor();
        section = theme.getSection();
        titleStyle = theme.getTitleStyle();
        progressStyle = theme.getProgressStyle();
        statusImageColor = theme.getStatusImageColor();
        backgroundColor = theme.getBackgroundColor();
        animationColor = theme.getAnimationColor();
        primaryButtonStyle = theme.getPrimaryButtonStyle();
        actionButtonStyle = theme.getActionButtonStyle();
        headerStartImageColor = theme.getHeaderStartImageColor();
        secondaryButtonStyle = theme.getSecondaryButtonStyle();
        buttonSection = theme.getButtonSection();
        imageButtonColor = theme.getImageButtonColor();
        optionButtonStyle = theme.getOptionButtonStyle();
        headerEndImageColor = theme.getHeaderEndImageColor();
        subtitleStyle = theme.getSubtitleStyle();
      }
      if (imageColor != null) {
        // Each Color is resolved through getColor with a constant chosen per slot. The constants
        // differ from slot to slot, and what getColor does with them lies in Color, not here.
        imageColorValue = imageColor.getColor(2131099777);
      }

      // The section's four children. A null section leaves the section title, subtitle, icon tint
      // and section background at their defaults.
      Color sectionIconColor = null;
      TextViewStyle sectionTitleStyle = null;
      TextViewStyle sectionSubtitleStyle = null;
      Color sectionBackgroundColor = null;
      if (section != null) {
        sectionIconColor = section.getIconColor();
        sectionTitleStyle = section.getTitleStyle();
        sectionSubtitleStyle = section.getSubtitleStyle();
        sectionBackgroundColor = section.getBackgroundColor();
      }

      Color titleTextColor = null;
      TextViewStyleTarget titleFont = null;
      // Each TextViewStyle splits into a font and a text color, and each half is checked for null
      // on its own. For example, a title style with a font but no color gives a title size and
      // typeface but a title color of 0.
      if (titleStyle != null) {
        titleTextColor = titleStyle.getTextColor();
        titleFont = titleStyle.getFontStyle();
      }

      Color progressColor = null;
      if (progressStyle != null) {
        progressColor = progressStyle.getTintColor();
      }
      if (statusImageColor != null) {
        statusImageColorValue = statusImageColor.getColor(2131100682);
      }
      if (backgroundColor != null) {
        backgroundColorValue = backgroundColor.getColor(2131100682);
      }
      if (animationColor != null) {
        animationColorValue = animationColor.getColor(2131099771);
      }

      TextViewStyle primaryButtonTextStyle = null;
      Color primaryButtonBackgroundColor = null;
      if (primaryButtonStyle != null) {
        primaryButtonTextStyle = primaryButtonStyle.getTextStyle();
        primaryButtonBackgroundColor = primaryButtonStyle.getBackgroundColor();
      }

      TextViewStyle actionButtonTextStyle = null;
      if (actionButtonStyle != null) {
        actionButtonTextStyle = actionButtonStyle.getTextStyle();
      }
      if (headerStartImageColor != null) {
        headerStartImageColorValue = headerStartImageColor.getColor(2131099838);
      }

      TextViewStyle secondaryButtonTextStyle = null;
      Color secondaryButtonBackgroundColor = null;
      if (secondaryButtonStyle != null) {
        secondaryButtonTextStyle = secondaryButtonStyle.getTextStyle();
        secondaryButtonBackgroundColor = secondaryButtonStyle.getBackgroundColor();
      }

      // The button section splits into the section button's own style and a container style. The
      // container style later drives the slot 10 text, the section button's text size and the
      // buttonSectionLayout tint.
      ButtonViewStyle sectionButtonStyle = null;
      ButtonViewStyle containerStyle = null;
      if (buttonSection != null) {
        sectionButtonStyle = buttonSection.getButtonStyle();
        containerStyle = buttonSection.getContainerStyle();
      }
      if (imageButtonColor != null) {
        imageButtonColorValue = imageButtonColor.getColor(2131099720);
      }

      TextViewStyle optionButtonTextStyle = null;
      Color optionButtonBackgroundColor = null;
      if (optionButtonStyle != null) {
        optionButtonTextStyle = optionButtonStyle.getTextStyle();
        optionButtonBackgroundColor = optionButtonStyle.getBackgroundColor();
      }
      if (headerEndImageColor != null) {
        headerEndImageColorValue = headerEndImageColor.getColor(2131100563);
      }

      TextViewStyleTarget subtitleFont = null;
      Color subtitleTextColor = null;
      if (subtitleStyle != null) {
        subtitleFont = subtitleStyle.getFontStyle();
        subtitleTextColor = subtitleStyle.getTextColor();
      }
      if (sectionIconColor != null) {
        sectionIconColorValue = sectionIconColor.getColor(2131099720);
      }

      TextViewStyleTarget sectionTitleFont = null;
      Color sectionTitleTextColor = null;
      if (sectionTitleStyle != null) {
        sectionTitleFont = sectionTitleStyle.getFontStyle();
        sectionTitleTextColor = sectionTitleStyle.getTextColor();
      }

      TextViewStyleTarget sectionSubtitleFont = null;
      Color sectionSubtitleTextColor = null;
      if (sectionSubtitleStyle != null) {
        sectionSubtitleFont = sectionSubtitleStyle.getFontStyle();
        sectionSubtitleTextColor = sectionSubtitleStyle.getTextColor();
      }
      if (sectionBackgroundColor != null) {
        sectionBackgroundColorValue = sectionBackgroundColor.getColor(2131100034);
      }
      if (titleTextColor != null) {
        titleTextColorValue = titleTextColor.getColor(2131099725);
      }
      // Each font is asked for a size through getTextSize with one argument, and for a typeface
      // through getTypeface with two. The title passes 15 for its size.
      if (titleFont != null) {
        titleTextSize = titleFont.getTextSize(15);
        titleTypeface = titleFont.getTypeface(2131296256, 0);
      }
      if (progressColor != null) {
        progressColorValue = progressColor.getColor(2131099737);
      }

      TextViewStyleTarget primaryButtonFont = null;
      Color primaryButtonTextColor = null;
      if (primaryButtonTextStyle != null) {
        primaryButtonFont = primaryButtonTextStyle.getFontStyle();
        primaryButtonTextColor = primaryButtonTextStyle.getTextColor();
      }
      if (primaryButtonBackgroundColor != null) {
        primaryButtonBackgroundColorValue = primaryButtonBackgroundColor.getColor(2131099925);
      }

      Color actionButtonTextColor = null;
      TextViewStyleTarget actionButtonFont = null;
      if (actionButtonTextStyle != null) {
        actionButtonTextColor = actionButtonTextStyle.getTextColor();
        actionButtonFont = actionButtonTextStyle.getFontStyle();
      }

      Color secondaryButtonTextColor = null;
      TextViewStyleTarget secondaryButtonFont = null;
      if (secondaryButtonTextStyle != null) {
        secondaryButtonFont = secondaryButtonTextStyle.getFontStyle();
        secondaryButtonTextColor = secondaryButtonTextStyle.getTextColor();
      }
      if (secondaryButtonBackgroundColor != null) {
        secondaryButtonBackgroundColorValue = secondaryButtonBackgroundColor.getColor(2131099744);
      }

      TextViewStyle sectionButtonTextStyle = null;
      Color sectionButtonBackgroundColor = null;
      if (sectionButtonStyle != null) {
        sectionButtonBackgroundColor = sectionButtonStyle.getBackgroundColor();
        sectionButtonTextStyle = sectionButtonStyle.getTextStyle();
      }

      TextViewStyle containerTextStyle = null;
      Color containerBackgroundColor = null;
      if (containerStyle != null) {
        containerBackgroundColor = containerStyle.getBackgroundColor();
        containerTextStyle = containerStyle.getTextStyle();
      }

      Color optionButtonTextColor = null;
      TextViewStyleTarget optionButtonFont = null;
      if (optionButtonTextStyle != null) {
        optionButtonTextColor = optionButtonTextStyle.getTextColor();
        optionButtonFont = optionButtonTextStyle.getFontStyle();
      }
      if (optionButtonBackgroundColor != null) {
        optionButtonBackgroundColorValue = optionButtonBackgroundColor.getColor(2131100670);
      }
      // The subtitle passes 16 to getTextSize, while the section title and section subtitle below
      // pass 14 and 12.
      if (subtitleFont != null) {
        subtitleTypeface = subtitleFont.getTypeface(2131296256, 1);
        subtitleTextSize = subtitleFont.getTextSize(16);
      }
      if (subtitleTextColor != null) {
        subtitleTextColorValue = subtitleTextColor.getColor(2131099712);
      }
      if (sectionTitleFont != null) {
        sectionTitleTextSize = sectionTitleFont.getTextSize(14);
        sectionTitleTypeface = sectionTitleFont.getTypeface(2131296257, 0);
      }
      if (sectionTitleTextColor != null) {
        sectionTitleTextColorValue = sectionTitleTextColor.getColor(2131099712);
      }
      if (sectionSubtitleFont != null) {
        sectionSubtitleTextSize = sectionSubtitleFont.getTextSize(12);
        sectionSubtitleTypeface = sectionSubtitleFont.getTypeface(2131296258, 1);
      }
      if (sectionSubtitleTextColor != null) {
        sectionSubtitleTextColorValue = sectionSubtitleTextColor.getColor(2131099972);
      }
      if (primaryButtonFont != null) {
        primaryButtonTextSize = primaryButtonFont.getTextSize(16);
        primaryButtonTypeface = primaryButtonFont.getTypeface(2131296257, 0);
      }
      // Same result as the if form used elsewhere. Trace: a theme whose primary button style
      // returns a null text style leaves the font and color null, giving typeface null, size 0 and
      // text color 0, while the primary button background is still taken from getBackgroundColor.
      primaryButtonTextColorValue = primaryButtonTextColor != null ? primaryButtonTextColor.getColor(2131100682) : 0;
      if (actionButtonTextColor != null) {
        actionButtonTextColorValue = actionButtonTextColor.getColor(2131099744);
      }
      if (actionButtonFont != null) {
        actionButtonTextSize = actionButtonFont.getTextSize(16);
        actionButtonTypeface = actionButtonFont.getTypeface(2131296257, 0);
      }
      if (secondaryButtonFont != null) {
        secondaryButtonTypeface = secondaryButtonFont.getTypeface(2131296257, 0);
        secondaryButtonTextSize = secondaryButtonFont.getTextSize(16);
      }
      if (secondaryButtonTextColor != null) {
        secondaryButtonTextColorValue = secondaryButtonTextColor.getColor(2131100682);
      }
      if (sectionButtonBackgroundColor != null) {
        sectionButtonBackgroundColorValue = sectionButtonBackgroundColor.getColor(2131099744);
      }

      TextViewStyleTarget sectionButtonFont = null;
      Color sectionButtonTextColor = null;
      if (sectionButtonTextStyle != null) {
        sectionButtonFont = sectionButtonTextStyle.getFontStyle();
        sectionButtonTextColor = sectionButtonTextStyle.getTextColor();
      }
      if (containerBackgroundColor != null) {
        containerBackgroundColorValue = containerBackgroundColor.getColor(2131100565);
      }

      TextViewStyleTarget containerFont = null;
      Color containerTextColor = null;
      if (containerTextStyle != null) {
        containerFont = containerTextStyle.getFontStyle();
        containerTextColor = containerTextStyle.getTextColor();
      }
      if (optionButtonTextColor != null) {
        optionButtonTextColorValue = optionButtonTextColor.getColor(2131099988);
      }
      if (optionButtonFont != null) {
        optionButtonTypeface = optionButtonFont.getTypeface(2131296258, 1);
        optionButtonTextSize = optionButtonFont.getTextSize(16);
      }
      // Only the typeface is read from the section button's own font. Its text size is not
      // requested, and the section button later gets containerButtonTextSize instead.
      if (sectionButtonFont != null) {
        sectionButtonTypeface = sectionButtonFont.getTypeface(2131296257, 0);
      }
      if (sectionButtonTextColor != null) {
        sectionButtonTextColorValue = sectionButtonTextColor.getColor(2131100682);
      }
      // The same container font is asked for two sizes. The result for 13 goes to the slot 10 text
      // view and the result for 16 to the section button.
      if (containerFont != null) {
        containerTextSize = containerFont.getTextSize(13);
        containerTypeface = containerFont.getTypeface(2131296256, 1);
        containerButtonTextSize = containerFont.getTextSize(16);
      }
      // With no container text color the slot 10 text ends up with color 0, even when its font and
      // size are set.
      containerTextColorValue = containerTextColor != null ? containerTextColor.getColor(2131100561) : 0;
    }

    // Apply phase, with the same mask. Every view is rewritten on each pass, even when only one
    // theme value changed.
    if ((dirtyFlags & 3L) != 0L) {
      TypefaceAdapter.setTypeface(this.firstActionButton, actionButtonTypeface);
      this.firstActionButton.setTextColor(actionButtonTextColorValue);
      // Converted to float once and shared by both action buttons; the option buttons reuse one
      // float size the same way at 479.
      float actionButtonTextSizeValue = actionButtonTextSize;
      TextSizeAdapter.setTextSize(this.firstActionButton, actionButtonTextSizeValue);
      TypefaceAdapter.setTypeface(this.secondActionButton, actionButtonTypeface);
      this.secondActionButton.setTextColor(actionButtonTextColorValue);
      TextSizeAdapter.setTextSize(this.secondActionButton, actionButtonTextSizeValue);
      TypefaceAdapter.setTypeface(this.primaryButton, primaryButtonTypeface);
      this.primaryButton.setTextColor(primaryButtonTextColorValue);
      TextSizeAdapter.setTextSize(this.primaryButton, primaryButtonTextSize);
      TypefaceAdapter.setTypeface(this.secondaryButton, secondaryButtonTypeface);
      TextSizeAdapter.setTextSize(this.secondaryButton, secondaryButtonTextSize);
      this.secondaryButton.setTextColor(secondaryButtonTextColorValue);
      TypefaceAdapter.setTypeface(this.sectionButton, sectionButtonTypeface);
      // The section button's size comes from the container font, not from the section button's own
      // style.
      TextSizeAdapter.setTextSize(this.sectionButton, containerButtonTextSize);
      this.sectionButton.setTextColor(sectionButtonTextColorValue);
      TypefaceAdapter.setTypeface(this.firstOptionButton, optionButtonTypeface);
      this.firstOptionButton.setTextColor(optionButtonTextColorValue);
      float optionButtonTextSizeValue = optionButtonTextSize;
      TextSizeAdapter.setTextSize(this.firstOptionButton, optionButtonTextSizeValue);
      TypefaceAdapter.setTypeface(this.secondOptionButton, optionButtonTypeface);
      this.secondOptionButton.setTextColor(optionButtonTextColorValue);
      TextSizeAdapter.setTextSize(this.secondOptionButton, optionButtonTextSizeValue);
      // Image tints are applied through ImageTintAdapter on every API level, unlike the background
      // and progress tints below.
      ImageTintAdapter.setTint(this.statusImage, statusImageColorValue);
      ImageTintAdapter.setTint(this.headerStartImage, headerStartImageColorValue);
      ImageTintAdapter.setTint(this.headerEndImage, headerEndImageColorValue);
      // Both plain images share one tint color, and the two image buttons below likewise share
      // imageButtonColorValue.
      ImageTintAdapter.setTint(this.firstImage, imageColorValue);
      ImageTintAdapter.setTint(this.secondImage, imageColorValue);
      TypefaceAdapter.setTypeface(this.mboundView10, containerTypeface);
      this.mboundView10.setTextColor(containerTextColorValue);
      TextSizeAdapter.setTextSize(this.mboundView10, containerTextSize);
      ImageTintAdapter.setTint(this.mboundView13, sectionIconColorValue);
      ImageTintAdapter.setTint(this.firstImageButton, imageButtonColorValue);
      ImageTintAdapter.setTint(this.secondImageButton, imageButtonColorValue);
      // Colors the rotating animation view through its own adapter instead of an image or
      // background tint.
      RotateAnimationAdapter.setColor(this.rotateAnimationView, animationColorValue);
      TypefaceAdapter.setTypeface(this.sectionTitleText, sectionTitleTypeface);
      this.sectionTitleText.setTextColor(sectionTitleTextColorValue);
      TextSizeAdapter.setTextSize(this.sectionTitleText, sectionTitleTextSize);
      TypefaceAdapter.setTypeface(this.titleText, titleTypeface);
      this.titleText.setTextColor(titleTextColorValue);
      TextSizeAdapter.setTextSize(this.titleText, titleTextSize);
      TypefaceAdapter.setTypeface(this.subtitleText, subtitleTypeface);
      this.subtitleText.setTextColor(subtitleTextColorValue);
      TextSizeAdapter.setTextSize(this.subtitleText, subtitleTextSize);
      TypefaceAdapter.setTypeface(this.sectionSubtitleText, sectionSubtitleTypeface);
      this.sectionSubtitleText.setTextColor(sectionSubtitleTextColorValue);
      TextSizeAdapter.setTextSize(this.sectionSubtitleText, sectionSubtitleTextSize);
      // setBackgroundTintList and setIndeterminateTintList exist only from API 21. On older
      // devices the button backgrounds, progress tints and layout backgrounds are skipped, while
      // the text, typeface, size and image tints above still apply.
      if (getBuildSdkInt() >= 21) {
        // Each int color is wrapped in a ColorStateList by ColorConverter. A 0 from a missing
        // color is still applied as a tint and does not leave the old tint in place.
        this.primaryButton.setBackgroundTintList(ColorConverter.toColorStateList(primaryButtonBackgroundColorValue));
        this.secondaryButton.setBackgroundTintList(ColorConverter.toColorStateList(secondaryButtonBackgroundColorValue));
        this.sectionButton.setBackgroundTintList(ColorConverter.toColorStateList(sectionButtonBackgroundColorValue));
        this.firstOptionButton.setBackgroundTintList(ColorConverter.toColorStateList(optionButtonBackgroundColorValue));
        // Both option buttons share the option background color, just as all three progress bars
        // below share progressColorValue.
        this.secondOptionButton.setBackgroundTintList(ColorConverter.toColorStateList(optionButtonBackgroundColorValue));
        this.firstProgressBar.setIndeterminateTintList(ColorConverter.toColorStateList(progressColorValue));
        this.secondProgressBar.setIndeterminateTintList(ColorConverter.toColorStateList(progressColorValue));
        this.thirdProgressBar.setIndeterminateTintList(ColorConverter.toColorStateList(progressColorValue));
        this.sectionLayout.setBackgroundTintList(ColorConverter.toColorStateList(sectionBackgroundColorValue));
        this.buttonSectionLayout.setBackgroundTintList(ColorConverter.toColorStateList(containerBackgroundColorValue));
        // The root view and contentLayout both take the theme's background color.
        this.mboundView0.setBackgroundTintList(ColorConverter.toColorStateList(backgroundColorValue));
        this.contentLayout.setBackgroundTintList(ColorConverter.toColorStateList(backgroundColorValue));
      }
    }
  }
}
