/*
 * Data-binding implementation of Prompt that maps an ItemModel, an ItemState and a ThemeConfig
 * onto a fixed tree of sixteen views. Each setter stores its input in a superclass field, sets one
 * bit of dirtyFlags, notifies a property change and requests a rebind. executeBindings then
 * snapshots and clears those bits under the object's lock and rewrites only the view properties
 * whose inputs changed. The item feeds the title, subtitle and two icons, the state feeds the
 * visibilities and the message text, and the theme feeds colors, fonts, sizes and tints.
 */
package app;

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

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

import o.AcquireTokenSilentParameters;
import o.Prompt;

public class PromptImpl extends Prompt {
    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lookup table from a view id to its slot in the array that mapBindings fills; it holds a
     * single entry.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bit 1: item, bit 2: state, bit 4: theme, bit 8: rebind everything.
    private long dirtyFlags;
    /**
     * Views held only by this class, each cast from a fixed slot of the bindings array in the
     * constructor; slots 13, 11, 14, 3, 8 and 15 go to the Prompt constructor instead.
     */
    private final LinearLayout rootLayout;
    private final LinearLayout cardLayout;
    private final RelativeLayout actionLayout;
    private final LinearLayout contentLayout;
    private final ImageView startIcon;
    private final LinearLayout itemLayout;
    private final ImageView endIcon;
    private final TextView titleText;
    private final TextView subtitleText;
    private final ImageView buttonIcon;

    static {
        // Slot 15 is the one cast to RecyclerView and passed last to the Prompt constructor.
        viewsWithIds.put(2131364608, 15);
    }

    /**
     * Resolves all 16 views of root into one array, then hands the array to the private
     * constructor, which casts each slot to its view type; a layout whose slot holds a different
     * view type fails there with ClassCastException.
     */
    public PromptImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private PromptImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[13], (TextView)bindings[11], (TextView)bindings[14], (ImageView)bindings[3], (LinearLayout)bindings[8], (androidx.recyclerview.widget.RecyclerView)bindings[15]);
        // All bits stay set while the views are being wired; invalidateAll at the end narrows the
        // value to 8.
        this.dirtyFlags = -1L;
        // Clears the tag of each bound view once it has been resolved from the bindings array.
        this.extraCallback.setTag(null);
        this.onMessageChannelReady.setTag(null);
        this.onNavigationEvent.setTag(null);
        this.ICustomTabsCallback$Default.setTag(null);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.cardLayout = (LinearLayout)bindings[1];
        this.cardLayout.setTag(null);
        this.actionLayout = (RelativeLayout)bindings[10];
        this.actionLayout.setTag(null);
        this.contentLayout = (LinearLayout)bindings[12];
        this.contentLayout.setTag(null);
        this.startIcon = (ImageView)bindings[2];
        this.startIcon.setTag(null);
        this.itemLayout = (LinearLayout)bindings[4];
        this.itemLayout.setTag(null);
        this.endIcon = (ImageView)bindings[5];
        this.endIcon.setTag(null);
        this.titleText = (TextView)bindings[6];
        this.titleText.setTag(null);
        this.subtitleText = (TextView)bindings[7];
        this.subtitleText.setTag(null);
        this.buttonIcon = (ImageView)bindings[9];
        this.buttonIcon.setTag(null);
        this.onRelationshipValidationResult.setTag(null);
        // Attaches this binding to root so it can be reached from the view afterwards.
        this.setRootTag(root);
        // Marks every group dirty and schedules the first executeBindings, so each view receives a
        // value even before any setter has run.
        this.invalidateAll();
    }

    /**
     * Forces a full rebind, whatever was pending before.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. Because 8 & 9, 8 & 0xa, 8 & 0xc and 8 & 0xe are
            // all nonzero, the next executeBindings rewrites every view group, so dropping bits 1,
            // 2 and 4 loses nothing.
            this.dirtyFlags = 8L;
        }

        // Called after the lock is released.
        this.requestRebind();
    }

    /**
     * True while any bit is set, that is, from a setter or invalidateAll until executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores the item in onPostMessage, where executeBindings reads it, and sets bit 1. Only the
     * title, subtitle and icon bindings (mask 9) react, since 1 & 0xe is zero and the state and
     * theme block is skipped.
     */
    @Override
    public void extraCallbackWithResult(ItemModel item) {
        this.onPostMessage = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Stores the state in ICustomTabsCallback$Stub and sets bit 2. Masks 0xa and 0xe include that
     * bit, so the visibilities and the message are recomputed; 2 & 0xc is zero, so the theme
     * styling stays as it was.
     */
    @Override
    public void onNavigationEvent(ItemState state) {
        this.ICustomTabsCallback$Stub = state;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Stores the theme in asBinder and sets bit 4. Masks 0xc and 0xe include that bit, so all
     * styling and the message, which buildMessage derives from both state and theme, are redone,
     * but the visibilities are not.
     */
    @Override
    public void ICustomTabsCallback(ThemeConfig theme) {
        this.asBinder = theme;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Runs one pass per rebind request and touches each view only when the mask for its group
     * intersects the snapshot of dirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Read and clear happen together under the lock, so a setter that runs during this pass
        // sets its bit on the fresh value and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The inputs are read after the lock is released, and any of them may be null; a null
        // input gives null values and zeros further down.
        ItemModel item = this.onPostMessage;
        ItemState state = this.ICustomTabsCallback$Stub;
        ThemeConfig theme = this.asBinder;
        String subtitle;
        SpannableString title;
        IconSource endIconSource;
        IconSource startIconSource;
        // Bit 1 or 8 means the four item values are read. A null item leaves all four null, and
        // the apply step at the end uses the same mask, so the texts and icons are then cleared.
        if ((dirtyFlags & 9L) != 0L && item != null) {
            title = item.getTitle();
            endIconSource = item.getEndIcon();
            subtitle = item.getSubtitle();
            startIconSource = item.getStartIcon();
        } else {
            startIconSource = null;
            title = null;
            endIconSource = null;
            subtitle = null;
        }

        // Every path below gives these locals a definite value, so each apply call has an argument
        // even when its group was not recomputed.
        int rootColorInt;
        int sectionColorInt;
        int cardColorInt;
        int primaryButtonColorInt;
        int secondaryButtonColorInt;
        int itemColorInt;
        int messageColorInt;
        int primaryTextColorInt;
        int secondaryTextColorInt;
        int titleColorInt;
        int subtitleColorInt;
        int itemButtonColorInt;
        int itemButtonIconColorInt;
        int actionIconColorInt;
        int messageTextSize;
        int primaryTextSize;
        int secondaryTextSize;
        int titleTextSize;
        int subtitleTextSize;
        Typeface messageTypeface;
        Typeface primaryTypeface;
        Typeface secondaryTypeface;
        Typeface headingTypeface;
        Typeface subtitleTypeface;
        SpannableStringBuilder message;
        int contentVisibility;
        int actionVisibility;
        int primaryButtonVisibility;
        // Bits 2, 4 or 8 (mask 0xe) mean the state and theme outputs are computed. With flags
        // equal to 4 (theme only), 4 & 0xa is 0, so the visibility ints get placeholder zeros that
        // the apply step never uses.
        if ((dirtyFlags & 0xeL) != 0L) {
            // Nonzero only when a state change or a full rebind is pending.
            long stateFlags = dirtyFlags & 0xaL;
            // 8 is View.GONE and 0 is View.VISIBLE. The action layout stays GONE unless
            // actionVisible is true.
            actionVisibility = 8;
            if (stateFlags != 0L) {
                boolean contentVisible;
                boolean actionVisible;
                // A null state counts as both content and action hidden, which gives content GONE,
                // action GONE and the primary button VISIBLE.
                if (state != null) {
                    contentVisible = state.isContentVisible();
                    actionVisible = state.isActionVisible();
                } else {
                    contentVisible = false;
                    actionVisible = false;
                }

                if (stateFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (contentVisible) {
                        flags = dirtyFlags | 0x80L;
                        extraFlags = 512L;
                    } else {
                        flags = dirtyFlags | 0x40L;
                        extraFlags = 256L;
                    }
                    dirtyFlags = flags | extraFlags;
                }

                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= actionVisible ? 32L : 16L;
                }

                // The content layout and the primary button exclude each other. contentVisible
                // true gives content VISIBLE (0) and button GONE (8); false gives the reverse.
                contentVisibility = contentVisible ? 0 : 8;
                primaryButtonVisibility = contentVisible ? 8 : 0;
                if (actionVisible) {
                    actionVisibility = 0;
                }
            } else {
                // Placeholders for a theme-only change; they are never applied, because the
                // visibility step also requires mask 0xa.
                contentVisibility = 0;
                actionVisibility = 0;
                primaryButtonVisibility = 0;
            }

            // Bits 4 or 8 mean the theme tree is walked. Each level is null-checked, so a missing
            // theme, style or color ends as a null typeface or a 0 int, and 0 as a color int is
            // fully transparent.
            if ((dirtyFlags & 0xcL) != 0L) {
                Color rootColor;
                SectionStyle sectionStyle;
                CardStyle cardStyle;
                if (theme != null) {
                    rootColor = theme.getBackgroundColor();
                    sectionStyle = theme.getSectionStyle();
                    cardStyle = theme.getCardStyle();
                } else {
                    rootColor = null;
                    sectionStyle = null;
                    cardStyle = null;
                }

                // Each Color is resolved with its own fixed int argument, and that argument
                // differs for each target view.
                if (rootColor != null) {
                    rootColorInt = rootColor.getColor(2131100602);
                } else {
                    rootColorInt = 0;
                }

                ButtonViewStyle primaryButton;
                Color sectionColor;
                ButtonViewStyle secondaryButton;
                TextViewStyle messageStyle;
                // The section style supplies the action area background, both button styles and
                // the message style.
                if (sectionStyle != null) {
                    primaryButton = sectionStyle.getPrimaryButton();
                    sectionColor = sectionStyle.getBackgroundColor();
                    secondaryButton = sectionStyle.getSecondaryButton();
                    messageStyle = sectionStyle.getMessageStyle();
                } else {
                    messageStyle = null;
                    primaryButton = null;
                    sectionColor = null;
                    secondaryButton = null;
                }

                ActionStyle actionStyle;
                Color cardColor;
                ItemStyle itemStyle;
                // The card style supplies the card background, the item style and the action
                // style.
                if (cardStyle != null) {
                    cardColor = cardStyle.getBackgroundColor();
                    itemStyle = cardStyle.getItemStyle();
                    actionStyle = cardStyle.getActionStyle();
                } else {
                    cardColor = null;
                    itemStyle = null;
                    actionStyle = null;
                }

                TextViewStyle primaryButtonText;
                Color primaryButtonColor;
                if (primaryButton != null) {
                    primaryButtonColor = primaryButton.getBackgroundColor();
                    primaryButtonText = primaryButton.getTextStyle();
                } else {
                    primaryButtonColor = null;
                    primaryButtonText = null;
                }

                if (sectionColor != null) {
                    sectionColorInt = sectionColor.getColor(2131100607);
                } else {
                    sectionColorInt = 0;
                }

                Color secondaryButtonColor;
                TextViewStyle secondaryButtonText;
                if (secondaryButton != null) {
                    secondaryButtonColor = secondaryButton.getBackgroundColor();
                    secondaryButtonText = secondaryButton.getTextStyle();
                } else {
                    secondaryButtonColor = null;
                    secondaryButtonText = null;
                }

                Color messageColor;
                FontStyle messageFont;
                if (messageStyle != null) {
                    messageFont = messageStyle.getFont();
                    messageColor = messageStyle.getTextColor();
                } else {
                    messageFont = null;
                    messageColor = null;
                }

                if (cardColor != null) {
                    cardColorInt = cardColor.getColor(2131100609);
                } else {
                    cardColorInt = 0;
                }

                TextViewStyle headingStyle;
                TextViewStyle titleStyle;
                TextViewStyle subtitleStyle;
                ButtonViewStyle itemButton;
                Color itemColor;
                // The item style yields five parts. headingStyle gives titleText only its
                // typeface, while titleStyle gives it its color and size, so titleText combines
                // two styles.
                if (itemStyle != null) {
                    headingStyle = itemStyle.getHeadingStyle();
                    titleStyle = itemStyle.getTitleStyle();
                    subtitleStyle = itemStyle.getSubtitleStyle();
                    itemColor = itemStyle.getBackgroundColor();
                    itemButton = itemStyle.getButtonStyle();
                } else {
                    itemColor = null;
                    itemButton = null;
                    headingStyle = null;
                    titleStyle = null;
                    subtitleStyle = null;
                }

                ButtonViewStyle actionButton;
                if (actionStyle != null) {
                    actionButton = actionStyle.getButtonStyle();
                } else {
                    actionButton = null;
                }

                if (primaryButtonColor != null) {
                    primaryButtonColorInt = primaryButtonColor.getColor(2131100603);
                } else {
                    primaryButtonColorInt = 0;
                }

                Color primaryTextColor;
                FontStyle primaryTextFont;
                if (primaryButtonText != null) {
                    primaryTextColor = primaryButtonText.getTextColor();
                    primaryTextFont = primaryButtonText.getFont();
                } else {
                    primaryTextColor = null;
                    primaryTextFont = null;
                }

                if (secondaryButtonColor != null) {
                    secondaryButtonColorInt = secondaryButtonColor.getColor(2131100605);
                } else {
                    secondaryButtonColorInt = 0;
                }

                FontStyle secondaryTextFont;
                Color secondaryTextColor;
                if (secondaryButtonText != null) {
                    secondaryTextFont = secondaryButtonText.getFont();
                    secondaryTextColor = secondaryButtonText.getTextColor();
                } else {
                    secondaryTextFont = null;
                    secondaryTextColor = null;
                }

                // The message font goes through getTypeface with a second argument of 0, while the
                // two button fonts below use loadTypeface. getSize receives 12 here, 14 for the
                // buttons and the subtitle, and 16 for the title.
                if (messageFont != null) {
                    messageTextSize = messageFont.getSize(12);
                    messageTypeface = messageFont.getTypeface(2131296256, 0);
                } else {
                    messageTypeface = null;
                    messageTextSize = 0;
                }

                if (messageColor != null) {
                    messageColorInt = messageColor.getColor(2131099972);
                } else {
                    messageColorInt = 0;
                }

                FontStyle headingFont;
                if (headingStyle != null) {
                    headingFont = headingStyle.getFont();
                } else {
                    headingFont = null;
                }

                FontStyle titleFont;
                Color titleColor;
                if (titleStyle != null) {
                    titleFont = titleStyle.getFont();
                    titleColor = titleStyle.getTextColor();
                } else {
                    titleColor = null;
                    titleFont = null;
                }

                FontStyle subtitleFont;
                Color subtitleColor;
                if (subtitleStyle != null) {
                    subtitleColor = subtitleStyle.getTextColor();
                    subtitleFont = subtitleStyle.getFont();
                } else {
                    subtitleFont = null;
                    subtitleColor = null;
                }

                if (itemColor != null) {
                    itemColorInt = itemColor.getColor(2131100618);
                } else {
                    itemColorInt = 0;
                }

                Color itemButtonColor;
                ImageStyle itemButtonIcon;
                // The item button contributes a background tint and, through its icon style, an
                // icon tint color.
                if (itemButton != null) {
                    itemButtonColor = itemButton.getBackgroundColor();
                    itemButtonIcon = itemButton.getIconStyle();
                } else {
                    itemButtonIcon = null;
                    itemButtonColor = null;
                }

                ImageStyle actionIcon;
                // The action style contributes only the tint of its button's icon, which goes to
                // ICustomTabsCallback$Default.
                if (actionButton != null) {
                    actionIcon = actionButton.getIconStyle();
                } else {
                    actionIcon = null;
                }

                if (primaryTextColor != null) {
                    primaryTextColorInt = primaryTextColor.getColor(2131100604);
                } else {
                    primaryTextColorInt = 0;
                }

                if (primaryTextFont != null) {
                    primaryTextSize = primaryTextFont.getSize(14);
                    primaryTypeface = primaryTextFont.loadTypeface(2131296256);
                } else {
                    primaryTypeface = null;
                    primaryTextSize = 0;
                }

                if (secondaryTextFont != null) {
                    secondaryTypeface = secondaryTextFont.loadTypeface(2131296256);
                    secondaryTextSize = secondaryTextFont.getSize(14);
                } else {
                    secondaryTextSize = 0;
                    secondaryTypeface = null;
                }

                if (secondaryTextColor != null) {
                    secondaryTextColorInt = secondaryTextColor.getColor(2131100606);
                } else {
                    secondaryTextColorInt = 0;
                }

                if (headingFont != null) {
                    headingTypeface = headingFont.getTypeface(2131296256, 0);
                } else {
                    headingTypeface = null;
                }

                titleTextSize = titleFont != null ? titleFont.getSize(16) : 0;
                if (titleColor != null) {
                    titleColorInt = titleColor.getColor(2131100632);
                } else {
                    titleColorInt = 0;
                }

                subtitleColorInt = subtitleColor != null ? subtitleColor.getColor(2131100631) : 0;
                if (subtitleFont != null) {
                    subtitleTypeface = subtitleFont.getTypeface(2131296256, 0);
                    subtitleTextSize = subtitleFont.getSize(14);
                } else {
                    subtitleTextSize = 0;
                    subtitleTypeface = null;
                }

                itemButtonColorInt = itemButtonColor != null ? itemButtonColor.getColor(2131100621) : 0;
                Color itemButtonIconColor;
                if (itemButtonIcon != null) {
                    itemButtonIconColor = itemButtonIcon.getTintColor();
                } else {
                    itemButtonIconColor = null;
                }

                Color actionIconColor;
                if (actionIcon != null) {
                    actionIconColor = actionIcon.getTintColor();
                } else {
                    actionIconColor = null;
                }

                if (itemButtonIconColor != null) {
                    itemButtonIconColorInt = itemButtonIconColor.getColor(2131100622);
                } else {
                    itemButtonIconColorInt = 0;
                }

                actionIconColorInt = actionIconColor != null ? actionIconColor.getColor(2131100608) : 0;
            } else {
                // Only bit 2 is set here, without 4 or 8. These zero placeholders are never
                // applied, because the styling step requires mask 0xc.
                messageTypeface = null;
                actionIconColorInt = 0;
                titleTextSize = 0;
                secondaryTextSize = 0;
                headingTypeface = null;
                itemButtonColorInt = 0;
                subtitleColorInt = 0;
                secondaryTextColorInt = 0;
                subtitleTextSize = 0;
                itemButtonIconColorInt = 0;
                secondaryTypeface = null;
                primaryTypeface = null;
                titleColorInt = 0;
                sectionColorInt = 0;
                primaryTextColorInt = 0;
                rootColorInt = 0;
                subtitleTypeface = null;
                messageColorInt = 0;
                cardColorInt = 0;
                primaryButtonColorInt = 0;
                secondaryButtonColorInt = 0;
                messageTextSize = 0;
                itemColorInt = 0;
                primaryTextSize = 0;
            }

            // The message is rebuilt on any state or theme change, since buildMessage takes both
            // the root view's Context and the current theme; a null state gives a null message.
            if (state != null) {
                message = state.buildMessage(this.getRoot().getContext(), theme);
            } else {
                message = null;
            }
        } else {
            // Only bit 1 is set here. Every state and theme output is a placeholder, and none of
            // the apply steps guarded by 0xc, 0xe or 0xa runs.
            titleTextSize = 0;
            messageColorInt = 0;
            messageTextSize = 0;
            primaryTextColorInt = 0;
            primaryTextSize = 0;
            secondaryTextColorInt = 0;
            secondaryTextSize = 0;
            actionIconColorInt = 0;
            messageTypeface = null;
            headingTypeface = null;
            titleColorInt = 0;
            secondaryTypeface = null;
            primaryTypeface = null;
            itemButtonColorInt = 0;
            sectionColorInt = 0;
            rootColorInt = 0;
            cardColorInt = 0;
            primaryButtonColorInt = 0;
            secondaryButtonColorInt = 0;
            itemColorInt = 0;
            subtitleTypeface = null;
            subtitleColorInt = 0;
            subtitleTextSize = 0;
            itemButtonIconColorInt = 0;
            message = null;
            primaryButtonVisibility = 0;
            actionVisibility = 0;
            contentVisibility = 0;
        }

        // Styling is applied here. extraCallback shows the message, and onMessageChannelReady and
        // onNavigationEvent hold the primary and secondary button texts; each takes its typeface,
        // color and size from its own text style.
        if ((dirtyFlags & 0xcL) != 0L) {
            TypefaceAdapter.setTypeface(this.extraCallback, messageTypeface);
            this.extraCallback.setTextColor(messageColorInt);
            TextAdapter.setTextSize(this.extraCallback, messageTextSize);
            TypefaceAdapter.setTypeface(this.onMessageChannelReady, primaryTypeface);
            this.onMessageChannelReady.setTextColor(primaryTextColorInt);
            TextAdapter.setTextSize(this.onMessageChannelReady, primaryTextSize);
            TypefaceAdapter.setTypeface(this.onNavigationEvent, secondaryTypeface);
            this.onNavigationEvent.setTextColor(secondaryTextColorInt);
            TextAdapter.setTextSize(this.onNavigationEvent, secondaryTextSize);
            // Both icon tints go through AcquireTokenSilentParameters.ICustomTabsCallback: the
            // action icon here and the item button icon further down.
            AcquireTokenSilentParameters.ICustomTabsCallback(this.ICustomTabsCallback$Default, actionIconColorInt);
            // Backgrounds are drawables built from the three background ints; with no theme each
            // int is 0, which makes the background transparent.
            BackgroundAdapter.setBackground(this.rootLayout, ColorConverters.toDrawable(rootColorInt));
            BackgroundAdapter.setBackground(this.cardLayout, ColorConverters.toDrawable(cardColorInt));
            BackgroundAdapter.setBackground(this.actionLayout, ColorConverters.toDrawable(sectionColorInt));
            TypefaceAdapter.setTypeface(this.titleText, headingTypeface);
            this.titleText.setTextColor(titleColorInt);
            TextAdapter.setTextSize(this.titleText, titleTextSize);
            TypefaceAdapter.setTypeface(this.subtitleText, subtitleTypeface);
            this.subtitleText.setTextColor(subtitleColorInt);
            TextAdapter.setTextSize(this.subtitleText, subtitleTextSize);
            AcquireTokenSilentParameters.ICustomTabsCallback(this.buttonIcon, itemButtonIconColorInt);
            // setBackgroundTintList exists on View only from API 21. On older platforms the four
            // tints below are skipped, while every other style above still applies.
            if (getBuildSdkInt() >= 21) {
                this.onMessageChannelReady.setBackgroundTintList(ColorConverters.toColorStateList(primaryButtonColorInt));
                this.onNavigationEvent.setBackgroundTintList(ColorConverters.toColorStateList(secondaryButtonColorInt));
                this.itemLayout.setBackgroundTintList(ColorConverters.toColorStateList(itemColorInt));
                this.onRelationshipValidationResult.setBackgroundTintList(ColorConverters.toColorStateList(itemButtonColorInt));
            }
        }

        // The message text is set on the same mask that rebuilt it, so a theme-only change also
        // resets the text from buildMessage.
        if ((dirtyFlags & 0xeL) != 0L) {
            TextAdapter.setText(this.extraCallback, message);
        }

        // Visibility is applied only when the state was recomputed; a theme-only pass leaves the
        // earlier visibilities in place.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.onMessageChannelReady.setVisibility(primaryButtonVisibility);
            this.actionLayout.setVisibility(actionVisibility);
            this.contentLayout.setVisibility(contentVisibility);
        }

        // Item bindings run when bit 1 or 8 is set. With a null item, every call here receives
        // null.
        if ((dirtyFlags & 9L) != 0L) {
            AcquireTokenSilentParameters.onNavigationEvent(this.startIcon, startIconSource);
            AcquireTokenSilentParameters.onMessageChannelReady(this.endIcon, endIconSource);
            TextAdapter.setText(this.titleText, title);
            TextAdapter.setText(this.subtitleText, subtitle);
        }
    }
}
