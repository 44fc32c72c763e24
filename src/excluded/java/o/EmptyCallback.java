/*
 * An implementation of the named interface with no members, which compiles only if that interface
 * requires no methods.
 */
package o;

public final class EmptyCallback implements lambda$onActivityCreated$0$com_google_firebase_messaging_FcmLifecycleCallbacks {
}
