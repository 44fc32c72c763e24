package o;

import com.brilerel.app.globals.FromToDate;

/**
 * T is the type of data returned inside the ClientInfo.
 */
public interface DateRangeRequest<T> {
    /**
     * Fetches data for the given date range.
     *
     * @param fromToDate the date range to fetch
     * @return ClientInfo holding either the data or an LSError
     */
    ClientInfo<T> fetch(FromToDate fromToDate);
}
