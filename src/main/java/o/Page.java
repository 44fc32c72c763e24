package o;

import java.util.List;

import common.FetchError;

/**
 * One page that a paged fetcher got: FetchResult under the name the fetcher interfaces return.
 */
public class Page<T> extends FetchResult<T> {
    public Page() {
    }

    public Page(List<T> data, FetchError error) {
        super(data, error);
    }
}
