/*
 * Holds the views of a data-bound layout: a token-parameter view, a single-sign-on state view, a
 * chip group inside a horizontal scroll view, a single chip and a save view. The constructor hands
 * the binding plumbing to ViewDataBinding and keeps each child view in a public final field.
 */
package o;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ClaimsRequestBinding extends ViewDataBinding {
    public final Chip chip;
    public final ChipGroup chipGroup;
    public final SaveLayout saveView;
    public final HorizontalScrollView scrollView;
    public final SingleSignOnStateLayout singleSignOnState;
    public final TokenParameters tokenParameters;

    /**
     * The parameter order differs from the field order, so callers must pass the views in this
     * signature's order and not in the order the fields are declared.
     */
    protected ClaimsRequestBinding(Object bindingComponent, View root, int localFieldCount, TokenParameters tokenParameters, SingleSignOnStateLayout singleSignOnState, ChipGroup chipGroup, HorizontalScrollView scrollView, SaveLayout saveView, Chip chip) {
        super(bindingComponent, root, localFieldCount);
        this.tokenParameters = tokenParameters;
        this.singleSignOnState = singleSignOnState;
        this.chipGroup = chipGroup;
        this.scrollView = scrollView;
        this.saveView = saveView;
        this.chip = chip;
    }
}
