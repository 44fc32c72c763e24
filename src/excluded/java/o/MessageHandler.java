/*
 * Deprecated callback contract for receiving a CloudMessage together with its Context.
 */
package o;

import android.content.Context;

@Deprecated
public interface MessageHandler {
    void handleMessage(Context context, CloudMessage cloudMessage);
}
