package o;

import com.google.android.gms.internal.measurement.zzkp;

import java.io.IOException;

final class MessageDecoder {

  /**
   * Stores one field that has no known schema in unknownFields, keyed by its full tag, and returns
   * the position just past it. Groups recurse, so nested groups end up as nested ExtensionSets.
   */
  static int parseField(int tag, byte[] data, int position, int end,
      ExtensionSet unknownFields, InstallIdHolder ctx) throws zzkp {
    // The field number is the tag without its three wire-type bits, and field number zero is
    // rejected before the wire type is looked at.
    if (tag >>> 3 == 0) {
      throw zzkp.onMessageChannelReady();
    }
    // The low three bits of the tag hold the wire type.
    switch (tag & 7) {
      case 0: // varint
        position = parseVarint64(data, position, ctx);
        unknownFields.put(tag, ctx.longValue);
        return position;
      case 1: // fixed 64-bit
        // Reads eight bytes little-endian and advances by exactly eight, whatever the value.
        unknownFields.put(tag, readLittleEndian64(data, position));
        return position + 8;
      case 2: // length-delimited
        position = parseVarint32(data, position, ctx);
        int length = ctx.intValue;
        if (length < 0) {
          throw zzkp.extraCallbackWithResult();
        }
        // The length is checked against the bytes left in the array before anything is copied.
        if (length > data.length - position) {
          throw zzkp.ICustomTabsCallback$Stub();
        }
        // An empty payload reuses ByteStrings.EMPTY instead of copying zero bytes.
        if (length == 0) {
          unknownFields.put(tag, ByteStrings.EMPTY);
        } else {
          unknownFields.put(tag, ByteStrings.copyFrom(data, position, length));
        }
        return position + length;
      case 3: // start group
        ExtensionSet group = ExtensionSet.create();
        // The matching end tag keeps the field number and has wire type 4. For example, start tag
        // 0x1B (field 3, type 3) pairs with end tag 0x1C.
        int endGroupTag = (tag & ~0x7) | 4;

        int groupTag = 0;
        while (position < end) {
          position = parseVarint32(data, position, ctx);
          groupTag = ctx.intValue;
          if (groupTag == endGroupTag) {
            break;
          }
          // Parse the next field inside the group.
          position = parseField(groupTag, data, position, end, group, ctx);
        }

        // Running out of input before the matching end tag, or reading past end, makes the group
        // invalid.
        if (position > end || groupTag != endGroupTag) {
          throw zzkp.ICustomTabsCallback();
        }

        unknownFields.put(tag, group);
        return position;
      // An end-group tag that arrives here has no open group, because case 3 consumes every end
      // tag that matches.
      case 4: // end group
        throw zzkp.onMessageChannelReady();
      case 5: // fixed 32-bit
        unknownFields.put(tag, readLittleEndian32(data, position));
        return position + 4;
      default:
        throw zzkp.onMessageChannelReady();
    }
  }

  /** 
   * Decodes consecutive occurrences of a repeated varint field.
   * 
   * @param tag the tag that each element of the field is written with.
   * @param data the current byte buffer.
   * @param position the current position in the byte buffer.
   * @param limit the current position limit in the byte buffer.
   * @param output the field to decode into.
   * @param ctx the context for decoding.
   * @return the new position in the byte buffer.
   */
  static int parseRepeatedVarint(int tag, byte[] data, int position, int limit,
      ObjectCollector output, InstallIdHolder ctx) {
    // The caller has already read the first tag, so the first element is read unconditionally.
    // Later elements are read only while the peeked tag still equals tag.
    IntCollector ints = (IntCollector) output;
    position = parseVarint32(data, position, ctx);
    ints.addInt(ctx.intValue);

    while (position < limit) {
      int nextPos = parseVarint32(data, position, ctx);
      // On a different tag, position stays before that tag, so the caller can read it again.
      if (tag != ctx.intValue) {
        break;
      }
      position = parseVarint32(data, nextPos, ctx);
      ints.addInt(ctx.intValue);
    }
    return position;
  }

  /** 
   * Decodes a length-delimited message.
   * 
   * @param schema the schema to use for parsing the message.
   * @param data the current byte buffer.
   * @param position the current position in the byte buffer.
   * @param limit the current position limit in the byte buffer.
   * @param ctx the context for decoding.
   * @return the new position in the byte buffer.
   */
  static int parseMessage(MessageSchema schema, byte[] data, int position,
      int limit, InstallIdHolder ctx) throws IOException {
    // The message comes from the schema and goes back through release before the result is
    // published in ctx.objectValue.
    Object message = schema.acquire();
    int result = parseMessageValue(message, schema, data, position, limit, ctx);
    schema.release(message);
    ctx.objectValue = message;
    return result;
  }


  /** 
   * Decodes a message by handing it to the schema's own parser.
   * 
   * @param schema the schema to use for parsing the message.
   * @param data the current byte buffer.
   * @param position the current position in the byte buffer.
   * @param limit the current position limit in the byte buffer.
   * @param tag the value passed on to the schema's parser.
   * @param ctx the context for decoding.
   * @return the new position in the byte buffer.
   */
  static int parseMessageDelegated(MessageSchema schema, byte[] data, int position,
      int limit, int tag, InstallIdHolder ctx) throws IOException {
    Object message = schema.acquire();
    int result = delegatedParse(message, schema, data, position, limit, tag, ctx);
    schema.release(message);
    ctx.objectValue = message;
    return result;
  }

  static int parseMessageValue(Object message, MessageSchema schema, byte[] data, int position,
      int limit, InstallIdHolder ctx) throws IOException {
    // A non-negative first byte is the whole length (0 to 127). A negative byte has the
    // continuation bit set, so the length is finished from the next bytes.
    int length = data[position++];
    if (length < 0) {
      position = parseVarint32Rest(length, data, position, ctx);
      length = ctx.intValue;
    }
    // The length is bounded by limit, not by the array size, so a nested message cannot read past
    // its enclosing one.
    if (length < 0 || length > limit - position) {
      throw zzkp.ICustomTabsCallback$Stub();
    }
    int end = position + length;
    schema.mergeFrom(message, data, position, end, ctx);
    ctx.objectValue = message;
    return end;
  }

  static int delegatedParse(Object message, MessageSchema schema, byte[] data, int position,
      int limit, int tag,  InstallIdHolder ctx) throws IOException {
    FieldParser subParser = (FieldParser) schema;
    int result = subParser.parse(message, data, position, limit, tag, ctx);
    ctx.objectValue = message;
    return result;
  }

  /** 
   * Decodes a packed field.
   * 
   * @param data the current byte buffer.
   * @param position the current position in the byte buffer.
   * @param output the field to decode into.
   * @param ctx the context for decoding.
   * @return the new position in the byte buffer.
   */
  static int parsePackedVarints(
      byte[] data, int position, ObjectCollector output, InstallIdHolder ctx) throws IOException {
    IntCollector ints = (IntCollector) output;
    position = parseVarint32(data, position, ctx);
    // endPosition marks the end of the packed payload. For example, a length of 3 followed by 01
    // 02 03 yields three elements.
    int endPosition = position + ctx.intValue;
    while (position < endPosition) {
      position = parseVarint32(data, position, ctx);
      ints.addInt(ctx.intValue);
    }
    // Reaching this point means the last varint ran past the declared payload length.
    if (position != endPosition) {
      throw zzkp.ICustomTabsCallback$Stub();
    }
    return position;
  }

  /**
   * Each byte adds 7 bits, least significant first, and a set high bit means another byte follows.
   * For example, bytes 0xAC 0x02 decode to 0x2C | (2 << 7) = 300.
   */
  static int parseVarint64(byte[] data, int position, InstallIdHolder ctx) {
    long x = data[position++];
    if (x >= 0) {
      ctx.longValue = x;
      return position;
    }
    x &= 0x7f;
    byte b = data[position++];
    x |= (long) (b & 0x7f) << 7;
    int shift = 7;
    while (b < 0) {
      b = data[position++];
      shift += 7;
      x |= (long) (b & 0x7f) << shift;
    }
    ctx.longValue = x;
    return position;
  }

  static int parseStringRequireUtf8(byte[] data, int position, InstallIdHolder ctx) throws zzkp {
    position = parseVarint32(data, position, ctx);
    int length = ctx.intValue;
    if (length < 0) {
      throw zzkp.extraCallbackWithResult();
    }
    if (length == 0) {
      ctx.objectValue = "";
      return position;
    } else {
      ctx.objectValue = Utf8Decoder.decode(data, position, length);
      return position + length;
    }
  }

  /**
   * Single-byte values from 0 to 127 are stored directly, and longer varints are finished by
   * parseVarint32Rest.
   */
  static int parseVarint32(byte[] data, int position, InstallIdHolder ctx) {
    int b = data[position++];
    if (b >= 0) {
      ctx.intValue = b;
      return position;
    }
    return parseVarint32Rest(b, data, position, ctx);
  }

  static long readLittleEndian64(final byte[] data, int index) {
    return (((long) data[index] & 0xFF)) 
        | (((long) data[index + 1] & 0xFF) << 8) 
        | (((long) data[index + 2] & 0xFF) << 16)
        | (((long) data[index + 3] & 0xFF) << 24) 
        | (((long) data[index + 4] & 0xFF) << 32)
        | (((long) data[index + 5] & 0xFF) << 40) 
        | (((long) data[index + 6] & 0xFF) << 48)
        | (((long) data[index + 7] & 0xFF) << 56);
  }

  static int readLittleEndian32(byte[] data, int index) {
    return (((int) data[index] & 0xFF)) 
        | (((int) data[index + 1] & 0xFF) << 8) 
        | (((int) data[index + 2] & 0xFF) << 16)
        | (((int) data[index + 3] & 0xFF) << 24);
  }

  /**
   * Unlike parseStringRequireUtf8, this decodes through the String constructor instead of
   * Utf8Decoder.
   */
  static int parseString(byte[] data, int position, InstallIdHolder ctx) throws zzkp {
    position = parseVarint32(data, position, ctx);
    int length = ctx.intValue;
    if (length < 0) {
      throw zzkp.extraCallbackWithResult();
    }
    if (length == 0) {
      ctx.objectValue = "";
      return position;
    } else {
      ctx.objectValue = new String(data, position, length, TextEncoding.UTF_8);
      return position + length;
    }
  }

  /**
   * firstByte must already have its continuation bit set. Only the low 32 bits are kept: bits
   * shifted past bit 31 in the fifth byte are dropped.
   */
  static int parseVarint32Rest(int firstByte, byte[] data, int position, InstallIdHolder ctx) {
    int x = firstByte & 0x7f;
    int b;
    if ((b = data[position++]) >= 0) {
      // The final byte has its high bit clear, so it needs no masking.
      ctx.intValue = x | (b << 7);
      return position;
    } 
    x |= (b & 0x7f) << 7;
    if ((b = data[position++]) >= 0) {
      ctx.intValue = x | (b << 14);
      return position;
    } 
    x |= (b & 0x7f) << 14;
    if ((b = data[position++]) >= 0) {
      ctx.intValue = x | (b << 21);
      return position;
    } 
    x |= (b & 0x7f) << 21;
    if ((b = data[position++]) >= 0) {
      ctx.intValue = x | (b << 28);
      return position;
    } 
    x |= (b & 0x7f) << 28;

    // Skip the remaining bytes of a varint longer than 32 bits.
    while (true) {
      if ((data[position++]) >= 0) {
        break;
      }
    } 
    ctx.intValue = x;
    return position;
  }

  static int parseBytes(byte[] data, int position, InstallIdHolder ctx) throws zzkp {
    position = parseVarint32(data, position, ctx);
    int length = ctx.intValue;
    if (length < 0) {
      throw zzkp.extraCallbackWithResult();
    }
    // As in parseField, the length is checked against the bytes left in the whole array.
    if (length > data.length - position) {
      throw zzkp.ICustomTabsCallback$Stub();
    }
    if (length == 0) {
      ctx.objectValue = ByteStrings.EMPTY;
      return position;
    } else {
      ctx.objectValue = ByteStrings.copyFrom(data, position, length);
      return position + length;
    }
  }

  /**
   * Follows the same peek-the-next-tag pattern as parseRepeatedVarint, but each element is a
   * length-delimited message.
   */
  static int parseRepeatedMessage(
      MessageSchema schema, int tag, byte[] data, int position, int end, ObjectCollector output,
      InstallIdHolder ctx) throws IOException {
    position = parseMessage(schema, data, position, end, ctx);
    output.add(ctx.objectValue);
    while (position < end) {
      int nextPosition = parseVarint32(data, position, ctx);
      // On a different tag, position stays before that tag, so the caller can read it again.
      if (tag != ctx.intValue) {
        break;
      }
      position = parseMessage(schema, data, nextPosition, end, ctx);
      output.add(ctx.objectValue);
    }
    return position;
  }
}
