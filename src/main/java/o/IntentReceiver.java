/*
 * Callback contract for handling an Intent delivered together with a Context.
 */
package o;

import android.content.Context;
import android.content.Intent;

public interface IntentReceiver {
    void onReceive(Context context, Intent intent);
}
