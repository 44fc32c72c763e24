/*
 * Writes one log entry for each HTTP request seen by onRequest, made of formatted fields: the
 * label, the marker REQUEST, a timestamp, URL, method, a request description and the header map.
 * EntryLog.append receives the entry, and onRequest then returns null.
 */
package o;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeviceMetadataLogger implements RequestListener {
    @Override
    public RequestOutcome onRequest(HttpRequestInfo request, String label) throws Exception {
        collectLogEntries(request, label);
        return null;
    }

    private void collectLogEntries(HttpRequestInfo request, String label) throws Exception {
        List<String> arrayList = new ArrayList<>();
        arrayList.add(LogFormat.field(label));
        arrayList.add(LogFormat.field("REQUEST"));
        // With seven S letters SimpleDateFormat zero-pads the millisecond count, so 45 ms prints
        // as 0000045.
        arrayList.add(LogFormat.field(DateText.format(System.currentTimeMillis(), new SimpleDateFormat("dd-MM-yyyy HH:mm:ssSSSSSSS", Locale.getDefault()))));
        arrayList.add(LogFormat.field(request.getUrl().toString()));
        arrayList.add(LogFormat.field(request.getMethod()));
        arrayList.add(LogFormat.field(LogFormat.describe(request)));
        arrayList.add(LogFormat.field(request.getHeaders().asMap().toString()));
        EntryLog.append(arrayList);
    }
}
