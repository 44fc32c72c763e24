/*
 * Holds one ManagerCallback, fixed at construction, with no other behaviour.
 */
package o;

final class ResultHolder {

    final ManagerCallback callback;

    ResultHolder(ManagerCallback callback) {
        this.callback = callback;
    }
}
