package o;

/**
 * Final class with only a public no-argument constructor and no state.
 */
public final class NdkPayload {
    public NdkPayload() {
    }
}
