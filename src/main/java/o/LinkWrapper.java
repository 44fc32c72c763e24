package o;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Wraps a URL so that connections opened from it go through New Relic's
 * URLConnectionInstrumentation. The toString method gives the URL's text.
 */
public final class LinkWrapper {
    private final URL url;

    public LinkWrapper(URL url) {
        this.url = url;
    }

    public final URLConnection openConnection() throws IOException {
        // Every call opens a new connection from the URL and returns the instrumented wrapper.
        return URLConnectionInstrumentation.openConnection(url.openConnection());
    }

    @Override
    public final String toString() {
        return url.toString();
    }
}
