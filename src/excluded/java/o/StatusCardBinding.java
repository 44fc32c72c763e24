/*
 * Binds a StatusCardModel and a StatusCardTheme to a card made of a root LinearLayout, an icon
 * ImageView and a label TextView. setModel and setTheme each store their value, set a dirty bit
 * and call ICustomTabsCallback$Default. ICustomTabsCallback takes the bits, adds derived bits
 * based on the model's selected state, and then reads only the selected or only the default
 * TextViewStyle values. It applies background tint, icon tint, text color, text size and typeface
 * when the model, theme or full-rebind bit is set. It sets the icon image and label text only when
 * the model or full-rebind bit is set.
 */
package o;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class StatusCardBinding extends StatusCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    /**
     * Bit 1 is the model, bit 2 the theme and bit 4 a full rebind; the field holds -1 until the
     * constructor's asBinder call sets it to 4.
     */
    private long mDirtyFlags = -1L;

    public StatusCardBinding(BindingComponent bindingComponent, View view) {
        // There are 3 slots, the root LinearLayout, the ImageView and the TextView, and none of
        // them is looked up by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private StatusCardBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        onNavigationEvent(view);
        asBinder();
    }

    @Override
    public void asBinder() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        ICustomTabsCallback$Default();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setModel(StatusCardModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        onNavigationEvent(5);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void setTheme(StatusCardTheme theme) {
        this.theme = theme;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        onNavigationEvent(36);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void ICustomTabsCallback() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StatusCardModel model = this.model;
        StatusCardTheme theme = this.theme;
        // The mask 7 covers the model, theme and full-rebind bits. When none of them is set, every
        // value below stays 0 or null and the final mask checks skip all view updates.
        long modelOrThemeDirty = dirtyFlags & 7L;
        boolean selected;
        int backgroundTint;
        String label;
        int iconRes;
        if (modelOrThemeDirty != 0L) {
            int backgroundColorRes;
            // With a null model the background resource is 0 and the card is treated as
            // unselected.
            if (model != null) {
                backgroundColorRes = model.getBackgroundColorRes();
                selected = model.isSelected();
            } else {
                backgroundColorRes = 0;
                selected = false;
            }
            if (modelOrThemeDirty != 0L) {
                // Selected state needs bits 0x10/0x40/0x100/0x400, the default state 0x8/0x20/0x80/0x200
                if (selected) {
                    // Example: with only the model bit set and a selected model, dirtyFlags
                    // becomes 1|16|64|256|1024 = 1361; unselected, it becomes 1|8|32|128|512 =
                    // 681. These bits exist only in this local copy, because mDirtyFlags was
                    // already cleared.
                    dirtyFlags = dirtyFlags | 16 | 64 | 256 | 1024;
                } else {
                    dirtyFlags = dirtyFlags | 8 | 32 | 128 | 512;
                }
            }
            Color backgroundColor;
            if (theme != null) {
                backgroundColor = theme.getBackgroundColor();
            } else {
                backgroundColor = null;
            }
            // The tint needs both the theme's color and the model's resource; a null theme gives
            // 0.
            backgroundTint = backgroundColor != null ? backgroundColor.getColor(backgroundColorRes) : 0;
            // The mask 5 is the model bit or the full-rebind bit. The label and icon depend only
            // on the model, so a theme-only change leaves them unread, and they are applied only
            // under the same mask at the end.
            if ((dirtyFlags & 5) != 0 && model != null) {
                label = model.getLabel();
                iconRes = model.getIconRes();
            } else {
                label = null;
                iconRes = 0;
            }
        } else {
            backgroundTint = 0;
            selected = false;
            label = null;
            iconRes = 0;
        }
        FontStyle selectedFont;
        int selectedTextSize;
        Color selectedColor;
        // 1360 is 16+64+256+1024, the selected-state bits, so the selected style is read only for
        // a selected card.
        if ((dirtyFlags & 1360) != 0) {
            TextViewStyle selectedStyle;
            if (theme != null) {
                selectedStyle = theme.getSelectedStyle();
            } else {
                selectedStyle = null;
            }
            // 1088 is 64+1024: the selected font feeds both the selected typeface and the selected
            // text size.
            if ((dirtyFlags & 1088) != 0) {
                if (selectedStyle != null) {
                    selectedFont = selectedStyle.getFont();
                } else {
                    selectedFont = null;
                }
                if ((dirtyFlags & 1024) != 0 && selectedFont != null) {
                    // getSize is passed 12. The size stays 0 when the font is null or bit 1024 is
                    // clear.
                    selectedTextSize = selectedFont.getSize(12);
                } else {
                    selectedTextSize = 0;
                }
            } else {
                selectedFont = null;
                selectedTextSize = 0;
            }
            // 272 is 16+256: the selected style's color supplies both the text color and the icon
            // color.
            if ((dirtyFlags & 272) != 0 && selectedStyle != null) {
                selectedColor = selectedStyle.getColor();
            } else {
                selectedColor = null;
            }
        } else {
            selectedFont = null;
            selectedColor = null;
            selectedTextSize = 0;
        }
        int selectedTextColor;
        if ((dirtyFlags & 16) != 0) {
            // The model supplies the resource and the selected color resolves it. If either is
            // missing the result is 0.
            int selectedTextColorRes = model != null ? model.getSelectedTextColorRes() : 0;
            if (selectedColor != null) {
                selectedTextColor = selectedColor.getColor(selectedTextColorRes);
            } else {
                selectedTextColor = 0;
            }
        } else {
            selectedTextColor = 0;
        }
        int selectedIconColor;
        if ((dirtyFlags & 256) != 0) {
            int selectedIconColorRes = model != null ? model.getSelectedIconColorRes() : 0;
            if (selectedColor != null) {
                selectedIconColor = selectedColor.getColor(selectedIconColorRes);
            } else {
                selectedIconColor = 0;
            }
        } else {
            selectedIconColor = 0;
        }
        long iconColorDirty = dirtyFlags & 128;
        // Bit 128 is set only for an unselected card, so the model's icon color resource is read
        // only in that state.
        int iconColorRes = iconColorDirty != 0 && model != null ? model.getIconColorRes() : 0;
        Typeface typeface;
        Typeface selectedTypeface;
        // 96 is 32+64. The model's typeface is the input to both the default and the selected
        // font, so it is read in either state.
        if ((dirtyFlags & 96) != 0) {
            if (model != null) {
                typeface = model.getTypeface();
            } else {
                typeface = null;
            }
            selectedTypeface = (dirtyFlags & 64) != 0 && selectedFont != null ? selectedFont.getTypeface(typeface, 0) : null;
        } else {
            selectedTypeface = null;
            typeface = null;
        }
        Typeface defaultTypeface;
        int textSize;
        Color defaultColor;
        int iconColor;
        // 680 is 8+32+128+512, the default-state bits, so the default style is skipped entirely
        // for a selected card.
        if ((dirtyFlags & 680) != 0) {
            TextViewStyle defaultStyle;
            if (theme != null) {
                defaultStyle = theme.getDefaultStyle();
            } else {
                defaultStyle = null;
            }
            // 544 is 32+512: the default font gives the default typeface and the default text
            // size.
            if ((dirtyFlags & 544) != 0) {
                FontStyle defaultFont;
                if (defaultStyle != null) {
                    defaultFont = defaultStyle.getFont();
                } else {
                    defaultFont = null;
                }
                defaultTypeface = (dirtyFlags & 32) != 0 && defaultFont != null ? defaultFont.getTypeface(typeface, 0) : null;
                if ((dirtyFlags & 512) != 0 && defaultFont != null) {
                    textSize = defaultFont.getSize(12);
                } else {
                    textSize = 0;
                }
            } else {
                defaultTypeface = null;
                textSize = 0;
            }
            // 136 is 8+128: the default color resolves both the text color and the icon color.
            if ((dirtyFlags & 136) != 0) {
                if (defaultStyle != null) {
                    defaultColor = defaultStyle.getColor();
                } else {
                    defaultColor = null;
                }
                if (iconColorDirty != 0 && defaultColor != null) {
                    iconColor = defaultColor.getColor(iconColorRes);
                } else {
                    iconColor = 0;
                }
            } else {
                defaultColor = null;
                iconColor = 0;
            }
        } else {
            defaultColor = null;
            defaultTypeface = null;
            textSize = 0;
            iconColor = 0;
        }
        int textColor;
        if ((dirtyFlags & 8) != 0) {
            int textColorRes = model != null ? model.getTextColorRes() : 0;
            if (defaultColor != null) {
                textColor = defaultColor.getColor(textColorRes);
            } else {
                textColor = 0;
            }
        } else {
            textColor = 0;
        }
        // For a selected card the default-state values are 0 or null because their bits were never
        // set, so the selected values replace them. For an unselected card the selected values are
        // 0 or null and are not used.
        long bindDirty = dirtyFlags & 7;
        Typeface textTypeface;
        if (bindDirty != 0) {
            if (selected) {
                textColor = selectedTextColor;
            }
            textTypeface = selected ? selectedTypeface : defaultTypeface;
            if (selected) {
                iconColor = selectedIconColor;
            }
            if (selected) {
                textSize = selectedTextSize;
            }
        } else {
            textTypeface = null;
            textColor = 0;
            textSize = 0;
            iconColor = 0;
        }
        if (bindDirty != 0) {
            // The root background tint is set only when extraCallback() returns 21 or more; the
            // icon and text updates below do not depend on this check.
            if (extraCallback() >= 21) {
                this.mboundView0.setBackgroundTintList(ColorConversions.toColorStateList(backgroundTint));
            }
            ImageBindingAdapter.setTint(this.mboundView1, iconColor);
            this.mboundView2.setTextColor(textColor);
            TextBindingAdapter.setTextSize(this.mboundView2, textSize);
            this.mboundView2.setTypeface(textTypeface);
        }
        // The image resource and the label text change only with the model or a full rebind, so a
        // theme-only change leaves them as they are.
        if ((dirtyFlags & 5) != 0) {
            this.mboundView1.setImageResource(iconRes);
            TextBindingAdapter.setText(this.mboundView2, label);
        }
    }
}
