/*
 * An immutable byte sequence over a whole byte array. Every array index is shifted by
 * getOffsetIntoBytes(), so a subclass overriding it can present a slice of the array. Substrings
 * are built over the same array reference. Equality compares sizes and cached hash codes before
 * comparing bytes.
 */
package o;

import java.io.IOException;
import java.nio.charset.Charset;

class LiteralByteString extends AbstractByteString {
   protected final byte[] bytes;

   /**
    * The array is stored by reference, so later changes by the caller show through. Null is
    * rejected at once.
    */
   LiteralByteString(byte[] bytes) {
      if (bytes == null) {
         throw new NullPointerException();
      } else {
         this.bytes = bytes;
      }
   }

   @Override
   public byte byteAt(int index) {
      return this.bytes[index];
   }

   @Override
   byte internalByteAt(int index) {
      return this.bytes[index];
   }

   @Override
   public int size() {
      return this.bytes.length;
   }

   @Override
   public final ByteString substring(int beginIndex, int endIndex) {
      int length = checkRange(beginIndex, endIndex, this.size());
      // A zero length short-circuits to the shared EMPTY instance. Otherwise the new view starts
      // at beginIndex plus this string's own offset into the array.
      return length == 0 ? ByteString.EMPTY : new BoundedByteString(this.bytes, this.getOffsetIntoBytes() + beginIndex, length);
   }

   @Override
   final void writeTo(updateCurrentUser output) throws IOException {
      output.ICustomTabsCallback(this.bytes, this.getOffsetIntoBytes(), this.size());
   }

   @Override
   protected final String ICustomTabsCallback(Charset charset) {
      return new String(this.bytes, this.getOffsetIntoBytes(), this.size(), charset);
   }

   @Override
   public final boolean isValidUtf8() {
      int offset = this.getOffsetIntoBytes();
      int limit = offset + this.size();
      return Utf8.isValidUtf8(this.bytes, offset, limit);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ByteString)) {
         return false;
      } else if (this.size() != ((ByteString)other).size()) {
         return false;
      } else if (this.size() == 0) {
         return true;
      } else if (other instanceof LiteralByteString) {
         LiteralByteString otherAsLiteral = (LiteralByteString)other;
         // Zero hashes are skipped. Only two nonzero, differing hashes end the comparison early
         // without touching the bytes.
         int thisHash = this.peekCachedHashCode();
         int thatHash = otherAsLiteral.peekCachedHashCode();
         if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
            return false;
         } else {
            return this.equalsRange(otherAsLiteral, 0, this.size());
         }
      } else {
         // Any other ByteString kind is asked to compare itself against this one, so that type's
         // own equals logic decides.
         return other.equals(this);
      }
   }

   @Override
   final boolean equalsRange(ByteString other, int offset, int length) {
      if (length > other.size()) {
         int thisSize = this.size();
         StringBuilder message = new StringBuilder(40);
         message.append("Length too large: ").append(length).append(thisSize);
         throw new IllegalArgumentException(message.toString());
      } else if (offset + length > other.size()) {
         int otherSize = other.size();
         StringBuilder message = new StringBuilder(59);
         message.append("Ran off end of other: ").append(offset).append(", ").append(length).append(", ").append(otherSize);
         throw new IllegalArgumentException(message.toString());
      } else if (other instanceof LiteralByteString) {
         LiteralByteString lbsOther = (LiteralByteString)other;
         byte[] thisBytes = this.bytes;
         byte[] otherBytes = lbsOther.bytes;
         int thisLimit = this.getOffsetIntoBytes() + length;
         int i = this.getOffsetIntoBytes();

         // Walks both arrays in step, each starting at its own string's offset. The loop stops at
         // this string's offset plus length.
         for(int j = lbsOther.getOffsetIntoBytes() + offset; i < thisLimit; ++j) {
            if (thisBytes[i] != otherBytes[j]) {
               return false;
            }

            ++i;
         }

         return true;
      } else {
         // For non-literal others, the matching substrings of both sides are compared through
         // equals.
         return other.substring(offset, offset + length).equals(this.substring(0, length));
      }
   }

   @Override
   protected final int partialHash(int h, int offset, int length) {
      // Shifts offset by getOffsetIntoBytes() so a slice hashes only its own bytes of the shared
      // array.
      return Internal.partialHash(h, this.bytes, this.getOffsetIntoBytes() + offset, length);
   }

   protected int getOffsetIntoBytes() {
      return 0;
   }
}
