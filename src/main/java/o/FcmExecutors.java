/*
 * Package-private class with only an empty constructor and no other members.
 */
package o;

final class FcmExecutors {
    FcmExecutors() {
    }
}
