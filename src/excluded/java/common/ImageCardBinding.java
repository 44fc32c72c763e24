/*
 * Binds an ImageCardItem and an ImageCardTheme to a card made of a root LinearLayout, an overlay
 * view, an image, a badge label and a title label. setItem and setTheme store their value, set a
 * dirty bit and request a rebind, while invalidateAll replaces the bits with the full-rebind bit.
 * executeBindings takes and clears the dirty bits under the object lock. It then derives extra
 * bits from the item's selected state, so that only the selected or only the unselected styles are
 * resolved. Item content, theme badge styling and the state-dependent colors, text size and
 * typeface are each written to the views only when their own dirty bits call for it.
 */
package common;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ImageCardBinding extends BaseImageCardBinding {
    private static final SparseIntArray viewsWithIds = null;

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private final LinearLayout rootLayout;
    private final TextView badgeView;

    private final View overlayView;
    private final TextView titleView;

    /**
     * The field starts with every bit set, but the constructor's invalidateAll call then replaces
     * it with the full-rebind bit 4.
     */
    private long dirtyFlags = -1;

    public ImageCardBinding(BindingComponent bindingComponent, View view) {
        // mapBindings collects five views, and the private constructor relies on their order: 0 is
        // the root layout, 1 the overlay, 2 the image, 3 the badge and 4 the title.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private ImageCardBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // The image view is handed to the base class, which exposes it as imageView. The other
        // four views are kept here and their tags are cleared before setRootTag and the first
        // invalidateAll schedule the initial bind.
        super(bindingComponent, view, 0, (ImageView) views[2]);
        LinearLayout linearLayout = (LinearLayout) views[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        View overlay = (View) views[1];
        this.overlayView = overlay;
        overlay.setTag(null);
        TextView badge = (TextView) views[3];
        this.badgeView = badge;
        badge.setTag(null);
        TextView title = (TextView) views[4];
        this.titleView = title;
        title.setTag(null);
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // Reading and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers a later rebind, so its change is not lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageCardItem item = this.item;
        ImageCardTheme theme = this.theme;
        float defaultAlpha = 0.0F;
        Typeface typeface = null;
        int badgeVisibility;
        boolean selected;
        float overlayAlpha;
        int imageResId;
        String badgeText;
        String title;
        // Flag 1 marks a changed item, flag 2 a changed theme, flag 4 a full rebind
        if ((flags & 7L) != 0L) {
            // Item content (badge, title, image) is recomputed only for an item change or a full
            // rebind. On a theme-only pass these locals stay null or zero, and they are not
            // written to the views then.
            long itemFlags = flags & 5L;
            if (itemFlags != 0L) {
                boolean badgeVisible;
                if (item != null) {
                    badgeVisible = item.isBadgeVisible();
                    imageResId = item.getImageResId();
                    badgeText = item.getBadgeText();
                    title = item.getTitle();
                } else {
                    badgeText = null;
                    title = null;
                    badgeVisible = false;
                    imageResId = 0;
                }
                if (itemFlags != 0L) {
                    flags |= badgeVisible ? 64L : 32L;
                }
                // A missing item or a false badge flag hides the badge with View.GONE (8);
                // otherwise the badge is VISIBLE (0).
                badgeVisibility = badgeVisible ? 0 : 8;
            } else {
                badgeText = null;
                title = null;
                badgeVisibility = 0;
                imageResId = 0;
            }
            // The selected state is read even on a theme-only change, because the themed colors,
            // size and typeface below depend on it.
            if (item != null) {
                selected = item.isSelected();
            } else {
                selected = false;
            }
            // The selected state decides which group of style flags gets evaluated below
            if ((flags & 7L) != 0L) {
                // Each branch sets six bits, one for each of background, overlay, icon tint, title
                // color, title size and title typeface. The selected set is 0x10, 0x100, 0x1000,
                // 0x4000, 0x10000 and 0x40000; the unselected set is 8, 0x80, 0x800, 0x2000,
                // 0x8000 and 0x20000. For example, selected true adds 0x10, so only the selected
                // background tint is fetched and resolved later.
                if (selected) {
                    flags = flags | 0x10L | 0x100L | 0x1000L | 0x4000L | 0x10000L | 0x40000L;
                } else {
                    flags = flags | 8L | 0x80L | 0x800L | 0x2000L | 0x8000L | 0x20000L;
                }
            }
            if ((flags & 5L) != 0L) {
                flags |= selected ? 1024L : 512L;
            }
            // A selected card dims the overlay to 0.2 alpha and an unselected one keeps it at 1.0.
            // The value is applied only when the item bit or the full-rebind bit is set.
            overlayAlpha = (flags & 5L) != 0L ? selected ? 0.2F : 1.0F : defaultAlpha;
        } else {
            overlayAlpha = 0.0F;
            badgeText = null;
            title = null;
            badgeVisibility = 0;
            selected = false;
            imageResId = 0;
        }
        // Badge styling depends only on the theme, so it is recomputed for the theme bit or a full
        // rebind. If the theme, badge style, label style, font or color is missing, that property
        // is left at 0 or null.
        long themeFlags = flags & 6L;
        int badgeBackgroundColor;
        int badgeTextColor;
        Typeface badgeTypeface;
        int badgeTextSize;
        if (themeFlags != 0L) {
            com.brilerel.app.models.themes.viewstyles.ButtonViewStyle badgeStyle;
            if (theme != null) {
                badgeStyle = theme.getBadgeStyle();
            } else {
                badgeStyle = null;
            }
            com.brilerel.app.models.themes.viewstyles.TextViewStyle badgeLabelStyle;
            com.brilerel.app.models.themes.components.Color badgeButtonColor;
            if (badgeStyle != null) {
                badgeButtonColor = badgeStyle.getButtonColor();
                badgeLabelStyle = badgeStyle.getLabelStyle();
            } else {
                badgeButtonColor = null;
                badgeLabelStyle = null;
            }
            // Here the theme Color's resolve receives a fixed argument, unlike the state colors
            // below, which pass values read from the item.
            badgeBackgroundColor = badgeButtonColor != null ? badgeButtonColor.resolve(2131100626) : 0;
            FontStyle badgeFont;
            com.brilerel.app.models.themes.components.Color badgeLabelColor;
            if (badgeLabelStyle != null) {
                badgeFont = badgeLabelStyle.getFont();
                badgeLabelColor = badgeLabelStyle.getTextColor();
            } else {
                badgeFont = null;
                badgeLabelColor = null;
            }
            if (badgeFont != null) {
                badgeTextSize = badgeFont.getTextSize(18);
                badgeTypeface = badgeFont.getTypeface(2131296256);
            } else {
                badgeTypeface = null;
                badgeTextSize = 0;
            }
            badgeTextColor = badgeLabelColor != null ? badgeLabelColor.resolve(2131100627) : 0;
        } else {
            badgeTypeface = null;
            badgeBackgroundColor = 0;
            badgeTextColor = 0;
            badgeTextSize = 0;
        }
        // These item colors are read only when their property bit was chosen above. They are later
        // passed to the matching theme Color's resolve.
        long titleColorFlag = flags & 0x2000L;
        int titleColorDefault = titleColorFlag != 0L && item != null ? item.getTitleColor() : 0;
        long selectedTitleColorFlag = flags & 0x4000L;
        int selectedTitleColorDefault;
        if (selectedTitleColorFlag != 0L && item != null) {
            selectedTitleColorDefault = item.getSelectedTitleColor();
        } else {
            selectedTitleColorDefault = 0;
        }
        long selectedOverlayFlag = 0x100L & flags;
        int selectedOverlayColorDefault = selectedOverlayFlag != 0L && item != null ? item.getSelectedOverlayColor() : 0;
        int selectedTitleTextSize;
        int titleTextColor;
        int selectedTitleTextColor;
        com.brilerel.app.models.themes.components.Color selectedBackgroundTint;
        FontStyle selectedTitleFont;
        com.brilerel.app.models.themes.components.Color backgroundTint;
        com.brilerel.app.models.themes.components.Color overlayTint;
        FontStyle titleFont;
        com.brilerel.app.models.themes.components.Color iconTint;
        int overlayColor;
        com.brilerel.app.models.themes.components.Color selectedIconTint;
        int titleTextSize;
        // 0x7f998 is the union of all twelve state-dependent bits, so this block runs whenever any
        // selected or unselected themed property has to be computed.
        if ((flags & 0x7f998L) != 0L) {
            if ((flags & 0x80L) != 0L) {
                com.brilerel.app.models.themes.components.ImageStyle style;
                if (theme != null) {
                    style = theme.getOverlayStyle();
                } else {
                    style = null;
                }
                if (style != null) {
                    overlayTint = style.getTint();
                } else {
                    overlayTint = null;
                }
            } else {
                overlayTint = null;
            }
            // 0x54000 covers the selected title's color, size and typeface bits. The style is
            // fetched once and shared by all three, and 0x50000 narrows to the size and typeface,
            // which need its font.
            if ((flags & 0x54000L) != 0L) {
                com.brilerel.app.models.themes.viewstyles.TextViewStyle style;
                if (theme != null) {
                    style = theme.getSelectedTitleStyle();
                } else {
                    style = null;
                }
                if ((flags & 0x50000L) != 0L) {
                    if (style != null) {
                        selectedTitleFont = style.getFont();
                    } else {
                        selectedTitleFont = null;
                    }
                    if ((flags & 0x10000L) != 0L && selectedTitleFont != null) {
                        selectedTitleTextSize = selectedTitleFont.getTextSize(20);
                    } else {
                        selectedTitleTextSize = 0;
                    }
                } else {
                    selectedTitleFont = null;
                    selectedTitleTextSize = 0;
                }
                if (selectedTitleColorFlag != 0L) {
                    com.brilerel.app.models.themes.components.Color textColorValue;
                    if (style != null) {
                        textColorValue = style.getTextColor();
                    } else {
                        textColorValue = null;
                    }
                    if (textColorValue != null) {
                        selectedTitleTextColor = textColorValue.resolve(selectedTitleColorDefault);
                    } else {
                        selectedTitleTextColor = 0;
                    }
                } else {
                    selectedTitleTextColor = 0;
                }
            } else {
                selectedTitleFont = null;
                selectedTitleTextColor = 0;
                selectedTitleTextSize = 0;
            }
            if ((flags & 0x1000L) != 0L) {
                com.brilerel.app.models.themes.components.ImageStyle style;
                if (theme != null) {
                    style = theme.getSelectedIconStyle();
                } else {
                    style = null;
                }
                if (style != null) {
                    selectedIconTint = style.getTint();
                } else {
                    selectedIconTint = null;
                }
            } else {
                selectedIconTint = null;
            }
            if (selectedOverlayFlag != 0L) {
                com.brilerel.app.models.themes.components.ImageStyle style;
                if (theme != null) {
                    style = theme.getSelectedOverlayStyle();
                } else {
                    style = null;
                }
                com.brilerel.app.models.themes.components.Color tint;
                if (style != null) {
                    tint = style.getTint();
                } else {
                    tint = null;
                }
                if (tint != null) {
                    overlayColor = tint.resolve(selectedOverlayColorDefault);
                } else {
                    overlayColor = 0;
                }
            } else {
                overlayColor = 0;
            }
            if ((flags & 8L) != 0L && theme != null) {
                backgroundTint = theme.getBackground();
            } else {
                backgroundTint = null;
            }
            if ((flags & 0x10L) != 0L && theme != null) {
                selectedBackgroundTint = theme.getSelectedBackground();
            } else {
                selectedBackgroundTint = null;
            }
            if ((flags & 0x800L) != 0L) {
                com.brilerel.app.models.themes.components.ImageStyle style;
                if (theme != null) {
                    style = theme.getIconStyle();
                } else {
                    style = null;
                }
                if (style != null) {
                    iconTint = style.getTint();
                } else {
                    iconTint = null;
                }
            } else {
                iconTint = null;
            }
            // This mirrors the selected-title block for the unselected title: 0x2a000 covers
            // color, size and typeface, and 0x28000 covers the size and typeface, which need the
            // font.
            if ((flags & 0x2a000L) != 0L) {
                com.brilerel.app.models.themes.viewstyles.TextViewStyle style;
                if (theme != null) {
                    style = theme.getTitleStyle();
                } else {
                    style = null;
                }
                if (titleColorFlag != 0L) {
                    com.brilerel.app.models.themes.components.Color textColorValue;
                    if (style != null) {
                        textColorValue = style.getTextColor();
                    } else {
                        textColorValue = null;
                    }
                    if (textColorValue != null) {
                        titleTextColor = textColorValue.resolve(titleColorDefault);
                    } else {
                        titleTextColor = 0;
                    }
                } else {
                    titleTextColor = 0;
                }
                if ((flags & 0x28000L) != 0L) {
                    if (style != null) {
                        titleFont = style.getFont();
                    } else {
                        titleFont = null;
                    }
                    if ((flags & 0x8000L) != 0L && titleFont != null) {
                        titleTextSize = titleFont.getTextSize(20);
                    } else {
                        titleTextSize = 0;
                    }
                } else {
                    titleFont = null;
                    titleTextSize = 0;
                }
            } else {
                titleFont = null;
                titleTextColor = 0;
                titleTextSize = 0;
            }
        } else {
            titleFont = null;
            selectedIconTint = null;
            backgroundTint = null;
            selectedBackgroundTint = null;
            iconTint = null;
            overlayTint = null;
            selectedTitleFont = null;
            titleTextColor = 0;
            selectedTitleTextColor = 0;
            overlayColor = 0;
            selectedTitleTextSize = 0;
            titleTextSize = 0;
        }
        int selectedIconColor;
        // The item's selected icon color is read only when the selected icon bit is set, and it
        // becomes 0 if the theme has no selected icon tint.
        if ((flags & 0x1000L) != 0L) {
            int selectedIconColorDefault;
            if (item != null) {
                selectedIconColorDefault = item.getSelectedIconColor();
            } else {
                selectedIconColorDefault = 0;
            }
            if (selectedIconTint != null) {
                selectedIconColor = selectedIconTint.resolve(selectedIconColorDefault);
            } else {
                selectedIconColor = 0;
            }
        } else {
            selectedIconColor = 0;
        }
        Typeface selectedTitleTypeface;
        int textSize;
        Typeface titleTypeface;
        // Both typefaces start from the item's title typeface. resolveTypeface gets 1 for the
        // selected style and 0 for the unselected one. The textSize assigned here is replaced
        // below whenever the state bits are set.
        if ((flags & 0x60000L) != 0L) {
            Typeface itemTypeface;
            if (item != null) {
                itemTypeface = item.getTitleTypeface();
            } else {
                itemTypeface = null;
            }
            if ((flags & 0x40000L) != 0L && selectedTitleFont != null) {
                selectedTitleTypeface = selectedTitleFont.resolveTypeface(itemTypeface, 1);
            } else {
                selectedTitleTypeface = null;
            }
            if ((flags & 0x20000L) != 0L && titleFont != null) {
                textSize = 0;
                titleTypeface = titleFont.resolveTypeface(itemTypeface, 0);
            } else {
                textSize = 0;
                titleTypeface = null;
            }
        } else {
            textSize = 0;
            selectedTitleTypeface = null;
            titleTypeface = null;
        }
        int unselectedOverlayColor;
        if ((flags & 0x80L) != 0L) {
            int colorDefault = item != null ? item.getOverlayColor() : 0;
            if (overlayTint != null) {
                unselectedOverlayColor = overlayTint.resolve(colorDefault);
            } else {
                unselectedOverlayColor = 0;
            }
        } else {
            unselectedOverlayColor = 0;
        }
        int iconColor;
        if ((flags & 0x800L) != 0L) {
            int colorDefault = item != null ? item.getIconColor() : 0;
            if (iconTint != null) {
                iconColor = iconTint.resolve(colorDefault);
            } else {
                iconColor = 0;
            }
        } else {
            iconColor = 0;
        }
        int unselectedBackgroundColor;
        if ((flags & 8L) != 0L) {
            int colorDefault = item != null ? item.getBackgroundColor() : 0;
            if (backgroundTint != null) {
                unselectedBackgroundColor = backgroundTint.resolve(colorDefault);
            } else {
                unselectedBackgroundColor = 0;
            }
        } else {
            unselectedBackgroundColor = 0;
        }
        int backgroundColor;
        if ((flags & 0x10L) != 0L) {
            int colorDefault = item != null ? item.getSelectedBackgroundColor() : 0;
            if (selectedBackgroundTint != null) {
                backgroundColor = selectedBackgroundTint.resolve(colorDefault);
            } else {
                backgroundColor = 0;
            }
        } else {
            backgroundColor = 0;
        }
        // Until this point backgroundColor and overlayColor hold the selected results and
        // iconColor holds the unselected one. Each is now swapped according to selected, and the
        // three title properties are picked directly. Results that were not chosen are 0, because
        // their bits were never set.
        long stateFlags = 7L & flags;
        int textColor;
        if (stateFlags != 0L) {
            if (!selected) {
                backgroundColor = unselectedBackgroundColor;
            }
            if (!selected) {
                overlayColor = unselectedOverlayColor;
            }
            if (selected) {
                iconColor = selectedIconColor;
            }
            typeface = selected ? selectedTitleTypeface : titleTypeface;
            textColor = selected ? selectedTitleTextColor : titleTextColor;
            textSize = selected ? selectedTitleTextSize : titleTextSize;
        } else {
            backgroundColor = 0;
            textColor = 0;
            iconColor = 0;
            overlayColor = 0;
        }
        if (stateFlags != 0L) {
            // Background tint lists need API 21, so older platforms skip these two tints while the
            // text and icon styling still apply.
            if (getBuildSdkInt() >= 21) {
                this.rootLayout.setBackgroundTintList(ColorConverter.toColorStateList(backgroundColor));
                this.overlayView.setBackgroundTintList(ColorConverter.toColorStateList(overlayColor));
            }
            this.titleView.setTextColor(textColor);
            TextViewBindings.setTextSize(this.titleView, textSize);
            this.titleView.setTypeface(typeface);
            ImageViewBindings.setTint(this.imageView, iconColor);
        }
        // Content and overlay alpha follow the item; setAlpha is guarded for API 11.
        if ((flags & 5L) != 0L) {
            if (getBuildSdkInt() >= 11) {
                this.overlayView.setAlpha(overlayAlpha);
            }
            TextViewBindings.setText(this.badgeView, badgeText);
            this.badgeView.setVisibility(badgeVisibility);
            TextViewBindings.setText(this.titleView, title);
            this.imageView.setImageResource(imageResId);
        }
        // Badge styling follows only the theme bit or a full rebind and does not depend on the
        // selected state.
        if (themeFlags != 0L) {
            if (getBuildSdkInt() >= 21) {
                this.badgeView.setBackgroundTintList(ColorConverter.toColorStateList(badgeBackgroundColor));
            }
            this.badgeView.setTextColor(badgeTextColor);
            TextViewBindings.setTextSize(this.badgeView, badgeTextSize);
            this.badgeView.setTypeface(badgeTypeface);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 is enough, because every group test in executeBindings includes
            // it: 7, 5 and 6 all contain 4.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including one set by a setter after the last pass, means a rebind
            // is still owed.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // common.BaseImageCardBinding
    public void setItem(ImageCardItem item) {
        // The field is written before the bit is set, so the pass triggered by requestRebind reads
        // the new item. 37 is the property id reported to listeners.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override // common.BaseImageCardBinding
    public void setTheme(ImageCardTheme theme) {
        // Bit 2 drives the badge styling and, together with the selected state, all themed colors,
        // sizes and typefaces. 36 is the property id reported to listeners.
        this.theme = theme;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
}
