/*
 * Reads a view's margins into a caller-supplied Rect, which StickyHeaderDecoration uses to size
 * header offsets.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class MarginCalculator {
    public void initMargins(Rect rect, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            setMargins(rect, (ViewGroup.MarginLayoutParams) layoutParams);
        } else {
            // A view without MarginLayoutParams counts as having no margins, and the Rect is
            // cleared so values from a previous call do not remain.
            rect.set(0, 0, 0, 0);
        }
    }

    private void setMargins(Rect rect, ViewGroup.MarginLayoutParams marginLayoutParams) {
        rect.set(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
    }
}
