/*
 * Wraps Loggable values. extraCallback returns values that are already wrapped unchanged and
 * otherwise picks a serializable or plain wrapper, while ICustomTabsCallback wraps any object in
 * Logger.
 */
package o;

import java.io.Serializable;

public final class canLog {
    public static Loggable extraCallback(Loggable pane) {
        if (!(pane instanceof getLogger) && !(pane instanceof SerializableLogWrapper)) {
            return pane instanceof Serializable ? new SerializableLogWrapper(pane) : new getLogger(pane);
        } else {
            return pane;
        }
    }

    public static Loggable ICustomTabsCallback(Object pane) {
        return new Logger(pane);
    }
}
