/*
 * Single-method callback that acts on a Context together with an AccountAccess.
 */
package o;

import android.content.Context;

public interface ContextAction {
    void perform(Context context, AccountAccess accountAccess);
}
