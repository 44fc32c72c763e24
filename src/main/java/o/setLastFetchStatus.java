/*
 * Static predicates that sort integer state codes into groups and decide which moves between codes
 * qualify.
 */
package o;

public final class setLastFetchStatus {
    public static boolean onMessageChannelReady(int initState) {
        // Matches codes 1, 2, 3 and 7, which include every code that onNavigationEvent accepts.
        return initState == 1 || initState == 7 || initState == 2 || initState == 3;
    }

    public static boolean extraCallback(int initState) {
        // Matches codes 4, 5 and 6, which do not overlap with the codes above.
        return initState == 5 || initState == 6 || initState == 4;
    }

    /**
     * Returns true only for the listed moves from lastState to currentState. For example, from 6
     * to 5 gives false, from 3 to 8 gives true, and from 2 to 7 gives false.
     */
    static boolean ICustomTabsCallback(int lastState, int currentState) {
        if (lastState == 5) {
            lastState = 5;
            if (currentState != 5) {
                return true;
            }
        }
        if (lastState == 6) {
            lastState = 6;
            if (!(currentState == 6 || currentState == 5)) {
                return true;
            }
        }
        if (lastState == 4 && currentState != 4) {
            return true;
        }
        if (lastState == 3 && (currentState == 2 || currentState == 7 || currentState == 1 || currentState == 8)) {
            return true;
        }
        return lastState == 2 && (currentState == 1 || currentState == 8);
    }

    public static boolean onNavigationEvent(int state) {
        // Matches codes 2, 3 and 7, excluding 1.
        return state == 2 || state == 7 || state == 3;
    }
}
