/*
 * Binds one collapsible details section row. A section object, a theme and a border style are set
 * on it; each setter marks a dirty bit and requests a rebind, and executeBindings later reads and
 * clears those bits to decide which views to update. Bit 1 is the section, 2 the border style, 4
 * the theme and 8 a full refresh from invalidateAll. executeBindings then adds derived bits for
 * the current collapsed or expanded state, so only that state's colours, tints and typefaces are
 * resolved. The six views come from the inflated layout in a fixed index order.
 */
package core;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.themes.components.BorderStyle;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class DetailsItemBinding extends DetailsItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView iconView;
    private final ImageView arrowView;
    private final TextView titleView;
    private final View dividerView;
    /**
     * Guarded by this. Each setter ORs in its bit and executeBindings swaps the value for zero, so
     * a change made while a bind runs is kept for the next pass.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    public DetailsItemBinding(BindingComponent bindingComponent, View view) {
        // mapBindings collects six views from the layout, and the private constructor reads them
        // by index 0 to 5, with the recycler view at index 5.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DetailsItemBinding(BindingComponent bindingComponent, View view, Object aobj[]) {
        // The recycler view is handed to the base class, and the inherited recyclerView field is
        // used just below.
        super(bindingComponent, view, 0, (RecyclerView) aobj[5]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the full-refresh bit 8 alone.
        mDirtyFlags = -1;
        // Tags are cleared on every captured view, and setRootTag then tags the root view with
        // this binding.
        recyclerView.setTag(null);
        rootLayout = (LinearLayout) aobj[0];
        rootLayout.setTag(null);
        iconView = (ImageView) aobj[1];
        iconView.setTag(null);
        titleView = (TextView) aobj[2];
        titleView.setTag(null);
        arrowView = (ImageView) aobj[3];
        arrowView.setTag(null);
        dividerView = (View) aobj[4];
        dividerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 stands for every input, and executeBindings includes
            // it in each mask it tests (0xd, 9, 0xc and 0xa).
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter or invalidateAll has set a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSection(DetailsSectionViewHolder_ViewBinding section) {
        this.section = section;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Observers are notified with this property id before the rebind is scheduled; the views
        // themselves change only later, in executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setBorderStyle(BorderStyle borderStyle) {
        this.borderStyle = borderStyle;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setTheme(SectionTheme theme) {
        this.theme = theme;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during the rest of this
            // method leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        DetailsSectionViewHolder_ViewBinding section = this.section;
        BorderStyle borderStyle = this.borderStyle;
        SectionTheme theme = this.theme;
        // Mask 0xd is section (1), theme (4) or full refresh (8), which covers anything that can
        // change the collapsed state, the background or the tints.
        long sectionOrThemeFlags = dirtyFlags & 0xdL;
        Typeface titleTypeface = null;
        int iconRes;
        boolean collapsed;
        int backgroundColor;
        int titleSize;
        String title;
        int arrowRes;
        TextViewStyle collapsedTitleStyle;
        FontStyle collapsedTitleFont;
        int listVisibility;
        if (sectionOrThemeFlags != 0L) {
            // Title and icon depend only on the section, so they are read only for bits 1 or 8. A
            // theme-only change (flags 4) leaves them null, and the later block that writes them
            // is skipped as well.
            if ((dirtyFlags & 9L) != 0L && section != null) {
                iconRes = section.getIconRes();
                title = section.getTitle();
            } else {
                title = null;
                iconRes = 0;
            }
            int defaultBackgroundColor;
            // Collapsed state and the default background are read whenever section or theme
            // changed, because the theme colours are resolved against section defaults.
            if (section != null) {
                collapsed = section.isCollapsed();
                defaultBackgroundColor = section.getDefaultBackgroundColor();
            } else {
                defaultBackgroundColor = 0;
                collapsed = false;
            }
            if (sectionOrThemeFlags != 0L) {
                // Adds the derived bits for one state only. Collapsed gets 0x20 arrow tint, 0x80
                // icon tint, 0x200 typeface and 0x8000 text colour; expanded gets 0x10, 0x40,
                // 0x100 and 0x4000. The other state's values then stay 0 until the merge step.
                if (collapsed) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x4000L;
                }
            }
            if ((dirtyFlags & 9L) != 0L) {
                long visibilityFlags;
                long arrowFlag;
                if (collapsed) {
                    visibilityFlags = dirtyFlags | 0x800L;
                    arrowFlag = 8192L;
                } else {
                    visibilityFlags = dirtyFlags | 0x400L;
                    arrowFlag = 4096L;
                }
                dirtyFlags = visibilityFlags | arrowFlag;
            }
            Color backgroundColorValue;
            if (theme != null) {
                backgroundColorValue = theme.getBackgroundColor();
            } else {
                backgroundColorValue = null;
            }
            if ((dirtyFlags & 9L) != 0L) {
                // After a section change, the list and divider are hidden (GONE, 8) when collapsed
                // and shown (VISIBLE, 0) when expanded, and the arrow image resource differs by
                // state.
                if (collapsed) {
                    listVisibility = 8;
                } else {
                    listVisibility = 0;
                }
                if (collapsed) {
                    arrowRes = 2131231445;
                } else {
                    arrowRes = 2131231343;
                }
            } else {
                listVisibility = 0;
                arrowRes = 0;
            }
            // The theme's background colour is resolved with the section's default as its
            // argument; with no theme colour the result is 0.
            backgroundColor = backgroundColorValue != null ? backgroundColorValue.getColor(defaultBackgroundColor) : 0;
            // Title size is taken from the collapsed title style's font in both states and is
            // recomputed only for the theme or full-refresh bits (0xc), so a section-only change
            // leaves the text size alone.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (theme != null) {
                    collapsedTitleStyle = theme.getCollapsedTitleStyle();
                } else {
                    collapsedTitleStyle = null;
                }
                if (collapsedTitleStyle != null) {
                    collapsedTitleFont = collapsedTitleStyle.getFont();
                } else {
                    collapsedTitleFont = null;
                }
                if (collapsedTitleFont != null) {
                    titleSize = collapsedTitleFont.getSize(14);
                } else {
                    titleSize = 0;
                }
            } else {
                collapsedTitleStyle = null;
                collapsedTitleFont = null;
                titleSize = 0;
            }
        } else {
            collapsedTitleStyle = null;
            collapsedTitleFont = null;
            title = null;
            backgroundColor = 0;
            iconRes = 0;
            titleSize = 0;
            collapsed = false;
            listVisibility = 0;
            arrowRes = 0;
        }
        // Mask 0xa is border style (2) or full refresh (8); the resulting colour becomes the
        // divider's background at the end.
        long borderFlags = dirtyFlags & 0xaL;
        int borderColor;
        if (borderFlags != 0L) {
            Color borderColorValue;
            if (borderStyle != null) {
                borderColorValue = borderStyle.getColor();
            } else {
                borderColorValue = null;
            }
            if (borderColorValue != null) {
                borderColor = borderColorValue.getColor(2131100599);
            } else {
                borderColor = 0;
            }
        } else {
            borderColor = 0;
        }
        Color expandedTextColorValue;
        FontStyle expandedTitleFont;
        // 0x4100 is the expanded typeface bit or the expanded text colour bit, so the expanded
        // title style is fetched only for an expanded row.
        if ((0x4100L & dirtyFlags) != 0L) {
            TextViewStyle expandedTitleStyle;
            if (theme != null) {
                expandedTitleStyle = theme.getExpandedTitleStyle();
            } else {
                expandedTitleStyle = null;
            }
            if ((dirtyFlags & 0x100L) != 0L && expandedTitleStyle != null) {
                expandedTitleFont = expandedTitleStyle.getFont();
            } else {
                expandedTitleFont = null;
            }
            if ((dirtyFlags & 0x4000L) != 0L && expandedTitleStyle != null) {
                expandedTextColorValue = expandedTitleStyle.getTextColor();
            } else {
                expandedTextColorValue = null;
            }
        } else {
            expandedTextColorValue = null;
            expandedTitleFont = null;
        }
        int expandedIconTint;
        // Each tint block below runs only when its derived bit is set. It resolves the theme's
        // tint with the section's matching tint as the argument, and a missing style or colour
        // gives 0.
        if ((dirtyFlags & 0x40L) != 0L) {
            ImageStyle iconStyle;
            if (theme != null) {
                iconStyle = theme.getExpandedIconStyle();
            } else {
                iconStyle = null;
            }
            int defaultTint = section != null ? section.getExpandedIconTint() : 0;
            Color tintColor;
            if (iconStyle != null) {
                tintColor = iconStyle.getTintColor();
            } else {
                tintColor = null;
            }
            if (tintColor != null) {
                expandedIconTint = tintColor.getColor(defaultTint);
            } else {
                expandedIconTint = 0;
            }
        } else {
            expandedIconTint = 0;
        }
        int collapsedArrowTint;
        if ((dirtyFlags & 0x20L) != 0L) {
            int defaultTint = section != null ? section.getCollapsedArrowTint() : 0;
            ImageStyle arrowStyle;
            if (theme != null) {
                arrowStyle = theme.getCollapsedArrowStyle();
            } else {
                arrowStyle = null;
            }
            Color tintColor;
            if (arrowStyle != null) {
                tintColor = arrowStyle.getTintColor();
            } else {
                tintColor = null;
            }
            if (tintColor != null) {
                collapsedArrowTint = tintColor.getColor(defaultTint);
            } else {
                collapsedArrowTint = 0;
            }
        } else {
            collapsedArrowTint = 0;
        }
        long collapsedTextFlags = dirtyFlags & 0x8000L;
        // The section's collapsed text colour is needed only when the collapsed colour bit 0x8000
        // is set.
        int defaultCollapsedTextColor = collapsedTextFlags != 0L && section != null ? section.getCollapsedTextColor() : 0;
        Typeface baseTypeface;
        Typeface expandedTypeface;
        // 0x300 is either typeface bit; the section's base typeface feeds both the expanded and
        // the collapsed font lookup.
        if ((dirtyFlags & 0x300L) != 0L) {
            if (section != null) {
                baseTypeface = section.getTypeface();
            } else {
                baseTypeface = null;
            }
            if ((dirtyFlags & 0x100L) != 0L && expandedTitleFont != null) {
                // The expanded and collapsed lookups differ only in the second argument, 1 here
                // and 0 for the collapsed title.
                expandedTypeface = expandedTitleFont.getTypeface(baseTypeface, 1);
            } else {
                expandedTypeface = null;
            }
        } else {
            baseTypeface = null;
            expandedTypeface = null;
        }
        int expandedTextColor;
        if ((dirtyFlags & 0x4000L) != 0L) {
            int defaultColor = section != null ? section.getExpandedTextColor() : 0;
            if (expandedTextColorValue != null) {
                expandedTextColor = expandedTextColorValue.getColor(defaultColor);
            } else {
                expandedTextColor = 0;
            }
        } else {
            expandedTextColor = 0;
        }
        int iconTint;
        if ((dirtyFlags & 0x80L) != 0L) {
            int defaultTint = section != null ? section.getCollapsedIconTint() : 0;
            ImageStyle iconStyle;
            if (theme != null) {
                iconStyle = theme.getCollapsedIconStyle();
            } else {
                iconStyle = null;
            }
            Color tintColor;
            if (iconStyle != null) {
                tintColor = iconStyle.getTintColor();
            } else {
                tintColor = null;
            }
            if (tintColor != null) {
                iconTint = tintColor.getColor(defaultTint);
            } else {
                iconTint = 0;
            }
        } else {
            iconTint = 0;
        }
        int arrowTint;
        if ((dirtyFlags & 0x10L) != 0L) {
            ImageStyle arrowStyle;
            if (theme != null) {
                arrowStyle = theme.getExpandedArrowStyle();
            } else {
                arrowStyle = null;
            }
            int defaultTint = section != null ? section.getExpandedArrowTint() : 0;
            Color tintColor;
            if (arrowStyle != null) {
                tintColor = arrowStyle.getTintColor();
            } else {
                tintColor = null;
            }
            if (tintColor != null) {
                arrowTint = tintColor.getColor(defaultTint);
            } else {
                arrowTint = 0;
            }
        } else {
            arrowTint = 0;
        }
        int textColor;
        Typeface collapsedTypeface;
        // 0x8200 is the collapsed text colour bit or the collapsed typeface bit.
        if ((dirtyFlags & 0x8200L) != 0L) {
            if (theme != null) {
                // Reloaded because the earlier load ran only under 0xc. After a section-only
                // change (flags 1), a collapsed row still needs this style and its font here.
                collapsedTitleStyle = theme.getCollapsedTitleStyle();
            }
            if (collapsedTextFlags != 0L) {
                Color collapsedTextColorValue;
                if (collapsedTitleStyle != null) {
                    collapsedTextColorValue = collapsedTitleStyle.getTextColor();
                } else {
                    collapsedTextColorValue = null;
                }
                if (collapsedTextColorValue != null) {
                    textColor = collapsedTextColorValue.getColor(defaultCollapsedTextColor);
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }
            if ((0x200L & dirtyFlags) != 0L) {
                if (collapsedTitleStyle != null) {
                    collapsedTitleFont = collapsedTitleStyle.getFont();
                }
                if (collapsedTitleFont != null) {
                    collapsedTypeface = collapsedTitleFont.getTypeface(baseTypeface, 0);
                } else {
                    collapsedTypeface = null;
                }
            } else {
                collapsedTypeface = null;
            }
        } else {
            textColor = 0;
            collapsedTypeface = null;
        }
        // Merge step. arrowTint holds the expanded result and is replaced when collapsed, while
        // iconTint and textColor hold collapsed results and are replaced when expanded. Example: a
        // collapsed row with flags 1 computes 0x20, 0x80 and 0x8000, so arrowTint becomes
        // collapsedArrowTint and the other two keep their collapsed values.
        long stateFlags = dirtyFlags & 0xdL;
        if (stateFlags != 0L) {
            if (collapsed) {
                arrowTint = collapsedArrowTint;
            }
            if (!collapsed) {
                iconTint = expandedIconTint;
            }
            titleTypeface = collapsed ? collapsedTypeface : expandedTypeface;
            if (!collapsed) {
                textColor = expandedTextColor;
            }
        } else {
            arrowTint = 0;
            textColor = 0;
            iconTint = 0;
        }
        // Content, arrow image and visibility are written only for section or full-refresh
        // changes.
        if ((dirtyFlags & 9L) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
            iconView.setImageResource(iconRes);
            TextBindingAdapters.setText(titleView, title);
            arrowView.setImageResource(arrowRes);
            dividerView.setVisibility(listVisibility);
        }
        if (stateFlags != 0L) {
            // setBackgroundTintList exists only from API level 21; on older devices the background
            // colour is not applied.
            if (getBuildSdkInt() >= 21) {
                rootLayout.setBackgroundTintList(ColorConverters.toColorStateList(backgroundColor));
            }
            AcquireTokenSilentParameters.setImageTint(iconView, iconTint);
            titleView.setTextColor(textColor);
            titleView.setTypeface(titleTypeface);
            AcquireTokenSilentParameters.setImageTint(arrowView, arrowTint);
        }
        // Text size is applied only for theme or full-refresh changes, matching the mask used when
        // it was computed.
        if ((dirtyFlags & 0xcL) != 0L) {
            TextBindingAdapters.setTextSize(titleView, titleSize);
        }
        // The border colour is wrapped as a drawable and set as the divider's background.
        if (borderFlags != 0L) {
            ViewBindingAdapters.setBackground(dividerView, ColorConverters.toDrawable(borderColor));
        }
    }
}
