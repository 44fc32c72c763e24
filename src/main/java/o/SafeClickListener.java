package o;

import android.view.View;

/**
 * A click listener that lets through one tap a second (ClickDebouncer) and hands it to
 * onSafeClick.
 */
public abstract class SafeClickListener extends ClickDebouncer {
    @Override
    public final void onDebouncedClick(View view) {
        onSafeClick(view);
    }

    public abstract void onSafeClick(View view);
}
