/*
 * Binds one list row's container, overlay, icon, title and subtitle views from an item model and a
 * theme configuration. setItem and setTheme each store their argument, raise a dirty bit under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits in one
 * locked step and writes only the views those bits reach. The item's isEnabled value chooses
 * between two parallel sets of theme sources for the background, overlay, icon tint and subtitle
 * color, size and typeface. The title's tint and text styling come only from the theme's button
 * style.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

/**
 * Caches each view once from the mapped bindings array; the icon, item and theme fields it reads
 * are inherited from the superclass.
 */
public class ListItemBinding extends AbstractListItemBinding {

    /**
     * mapBindings receives null here and in the next field, so it is given no included layouts and
     * no id-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout containerView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final View overlayView;
    /**
     * Guarded by synchronized(this); bit 4 requests a full rebind. executeBindings ORs higher bits
     * only into its local copy, never back into this field.
     */
    private long mDirtyFlags;

    public ListItemBinding(DataBindingComponent inflater, View view) {
        // mapBindings is told to expect 5 views; the private constructor reads them as 0
        // container, 1 overlay, 2 icon, 3 title and 4 subtitle.
        this(inflater, view, ViewDataBinding.mapBindings(inflater, view, 5, sIncludes, sViewsWithIds));
    }

    private ListItemBinding(DataBindingComponent inflater, View view, Object[] bindings) {
        // Index 2 goes to the superclass as the icon view, which the code below reaches through
        // this.icon.
        super(inflater, view, 0, (ImageView) bindings[2]);
        // Any nonzero value reports pending bindings; invalidateAll below narrows it to bit 4.
        this.mDirtyFlags = -1L;
        this.containerView = (LinearLayout) bindings[0];
        // Clears the tag this view carried for the binding lookup; the same is done for every
        // other bound view below.
        this.containerView.setTag(null);
        this.overlayView = (View) bindings[1];
        this.overlayView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.icon.setTag(null);
        // Ties the root view to this binding so the binding can be found from the view later.
        this.setRootTag(view);
        // Schedules a first pass with bit 4, which the item mask 5 and the theme mask 6 both
        // match, so every view is written once even before setItem or setTheme runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, because bit 4 alone already matches masks 7, 5 and 6,
            // so bits 1 and 2 would add nothing.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit, bit 4 included, until executeBindings clears the field.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setItem(ItemModel item) {
        // The field is stored before bit 1 is raised under the lock, so a pass that sees bit 1
        // also sees this item.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Reports the change under property id 37, then schedules executeBindings.
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setTheme(ThemeConfig theme) {
        // Follows the same steps as setItem with bit 2 and property id 36; a theme-only pass still
        // rereads item.isEnabled but leaves the item text alone.
        this.theme = theme;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    // Flag 1 marks the item, flag 2 the theme; the higher flags pick the enabled or default style sources.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and zeroes the bits in one locked step, so a setter that runs during this pass
        // raises fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemModel item = this.item;
        ThemeConfig theme = this.theme;
        // Used only when no item bit is set; in that case the alpha write below is skipped, so
        // this value never reaches the view.
        float defaultAlpha = 0.0F;
        int titleVisibility;
        boolean isEnabled;
        float overlayAlpha;
        int iconRes;
        String title;
        String subtitle;
        // Mask 7 matches the item, theme or full-refresh bit.
        if ((dirtyFlags & 7L) != 0L) {
            // Mask 5 matches the item or full-refresh bit.
            long itemFlags = dirtyFlags & 5L;
            if (itemFlags != 0L) {
                boolean isSelected;
                if (item != null) {
                    isSelected = item.isSelected();
                    iconRes = item.getIconRes();
                    title = item.getTitle();
                    subtitle = item.getSubtitle();
                } else {
                    title = null;
                    subtitle = null;
                    isSelected = false;
                    iconRes = 0;
                }
                if (itemFlags != 0L) {
                    dirtyFlags |= isSelected ? 64L : 32L;
                }
                // Uses View.VISIBLE (0) when selected and View.GONE (8) otherwise, so an
                // unselected item hides its title.
                titleVisibility = isSelected ? 0 : 8;
            } else {
                title = null;
                subtitle = null;
                titleVisibility = 0;
                iconRes = 0;
            }
            // Read even on a theme-only pass, because isEnabled chooses which theme sources are
            // computed below.
            if (item != null) {
                isEnabled = item.isEnabled();
            } else {
                isEnabled = false;
            }
            if ((dirtyFlags & 7L) != 0L) {
                // Exactly one group is ORed in per pass: the enabled bits 0x10, 0x100, 0x400,
                // 0x4000, 0x10000 and 0x40000, or the default bits 8, 0x80, 0x200, 0x2000, 0x8000
                // and 0x20000. Later blocks therefore compute only one side.
                if (isEnabled) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x400L | 0x4000L | 0x10000L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 0x80L | 0x200L | 0x2000L | 0x8000L | 0x20000L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isEnabled ? 4096L : 2048L;
            }
            // With the item dirty, an enabled item gives 0.2 and a disabled one gives 1.0. A
            // theme-only pass gets 0.0, which the mask-5 guard below never writes.
            overlayAlpha = (dirtyFlags & 5L) != 0L ? isEnabled ? 0.2F : 1.0F : defaultAlpha;
        } else {
            // With none of bits 1, 2 or 4 set, every write below is skipped, so these defaults
            // never reach a view.
            overlayAlpha = 0.0F;
            title = null;
            subtitle = null;
            titleVisibility = 0;
            isEnabled = false;
            iconRes = 0;
        }
        // Mask 6 matches the theme or full-refresh bit.
        long themeFlags = dirtyFlags & 6L;
        int buttonBgColor;
        int buttonTextColor;
        Typeface buttonTypeFace;
        int buttonTextSize;
        if (themeFlags != 0L) {
            ButtonViewStyle buttonStyle;
            // A null at any step of the chain theme, then button style, then color or text style
            // leaves that value at 0 or null.
            if (theme != null) {
                buttonStyle = theme.getButtonStyle();
            } else {
                buttonStyle = null;
            }
            TextViewStyle buttonTextStyle;
            Color buttonBgColorObj;
            if (buttonStyle != null) {
                buttonBgColorObj = buttonStyle.getBackgroundColor();
                buttonTextStyle = buttonStyle.getTextStyle();
            } else {
                buttonBgColorObj = null;
                buttonTextStyle = null;
            }
            // Resolves the button background with a fixed argument; a missing color object gives
            // 0.
            buttonBgColor = buttonBgColorObj != null ? buttonBgColorObj.resolve(2131100626) : 0;
            ResourceResolver btnResolver;
            Color btnTextColorObj;
            if (buttonTextStyle != null) {
                btnResolver = buttonTextStyle.getResolver();
                btnTextColorObj = buttonTextStyle.getTextColor();
            } else {
                btnResolver = null;
                btnTextColorObj = null;
            }
            // Font and size come from the text style's resolver with fixed arguments; with no
            // resolver the typeface is null and the size is 0.
            if (btnResolver != null) {
                buttonTypeFace = btnResolver.getFont(2131296256);
                buttonTextSize = btnResolver.getInt(12);
            } else {
                buttonTypeFace = null;
                buttonTextSize = 0;
            }
            if (btnTextColorObj != null) {
                buttonTextColor = btnTextColorObj.resolve(2131100627);
            } else {
                buttonTextColor = 0;
            }
        } else {
            buttonTypeFace = null;
            buttonBgColor = 0;
            buttonTextSize = 0;
            buttonTextColor = 0;
        }
        // Fetches item-side inputs only when their side is active. 0x8000 takes getColorRes for
        // the default subtitle color, 0x10000 takes getTitleColorRes for the enabled subtitle
        // color, and 0x100 takes getSubtitleColorRes for the enabled overlay.
        long defaultSubtitleColorFlag = dirtyFlags & 0x8000L;
        int defaultSubtitleColorRes = defaultSubtitleColorFlag != 0L && item != null ? item.getColorRes() : 0;
        long selectedSubtitleColorFlag = dirtyFlags & 0x10000L;
        int selectedSubtitleColorRes;
        if (selectedSubtitleColorFlag != 0L && item != null) {
            selectedSubtitleColorRes = item.getTitleColorRes();
        } else {
            selectedSubtitleColorRes = 0;
        }
        long selectedOverlayFlag = 0x100L & dirtyFlags;
        int selectedOverlayColorRes = selectedOverlayFlag != 0L && item != null ? item.getSubtitleColorRes() : 0;
        int selectedSubtitleTextSize;
        ResourceResolver selectedSubtitleResolver;
        Color selectedBackgroundColorValue;
        Color defaultBackgroundColorValue;
        Color defaultOverlayColorValue;
        ResourceResolver defaultSubtitleResolver;
        Color defaultIconTintColorValue;
        Color selectedIconTintColorValue;
        int overlayTint;
        int selectedSubtitleColor;
        int defaultSubtitleColor;
        int defaultSubtitleTextSize;
        // 0x7e798 is the union of all twelve side bits, so this block runs whenever either side is
        // active.
        if ((dirtyFlags & 0x7e798L) != 0L) {
            // The default overlay color object comes from the theme's icon style; it is resolved
            // against the item further down.
            if ((dirtyFlags & 0x80L) != 0L) {
                ImageStyle overlayStyle;
                if (theme != null) {
                    overlayStyle = theme.getIconStyle();
                } else {
                    overlayStyle = null;
                }
                if (overlayStyle != null) {
                    defaultOverlayColorValue = overlayStyle.getColor();
                } else {
                    defaultOverlayColorValue = null;
                }
            } else {
                defaultOverlayColorValue = null;
            }
            // 0x50400 is 0x400 | 0x10000 | 0x40000, the enabled bits that need the theme's
            // subtitle style.
            if ((dirtyFlags & 0x50400L) != 0L) {
                TextViewStyle subtitleStyle;
                if (theme != null) {
                    subtitleStyle = theme.getSubtitleStyle();
                } else {
                    subtitleStyle = null;
                }
                // Either the size bit 0x400 or the typeface bit 0x40000 needs the resolver, but
                // the size is read only when 0x400 is set.
                if ((dirtyFlags & 0x40400L) != 0L) {
                    if (subtitleStyle != null) {
                        selectedSubtitleResolver = subtitleStyle.getResolver();
                    } else {
                        selectedSubtitleResolver = null;
                    }
                    if ((dirtyFlags & 0x400L) != 0L && selectedSubtitleResolver != null) {
                        selectedSubtitleTextSize = selectedSubtitleResolver.getInt(14);
                    } else {
                        selectedSubtitleTextSize = 0;
                    }
                } else {
                    selectedSubtitleResolver = null;
                    selectedSubtitleTextSize = 0;
                }
                // Resolves the enabled subtitle color with the item's title color resource.
                if (selectedSubtitleColorFlag != 0L) {
                    Color subtitleColorValue;
                    if (subtitleStyle != null) {
                        subtitleColorValue = subtitleStyle.getTextColor();
                    } else {
                        subtitleColorValue = null;
                    }
                    if (subtitleColorValue != null) {
                        selectedSubtitleColor = subtitleColorValue.resolve(selectedSubtitleColorRes);
                    } else {
                        selectedSubtitleColor = 0;
                    }
                } else {
                    selectedSubtitleColor = 0;
                }
            } else {
                selectedSubtitleResolver = null;
                selectedSubtitleColor = 0;
                selectedSubtitleTextSize = 0;
            }
            // The enabled icon tint color object comes from the theme's selected icon tint style.
            if ((dirtyFlags & 0x4000L) != 0L) {
                ImageStyle selectedIconTintStyle;
                if (theme != null) {
                    selectedIconTintStyle = theme.getSelectedIconTintStyle();
                } else {
                    selectedIconTintStyle = null;
                }
                if (selectedIconTintStyle != null) {
                    selectedIconTintColorValue = selectedIconTintStyle.getColor();
                } else {
                    selectedIconTintColorValue = null;
                }
            } else {
                selectedIconTintColorValue = null;
            }
            // The enabled overlay tint is resolved here from the theme's background style and the
            // item's subtitle color resource. The default overlay is resolved later under 0x80.
            if (selectedOverlayFlag != 0L) {
                ImageStyle bgStyle;
                if (theme != null) {
                    bgStyle = theme.getBackgroundStyle();
                } else {
                    bgStyle = null;
                }
                Color bgColorValue;
                if (bgStyle != null) {
                    bgColorValue = bgStyle.getColor();
                } else {
                    bgColorValue = null;
                }
                if (bgColorValue != null) {
                    overlayTint = bgColorValue.resolve(selectedOverlayColorRes);
                } else {
                    overlayTint = 0;
                }
            } else {
                overlayTint = 0;
            }
            // The default background source is theme.getTextColor and the enabled one is
            // theme.getBackgroundColor; each is resolved later with its own item resource.
            if ((dirtyFlags & 8L) != 0L && theme != null) {
                defaultBackgroundColorValue = theme.getTextColor();
            } else {
                defaultBackgroundColorValue = null;
            }
            if ((dirtyFlags & 0x10L) != 0L && theme != null) {
                selectedBackgroundColorValue = theme.getBackgroundColor();
            } else {
                selectedBackgroundColorValue = null;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                ImageStyle iconTintStyle;
                if (theme != null) {
                    iconTintStyle = theme.getIconTintStyle();
                } else {
                    iconTintStyle = null;
                }
                if (iconTintStyle != null) {
                    defaultIconTintColorValue = iconTintStyle.getColor();
                } else {
                    defaultIconTintColorValue = null;
                }
            } else {
                defaultIconTintColorValue = null;
            }
            // 0x28200 is 0x200 | 0x8000 | 0x20000, the default bits that need the theme's default
            // subtitle style.
            if ((dirtyFlags & 0x28200L) != 0L) {
                TextViewStyle defaultSubtitleStyle;
                if (theme != null) {
                    defaultSubtitleStyle = theme.getDefaultSubtitleStyle();
                } else {
                    defaultSubtitleStyle = null;
                }
                if (defaultSubtitleColorFlag != 0L) {
                    Color subtitleColorValue;
                    if (defaultSubtitleStyle != null) {
                        subtitleColorValue = defaultSubtitleStyle.getTextColor();
                    } else {
                        subtitleColorValue = null;
                    }
                    if (subtitleColorValue != null) {
                        defaultSubtitleColor = subtitleColorValue.resolve(defaultSubtitleColorRes);
                    } else {
                        defaultSubtitleColor = 0;
                    }
                } else {
                    defaultSubtitleColor = 0;
                }
                // 0x20200 covers the default size or typeface, both of which need this style's
                // resolver.
                if ((dirtyFlags & 0x20200L) != 0L) {
                    if (defaultSubtitleStyle != null) {
                        defaultSubtitleResolver = defaultSubtitleStyle.getResolver();
                    } else {
                        defaultSubtitleResolver = null;
                    }
                    if ((dirtyFlags & 0x200L) != 0L && defaultSubtitleResolver != null) {
                        defaultSubtitleTextSize = defaultSubtitleResolver.getInt(14);
                    } else {
                        defaultSubtitleTextSize = 0;
                    }
                } else {
                    defaultSubtitleResolver = null;
                    defaultSubtitleTextSize = 0;
                }
            } else {
                defaultSubtitleColor = 0;
                defaultSubtitleResolver = null;
                defaultSubtitleTextSize = 0;
            }
        } else {
            selectedSubtitleResolver = null;
            defaultSubtitleResolver = null;
            selectedIconTintColorValue = null;
            defaultBackgroundColorValue = null;
            selectedBackgroundColorValue = null;
            defaultIconTintColorValue = null;
            defaultOverlayColorValue = null;
            defaultSubtitleColor = 0;
            selectedSubtitleColor = 0;
            overlayTint = 0;
            selectedSubtitleTextSize = 0;
            defaultSubtitleTextSize = 0;
        }
        int selectedIconTint;
        // Resolves the enabled icon tint with the item's selected icon tint resource; a null item
        // passes 0.
        if ((dirtyFlags & 0x4000L) != 0L) {
            int selectedIconTintRes;
            if (item != null) {
                selectedIconTintRes = item.getSelectedIconTintRes();
            } else {
                selectedIconTintRes = 0;
            }
            if (selectedIconTintColorValue != null) {
                selectedIconTint = selectedIconTintColorValue.resolve(selectedIconTintRes);
            } else {
                selectedIconTint = 0;
            }
        } else {
            selectedIconTint = 0;
        }
        Typeface defaultSubtitleTypeface;
        Typeface selectedSubtitleTypeface;
        // 0x60000 covers both typeface bits. The item's base typeface goes to the resolver with 0
        // on the default side and 1 on the enabled side.
        if ((dirtyFlags & 0x60000L) != 0L) {
            Typeface baseTypeface;
            if (item != null) {
                baseTypeface = item.getTypeface();
            } else {
                baseTypeface = null;
            }
            if ((dirtyFlags & 0x20000L) != 0L && defaultSubtitleResolver != null) {
                defaultSubtitleTypeface = defaultSubtitleResolver.resolveTypeface(baseTypeface, 0);
            } else {
                defaultSubtitleTypeface = null;
            }
            selectedSubtitleTypeface = (dirtyFlags & 0x40000L) != 0L && selectedSubtitleResolver != null
                    ? selectedSubtitleResolver.resolveTypeface(baseTypeface, 1) : null;
        } else {
            selectedSubtitleTypeface = null;
            defaultSubtitleTypeface = null;
        }
        int defaultOverlayTint;
        // The default overlay tint uses the icon style color and the item's overlay color
        // resource.
        if ((dirtyFlags & 0x80L) != 0L) {
            int overlayColorRes = item != null ? item.getOverlayColorRes() : 0;
            if (defaultOverlayColorValue != null) {
                defaultOverlayTint = defaultOverlayColorValue.resolve(overlayColorRes);
            } else {
                defaultOverlayTint = 0;
            }
        } else {
            defaultOverlayTint = 0;
        }
        int defaultIconTint;
        // The default icon tint uses the theme's icon tint style and the item's icon tint
        // resource.
        if ((dirtyFlags & 0x2000L) != 0L) {
            int iconTintRes = item != null ? item.getIconTintRes() : 0;
            if (defaultIconTintColorValue != null) {
                defaultIconTint = defaultIconTintColorValue.resolve(iconTintRes);
            } else {
                defaultIconTint = 0;
            }
        } else {
            defaultIconTint = 0;
        }
        int defaultBackgroundTint;
        // The default background resolves theme.getTextColor against the item's background color
        // resource.
        if ((dirtyFlags & 8L) != 0L) {
            int backgroundColorRes = item != null ? item.getBackgroundColorRes() : 0;
            if (defaultBackgroundColorValue != null) {
                defaultBackgroundTint = defaultBackgroundColorValue.resolve(backgroundColorRes);
            } else {
                defaultBackgroundTint = 0;
            }
        } else {
            defaultBackgroundTint = 0;
        }
        int backgroundTint;
        // The enabled background resolves theme.getBackgroundColor against the item's selected
        // background color resource.
        if ((dirtyFlags & 0x10L) != 0L) {
            int selectedBackgroundColorRes = item != null ? item.getSelectedBackgroundColorRes() : 0;
            if (selectedBackgroundColorValue != null) {
                backgroundTint = selectedBackgroundColorValue.resolve(selectedBackgroundColorRes);
            } else {
                backgroundTint = 0;
            }
        } else {
            backgroundTint = 0;
        }
        long bindingFlags = 7L & dirtyFlags;
        int iconTint;
        int subtitleTextColor;
        int subtitleTextSize;
        Typeface subtitleTypeface;
        // Picks one side per value; the side not computed holds 0 or null, so this must test the
        // same isEnabled that set the bits. backgroundTint and overlayTint already hold the
        // enabled values and are replaced only when the item is disabled.
        if (bindingFlags != 0L) {
            if (!isEnabled) {
                backgroundTint = defaultBackgroundTint;
            }
            if (!isEnabled) {
                overlayTint = defaultOverlayTint;
            }
            iconTint = !isEnabled ? defaultIconTint : selectedIconTint;
            subtitleTextColor = isEnabled ? selectedSubtitleColor : defaultSubtitleColor;
            subtitleTextSize = isEnabled ? selectedSubtitleTextSize : defaultSubtitleTextSize;
            subtitleTypeface = isEnabled ? selectedSubtitleTypeface : defaultSubtitleTypeface;
        } else {
            subtitleTypeface = null;
            backgroundTint = 0;
            iconTint = 0;
            subtitleTextColor = 0;
            subtitleTextSize = 0;
            overlayTint = 0;
        }
        // Runs on item, theme or full-refresh dirt, since both the item and the theme feed these
        // values.
        if (bindingFlags != 0L) {
            // setBackgroundTintList needs API 21; older devices skip both tints but still get the
            // subtitle styling and icon tint.
            if (getBuildSdkInt() >= 21) {
                this.containerView.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
                this.overlayView.setBackgroundTintList(Converters.convertColorToColorStateList(overlayTint));
            }
            this.subtitleView.setTextColor(subtitleTextColor);
            TextViewBindingAdapter.setTextSize(this.subtitleView, subtitleTextSize);
            this.subtitleView.setTypeface(subtitleTypeface);
            // Passes the chosen tint to the icon through ItemManager.setItemColor.
            ItemManager.setItemColor(this.icon, iconTint);
        }
        // Item-only writes, so a theme-only pass leaves the alpha, title text and visibility,
        // subtitle text and icon image unchanged.
        if ((dirtyFlags & 5L) != 0L) {
            // View.setAlpha needs API 11.
            if (getBuildSdkInt() >= 11) {
                this.overlayView.setAlpha(overlayAlpha);
            }
            TextViewBindingAdapter.setText(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            this.icon.setImageResource(iconRes);
        }
        // Theme-only writes. A theme with no button style writes a tint list from 0, text color 0,
        // size 0 and a null typeface to the title.
        if (themeFlags != 0L) {
            if (getBuildSdkInt() >= 21) {
                this.titleView.setBackgroundTintList(Converters.convertColorToColorStateList(buttonBgColor));
            }
            this.titleView.setTextColor(buttonTextColor);
            TextViewBindingAdapter.setTextSize(this.titleView, buttonTextSize);
            this.titleView.setTypeface(buttonTypeFace);
        }
    }
}
