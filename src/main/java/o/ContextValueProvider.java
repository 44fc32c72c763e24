/*
 * Reads an int value from a Context.
 */
package o;

import android.content.Context;

public interface ContextValueProvider {
    int getValue(Context context);
}
