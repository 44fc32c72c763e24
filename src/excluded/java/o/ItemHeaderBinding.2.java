/*
 * Binds a header row of five views to a theme view model and a header item, each set through a
 * setter that marks a dirty bit and requests a rebind. executeBindings takes a snapshot of those
 * bits and clears them under the lock. It then reads only the values whose bits are set and, from
 * the header's expanded state, picks expanded or collapsed colors, sizes and typefaces for the
 * title, icon and arrow. Styling comes from the view model, while text and resources come from the
 * header. invalidateAll marks everything dirty so the next bind refreshes every view.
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

import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class ItemHeaderBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout layoutRoot;
    private final ImageView iconView;
    private final TextView titleView;
    private final ImageView arrowView;

    // bit 0x1: viewModel, 0x2: header, 0x4: invalidateAll; higher bits pick the expanded or collapsed values
    private long mDirtyFlags = -1L;

    /**
     * Collects the five tagged views of the layout into an array and hands them to the private
     * constructor.
     */
    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the subtitle TextView, which the base class keeps as subtitleView and which
        // is written at the end of executeBindings.
        super(bindingComponent, root, 0, (TextView) bindings[3]);
        layoutRoot = (LinearLayout) bindings[0];
        // Clearing each view's tag removes the binding tag the layout used to locate it.
        layoutRoot.setTag(null);
        iconView = (ImageView) bindings[1];
        iconView.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        arrowView = (ImageView) bindings[4];
        arrowView.setTag(null);
        subtitleView.setTag(null);
        setRootTag(root);
        // Schedules the first bind with every group dirty, so no view keeps its layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits; bit 0x4 alone matches the 0x5, 0x6 and 0x7
            // masks in executeBindings, so every view group is rebuilt.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a setter or invalidateAll has run since the last
            // executeBindings cleared the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ThemeViewModel viewModel) {
        // The field is assigned before the bit is marked, so a rebind triggered by requestRebind
        // reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with this property's generated id before scheduling the
        // rebind.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setHeader(HeaderItem header) {
        this.header = header;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock the setters use means a setter called during this bind
            // sets fresh bits for the next pass instead of having them lost.
            mDirtyFlags = 0L;
        }
        ThemeViewModel viewModel = this.viewModel;
        HeaderItem header = this.header;
        // Bits 0x1, 0x2 and 0x4 together; zero means nothing changed, and every view write below
        // is skipped.
        long viewModelOrHeaderDirty = dirtyFlags & 7L;
        Typeface titleViewTypeface = null;
        boolean headerIsExpanded;
        int rootTintColor;
        Typography subtitleTypography;
        int subtitleTextColor;
        int subtitleTextSize;
        Typeface subtitleTypeface;
        int subtitleVisibility;
        String headerSubtitle;
        int headerIconRes;
        String headerTitle;
        TextViewStyle subtitleStyle;
        com.brilerel.app.models.themes.components.Color subtitleStyleColor;
        // The header branch breaks out of this labeled block after filling the header text fields;
        // every other path falls through to the defaults at its bottom.
        readViewModelAndHeader: {
            if (viewModelOrHeaderDirty != 0L) {
                com.brilerel.app.models.themes.components.Color viewModelColors;
                if (viewModel != null) {
                    // read viewModel.colors
                    viewModelColors = viewModel.getColors();
                } else {
                    viewModelColors = null;
                }
                int headerTitleColorId;
                if (header != null) {
                    // read header.titleColorId
                    headerTitleColorId = header.getTitleColorId();
                    // read header.isExpanded
                    headerIsExpanded = header.isExpanded();
                } else {
                    headerTitleColorId = 0;
                    headerIsExpanded = false;
                }
                if (viewModelOrHeaderDirty != 0L) {
                    if (headerIsExpanded) {
                        // Adds local bits that choose which derived values get computed: expanded
                        // adds 0x10, 0x40, 0x400, 0x1000 and 0x4000, collapsed the other five.
                        // Example: after only setViewModel (0x1) with an expanded header,
                        // dirtyFlags becomes 0x5451.
                        dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x400L | 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x200L | 0x800L | 0x2000L;
                    }
                }
                // The row background tint is the view model's color for the header's title color
                // id, or 0 when no view model or header is set.
                rootTintColor = viewModelColors != null ? viewModelColors.getColor(headerTitleColorId) : 0;
                // Runs when the view model changed or on full invalidation; after a header-only
                // change the subtitle styling is left alone, because the 0x5 write block at the
                // end is skipped.
                if ((dirtyFlags & 0x5L) != 0L) {
                    ButtonViewStyle buttonStyle;
                    if (viewModel != null) {
                        // read viewModel.buttonStyle
                        buttonStyle = viewModel.getButtonStyle();
                        // read viewModel.subtitleStyle
                        subtitleStyle = viewModel.getSubtitleStyle();
                    } else {
                        buttonStyle = null;
                        subtitleStyle = null;
                    }
                    TextViewStyle buttonTextStyle;
                    if (buttonStyle != null) {
                        // read viewModel.buttonStyle.textStyle
                        buttonTextStyle = buttonStyle.getTextStyle();
                    } else {
                        buttonTextStyle = null;
                    }
                    if (subtitleStyle != null) {
                        // read viewModel.subtitleStyle.textColor
                        subtitleStyleColor = subtitleStyle.getTextColor();
                        // read viewModel.subtitleStyle.typography
                        subtitleTypography = subtitleStyle.getTypography();
                    } else {
                        subtitleStyleColor = null;
                        subtitleTypography = null;
                    }
                    Typography buttonTypography;
                    if (buttonTextStyle != null) {
                        buttonTypography = buttonTextStyle.getDefaultTypography();
                    } else {
                        buttonTypography = null;
                    }
                    // These lookups take fixed arguments rather than header ids, so the subtitle
                    // styling depends only on the view model.
                    subtitleTextColor = subtitleStyleColor != null ? subtitleStyleColor.getColor(2131100615) : 0;
                    subtitleTextSize = subtitleTypography != null ? subtitleTypography.getDimension(18) : 0;
                    // The subtitle typeface is taken from the button style's default typography,
                    // not from the subtitle style.
                    subtitleTypeface = buttonTypography != null ? buttonTypography.getTypeface(2131296256) : null;
                } else {
                    subtitleTypeface = null;
                    subtitleStyle = null;
                    subtitleStyleColor = null;
                    subtitleTypography = null;
                    subtitleTextColor = 0;
                    subtitleTextSize = 0;
                }
                // Bits 0x2 or 0x4: a header change or a full invalidation.
                long headerDirty = dirtyFlags & 0x6L;
                if (headerDirty != 0L) {
                    boolean headerIsSubtitleVisible;
                    if (header != null) {
                        // read header.isSubtitleVisible
                        headerIsSubtitleVisible = header.isSubtitleVisible();
                        // read header.subtitle
                        headerSubtitle = header.getSubtitle();
                        // read header.iconRes
                        headerIconRes = header.getIconRes();
                        // read header.title
                        headerTitle = header.getTitle();
                    } else {
                        headerSubtitle = null;
                        headerTitle = null;
                        headerIsSubtitleVisible = false;
                        headerIconRes = 0;
                    }
                    if (headerDirty != 0L) {
                        // Records which visibility branch was taken.
                        dirtyFlags |= headerIsSubtitleVisible ? 0x100L : 0x80L;
                    }
                    subtitleVisibility = headerIsSubtitleVisible ? View.VISIBLE : View.GONE;
                    // Breaking out skips the defaults below, which would otherwise overwrite the
                    // header text just read.
                    break readViewModelAndHeader;
                }
            } else {
                subtitleTypeface = null;
                subtitleStyle = null;
                subtitleStyleColor = null;
                subtitleTypography = null;
                rootTintColor = 0;
                subtitleTextColor = 0;
                subtitleTextSize = 0;
                headerIsExpanded = false;
            }
            // Reached only when the header is clean; these defaults never reach the views, because
            // the 0x6 write block runs only in cases where the branch above broke out.
            headerSubtitle = null;
            headerTitle = null;
            subtitleVisibility = 0;
            headerIconRes = 0;
        }
        Typography titleTypography;
        int expandedTitleTextSize;
        com.brilerel.app.models.themes.components.Color titleStyleColor;
        // 0x1050 is the union of the expanded-only bits 0x10, 0x40 and 0x1000, so the title style
        // is read only for an expanded header.
        if ((dirtyFlags & 0x1050L) != 0L) {
            TextViewStyle titleStyle;
            if (viewModel != null) {
                // read viewModel.titleStyle
                titleStyle = viewModel.getTitleStyle();
            } else {
                titleStyle = null;
            }
            if ((dirtyFlags & 0x1010L) != 0L) {
                if (titleStyle != null) {
                    // read viewModel.titleStyle.typography
                    titleTypography = titleStyle.getTypography();
                } else {
                    titleTypography = null;
                }
                // The expanded title size comes from the title typography; the collapsed size
                // below passes the same argument to the subtitle typography instead.
                if ((dirtyFlags & 0x1000L) != 0L && titleTypography != null) {
                    expandedTitleTextSize = titleTypography.getDimension(20);
                } else {
                    expandedTitleTextSize = 0;
                }
            } else {
                titleTypography = null;
                expandedTitleTextSize = 0;
            }
            if ((dirtyFlags & 0x40L) != 0L && titleStyle != null) {
                // read viewModel.titleStyle.textColor
                titleStyleColor = titleStyle.getTextColor();
            } else {
                titleStyleColor = null;
            }
        } else {
            titleStyleColor = null;
            titleTypography = null;
            expandedTitleTextSize = 0;
        }
        int expandedIconTint;
        // Expanded-only bit: the icon tint comes from the view model's icon style, colored by the
        // header's icon color id.
        if ((dirtyFlags & 0x4000L) != 0L) {
            ImageStyle iconStyle;
            if (viewModel != null) {
                // read viewModel.iconStyle
                iconStyle = viewModel.getIconStyle();
            } else {
                iconStyle = null;
            }
            int headerIconColorId;
            if (header != null) {
                // read header.iconColorId
                headerIconColorId = header.getIconColorId();
            } else {
                headerIconColorId = 0;
            }
            com.brilerel.app.models.themes.components.Color iconColor;
            if (iconStyle != null) {
                iconColor = iconStyle.getColor();
            } else {
                iconColor = null;
            }
            if (iconColor != null) {
                // read viewModel.iconStyle.color.getColor(header.iconColorId)
                expandedIconTint = iconColor.getColor(headerIconColorId);
            } else {
                expandedIconTint = 0;
            }
        } else {
            expandedIconTint = 0;
        }
        Typeface headerTitleTypeface;
        Typeface expandedTitleTypeface;
        // 0x18 covers the typeface bits of both states, so the header's title typeface is always
        // read here and later passed to the typography that matches the state.
        if ((dirtyFlags & 0x18L) != 0L) {
            if (header != null) {
                // read header.titleTypeface
                headerTitleTypeface = header.getTitleTypeface();
            } else {
                headerTitleTypeface = null;
            }
            if ((dirtyFlags & 0x10L) != 0L && titleTypography != null) {
                // read viewModel.titleStyle.typography.getTypefaceWithStyle(header.titleTypeface, 0)
                expandedTitleTypeface = titleTypography.getTypefaceWithStyle(headerTitleTypeface, 0);
            } else {
                expandedTitleTypeface = null;
            }
        } else {
            expandedTitleTypeface = null;
            headerTitleTypeface = null;
        }
        int arrowTint;
        // Collapsed-only bit: the arrow tint comes from the arrow style, colored by the header's
        // text color id.
        if ((dirtyFlags & 0x200L) != 0L) {
            // read header.textColorId
            int headerTextColorId = header != null ? header.getTextColorId() : 0;
            ImageStyle arrowStyle;
            if (viewModel != null) {
                // read viewModel.arrowStyle
                arrowStyle = viewModel.getArrowStyle();
            } else {
                arrowStyle = null;
            }
            com.brilerel.app.models.themes.components.Color arrowColor;
            if (arrowStyle != null) {
                arrowColor = arrowStyle.getColor();
            } else {
                arrowColor = null;
            }
            if (arrowColor != null) {
                // read viewModel.arrowStyle.color.getColor(header.textColorId)
                arrowTint = arrowColor.getColor(headerTextColorId);
            } else {
                arrowTint = 0;
            }
        } else {
            arrowTint = 0;
        }
        int collapsedIconTint;
        // Collapsed-only bit: this value becomes the icon tint when collapsed, taken from the view
        // model's background style and colored by the header's subtitle color id.
        if ((dirtyFlags & 0x2000L) != 0L) {
            // read header.subtitleColorId
            int headerSubtitleColorId = header != null ? header.getSubtitleColorId() : 0;
            ImageStyle backgroundStyle;
            if (viewModel != null) {
                // read viewModel.backgroundStyle
                backgroundStyle = viewModel.getBackgroundStyle();
            } else {
                backgroundStyle = null;
            }
            com.brilerel.app.models.themes.components.Color backgroundColor;
            if (backgroundStyle != null) {
                backgroundColor = backgroundStyle.getColor();
            } else {
                backgroundColor = null;
            }
            if (backgroundColor != null) {
                // read viewModel.backgroundStyle.color.getColor(header.subtitleColorId)
                collapsedIconTint = backgroundColor.getColor(headerSubtitleColorId);
            } else {
                collapsedIconTint = 0;
            }
        } else {
            collapsedIconTint = 0;
        }
        int titleTextColor;
        // Expanded title color: the title style's color for the header's expanded title color id.
        if ((dirtyFlags & 0x40L) != 0L) {
            int expandedTitleColorId = header != null ? header.getExpandedTitleColorId() : 0;
            if (titleStyleColor != null) {
                // read viewModel.titleStyle.textColor.getColor(header.expandedTitleColorId)
                titleTextColor = titleStyleColor.getColor(expandedTitleColorId);
            } else {
                titleTextColor = 0;
            }
        } else {
            titleTextColor = 0;
        }
        long collapsedTitleColorDirty = dirtyFlags & 0x20L;
        int headerBackgroundColorId;
        // Collapsed title color uses the header's background color id, resolved against the
        // subtitle style below.
        if (collapsedTitleColorDirty != 0L && header != null) {
            // read header.backgroundColorId
            headerBackgroundColorId = header.getBackgroundColorId();
        } else {
            headerBackgroundColorId = 0;
        }
        int expandedArrowTint;
        // Expanded-only bit: the arrow tint comes from the highlight style, replacing the
        // collapsed arrow tint computed above.
        if ((dirtyFlags & 0x400L) != 0L) {
            ImageStyle highlightStyle;
            if (viewModel != null) {
                // read viewModel.highlightStyle
                highlightStyle = viewModel.getHighlightStyle();
            } else {
                highlightStyle = null;
            }
            // read header.highlightColorId
            int headerHighlightColorId = header != null ? header.getHighlightColorId() : 0;
            com.brilerel.app.models.themes.components.Color highlightColor;
            if (highlightStyle != null) {
                highlightColor = highlightStyle.getColor();
            } else {
                highlightColor = null;
            }
            if (highlightColor != null) {
                // read viewModel.highlightStyle.color.getColor(header.highlightColorId)
                expandedArrowTint = highlightColor.getColor(headerHighlightColorId);
            } else {
                expandedArrowTint = 0;
            }
        } else {
            expandedArrowTint = 0;
        }
        int collapsedTitleTextColor;
        int iconTint;
        Typeface collapsedTitleTypeface;
        int titleTextSize;
        // 0x828 joins the collapsed bits 0x8, 0x20 and 0x800. The subtitle style is read again
        // here because the earlier read runs only under 0x5, which would leave it null after a
        // header-only change.
        if ((dirtyFlags & 0x828L) != 0L) {
            if (viewModel != null) {
                // read viewModel.subtitleStyle
                subtitleStyle = viewModel.getSubtitleStyle();
            }
            if (collapsedTitleColorDirty != 0L) {
                if (subtitleStyle != null) {
                    // read viewModel.subtitleStyle.textColor
                    subtitleStyleColor = subtitleStyle.getTextColor();
                }
                if (subtitleStyleColor != null) {
                    // read viewModel.subtitleStyle.textColor.getColor(header.backgroundColorId)
                    collapsedTitleTextColor = subtitleStyleColor.getColor(headerBackgroundColorId);
                } else {
                    collapsedTitleTextColor = 0;
                }
            } else {
                collapsedTitleTextColor = 0;
            }
            if ((0x808L & dirtyFlags) != 0L) {
                if (subtitleStyle != null) {
                    // read viewModel.subtitleStyle.typography
                    subtitleTypography = subtitleStyle.getTypography();
                }
                if ((dirtyFlags & 0x8L) != 0L && subtitleTypography != null) {
                    iconTint = 0;
                    // read viewModel.subtitleStyle.typography.getTypefaceWithStyle(header.titleTypeface, 0)
                    collapsedTitleTypeface = subtitleTypography.getTypefaceWithStyle(headerTitleTypeface, 0);
                } else {
                    iconTint = 0;
                    collapsedTitleTypeface = null;
                }
                // Collapsed title size comes from the subtitle typography, mirroring the expanded
                // size taken from the title typography.
                titleTextSize = (dirtyFlags & 0x800L) != 0L && subtitleTypography != null ? subtitleTypography.getDimension(20) : 0;
            } else {
                iconTint = 0;
                titleTextSize = 0;
                collapsedTitleTypeface = null;
            }
        } else {
            iconTint = 0;
            collapsedTitleTextColor = 0;
            titleTextSize = 0;
            collapsedTitleTypeface = null;
        }
        long anyDirty = 7L & dirtyFlags;
        if (anyDirty != 0L) {
            // Each title, icon and arrow value takes its expanded or collapsed variant; only one
            // set was computed, and the other stayed 0 or null. Example: for a collapsed header
            // arrowTint keeps the 0x200 value, for an expanded one it takes the highlight tint.
            titleViewTypeface = headerIsExpanded ? expandedTitleTypeface : collapsedTitleTypeface;
            if (!headerIsExpanded) {
                titleTextColor = collapsedTitleTextColor;
            }
            if (headerIsExpanded) {
                arrowTint = expandedArrowTint;
            }
            if (headerIsExpanded) {
                titleTextSize = expandedTitleTextSize;
            }
            iconTint = headerIsExpanded ? expandedIconTint : collapsedIconTint;
        } else {
            // These zeros are never written to views, since the write block below checks the same
            // mask.
            arrowTint = 0;
            titleTextColor = 0;
            titleTextSize = 0;
        }
        if (anyDirty != 0L) {
            // setBackgroundTintList exists only from API 21, so on older builds the background
            // keeps its original tint.
            if (getBuildSdkInt() >= 21) {
                this.layoutRoot.setBackgroundTintList(ColorConverters.toColorStateList(rootTintColor));
            }
            // Runs for any base bit, because the icon, title and arrow styling depends on both the
            // view model and the header's ids and expanded state.
            BindingAdapters.setTint(this.iconView, iconTint);
            this.titleView.setTextColor(titleTextColor);
            TextAdapters.setTextSize(this.titleView, titleTextSize);
            this.titleView.setTypeface(titleViewTypeface);
            BindingAdapters.setTint(this.arrowView, arrowTint);
        }
        // Icon, title text, subtitle text and visibility change only on a header change or a full
        // invalidation.
        if ((dirtyFlags & 0x6) != 0) {
            this.iconView.setImageResource(headerIconRes);
            TextAdapters.setText(this.titleView, headerTitle);
            TextAdapters.setText(this.subtitleView, headerSubtitle);
            this.subtitleView.setVisibility(subtitleVisibility);
        }
        // Subtitle color, size and typeface change only on a view model change or a full
        // invalidation.
        if ((dirtyFlags & 0x5) != 0) {
            this.subtitleView.setTextColor(subtitleTextColor);
            TextAdapters.setTextSize(this.subtitleView, subtitleTextSize);
            this.subtitleView.setTypeface(subtitleTypeface);
        }
    }
}
