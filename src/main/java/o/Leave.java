package o;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sink for headers, a flag, nested maps keyed by name, and plain values.
 */
public interface Leave
{
    void setHeaders(LinkedHashMap<String, String> p0);

    void setFlag(boolean p0);

    void putEntry(String p0, Map<String, String> p1);

    void putValue(String p0, String p1);
}
