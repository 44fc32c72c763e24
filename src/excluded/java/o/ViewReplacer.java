/*
 * Maps a View and an isVisible value to a resulting isVisible.
 */
package o;

import android.view.View;

public interface ViewReplacer {
    isVisible replace(View view, isVisible visibility);
}
