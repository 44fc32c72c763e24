/*
 * Callbacks for a time selection, reported through a boolean holder, and for clearing it.
 */
package o;

import app.ValueHolder;

public interface TimeClickListener {

    void onTimeSelected(ValueHolder<Boolean> end);

    void onTimeCleared();
}
