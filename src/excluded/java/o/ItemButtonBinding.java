/*
 * Binds a button row's view model and presenter to a container, a divider view, an icon, a title
 * and a subtitle. Setters and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later snapshots and clears those bits, reads only the inputs
 * the bits call for, and writes only the views they affect. Bit 1 marks a view-model change, bit 2
 * a presenter change and bit 4 a full rebind. Higher bits are added during the pass to choose
 * enabled or disabled styling, and each color comes from resolving a presenter style's Color
 * against a view-model value.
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

public class ItemButtonBinding extends ItemButtonBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits, guarded by synchronized(this): 1 is the view model, 2 the presenter and
     * 4 everything; bits from 8 upward exist only inside one executeBindings pass, as branch
     * selectors.
     */
    private long mDirtyFlags;
    private final LinearLayout mContainer;
    /**
     * Divider view; its background tint and alpha follow the enabled or disabled state.
     */
    private final View mboundView1;
    /**
     * Subtitle text view; the view model decides whether it is shown, and only the presenter's
     * subtitle style decides how it looks.
     */
    private final TextView mboundView2;
    /**
     * Title text view; its color, size and typeface come from the enabled or the disabled title
     * style.
     */
    private final TextView mboundView3;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setter that runs during the pass sets
        // bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ButtonItemViewModel viewModel = this.mViewModel;
        ButtonItemPresenter presenter = this.mPresenter;
        int backgroundColorInput = 0;
        boolean disabled;
        String title;
        String subtitle;
        int iconResource;
        float dividerAlpha;
        int subtitleVisibility;
        // Mask 7 includes the presenter bit, so a presenter-only change still reads the disabled
        // state, which the presenter-driven styles below need in order to pick a branch.
        if ((dirtyFlags & 7) != 0) {
            long viewModelFlags = dirtyFlags & 5;
            // Title, subtitle, icon and subtitle visibility depend only on the view model, so they
            // are read only for bits 1 or 4; with a null view model the title and subtitle become
            // null, the icon 0 and the subtitle hidden.
            if (viewModelFlags != 0) {
                boolean subtitleVisible;
                if (viewModel != null) {
                    subtitleVisible = viewModel.isSubtitleVisible();
                    title = viewModel.getTitle();
                    subtitle = viewModel.getSubtitle();
                    iconResource = viewModel.getIconResource();
                } else {
                    subtitleVisible = false;
                    iconResource = 0;
                    title = null;
                    subtitle = null;
                }
                if (viewModelFlags != 0) {
                    dirtyFlags |= subtitleVisible ? 4096 : 2048;
                }
                // 0 and 8 are the View.VISIBLE and View.GONE values.
                subtitleVisibility = subtitleVisible ? 0 : 8;
            } else {
                subtitleVisibility = 0;
                iconResource = 0;
                title = null;
                subtitle = null;
            }
            if (viewModel != null) {
                disabled = viewModel.isButtonDisabled();
            } else {
                disabled = false;
            }
            // The disabled state selects its own set of style branches.
            if ((dirtyFlags & 7) != 0) {
                // Exactly one of two bit sets is added, one flag per style that differs by state.
                // Example: a view-model change (1) with disabled true gives
                // 1|0x10|0x40|0x100|0x400|0x4000|0x10000, so only the disabled title size,
                // divider, title color, background, icon and typeface are computed later; false
                // adds 8, 0x20, 0x80, 0x200, 0x2000 and 0x8000 instead.
                dirtyFlags = disabled ? dirtyFlags | 0x10 | 0x40 | 0x100 | 0x400 | 0x4000 | 0x10000 : dirtyFlags | 8 | 0x20 | 0x80 | 0x200 | 0x2000 | 0x8000;
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= disabled ? 262144 : 131072;
            }
            if ((dirtyFlags & 5) != 0) {
                // The divider is dimmed to 0.2 while disabled and fully opaque otherwise; the
                // value is applied only in the view-model section at the end.
                dividerAlpha = disabled ? 0.2f : 1.0f;
            } else {
                dividerAlpha = 0.0f;
            }
        } else {
            subtitleVisibility = 0;
            disabled = false;
            iconResource = 0;
            title = null;
            subtitle = null;
            dividerAlpha = 0.0f;
        }
        // Subtitle styling depends only on the presenter, so it is rebuilt for bits 2 or 4; a null
        // presenter, style, text style, font or color at any step yields 0 or null.
        long presenterFlags = dirtyFlags & 6;
        int subtitleBackgroundTint;
        int subtitleTextSize;
        int subtitleTextColor;
        Typeface subtitleTypeface;
        if (presenterFlags != 0) {
            ButtonViewStyle subtitleStyle;
            if (presenter != null) {
                subtitleStyle = presenter.getSubtitleStyle();
            } else {
                subtitleStyle = null;
            }
            TextViewStyle subtitleTextStyle;
            Color subtitleBackground;
            if (subtitleStyle != null) {
                subtitleBackground = subtitleStyle.getBackgroundTint();
                subtitleTextStyle = subtitleStyle.getTextStyle();
            } else {
                subtitleBackground = null;
                subtitleTextStyle = null;
            }
            if (subtitleBackground != null) {
                // The subtitle tint and text color resolve their Color with fixed constants rather
                // than with a view-model value.
                subtitleBackgroundTint = subtitleBackground.resolve(2131100626);
            } else {
                subtitleBackgroundTint = 0;
            }
            FontStyle subtitleFont;
            Color subtitleColor;
            if (subtitleTextStyle != null) {
                subtitleFont = subtitleTextStyle.getFont();
                subtitleColor = subtitleTextStyle.getTextColor();
            } else {
                subtitleFont = null;
                subtitleColor = null;
            }
            if (subtitleFont != null) {
                subtitleTextSize = subtitleFont.getSize(18);
                subtitleTypeface = subtitleFont.resolveTypeface(2131296256, 0);
            } else {
                subtitleTextSize = 0;
                subtitleTypeface = null;
            }
            if (subtitleColor != null) {
                subtitleTextColor = subtitleColor.resolve(2131100627);
            } else {
                subtitleTextColor = 0;
            }
        } else {
            subtitleBackgroundTint = 0;
            subtitleTextColor = 0;
            subtitleTextSize = 0;
            subtitleTypeface = null;
        }
        // Each view-model color is fetched only when its branch bit is set, so the value for the
        // inactive state is never read; it stays 0 when the view model is null.
        long titleColorFlags = dirtyFlags & 0x80;
        int titleColorInput = titleColorFlags != 0 && viewModel != null ? viewModel.getTitleColor() : 0;
        long backgroundFlags = dirtyFlags & 0x200;
        if (backgroundFlags != 0 && viewModel != null) {
            backgroundColorInput = viewModel.getBackgroundColor();
        }
        long disabledBackgroundFlags = dirtyFlags & 0x400;
        int disabledBackgroundColorInput;
        if (disabledBackgroundFlags != 0 && viewModel != null) {
            disabledBackgroundColorInput = viewModel.getDisabledBackgroundColor();
        } else {
            disabledBackgroundColorInput = 0;
        }
        long disabledDividerFlags = dirtyFlags & 0x40;
        int disabledDividerColorInput;
        if (disabledDividerFlags != 0 && viewModel != null) {
            disabledDividerColorInput = viewModel.getDisabledDividerColor();
        } else {
            disabledDividerColorInput = 0;
        }
        long disabledTitleColorFlags = dirtyFlags & 0x100;
        int disabledTitleColorInput;
        if (disabledTitleColorFlags != 0 && viewModel != null) {
            disabledTitleColorInput = viewModel.getDisabledTitleColor();
        } else {
            disabledTitleColorInput = 0;
        }
        long iconTintFlags = dirtyFlags & 0x2000;
        int iconTintInput;
        if (iconTintFlags != 0 && viewModel != null) {
            iconTintInput = viewModel.getIconTint();
        } else {
            iconTintInput = 0;
        }
        long dividerFlags = dirtyFlags & 0x20;
        int dividerColorInput = dividerFlags != 0 && viewModel != null ? viewModel.getDividerColor() : 0;
        int dividerTint;
        FontStyle disabledTitleFont;
        Color disabledIconColor;
        int disabledDividerTint;
        int containerTint;
        int disabledContainerTint;
        int enabledIconTint;
        int enabledTitleTextColor;
        FontStyle enabledTitleFont;
        int enabledTitleTextSize;
        int titleTextColor;
        int titleTextSize;
        // 0x1e7f8 is the union of the enabled and disabled branch bits set above, so this block
        // runs whenever either state's styling is due.
        if ((dirtyFlags & 0x1e7f8) != 0) {
            if (dividerFlags != 0) {
                ImageStyle dividerStyle;
                if (presenter != null) {
                    dividerStyle = presenter.getDividerStyle();
                } else {
                    dividerStyle = null;
                }
                Color dividerColor;
                if (dividerStyle != null) {
                    dividerColor = dividerStyle.getTint();
                } else {
                    dividerColor = null;
                }
                if (dividerColor != null) {
                    dividerTint = dividerColor.resolve(dividerColorInput);
                } else {
                    dividerTint = 0;
                }
            } else {
                dividerTint = 0;
            }
            // 0x10110 covers the disabled title size, color and typeface, which all need the
            // presenter's disabled title style, so that style is fetched once here.
            if ((dirtyFlags & 0x10110) != 0) {
                TextViewStyle disabledTitleStyle;
                if (presenter != null) {
                    disabledTitleStyle = presenter.getDisabledTitleStyle();
                } else {
                    disabledTitleStyle = null;
                }
                // The font is kept for the typeface step even when only 0x10000 is set; the size
                // is taken only under 0x10, with 20 passed to getSize.
                if ((dirtyFlags & 0x10010) != 0) {
                    if (disabledTitleStyle != null) {
                        disabledTitleFont = disabledTitleStyle.getFont();
                    } else {
                        disabledTitleFont = null;
                    }
                    if ((dirtyFlags & 0x10) != 0 && disabledTitleFont != null) {
                        titleTextSize = disabledTitleFont.getSize(20);
                    } else {
                        titleTextSize = 0;
                    }
                } else {
                    disabledTitleFont = null;
                    titleTextSize = 0;
                }
                if (disabledTitleColorFlags != 0) {
                    Color disabledTitleColor;
                    if (disabledTitleStyle != null) {
                        disabledTitleColor = disabledTitleStyle.getTextColor();
                    } else {
                        disabledTitleColor = null;
                    }
                    if (disabledTitleColor != null) {
                        titleTextColor = disabledTitleColor.resolve(disabledTitleColorInput);
                    } else {
                        titleTextColor = 0;
                    }
                } else {
                    titleTextColor = 0;
                }
            } else {
                disabledTitleFont = null;
                titleTextColor = 0;
                titleTextSize = 0;
            }
            // Only the disabled icon Color is looked up here; it is resolved after the typeface
            // step, where the view model's disabled icon tint is read.
            if ((dirtyFlags & 0x4000) != 0) {
                ImageStyle disabledIconStyle;
                if (presenter != null) {
                    disabledIconStyle = presenter.getDisabledIconStyle();
                } else {
                    disabledIconStyle = null;
                }
                if (disabledIconStyle != null) {
                    disabledIconColor = disabledIconStyle.getTint();
                } else {
                    disabledIconColor = null;
                }
            } else {
                disabledIconColor = null;
            }
            if (disabledDividerFlags != 0) {
                ImageStyle disabledDividerStyle;
                if (presenter != null) {
                    disabledDividerStyle = presenter.getDisabledDividerStyle();
                } else {
                    disabledDividerStyle = null;
                }
                Color disabledDividerColor;
                if (disabledDividerStyle != null) {
                    disabledDividerColor = disabledDividerStyle.getTint();
                } else {
                    disabledDividerColor = null;
                }
                if (disabledDividerColor != null) {
                    disabledDividerTint = disabledDividerColor.resolve(disabledDividerColorInput);
                } else {
                    disabledDividerTint = 0;
                }
            } else {
                disabledDividerTint = 0;
            }
            // backgroundColorInput was read from the view model under the same 0x200 bit, so the
            // container tint resolves the presenter's color against it.
            if (backgroundFlags != 0) {
                Color containerColor;
                if (presenter != null) {
                    containerColor = presenter.getContainerColor();
                } else {
                    containerColor = null;
                }
                if (containerColor != null) {
                    containerTint = containerColor.resolve(backgroundColorInput);
                } else {
                    containerTint = 0;
                }
            } else {
                containerTint = 0;
            }
            if (disabledBackgroundFlags != 0) {
                Color disabledContainerColor;
                if (presenter != null) {
                    disabledContainerColor = presenter.getDisabledContainerColor();
                } else {
                    disabledContainerColor = null;
                }
                if (disabledContainerColor != null) {
                    disabledContainerTint = disabledContainerColor.resolve(disabledBackgroundColorInput);
                } else {
                    disabledContainerTint = 0;
                }
            } else {
                disabledContainerTint = 0;
            }
            if (iconTintFlags != 0) {
                ImageStyle iconStyle;
                if (presenter != null) {
                    iconStyle = presenter.getIconStyle();
                } else {
                    iconStyle = null;
                }
                Color iconColor;
                if (iconStyle != null) {
                    iconColor = iconStyle.getTint();
                } else {
                    iconColor = null;
                }
                if (iconColor != null) {
                    enabledIconTint = iconColor.resolve(iconTintInput);
                } else {
                    enabledIconTint = 0;
                }
            } else {
                enabledIconTint = 0;
            }
            // 0x8088 covers the enabled title size, color and typeface, mirroring the disabled
            // block but using the presenter's title style.
            if ((0x8088 & dirtyFlags) != 0) {
                TextViewStyle titleStyle;
                if (presenter != null) {
                    titleStyle = presenter.getTitleStyle();
                } else {
                    titleStyle = null;
                }
                if (titleColorFlags != 0) {
                    Color titleColor;
                    if (titleStyle != null) {
                        titleColor = titleStyle.getTextColor();
                    } else {
                        titleColor = null;
                    }
                    if (titleColor != null) {
                        enabledTitleTextColor = titleColor.resolve(titleColorInput);
                    } else {
                        enabledTitleTextColor = 0;
                    }
                } else {
                    enabledTitleTextColor = 0;
                }
                if ((0x8008 & dirtyFlags) != 0) {
                    if (titleStyle != null) {
                        enabledTitleFont = titleStyle.getFont();
                    } else {
                        enabledTitleFont = null;
                    }
                    if ((dirtyFlags & 8) != 0 && enabledTitleFont != null) {
                        enabledTitleTextSize = enabledTitleFont.getSize(20);
                    } else {
                        enabledTitleTextSize = 0;
                    }
                } else {
                    enabledTitleFont = null;
                    enabledTitleTextSize = 0;
                }
            } else {
                enabledTitleFont = null;
                enabledTitleTextColor = 0;
                enabledTitleTextSize = 0;
            }
        } else {
            disabledTitleFont = null;
            enabledTitleFont = null;
            disabledIconColor = null;
            titleTextColor = 0;
            disabledContainerTint = 0;
            enabledIconTint = 0;
            containerTint = 0;
            disabledDividerTint = 0;
            enabledTitleTextColor = 0;
            enabledTitleTextSize = 0;
            titleTextSize = 0;
            dividerTint = 0;
        }
        Typeface enabledTitleTypeface;
        Typeface disabledTitleTypeface;
        // Both typefaces start from the view model's typeface; the enabled font applies it with
        // argument 0 and the disabled font with 1, and a missing font leaves that typeface null.
        if ((0x18000 & dirtyFlags) != 0) {
            Typeface baseTypeface;
            if (viewModel != null) {
                baseTypeface = viewModel.getTypeface();
            } else {
                baseTypeface = null;
            }
            if ((dirtyFlags & 0x8000) != 0 && enabledTitleFont != null) {
                enabledTitleTypeface = enabledTitleFont.applyTypeface(baseTypeface, 0);
            } else {
                enabledTitleTypeface = null;
            }
            disabledTitleTypeface = (dirtyFlags & 0x10000) != 0 && disabledTitleFont != null ? disabledTitleFont.applyTypeface(baseTypeface, 1) : null;
        } else {
            disabledTitleTypeface = null;
            enabledTitleTypeface = null;
        }
        int disabledIconTint;
        if ((dirtyFlags & 0x4000) != 0) {
            int disabledIconTintInput = viewModel != null ? viewModel.getDisabledIconTint() : 0;
            if (disabledIconColor != null) {
                disabledIconTint = disabledIconColor.resolve(disabledIconTintInput);
            } else {
                disabledIconTint = 0;
            }
        } else {
            disabledIconTint = 0;
        }
        // Several locals were seeded with one state's value and are overwritten here with the
        // other's. titleTextSize and titleTextColor hold the disabled values and take the enabled
        // ones when not disabled; dividerTint and containerTint hold the enabled values and take
        // the disabled ones when disabled. Example: disabled false sets titleTextSize to
        // enabledTitleTextSize.
        long selectionFlags = dirtyFlags & 7;
        int iconTint;
        Typeface titleTypeface;
        if (selectionFlags != 0) {
            if (!disabled) {
                titleTextSize = enabledTitleTextSize;
            }
            if (disabled) {
                dividerTint = disabledDividerTint;
            }
            if (!disabled) {
                titleTextColor = enabledTitleTextColor;
            }
            if (disabled) {
                containerTint = disabledContainerTint;
            }
            iconTint = !disabled ? enabledIconTint : disabledIconTint;
            titleTypeface = disabled ? disabledTitleTypeface : enabledTitleTypeface;
        } else {
            titleTypeface = null;
            titleTextColor = 0;
            iconTint = 0;
            titleTextSize = 0;
            containerTint = 0;
            dividerTint = 0;
        }
        if (selectionFlags != 0) {
            // setBackgroundTintList needs API 21, so on older builds the container and divider
            // keep their current tint.
            if (getBuildSdkInt() >= 21) {
                this.mContainer.setBackgroundTintList(ColorConverters.toColorStateList(containerTint));
                this.mboundView1.setBackgroundTintList(ColorConverters.toColorStateList(dividerTint));
            }
            this.mboundView3.setTextColor(titleTextColor);
            TextViewBindings.setTextSize(this.mboundView3, titleTextSize);
            this.mboundView3.setTypeface(titleTypeface);
            // The icon view comes from the base class, which the constructor passes bindings[2].
            ImageBindings.setTint(this.icon, iconTint);
        }
        // Mask 5 applies view-model content on a view-model change or a full rebind, but not on a
        // presenter-only change.
        if ((dirtyFlags & 5) != 0) {
            // View.setAlpha needs API 11.
            if (getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(dividerAlpha);
            }
            TextViewBindings.setText(this.mboundView2, subtitle);
            this.mboundView2.setVisibility(subtitleVisibility);
            TextViewBindings.setText(this.mboundView3, title);
            this.icon.setImageResource(iconResource);
        }
        // The subtitle typeface goes through TypefaceBindings while the title uses setTypeface
        // directly; the subtitle background tint is also limited to API 21.
        if (presenterFlags != 0) {
            TypefaceBindings.setTypeface(this.mboundView2, subtitleTypeface);
            this.mboundView2.setTextColor(subtitleTextColor);
            TextViewBindings.setTextSize(this.mboundView2, subtitleTextSize);
            if (getBuildSdkInt() >= 21) {
                this.mboundView2.setBackgroundTintList(ColorConverters.toColorStateList(subtitleBackgroundTint));
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including one set by a concurrent setter, means a rebind is due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone satisfies masks 7, 5 and 6, so every section is
            // rebuilt.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(ButtonItemPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 2 triggers the presenter-only sections and, through mask 7, the state-dependent
            // styling; notifyPropertyChanged is passed this property's id.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ButtonItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 triggers everything read from the view model, including the disabled state;
            // the field is assigned before the bit is set, so the next pass sees the new object.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public ItemButtonBinding(BindingComponent bindingComponent, View view) {
        // Maps the five views of the inflated layout into an array that the private constructor
        // unpacks by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemButtonBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 2 is the icon, handed to the base class; 0 is the container, 1 the divider, 3 the
        // subtitle and 4 the title.
        super(bindingComponent, view, 0, (ImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mContainer = (LinearLayout) bindings[0];
        // Tags are cleared on each bound view, and setRootTag ties the root view to this binding.
        this.mContainer.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.icon.setTag(null);
        setRootTag(view);
        // Replaces the -1 assigned above with bit 4 alone and requests the first rebind.
        invalidateAll();
    }
}
