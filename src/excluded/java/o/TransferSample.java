/*
 * Records one transfer as elapsed milliseconds, a byte count and a bandwidth state. The factory
 * checks that neither number is negative before building a SimpleTransferSample.
 */
package o;

public abstract class TransferSample {
  TransferSample() {
  }

  static TransferSample create(long elapsedMillis, long bytes, BandwidthState bandwidthState) {
    // Ensure early we don't try to record invalid samples.
    Checks.checkArgument(elapsedMillis >= 0, "duration must be positive value.");
    Checks.checkArgument(bytes >= 0, "bytes must be positive value.");
    return new SimpleTransferSample(elapsedMillis, bytes, bandwidthState);
  }

  public abstract BandwidthState getBandwidthState();

  public abstract long getBytes();

  public abstract long getDuration();
}
