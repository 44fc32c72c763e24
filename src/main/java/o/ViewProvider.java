/*
 * Contract for objects that supply a View and accept an integer update.
 */
package o;

import android.view.View;

public interface ViewProvider {
    View getView();

    void update(int value);
}
