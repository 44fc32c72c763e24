/*
 * Abstract callback that receives either a Typeface with a synchronous flag, or an int.
 */
package o;

import android.graphics.Typeface;

public abstract class setLastFetchETag {
    public abstract void extraCallbackWithResult(Typeface typeface, boolean isSynchronous);

    public abstract void onNavigationEvent(int i);
}
