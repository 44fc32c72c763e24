/*
 * Holds the zzkf$zze$zza that zzih$zza.onMessageChannelReady returns for the constructor argument,
 * and hands that stored result back.
 */
package o;

public final class subscribeToTopic {
    private final zzkf$zze$zza extraCallbackWithResult;

    subscribeToTopic(zzkf$zze$zza value) {
        this.extraCallbackWithResult = zzih$zza.onMessageChannelReady(value);
    }

    public final zzkf$zze$zza extraCallbackWithResult() {
        return this.extraCallbackWithResult;
    }
}
