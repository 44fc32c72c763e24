/*
 * Reads and writes Gson JSON trees through Gson's built-in element adapter and turns low-level
 * stream exceptions into Gson's parse and IO exceptions. writerFor lets any Appendable act as a
 * Writer by wrapping non-Writer targets in an adapter. That adapter passes character arrays
 * through a reusable char sequence view instead of building a string per write.
 */
package o;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class JsonElements {
  public static JsonNode read(JsonReader reader) throws JsonParseException {
    boolean isEmpty = true;
    try {
      // Peeking first separates an EOF on the very first token, which marks an empty document,
      // from one raised mid-read, because isEmpty flips only after peek succeeds.
      reader.peek();
      isEmpty = false;
      return TypeAdapters.JSON_ELEMENT.read(reader);
    } catch (EOFException e) {
      // An empty document yields the null element instead of an exception.
      if (isEmpty) {
        return JsonNullNode.INSTANCE;
      }
      // The stream ended after the document had started.
      throw new JsonSyntaxException(e);
    } catch (MalformedJsonException e) {
      throw new JsonSyntaxException(e);
    } catch (IOException e) {
      throw new JsonIOException(e);
    } catch (NumberFormatException e) {
      throw new JsonSyntaxException(e);
    }
  }

  public static void write(JsonNode json, JsonWriter writer) throws IOException {
    TypeAdapters.JSON_ELEMENT.write(writer, json);
  }

  public static Writer writerFor(Appendable appendable) {
    return appendable instanceof Writer ? (Writer) appendable : new AppendableWriter(appendable);
  }

  static final class AppendableWriter extends Writer {
    private final Appendable target;
    private final CharArrayView chars = new CharArrayView();

    AppendableWriter(Appendable target) {
      this.target = target;
    }

    @Override public void write(char[] chars, int offset, int length) throws IOException {
      // The shared view is pointed at the caller's array, and append takes an exclusive end index,
      // so offset 2 and length 3 append characters 2 through 4.
      this.chars.data = chars;
      target.append(this.chars, offset, offset + length);
    }

    @Override public void write(int i) throws IOException {
      target.append((char) i);
    }

    @Override public void flush() {}
    @Override public void close() {}

    /**
     * A {@link CharSequence} over a replaceable {@code char[]}.
     */
    static class CharArrayView implements CharSequence {
      char[] data;

      @Override public int length() {
        // Length is the whole backing array, not a written slice, so the writer always passes
        // explicit start and end bounds.
        return data.length;
      }

      @Override public char charAt(int i) {
        return data[i];
      }

      @Override public CharSequence subSequence(int start, int end) {
        return new String(data, start, end - start);
      }
    }
  }
}
