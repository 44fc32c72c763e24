/*
 * Reads a JSON object from a reader and wraps its nextRequestWaitMillis value in a RetryWait whose
 * getWaitMillis returns that value.
 */
package o;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class RetryWait {
    public abstract long getWaitMillis();

    static RetryWait of(long waitMillis) {
        return new RetryWaitValue(waitMillis);
    }

    public static RetryWait parse(Reader stringReader) throws IOException {
        JsonReader jsonReader = new JsonReader(stringReader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The wait time may arrive either as a JSON string or as a number.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        // A string value is parsed as a decimal long, so "1500" and 1500 give the
                        // same wait.
                        return of(Long.parseLong(jsonReader.nextString()));
                    }
                    return of(jsonReader.nextLong());
                }
                // Other fields are skipped whole, nested values included, so the scan stays at the
                // object's top level.
                jsonReader.skipValue();
            }
            // Reached only when the object ends without the field, so a missing wait is an error
            // and never defaults.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Runs on every exit path, so the reader is closed after a return or a parse failure.
            jsonReader.close();
        }
    }
}
