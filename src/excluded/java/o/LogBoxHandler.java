/*
 * Debug logger that writes each message under the "isoparser" tag, prefixed with the given text
 * and a colon.
 */
package o;

import android.util.Log;

public class LogBoxHandler extends BaseLogger {

    String prefix;

    public LogBoxHandler(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public void logDebug(String message) {
        Log.d("isoparser", prefix + ":" + message);
    }

}
