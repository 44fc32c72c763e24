/*
 * Gives a zzfa writer over a fixed-size byte array, then wraps that same array as an
 * ArrayByteSequence once writing is done.
 */
package o;

final class ByteOutputBuffer {
    private final com.google.android.gms.internal.firebase_perf.zzfa codedOutput;
    private final byte[] buffer;

    ByteOutputBuffer(int n) {
        this.buffer = new byte[n];
        this.codedOutput = com.google.android.gms.internal.firebase_perf.zzfa.extraCallbackWithResult(this.buffer);
    }

    /**
     * Runs the writer's ICustomTabsCallback before wrapping, so all writes through getCodedOutput
     * belong before this call.
     */
    public final ByteSequence build() {
        this.codedOutput.ICustomTabsCallback();
        return new ArrayByteSequence(this.buffer);
    }

    public final com.google.android.gms.internal.firebase_perf.zzfa getCodedOutput() {
        return this.codedOutput;
    }
}
