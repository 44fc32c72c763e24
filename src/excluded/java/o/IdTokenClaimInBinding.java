/*
 * Abstract binding holding an ImageButton and four nested view bindings, each kept in a public
 * final field. They are set once from the constructor.
 */
package o;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class IdTokenClaimInBinding extends ViewDataBinding {
    public final ImageButton button;
    public final FirstViewBinding firstView;
    public final FourthViewBinding fourthView;
    public final SecondViewBinding secondView;
    public final ThirdViewBinding thirdView;

    /**
     * Takes thirdView before secondView, unlike the field order, so callers must pass arguments in
     * this order.
     */
    protected IdTokenClaimInBinding(Object bindingComponent, View view, int localFieldCount, ImageButton button, FirstViewBinding firstView, FourthViewBinding fourthView, ThirdViewBinding thirdView, SecondViewBinding secondView) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.thirdView = thirdView;
        this.secondView = secondView;
    }
}
