/*
 * Binds a task row's views to three inputs: a border style, a label/value item and a theme style.
 * Each setter stores its input, ORs a dirty bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and recomputes only the values
 * whose bits are set. It adds higher bits so that only the item's current state, active or
 * inactive, has its colors, fonts and tints resolved. Bits 1, 2 and 4 mark the border, item and
 * theme; 8 marks everything.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.themes.components.BorderStyle;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class TaskRowBinding extends TaskRowBindingBase {
    /**
     * Both are null, so mapBindings has no included layouts and no id table, and the constructor
     * reads the six views from the returned array by position.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Guarded by synchronizing on this. Every mask tested in executeBindings (9, 0xe, 0xa, 0xc)
     * contains bit 8, so 8 alone makes every branch run.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final View rootLayout0;
    private final ImageView statusIconView;
    private final TextView titleView;
    private final ImageView view;

    /**
     * mapBindings returns six views: index 0 is the root LinearLayout, 1 to 4 are the icon, title,
     * status icon and border view, and 5 is the RecyclerView handed to the base class.
     */
    public TaskRowBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private TaskRowBinding(BindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (RecyclerView) objArr[5]);
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag((Object) null);
        this.view = (ImageView) objArr[1];
        this.view.setTag((Object) null);
        this.titleView = (TextView) objArr[2];
        this.titleView.setTag((Object) null);
        this.statusIconView = (ImageView) objArr[3];
        this.statusIconView.setTag((Object) null);
        this.rootLayout0 = (View) objArr[4];
        this.rootLayout0.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        // invalidateAll runs last, so the first executeBindings binds every view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 8 rather than OR-ing, because 8 already covers every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets bit 1, which only the border-color branch (mask 9) and its final background update
     * read. The number passed to notifyPropertyChanged is the property id reported to listeners.
     */
    @Override
    public void setBorderStyle(BorderStyle borderStyle2) {
        this.borderStyle = borderStyle2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Sets bit 2, which drives the icon, label, status icon, visibility and every color choice
     * that depends on whether the item is active.
     */
    @Override
    public void setItem(LabelValueItem labelValueItem) {
        this.item = labelValueItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Sets bit 4, which drives the text size and every theme color, font and tint.
     */
    @Override
    public void setThemeStyle(ThemeStyle themeStyle2) {
        this.themeStyle = themeStyle2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. A setter called while binding runs
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BorderStyle borderStyle = this.borderStyle;
        LabelValueItem item = this.item;
        ThemeStyle themeStyle = this.themeStyle;
        int borderColor;
        // The border color is the border style's Color, resolved with md_grey_100 as the argument.
        // A missing style or color gives 0.
        if ((dirtyFlags & 9) != 0) {
            Color color;
            if (borderStyle != null) {
                color = borderStyle.getColor();
            } else {
                color = null;
            }
            if (color != null) {
                borderColor = color.getColor(R.color.md_grey_100);
            } else {
                borderColor = 0;
            }
        } else {
            borderColor = 0;
        }
        long itemOrThemeFlags = dirtyFlags & 0xe;
        boolean active;
        int backgroundColor;
        TextViewStyle activeTextStyle;
        FontStyle activeFont;
        int textSize;
        int iconRes;
        String label;
        int statusIconRes;
        int visibility;
        if (itemOrThemeFlags != 0) {
            // The icon and label need the item bit (mask 0xa). A theme-only change leaves them at
            // 0 and null, and they are applied only under the same mask.
            if ((dirtyFlags & 0xa) != 0 && item != null) {
                iconRes = item.getIconRes();
                label = item.getLabel();
            } else {
                iconRes = 0;
                label = null;
            }
            int backgroundColorRes;
            if (item != null) {
                active = item.isActive();
                backgroundColorRes = item.getBackgroundColorRes();
            } else {
                backgroundColorRes = 0;
                active = false;
            }
            // Bits 0x10 and up mark which of the active or inactive styles must be resolved.
            if (itemOrThemeFlags != 0) {
                // The active-side bits are 0x20 for the text color, 0x80 for the status-icon tint,
                // 0x2000 for the typeface and 0x8000 for the icon tint. 0x10, 0x40, 0x1000 and
                // 0x4000 are their inactive counterparts. For an active item only the active-side
                // branches below run.
                if (active) {
                    dirtyFlags |= 0x20 | 0x80 | 0x2000 | 0x8000;
                } else {
                    dirtyFlags |= 0x10 | 0x40 | 0x1000 | 0x4000;
                }
            }
            if ((dirtyFlags & 0xa) != 0) {
                if (active) {
                    dirtyFlags |= 0x200 | 0x800;
                } else {
                    dirtyFlags |= 0x100 | 0x400;
                }
            }
            Color themeBackground;
            if (themeStyle != null) {
                themeBackground = themeStyle.getBackgroundColor();
            } else {
                themeBackground = null;
            }
            // An active item gets the filled download icon and visibility 8 (GONE) for the border
            // view and the list. An inactive item gets the outline icon and 0 (VISIBLE).
            if ((dirtyFlags & 0xa) != 0) {
                if (active) {
                    statusIconRes = R.drawable.ic_download_filled_24dp;
                } else {
                    statusIconRes = R.drawable.ic_download_24dp;
                }
                if (active) {
                    visibility = 8;
                } else {
                    visibility = 0;
                }
            } else {
                statusIconRes = 0;
                visibility = 0;
            }
            // The theme's background Color is resolved with the item's backgroundColorRes. It is 0
            // when there is no theme or no background color.
            backgroundColor = themeBackground != null ? themeBackground.getColor(backgroundColorRes) : 0;
            // The text size comes from the active text style's font, with 14 passed to getSize. It
            // is computed only for theme or full changes (0xc), which is the same mask that
            // applies it later.
            if ((dirtyFlags & 0xc) != 0) {
                if (themeStyle != null) {
                    activeTextStyle = themeStyle.getActiveTextStyle();
                } else {
                    activeTextStyle = null;
                }
                if (activeTextStyle != null) {
                    activeFont = activeTextStyle.getFont();
                } else {
                    activeFont = null;
                }
                if (activeFont != null) {
                    textSize = activeFont.getSize(14);
                } else {
                    textSize = 0;
                }
            } else {
                activeFont = null;
                textSize = 0;
                activeTextStyle = null;
            }
        } else {
            activeFont = null;
            textSize = 0;
            backgroundColor = 0;
            activeTextStyle = null;
            iconRes = 0;
            active = false;
            label = null;
            statusIconRes = 0;
            visibility = 0;
        }
        // Each resource id is read only when its style bit is set. The other state's id stays 0
        // and is never used.
        long textColorFlag = dirtyFlags & 0x10;
        int textColorRes = textColorFlag != 0 && item != null ? item.getTextColorRes() : 0;
        long activeTextColorFlag = dirtyFlags & 0x20;
        int activeTextColorRes = activeTextColorFlag != 0 && item != null ? item.getActiveTextColorRes() : 0;
        FontStyle font;
        int textColor;
        // For the inactive title, the font is fetched only under 0x1000 and the color only under
        // 0x10. Both come from the theme's plain text style.
        if ((dirtyFlags & 0x1010) != 0) {
            TextViewStyle textStyle;
            if (themeStyle != null) {
                textStyle = themeStyle.getTextStyle();
            } else {
                textStyle = null;
            }
            if ((dirtyFlags & 0x1000) != 0 && textStyle != null) {
                font = textStyle.getFont();
            } else {
                font = null;
            }
            if (textColorFlag != 0) {
                Color color;
                if (textStyle != null) {
                    color = textStyle.getColor();
                } else {
                    color = null;
                }
                if (color != null) {
                    textColor = color.getColor(textColorRes);
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }
        } else {
            textColor = 0;
            font = null;
        }
        int iconTint;
        // The four tint blocks below each combine an image style from the theme with a tint
        // resource from the item. They are 0x4000 for the inactive icon, 0x8000 for the active
        // icon, 0x80 for the active status icon and 0x40 for the inactive status icon. A missing
        // style or color yields 0.
        if ((dirtyFlags & 0x4000) != 0) {
            ImageStyle iconStyle;
            if (themeStyle != null) {
                iconStyle = themeStyle.getIconStyle();
            } else {
                iconStyle = null;
            }
            int iconTintRes;
            if (item != null) {
                iconTintRes = item.getIconTintRes();
            } else {
                iconTintRes = 0;
            }
            Color color;
            if (iconStyle != null) {
                color = iconStyle.getColor();
            } else {
                color = null;
            }
            if (color != null) {
                iconTint = color.getColor(iconTintRes);
            } else {
                iconTint = 0;
            }
        } else {
            iconTint = 0;
        }
        Typeface typeface;
        Typeface textTypeface;
        // The item's typeface feeds both title fonts. The inactive font passes 1 to getTypeface
        // and the active font passes 0.
        if ((dirtyFlags & 0x3000) != 0) {
            if (item != null) {
                typeface = item.getTypeface();
            } else {
                typeface = null;
            }
            if ((dirtyFlags & 0x1000) != 0 && font != null) {
                textTypeface = font.getTypeface(typeface, 1);
            } else {
                textTypeface = null;
            }
        } else {
            textTypeface = null;
            typeface = null;
        }
        int activeIconTint;
        if ((dirtyFlags & 0x8000) != 0) {
            int activeIconTintRes = item != null ? item.getActiveIconTintRes() : 0;
            ImageStyle activeIconStyle;
            if (themeStyle != null) {
                activeIconStyle = themeStyle.getActiveIconStyle();
            } else {
                activeIconStyle = null;
            }
            Color color;
            if (activeIconStyle != null) {
                color = activeIconStyle.getColor();
            } else {
                color = null;
            }
            if (color != null) {
                activeIconTint = color.getColor(activeIconTintRes);
            } else {
                activeIconTint = 0;
            }
        } else {
            activeIconTint = 0;
        }
        int activeStatusIconTint;
        if ((dirtyFlags & 0x80) != 0) {
            int activeStatusIconTintRes = item != null ? item.getActiveStatusIconTintRes() : 0;
            ImageStyle activeStatusIconStyle;
            if (themeStyle != null) {
                activeStatusIconStyle = themeStyle.getActiveStatusIconStyle();
            } else {
                activeStatusIconStyle = null;
            }
            Color color;
            if (activeStatusIconStyle != null) {
                color = activeStatusIconStyle.getColor();
            } else {
                color = null;
            }
            if (color != null) {
                activeStatusIconTint = color.getColor(activeStatusIconTintRes);
            } else {
                activeStatusIconTint = 0;
            }
        } else {
            activeStatusIconTint = 0;
        }
        int statusIconTint;
        if ((dirtyFlags & 0x40) != 0) {
            int statusIconTintRes = item != null ? item.getStatusIconTintRes() : 0;
            ImageStyle statusIconStyle;
            if (themeStyle != null) {
                statusIconStyle = themeStyle.getStatusIconStyle();
            } else {
                statusIconStyle = null;
            }
            Color color;
            if (statusIconStyle != null) {
                color = statusIconStyle.getColor();
            } else {
                color = null;
            }
            if (color != null) {
                statusIconTint = color.getColor(statusIconTintRes);
            } else {
                statusIconTint = 0;
            }
        } else {
            statusIconTint = 0;
        }
        int activeTextColor;
        Typeface activeTypeface;
        // The active text style is fetched again here. An item-only change (bit 2 only) skips the
        // 0xc block, which leaves activeTextStyle null, so without this the active color and
        // typeface would come out as 0 and null.
        if ((dirtyFlags & 0x2020) != 0) {
            if (themeStyle != null) {
                activeTextStyle = themeStyle.getActiveTextStyle();
            }
            if (activeTextColorFlag != 0) {
                Color color;
                if (activeTextStyle != null) {
                    color = activeTextStyle.getColor();
                } else {
                    color = null;
                }
                if (color != null) {
                    activeTextColor = color.getColor(activeTextColorRes);
                } else {
                    activeTextColor = 0;
                }
            } else {
                activeTextColor = 0;
            }
            if ((dirtyFlags & 0x2000) != 0) {
                if (activeTextStyle != null) {
                    activeFont = activeTextStyle.getFont();
                }
                if (activeFont != null) {
                    activeTypeface = activeFont.getTypeface(typeface, 0);
                } else {
                    activeTypeface = null;
                }
            } else {
                activeTypeface = null;
            }
        } else {
            activeTextColor = 0;
            activeTypeface = null;
        }
        // Each view value takes the active or inactive variant from the item's state. For an
        // active item, titleColor is activeTextColor and the unused inactive values stay 0 or
        // null.
        long bindFlags = 0xe & dirtyFlags;
        int statusIconTintColor;
        int titleColor;
        Typeface titleTypeface;
        int iconTintColor;
        if (bindFlags != 0) {
            statusIconTintColor = !active ? statusIconTint : activeStatusIconTint;
            titleColor = active ? activeTextColor : textColor;
            titleTypeface = active ? activeTypeface : textTypeface;
            iconTintColor = !active ? iconTint : activeIconTint;
        } else {
            statusIconTintColor = 0;
            titleColor = 0;
            iconTintColor = 0;
            titleTypeface = null;
        }
        if (bindFlags != 0) {
            // setBackgroundTintList exists only from API 21, so older builds keep the root's
            // untinted background.
            if (getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(ColorConverters.toColorStateList(backgroundColor));
            }
            ImageViewAdapters.setTint(this.view, iconTintColor);
            this.titleView.setTextColor(titleColor);
            this.titleView.setTypeface(titleTypeface);
            ImageViewAdapters.setTint(this.statusIconView, statusIconTintColor);
        }
        // Content that depends on the item. The border view and the RecyclerView share one
        // visibility, so an active item hides both.
        if ((dirtyFlags & 0xa) != 0) {
            this.view.setImageResource(iconRes);
            TextViewAdapters.setText(this.titleView, label);
            this.statusIconView.setImageResource(statusIconRes);
            this.rootLayout0.setVisibility(visibility);
            this.recyclerView.setVisibility(visibility);
        }
        // The text size is applied only when the theme or everything changed, matching how it was
        // computed.
        if ((0xc & dirtyFlags) != 0) {
            TextViewAdapters.setTextSize(this.titleView, textSize);
        }
        // The border is drawn as the border view's background, as a drawable made from the
        // resolved color. A color of 0 is used when no border color resolved.
        if ((dirtyFlags & 9) != 0) {
            ViewAdapters.setBackground(this.rootLayout0, ColorConverters.toDrawable(borderColor));
        }
    }
}
