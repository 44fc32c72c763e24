/*
 * Transition group that, from either constructor, sets ordering mode 1 and then chains a
 * FadeTransition(2), a BoundsTransition and a FadeTransition(1) in that order.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

public class ParcelView extends TransitionGroup {
    public ParcelView() {
        setUpTransitions();
    }

    public ParcelView(Context ctx, AttributeSet attributeSet) {
        super(ctx, attributeSet);
        setUpTransitions();
    }

    private void setUpTransitions() {
        setOrdering(1);
        addTransition(new FadeTransition(2))
                .addTransition(new BoundsTransition())
                .addTransition(new FadeTransition(1));
    }
}
