/*
 * Defines a source that supplies a Fetcher and a count and can be given a new location.
 */
package common;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.location.LatLong;

public interface LocationFetcherSource<T> {
    Fetcher<T> getFetcher();

    int getCount();

    void setLocation(LatLong location);
}
