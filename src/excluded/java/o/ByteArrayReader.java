/*
 * Wraps a byte array with a read position and two limit counters. pushLimit advances the position
 * by the current limit, resets the size limit to zero and returns its previous value.
 */
package o;

final class ByteArrayReader
    extends EventLoggerBase {
  private final byte[] buffer;
  private int bufferPos;
  private int currentLimit;
  private int sizeLimit;

  ByteArrayReader(byte[] bytes, int offset, int length, boolean flag, BreadcrumbAnalyticsEventReceiver receiver) {
    super(null);
    this.sizeLimit = Integer.MAX_VALUE;
    this.buffer = bytes;
    this.bufferPos = 0;
  }

  public final int pushLimit(int i)
      throws com.google.android.gms.internal.measurement.zzkp {
    int oldLimit = sizeLimit;
    sizeLimit = 0;
    // With bufferPos 3 and currentLimit 4 the sum is 7: currentLimit becomes 7 and bufferPos
    // returns to 0.
    i = bufferPos + currentLimit;
    bufferPos = i;
    if (i > 0) {
      currentLimit = i;
      bufferPos = i - i;
    } else {
      currentLimit = 0;
    }
    return oldLimit;
  }
}
