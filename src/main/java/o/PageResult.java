package o;

import java.util.List;

import common.FetchError;

/**
 * A page a paged source hands on (o.Page) under the name most record and history fetchers give it.
 */
public class PageResult<T> extends Page<T> {
    public PageResult() {
    }

    public PageResult(List<T> data, FetchError error) {
        super(data, error);
    }
}
