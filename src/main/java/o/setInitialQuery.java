/*
 * extraCallback runs the abstract state scan over bytes start to end, starting from state 0. It is
 * true only when the scan returns state 0.
 */
package o;

abstract class setInitialQuery {
    abstract int onMessageChannelReady(int state, byte[] bytes, int start, int end);

    final boolean extraCallback(byte[] bytes, int start, int end) {
        return onMessageChannelReady(0, bytes, start, end) == 0;
    }
}
