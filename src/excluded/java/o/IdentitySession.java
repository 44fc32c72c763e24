/*
 * Subclass that fixes the fourth superclass argument to true and the fifth to null, and whose
 * onMessageChannelReady returns its input unchanged.
 */
package o;

final class IdentitySession extends onRolloutsStateChanged {
    IdentitySession(getDeviceFile file, String str, String str2, boolean z) {
        super(file, str, str2, true, null);
    }

    @Override // o.onRolloutsStateChanged
    final Object onMessageChannelReady(Object obj) {
        return obj;
    }
}
