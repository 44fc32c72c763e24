/*
 * Binds one FAQ option row. It puts the option's text into a text view and hides or shows an icon
 * by the option's selected state. It styles the text and the root background from either the
 * selected or the default button style of a theme model. Setters store their input and raise a bit
 * in mDirtyFlags under the object lock. The evaluation method snapshots and clears those bits,
 * adds further bits naming which style values to read, reads only those, and then writes to the
 * views. A full rebind uses bit 4, which passes every change test.
 */
package core;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.BorderStyle;
import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class FaqOptionBindingImpl extends FaqOptionBinding {
    private static final ViewDataBinding.extraCallbackWithResult sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so anything reading the flags before the constructor finishes
     * sees pending work. The constructor then replaces the value with 4.
     */
    private long mDirtyFlags = -1;
    private final View mRoot;

    public FaqOptionBindingImpl(BindingComponent bindingComponent, View root) {
        // The private constructor reads indexes 0 through 3 of the bindings array built here.
        this(bindingComponent, root, onNavigationEvent(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FaqOptionBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the text view, 0 the container layout and 3 the icon. Index 1 becomes the
        // root view kept in mRoot.
        super(bindingComponent, root, 0, (TextView) bindings[2], (LinearLayout) bindings[0], (ImageView) bindings[3]);
        this.faqText.setTag((Object) null);
        this.mRoot = (View) bindings[1];
        this.mRoot.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.containerLayout.setTag((Object) null);
        onNavigationEvent(root);
        // Marks a full rebind as soon as the views are wired.
        asBinder();
    }

    @Override
    public void asBinder() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone passes both the (dirtyFlags & 7) and the
            // (dirtyFlags & 6) tests, so text, icon visibility and styling are all applied.
            this.mDirtyFlags = 4;
        }
        ICustomTabsCallback$Default();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            // Any remaining bit, including the initial -1, counts as pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(ButtonThemes viewModel) {
        // Bit 1 alone makes the next evaluation restyle the text and background but not reapply
        // the text or the icon visibility.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        onNavigationEvent(22);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void setFaq(FaqOption faq) {
        // Bit 2 makes the next evaluation reapply the text and the icon visibility as well as the
        // styling.
        this.mFaq = faq;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        onNavigationEvent(21);
        super.ICustomTabsCallback$Default();
    }

    @Override
    public void ICustomTabsCallback() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a bit raised by a setter during
            // evaluation survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ButtonThemes viewModel = this.mViewModel;
        FaqOption faq = this.mFaq;
        // Bit 1 marks a changed view model, bit 2 a changed item; higher bits select the styles read below.
        long dirtyFlags3 = dirtyFlags & 7;
        // These stay 0 and null unless the final selection step runs.
        int strokeColor = 0;
        Typeface typeface = null;
        boolean isHelpful;
        boolean isDMEnabled;
        int visibility;
        String convertedDescription;
        if (dirtyFlags3 != 0) {
            // A null item gives null text. On a bit-1-only pass the text is never applied, so the
            // null there is harmless.
            convertedDescription = (dirtyFlags & 6) != 0 && faq != null ? faq.getText() : null;
            if (faq != null) {
                // Both values come from the same isSelected() call. So the text styling and the
                // border color always take the same selected or default branch.
                isHelpful = faq.isSelected();
                isDMEnabled = faq.isSelected();
            } else {
                isDMEnabled = false;
                isHelpful = false;
            }
            if (dirtyFlags3 != 0) {
                if (isHelpful) {
                    // Requests the selected-style reads (64 typeface, 1024 text color, 4096 text
                    // size), or below their default counterparts (32, 512, 2048).
                    dirtyFlags |= 64 | 1024 | 4096;
                } else {
                    dirtyFlags |= 32 | 512 | 2048;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (isDMEnabled) {
                    // 16 requests the selected border color, 8 the default one.
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= isDMEnabled ? 256 : 128;
            }
            if ((dirtyFlags & 6) != 0 && !isDMEnabled) {
                // These are View visibility values: 8 (GONE) hides an unselected option's icon, 0
                // (VISIBLE) shows it. They are applied only on an item change or a full rebind.
                visibility = 8;
            } else {
                visibility = 0;
            }
        } else {
            // With none of bits 1, 2 or 4 set, the row counts as unselected and nothing derived
            // here is applied later.
            isDMEnabled = false;
            visibility = 0;
            isHelpful = false;
            convertedDescription = null;
        }
        int selectedStrokeColor;
        int selectedTextSize;
        Typeface selectedTypeface;
        int selectedTextColor;
        int defaultStrokeColor;
        Typeface defaultTypeface;
        int textSize;
        int textColor;
        // 7800 is the sum of bits 8, 16, 32, 64, 512, 1024, 2048 and 4096, every style-read
        // request raised above. If none is set, all style values stay 0 or null.
        if ((dirtyFlags & 7800) != 0) {
            // 5200 is 16 + 64 + 1024 + 4096, the selected-style requests. 2600 below is 8 + 32 +
            // 512 + 2048 for the default style.
            if ((dirtyFlags & 5200) != 0) {
                // Each step from model to style, border or text style and color is null-checked,
                // so a missing piece yields 0 or null instead of failing.
                ButtonViewStyle viewStyle = viewModel != null ? viewModel.getSelectedStyle() : null;
                if ((dirtyFlags & 16) != 0) {
                    BorderStyle borderStyle = viewStyle != null ? viewStyle.getBorderStyle() : null;
                    Color color = borderStyle != null ? borderStyle.getColor() : null;
                    if (color != null) {
                        selectedStrokeColor = color.resolve(2131099712);
                    } else {
                        selectedStrokeColor = 0;
                    }
                } else {
                    selectedStrokeColor = 0;
                }
                // 5184 is 5200 without bit 16, because only the text reads need the text view
                // style.
                if ((dirtyFlags & 5184) != 0) {
                    TextViewStyle textViewStyle = viewStyle != null ? viewStyle.getTextViewStyle() : null;
                    if ((dirtyFlags & 4160) != 0) {
                        TextStyle textStyle = textViewStyle != null ? textViewStyle.getTextStyle() : null;
                        selectedTextSize = (dirtyFlags & 4096) != 0 && textStyle != null ? textStyle.getTextSize(14) : 0;
                        if ((dirtyFlags & 64) != 0 && textStyle != null) {
                            // Selected text uses getStyledTypeface with an extra argument, while
                            // the default branch uses plain getTypeface.
                            selectedTypeface = textStyle.getStyledTypeface(2131296256, 1);
                        } else {
                            selectedTypeface = null;
                        }
                    } else {
                        selectedTextSize = 0;
                        selectedTypeface = null;
                    }
                    if ((dirtyFlags & 1024) != 0) {
                        Color color = textViewStyle != null ? textViewStyle.getTextColor() : null;
                        if (color != null) {
                            selectedTextColor = color.resolve(2131099712);
                        } else {
                            selectedTextColor = 0;
                        }
                    } else {
                        selectedTextColor = 0;
                    }
                } else {
                    selectedTextColor = 0;
                    selectedTextSize = 0;
                    selectedTypeface = null;
                }
            } else {
                selectedStrokeColor = 0;
                selectedTextColor = 0;
                selectedTextSize = 0;
                selectedTypeface = null;
            }
            if ((dirtyFlags & 2600) != 0) {
                ButtonViewStyle viewStyle = viewModel != null ? viewModel.getDefaultStyle() : null;
                if ((dirtyFlags & 8) != 0) {
                    BorderStyle borderStyle = viewStyle != null ? viewStyle.getBorderStyle() : null;
                    Color color = borderStyle != null ? borderStyle.getColor() : null;
                    if (color != null) {
                        defaultStrokeColor = color.resolve(2131099712);
                    } else {
                        defaultStrokeColor = 0;
                    }
                } else {
                    defaultStrokeColor = 0;
                }
                if ((dirtyFlags & 2592) != 0) {
                    TextViewStyle textViewStyle = viewStyle != null ? viewStyle.getTextViewStyle() : null;
                    if ((dirtyFlags & 2080) != 0) {
                        TextStyle textStyle = textViewStyle != null ? textViewStyle.getTextStyle() : null;
                        defaultTypeface = (dirtyFlags & 32) != 0 && textStyle != null
                                ? textStyle.getTypeface(2131296256) : null;
                        textSize = (dirtyFlags & 2048) != 0 && textStyle != null ? textStyle.getTextSize(14) : 0;
                    } else {
                        textSize = 0;
                        defaultTypeface = null;
                    }
                    if ((dirtyFlags & 512) != 0) {
                        Color color = textViewStyle != null ? textViewStyle.getTextColor() : null;
                        if (color != null) {
                            textColor = color.resolve(2131099712);
                        } else {
                            textColor = 0;
                        }
                    } else {
                        textColor = 0;
                    }
                } else {
                    textColor = 0;
                    textSize = 0;
                    defaultTypeface = null;
                }
            } else {
                defaultStrokeColor = 0;
                textColor = 0;
                textSize = 0;
                defaultTypeface = null;
            }
        } else {
            textColor = 0;
            textSize = 0;
            selectedTextColor = 0;
            selectedTextSize = 0;
            selectedStrokeColor = 0;
            defaultStrokeColor = 0;
            defaultTypeface = null;
            selectedTypeface = null;
        }
        // Suppose setFaq binds a selected item. The flags are 2, and the code above adds 16, 64,
        // 1024, 4096 and 256, so only the selected style is read and the default values stay 0 or
        // null. textColor and textSize already hold default-style values and are overwritten only
        // when selected.
        long dirtyFlags4 = dirtyFlags & 7;
        if (dirtyFlags4 != 0) {
            strokeColor = isDMEnabled ? selectedStrokeColor : defaultStrokeColor;
            typeface = isHelpful ? selectedTypeface : defaultTypeface;
            if (isHelpful) {
                textColor = selectedTextColor;
            }
            if (isHelpful) {
                textSize = selectedTextSize;
            }
        } else {
            // With no relevant change nothing is written below, so these are only reset.
            textColor = 0;
            textSize = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            // A null item gives null text and a hidden icon, since isDMEnabled is then false.
            BindingAdapters.setText(this.faqText, convertedDescription);
            // Only the icon follows the selection; the row itself stays visible.
            this.iconView.setVisibility(visibility);
        }
        if (dirtyFlags4 != 0) {
            this.faqText.setTextColor(textColor);
            BindingAdapters.setTextSize(this.faqText, textSize);
            this.faqText.setTypeface(typeface);
            // The background tint is set only when extraCallback() returns at least 21. Otherwise
            // the chosen border color is computed but not applied.
            if (extraCallback() >= 21) {
                this.mRoot.setBackgroundTintList(ColorConverters.toColorStateList(strokeColor));
            }
        }
    }
}
