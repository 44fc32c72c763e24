/*
 * Contract for views tinted by one color, a color state list, or a PorterDuff mode.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface TintableView {

    void setTintMode(PorterDuff.Mode tintMode);

    void setTintList(ColorStateList tintList);

    void setTint(int tintColor);
}
