/*
 * Declares one check reporting whether something is available for a given Android Context.
 */
package core;

import android.content.Context;

public interface ContextCheck {
    boolean isAvailable(Context context);
}
