/*
 * Abstract contract of nine operations on untyped message objects: two int queries, one- and
 * two-argument transforms, in-place updates, writing to a doCloseSessions output that may throw
 * IOException, and an update taking an int and a long.
 */
package o;

import java.io.IOException;

abstract class submitTask {
    abstract int extraCallbackWithResult(Object message);

    abstract Object onMessageChannelReady(Object message);

    abstract void onNavigationEvent(Object message);

    abstract Object ICustomTabsCallback(Object message, Object other);

    abstract void onMessageChannelReady(Object message, Object other);

    abstract int extraCallback(Object message);

    abstract Object ICustomTabsCallback(Object message);

    abstract void ICustomTabsCallback(Object message, doCloseSessions output) throws IOException;

    abstract void onNavigationEvent(Object message, int number, long value);
}
