package o;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract base class for Protocol Buffer output streams.
 */
public abstract class AppData extends ProtoOutput {

  private static final Logger logger = Logger.getLogger(AppData.class.getName());

  private static final boolean ENABLED = ProtoUtil.isEnabled();

  AutoValue_CrashlyticsReportWithSessionId wrapper;

  public static AppData wrap(byte[] flatArray) {
    int length = flatArray.length;
    return new UnavailableAnalyticsEventLogger(flatArray, 0, length);
  }

  /**
   * Computes the size of a message written between a start tag and an end tag.
   */
  @Deprecated
  static int computeSizeWithTag(int fieldNumber, ProtoMessage message, CrashlyticsAppQualitySessionsStore schema) {
    // A group is framed by a start tag and an end tag with the same field number, so the tag size
    // counts twice and there is no length prefix.
    return computeTagSize(fieldNumber)
        + computeTagSize(fieldNumber)
        + ((NativeSessionFileProvider) message).getSerializedSize(schema);
  }

  /**
   * Computes the array size used to store a serialized, length-delimited lazy field.
   */
  public static int computeSizeLazy(final LazyValue value) {
    // A lazy field is length-delimited: the varint length comes first, then the bytes. For
    // example, 300 bytes take 2 + 300 = 302.
    int valueSize = value.getSerializedSize();
    return computeUInt32SizeNoTag(valueSize) + valueSize;
  }

  /**
   * Computes the array size used to store a serialized, length-delimited PB Object.
   */
  static int computeSizeMessage(ProtoMessage message, CrashlyticsAppQualitySessionsStore schema) {
    int valueSize = ((NativeSessionFileProvider) message).getSerializedSize(schema);
    return computeUInt32SizeNoTag(valueSize) + valueSize;
  }

  /**
   * Compute the array size used to store a text string.
   */
  public static int computeSizeString(String value) {
    int length;
    try {
      // Ill-formed UTF-16 makes the fast count throw. The fallback measures the JDK encoding,
      // which turns unpaired surrogates into replacement characters, so the size matches what
      // writeStringNoTag writes.
      length = ProtoUtf8.encodedLength(value);
    } catch (EncodingException e) {
      length = value.getBytes(ProtoCharset.UTF_8).length;
    }
    return computeUInt32SizeNoTag(length) + length;
  }

  /**
   * Computes the array size used to store a serialized, length-delimited byte sequence.
   */
  public static int computeSizeByteString(AnalyticsEventReceiver value) {
    final int length = value.size();
    return computeUInt32SizeNoTag(length) + length;
  }

  /** Throws {@code IllegalStateException} if {@code spaceLeft() > 0}. */
  public final void checkNoSpaceLeft() {
    // Both leftover space and overrun fail here, so a size computed in advance must match the
    // bytes written exactly.
    if (spaceLeft() != 0) {
      throw new IllegalStateException("Did not write as much data as expected.");
    }
  }

  /**
   * Logs a warning about ill-formed UTF-16, then writes the string's UTF-8 bytes with a length
   * prefix. An {@link IndexOutOfBoundsException} is rethrown as a {@link
   * com.google.android.gms.internal.measurement.zzjk}.
   */
  final void writeStringNoTag(String value, EncodingException cause) throws IOException {
    // The logged class and method names are fixed strings, not this class, so warnings group under
    // those names.
    logger.logp(
        Level.WARNING,
        "com.google.protobuf.CodedOutputStream",
        "inefficientWriteStringNoTag",
        "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!",
        cause);

    // The string is encoded once so that the length prefix and the written bytes come from the
    // same array.
    final byte[] bytes = value.getBytes(ProtoCharset.UTF_8);
    try {
      final int length = bytes.length;
      writeUInt32NoTag(length);
      writeRawBytes(bytes, 0, length);
    } catch (IndexOutOfBoundsException e) {
      throw new com.google.android.gms.internal.measurement.zzjk(e);
    }
  }

  // -----------------------------------------------------------------

  public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

  public abstract void writeFixed32NoTag(int value) throws IOException;

  /** Writes an array of bytes without a tag. */
  public abstract void writeRawBytes(byte[] value, int offset, int length) throws IOException;

  public abstract void writeUInt32NoTag(int value) throws IOException;

  public abstract void writeUInt64NoTag(long value) throws IOException;

  // -----------------------------------------------------------------

  private AppData() {}

  AppData(BreadcrumbHandler handler) {}

  // -----------------------------------------------------------------

  /** Compute the number of bytes that would be needed to encode a 64-bit value as a varint. */
  public static int computeUInt64SizeNoTag(long value) {
    // If no bit is set above the low 7, the value fits in one varint byte.
    if ((value & (~0L << 7)) == 0) {
      return 1;
    }
    // A negative long has its top bit set and always takes the full 10 bytes.
    if (value < 0) {
      return 10;
    }

    // The checks narrow the size like a binary search. For example, 2^35 gives 2 + 4 = 6 and then
    // shifts, after which no higher test passes, so the result is 6 bytes.
    int n = 2;
    if ((value & (~0L << 35)) != 0) {
      n += 4;
      value >>>= 28;
    }
    if ((value & (~0L << 21)) != 0) {
      n += 2;
      value >>>= 14;
    }
    if ((value & (~0L << 14)) != 0) {
      n += 1;
    }
    return n;
  }

  /** Returns the flag read once when this class is initialized. */
  static boolean isEnabledFlag() {
    return ENABLED;
  }

  /**
   * Compute the number of bytes that would be needed to encode a tag.
   */
  public static int computeTagSize(int fieldNumber) {
    // The tag holds the field number shifted left 3, and its low 3 bits carry the wire type, which
    // never changes the size. For example, field 16 gives 128, which takes 2 bytes.
    return computeUInt32SizeNoTag(fieldNumber << 3);
  }

  /** Compute the number of bytes that would be needed to encode an int32 field. */
  public static int computeInt32SizeNoTag(int value) {
    // Negative int32 values are written as 64-bit varints, so the size is always 10, not 5.
    if (value >= 0) {
      return computeUInt32SizeNoTag(value);
    } else {
      // Must sign-extend.
      return 10;
    }
  }

  /** Compute the number of bytes that would be needed to encode a uint32 field. */
  public static int computeUInt32SizeNoTag(int value) {
    // Each varint byte holds 7 bits. The first range with no bits set above it gives the size, up
    // to 5 bytes for 32 bits.
    if ((value & (~0 << 7)) == 0) {
      return 1;
    }
    if ((value & (~0 << 14)) == 0) {
      return 2;
    }
    if ((value & (~0 << 21)) == 0) {
      return 3;
    }
    if ((value & (~0 << 28)) == 0) {
      return 4;
    }
    return 5;
  }

  public abstract void writeFixed32(int fieldNumber, int value) throws IOException;

  /** Write a single byte. */
  public abstract void writeByte(byte value) throws IOException;

  public abstract void writeInt32NoTag(int value) throws IOException;

  public abstract void writeTag(int fieldNumber, int value) throws IOException;

  public abstract void writeBytes(int fieldNumber, AnalyticsEventReceiver value)
      throws IOException;

  public abstract void writeInt32(int fieldNumber, int value) throws IOException;

  public abstract void writeInt64(int fieldNumber, long value) throws IOException;

  public abstract void writeInt64NoTag(long value) throws IOException;

  /** Write a string, including field number. */
  public abstract void writeString(int fieldNumber, String value) throws IOException;

  public abstract void writeUInt32(int fieldNumber, int value) throws IOException;

  public abstract void writeUInt64(int fieldNumber, long value) throws IOException;

  /** Returns the remaining space. */
  public abstract int spaceLeft();
}
