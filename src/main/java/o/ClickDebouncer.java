/*
 * Click listener that drops any click arriving within 1000 ms of the click before it and forwards
 * the rest to onDebouncedClick.
 */
package o;

import android.os.SystemClock;
import android.view.View;

public abstract class ClickDebouncer implements View.OnClickListener
{
    private long lastClickTime;
    
    @Override
    public final void onClick(final View view) {
        final long uptimeMillis = SystemClock.uptimeMillis();
        final long lastClickTime = this.lastClickTime;
        // The time is updated even for ignored clicks, so with taps every 800 ms only the first is
        // forwarded.
        this.lastClickTime = uptimeMillis;
        if (uptimeMillis - lastClickTime <= 1000L) {
            return;
        }
        this.onDebouncedClick(view);
    }
    
    public abstract void onDebouncedClick(final View view);
}
