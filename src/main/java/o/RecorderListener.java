package o;

/**
 * Receives a recorder's level while it records, and its errors.
 */
public interface RecorderListener {
    void onAmplitude(long maxAmplitude);

    void onError(int what, int extra);
}
