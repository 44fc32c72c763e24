/*
 * Background thread that adds every entry of the given map as a query parameter to a fixed
 * reporting endpoint and sends the built URL through UrlPinger.
 */
package o;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

final class AdRequestThread extends java.lang.Thread {
    final Map params;

    AdRequestThread(AdPingReporter reporter, Map map) {
        this.params = map;
    }

    @Override
    public final void run() {
        Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps").buildUpon();
        for (String str : (Set<String>) this.params.keySet()) {
            // Each value is cast to String, so a map holding a non-String value throws
            // ClassCastException before any ping is sent.
            builder.appendQueryParameter(str, (String) this.params.get(str));
        }
        UrlPinger.ping(builder.build().toString());
    }
}
