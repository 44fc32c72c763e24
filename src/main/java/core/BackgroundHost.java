/*
 * Declares the calls a host makes available for setting bounds, setting a background drawable and
 * reporting visibility.
 */
package core;

import android.graphics.drawable.Drawable;

public interface BackgroundHost {

    void setBounds(int left, int top, int right, int bottom);

    void setBackground(Drawable drawable);

    boolean isVisible();
}
