/*
 * Lets a view save its state as a Parcelable and restore it from one.
 */
package o;

import android.os.Parcelable;

public interface StatefulView {
    Parcelable saveState();

    void restoreState(Parcelable parcelable);
}
