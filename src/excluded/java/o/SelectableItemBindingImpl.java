/*
 * Styles one selectable row from an ItemTheme and a SelectableItem: the root background tint, the
 * leading icon, the title, the trailing icon and the label. setTheme and setItem store their
 * value, set dirty bit 1 or 2 and schedule a rebind. executeBindings works in three stages on a
 * local copy of the flags. First it reads the item's selected state and adds one of two disjoint
 * groups of high bits. Then it runs only the style lookups those bits name. Finally it picks the
 * selected or default value for each view and writes them. The item's text, icon and label
 * visibility are rewritten only when bit 2 or 4 is set.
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
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class SelectableItemBindingImpl extends SelectableItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With both tables null, the five views come from the binding tags that mapBindings reads, in
     * slots 0 to 4.
     */
    private static final SparseIntArray viewsWithIds = null;
    // Bits: 1 = theme, 2 = item, 4 = invalidate all
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final ImageView iconView;
    private final TextView titleText;
    private final ImageView trailingIconView;

    public SelectableItemBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private SelectableItemBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 becomes the base class's label, and slots 0, 1, 2 and 4 stay private here. Each
        // tag is cleared after mapBindings has used it.
        super(bindingComponent, view, 0, (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.iconView = imageView;
        imageView.setTag(null);
        TextView textView = (TextView) bindings[2];
        this.titleText = textView;
        textView.setTag(null);
        ImageView imageView2 = (ImageView) bindings[4];
        this.trailingIconView = imageView2;
        imageView2.setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        // invalidateAll sets bit 4. The first pass therefore counts as both a theme change and an
        // item change, and binds the styling and the content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setTheme(ItemTheme theme) {
        this.theme = theme;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setItem(SelectableItem item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Bit 2 makes the next pass redo the selection-dependent styling and also the item's text,
        // icon and label visibility. A theme change alone (bit 1) redoes only the styling.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // The mask is copied and cleared under the lock. Bits that setters add later stay set
            // for the next pass instead of being wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read once into locals, so every branch in this pass sees the same
        // theme and item even if a setter runs meanwhile.
        ItemTheme theme = this.theme;
        SelectableItem item = this.item;
        // Mask 7 covers theme, item and invalidate-all. With none of them set, selected stays
        // false, no high bits are added, and every later branch is skipped.
        long themeOrItemChanged = flags & 7L;
        boolean selected;
        int backgroundColor;
        int labelVisibility;
        String labelValue;
        int iconRes;
        String titleValue;
        if (themeOrItemChanged != 0L) {
            Color backgroundThemeColor;
            if (theme != null) {
                backgroundThemeColor = theme.getBackgroundColor();
            } else {
                backgroundThemeColor = null;
            }
            int backgroundColorRes;
            // With no item, the background resource is 0 and the row counts as unselected. The
            // unselected group of bits is added in that case.
            if (item != null) {
                backgroundColorRes = item.getBackgroundColorRes();
                selected = item.isSelected();
            } else {
                backgroundColorRes = 0;
                selected = false;
            }
            if (themeOrItemChanged != 0L) {
                // Mark which style branches below depend on the selection state
                if (selected) {
                    // Selected adds 0x155450 and unselected adds 0xAAA28; the two groups share no
                    // bit. Each pair holds the selected bit and then the default bit: 0x10/8 title
                    // color, 0x400/0x200 title size, 0x1000/0x800 title typeface, 0x10000/0x8000
                    // icon tint, 0x4000/0x2000 trailing tint, 0x40/0x20 label size,
                    // 0x40000/0x20000 label color and 0x100000/0x80000 label typeface.
                    flags = flags | 0x10L | 0x40L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L;
                } else {
                    flags = flags | 8L | 0x20L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L;
                }
            }
            // The theme's background Color resolves the item's background resource. A missing
            // theme or theme color gives 0.
            backgroundColor = backgroundThemeColor != null ? backgroundThemeColor.getColor(backgroundColorRes) : 0;
        } else {
            backgroundColor = 0;
            selected = false;
        }
        // Mask 6 means item or invalidate-all. After a theme-only change, the content values stay
        // null or 0 and the content writes at the end are skipped, so the row keeps its current
        // text.
        long itemChanged = flags & 6L;
        if (itemChanged != 0L) {
            boolean labelVisible;
            if (item != null) {
                labelVisible = item.isLabelVisible();
                labelValue = item.getLabel();
                iconRes = item.getIconRes();
                titleValue = item.getTitle();
            } else {
                labelValue = null;
                titleValue = null;
                labelVisible = false;
                iconRes = 0;
            }
            if (itemChanged != 0L) {
                flags |= labelVisible ? 256L : 128L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so a hidden label takes no space in the row.
            labelVisibility = labelVisible ? 0 : 8;
        } else {
            labelValue = null;
            titleValue = null;
            labelVisibility = 0;
            iconRes = 0;
        }
        FontStyle selectedTitleFont;
        int titleTextSize;
        Color selectedTitleColor;
        // 0x1410 is the union of the three selected title bits, so only a selected row fetches the
        // selected title style. For example, flags 0x155452 (item set, selected) & 0x1410 gives
        // 0x1410, while 0xAAA2A (item set, unselected) & 0x1410 gives 0.
        if ((flags & 0x1410L) != 0L) {
            TextViewStyle selectedTitleStyle;
            if (theme != null) {
                selectedTitleStyle = theme.getSelectedTitleStyle();
            } else {
                selectedTitleStyle = null;
            }
            if ((flags & 0x1400L) != 0L) {
                if (selectedTitleStyle != null) {
                    selectedTitleFont = selectedTitleStyle.getFont();
                } else {
                    selectedTitleFont = null;
                }
                // The selected font's size goes straight into titleTextSize. The last stage keeps
                // it only when selected and otherwise replaces it with the default size.
                if ((flags & 0x400L) != 0L && selectedTitleFont != null) {
                    titleTextSize = selectedTitleFont.getTextSize(14);
                } else {
                    titleTextSize = 0;
                }
            } else {
                selectedTitleFont = null;
                titleTextSize = 0;
            }
            // Only the Color is taken here. It is resolved later against the item's selected text
            // resource, once that resource has been read.
            if ((flags & 0x10L) != 0L && selectedTitleStyle != null) {
                selectedTitleColor = selectedTitleStyle.getTextColor();
            } else {
                selectedTitleColor = null;
            }
        } else {
            selectedTitleColor = null;
            selectedTitleFont = null;
            titleTextSize = 0;
        }
        int selectedIconColor;
        // The selected icon tint is the Color of the theme's selected icon style, resolved with
        // the item's selected icon resource. It is 0 when the style, its tint or the theme is
        // missing.
        if ((flags & 0x10000L) != 0L) {
            ImageStyle selectedIconStyle;
            if (theme != null) {
                selectedIconStyle = theme.getSelectedIconStyle();
            } else {
                selectedIconStyle = null;
            }
            int selectedIconColorRes = item != null ? item.getSelectedIconColorRes() : 0;
            Color selectedIconThemeColor;
            if (selectedIconStyle != null) {
                selectedIconThemeColor = selectedIconStyle.getTintColor();
            } else {
                selectedIconThemeColor = null;
            }
            if (selectedIconThemeColor != null) {
                selectedIconColor = selectedIconThemeColor.getColor(selectedIconColorRes);
            } else {
                selectedIconColor = 0;
            }
        } else {
            selectedIconColor = 0;
        }
        Typeface itemTypeface;
        Typeface selectedTitleTypeface;
        // Either title typeface bit reads the item's Typeface, because the selected and default
        // title fonts both receive it through getTypefaceOrDefault.
        if ((0x1800L & flags) != 0L) {
            if (item != null) {
                itemTypeface = item.getTypeface();
            } else {
                itemTypeface = null;
            }
            selectedTitleTypeface = (flags & 0x1000L) != 0L && selectedTitleFont != null ? selectedTitleFont.getTypefaceOrDefault(itemTypeface, 0) : null;
        } else {
            itemTypeface = null;
            selectedTitleTypeface = null;
        }
        int defaultTrailingIconColor;
        // The default trailing tint uses the theme's trailing icon style and the item's trailing
        // icon resource. A null item passes 0, and a missing Color gives 0.
        if ((flags & 0x2000L) != 0L) {
            int trailingIconColorRes = item != null ? item.getTrailingIconColorRes() : 0;
            ImageStyle trailingIconStyle;
            if (theme != null) {
                trailingIconStyle = theme.getTrailingIconStyle();
            } else {
                trailingIconStyle = null;
            }
            Color trailingIconThemeColor;
            if (trailingIconStyle != null) {
                trailingIconThemeColor = trailingIconStyle.getTintColor();
            } else {
                trailingIconThemeColor = null;
            }
            if (trailingIconThemeColor != null) {
                defaultTrailingIconColor = trailingIconThemeColor.getColor(trailingIconColorRes);
            } else {
                defaultTrailingIconColor = 0;
            }
        } else {
            defaultTrailingIconColor = 0;
        }
        int defaultIconColor;
        // The default icon tint mirrors the selected one, using getIconStyle and getIconColorRes
        // instead.
        if ((flags & 0x8000L) != 0L) {
            int iconColorRes = item != null ? item.getIconColorRes() : 0;
            ImageStyle iconStyle;
            if (theme != null) {
                iconStyle = theme.getIconStyle();
            } else {
                iconStyle = null;
            }
            Color iconThemeColor;
            if (iconStyle != null) {
                iconThemeColor = iconStyle.getTintColor();
            } else {
                iconThemeColor = null;
            }
            if (iconThemeColor != null) {
                defaultIconColor = iconThemeColor.getColor(iconColorRes);
            } else {
                defaultIconColor = 0;
            }
        } else {
            defaultIconColor = 0;
        }
        int selectedTextColorRes;
        int selectedTitleTextColor;
        // 0x40010 joins the selected title color bit and the selected label color bit, which both
        // resolve against getSelectedTextColorRes.
        if ((flags & 0x40010L) != 0L) {
            if (item != null) {
                selectedTextColorRes = item.getSelectedTextColorRes();
            } else {
                selectedTextColorRes = 0;
            }
            if ((flags & 0x10L) != 0L && selectedTitleColor != null) {
                selectedTitleTextColor = selectedTitleColor.getColor(selectedTextColorRes);
            } else {
                selectedTitleTextColor = 0;
            }
        } else {
            selectedTextColorRes = 0;
            selectedTitleTextColor = 0;
        }
        int selectedLabelTextSize;
        int selectedLabelTextColor;
        Typeface selectedLabelTypeface;
        // 0x140040 joins the three selected label bits, which all start from the text style of the
        // theme's selected button style.
        if ((flags & 0x140040L) != 0L) {
            ButtonViewStyle selectedButtonStyle;
            if (theme != null) {
                selectedButtonStyle = theme.getSelectedButtonStyle();
            } else {
                selectedButtonStyle = null;
            }
            TextViewStyle selectedLabelStyle;
            if (selectedButtonStyle != null) {
                selectedLabelStyle = selectedButtonStyle.getTextStyle();
            } else {
                selectedLabelStyle = null;
            }
            // The typeface and the size need the font but the color does not, hence the narrower
            // 0x100040 mask.
            if ((flags & 0x100040L) != 0L) {
                FontStyle selectedLabelFont;
                if (selectedLabelStyle != null) {
                    selectedLabelFont = selectedLabelStyle.getFont();
                } else {
                    selectedLabelFont = null;
                }
                if ((flags & 0x100000L) != 0L && selectedLabelFont != null) {
                    selectedLabelTypeface = selectedLabelFont.getTypeface(2131296256);
                } else {
                    selectedLabelTypeface = null;
                }
                if ((flags & 0x40L) != 0L && selectedLabelFont != null) {
                    selectedLabelTextSize = selectedLabelFont.getTextSize(12);
                } else {
                    selectedLabelTextSize = 0;
                }
            } else {
                selectedLabelTypeface = null;
                selectedLabelTextSize = 0;
            }
            if ((flags & 0x40000L) != 0L) {
                Color selectedLabelThemeColor;
                if (selectedLabelStyle != null) {
                    selectedLabelThemeColor = selectedLabelStyle.getTextColor();
                } else {
                    selectedLabelThemeColor = null;
                }
                if (selectedLabelThemeColor != null) {
                    selectedLabelTextColor = selectedLabelThemeColor.getColor(selectedTextColorRes);
                } else {
                    selectedLabelTextColor = 0;
                }
            } else {
                selectedLabelTextColor = 0;
            }
        } else {
            selectedLabelTypeface = null;
            selectedLabelTextColor = 0;
            selectedLabelTextSize = 0;
        }
        int textColorRes;
        // 0x20008 joins the default title color bit and the default label color bit. Both resolve
        // against getTextColorRes, which is read once here.
        if ((flags & 0x20008L) != 0L && item != null) {
            textColorRes = item.getTextColorRes();
        } else {
            textColorRes = 0;
        }
        int selectedTrailingIconColor;
        // The selected trailing tint is resolved from the theme's selected trailing icon style and
        // the item's selected trailing resource. It is 0 if any link is missing.
        if ((flags & 0x4000L) != 0L) {
            ImageStyle selectedTrailingIconStyle;
            if (theme != null) {
                selectedTrailingIconStyle = theme.getSelectedTrailingIconStyle();
            } else {
                selectedTrailingIconStyle = null;
            }
            int selectedTrailingIconColorRes = item != null ? item.getSelectedTrailingIconColorRes() : 0;
            Color selectedTrailingIconThemeColor;
            if (selectedTrailingIconStyle != null) {
                selectedTrailingIconThemeColor = selectedTrailingIconStyle.getTintColor();
            } else {
                selectedTrailingIconThemeColor = null;
            }
            if (selectedTrailingIconThemeColor != null) {
                selectedTrailingIconColor = selectedTrailingIconThemeColor.getColor(selectedTrailingIconColorRes);
            } else {
                selectedTrailingIconColor = 0;
            }
        } else {
            selectedTrailingIconColor = 0;
        }
        Typeface defaultLabelTypeface;
        int defaultLabelTextColor;
        int labelTextSize;
        // This block mirrors the selected label block for an unselected row, using the theme's
        // plain button style and the masks 0xa0020 and 0x80020.
        if ((flags & 0xa0020L) != 0L) {
            ButtonViewStyle buttonStyle;
            if (theme != null) {
                buttonStyle = theme.getButtonStyle();
            } else {
                buttonStyle = null;
            }
            TextViewStyle labelStyle;
            if (buttonStyle != null) {
                labelStyle = buttonStyle.getTextStyle();
            } else {
                labelStyle = null;
            }
            if ((flags & 0x80020L) != 0L) {
                FontStyle labelFont;
                if (labelStyle != null) {
                    labelFont = labelStyle.getFont();
                } else {
                    labelFont = null;
                }
                if ((flags & 0x80000L) != 0L && labelFont != null) {
                    defaultLabelTypeface = labelFont.getTypeface(2131296256);
                } else {
                    defaultLabelTypeface = null;
                }
                if ((flags & 0x20L) != 0L && labelFont != null) {
                    labelTextSize = labelFont.getTextSize(12);
                } else {
                    labelTextSize = 0;
                }
            } else {
                defaultLabelTypeface = null;
                labelTextSize = 0;
            }
            if ((flags & 0x20000L) != 0L) {
                Color labelThemeColor;
                if (labelStyle != null) {
                    labelThemeColor = labelStyle.getTextColor();
                } else {
                    labelThemeColor = null;
                }
                if (labelThemeColor != null) {
                    defaultLabelTextColor = labelThemeColor.getColor(textColorRes);
                } else {
                    defaultLabelTextColor = 0;
                }
            } else {
                defaultLabelTextColor = 0;
            }
        } else {
            defaultLabelTypeface = null;
            labelTextSize = 0;
            defaultLabelTextColor = 0;
        }
        Typeface defaultTitleTypeface;
        int defaultTitleTextSize;
        int titleTextColor;
        // 0xa08 joins the three default title bits, so only an unselected row looks up the plain
        // title style.
        if ((flags & 0xa08L) != 0L) {
            TextViewStyle titleStyle;
            if (theme != null) {
                titleStyle = theme.getTitleStyle();
            } else {
                titleStyle = null;
            }
            // The default title color is written into titleTextColor itself. The last stage
            // replaces it when the row is selected.
            if ((flags & 8L) != 0L) {
                Color titleThemeColor;
                if (titleStyle != null) {
                    titleThemeColor = titleStyle.getTextColor();
                } else {
                    titleThemeColor = null;
                }
                if (titleThemeColor != null) {
                    titleTextColor = titleThemeColor.getColor(textColorRes);
                } else {
                    titleTextColor = 0;
                }
            } else {
                titleTextColor = 0;
            }
            if ((flags & 0xa00L) != 0L) {
                FontStyle titleFont;
                if (titleStyle != null) {
                    titleFont = titleStyle.getFont();
                } else {
                    titleFont = null;
                }
                defaultTitleTypeface = (flags & 0x800L) != 0L && titleFont != null ? titleFont.getTypefaceOrDefault(itemTypeface, 0) : null;
                if ((flags & 0x200L) != 0L && titleFont != null) {
                    defaultTitleTextSize = titleFont.getTextSize(14);
                } else {
                    defaultTitleTextSize = 0;
                }
            } else {
                defaultTitleTypeface = null;
                defaultTitleTextSize = 0;
            }
        } else {
            defaultTitleTypeface = null;
            defaultTitleTextSize = 0;
            titleTextColor = 0;
        }
        // The low three bits were never changed by the OR steps, so this mask gives the same
        // answer as the first stage.
        long bindingChanged = flags & 7L;
        int labelTextColor;
        int trailingIconColor;
        Typeface labelTypeface;
        int iconColor;
        Typeface titleTypeface;
        if (bindingChanged != 0L) {
            // Title color and label size already hold the default value, and title size holds the
            // selected value, so only the opposite case overwrites them. For example, for a
            // selected row the default-color branch never ran, titleTextColor was 0, and
            // selectedTitleTextColor now replaces it.
            if (selected) {
                titleTextColor = selectedTitleTextColor;
            }
            if (selected) {
                labelTextSize = selectedLabelTextSize;
            }
            if (!selected) {
                titleTextSize = defaultTitleTextSize;
            }
            labelTextColor = !selected ? defaultLabelTextColor : selectedLabelTextColor;
            trailingIconColor = !selected ? defaultTrailingIconColor : selectedTrailingIconColor;
            labelTypeface = !selected ? defaultLabelTypeface : selectedLabelTypeface;
            iconColor = selected ? selectedIconColor : defaultIconColor;
            titleTypeface = selected ? selectedTitleTypeface : defaultTitleTypeface;
        } else {
            labelTypeface = null;
            titleTypeface = null;
            iconColor = 0;
            trailingIconColor = 0;
            labelTextSize = 0;
            labelTextColor = 0;
            titleTextColor = 0;
            titleTextSize = 0;
        }
        if (bindingChanged != 0L) {
            // Below API level 21, setBackgroundTintList is unavailable and the root background
            // stays untinted.
            if (getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(BindingConverters.convertColorToColorStateList(backgroundColor));
            }
            // The styles are written on any change in mask 7, even with a null item or theme. In
            // that case, zero colors, zero sizes and null typefaces reach the views.
            ImageViewAdapters.setTint(this.iconView, iconColor);
            this.titleText.setTextColor(titleTextColor);
            TextViewAdapters.setTextSize(this.titleText, titleTextSize);
            this.titleText.setTypeface(titleTypeface);
            ImageViewAdapters.setTint(this.trailingIconView, trailingIconColor);
            this.label.setTextColor(labelTextColor);
            TextViewAdapters.setTextSize(this.label, labelTextSize);
            this.label.setTypeface(labelTypeface);
        }
        // The content is written only for bits 2 or 4. With a null item, the icon gets resource 0,
        // both texts get null, and the label is shown.
        if ((flags & 6L) != 0L) {
            this.iconView.setImageResource(iconRes);
            TextViewAdapters.setText(this.titleText, titleValue);
            TextViewAdapters.setText(this.label, labelValue);
            this.label.setVisibility(labelVisibility);
        }
    }
}
