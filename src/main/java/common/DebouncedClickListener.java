package common;

import android.view.View;

import o.ClickDebouncer;

/**
 * ClickDebouncer under the name the bindings and holders use: a tap within a second of the last
 * one is dropped. Callers override onDebouncedClick, or doClick, which it calls.
 */
public abstract class DebouncedClickListener extends ClickDebouncer {
    @Override
    public void onDebouncedClick(View view) {
        doClick(view);
    }

    public void doClick(View view) {
    }
}
