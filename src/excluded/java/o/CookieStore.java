/*
 * Contract for saving cookies from a response and supplying cookies for a request. NO_COOKIES is
 * an implementation that keeps nothing.
 */
package o;

import java.util.List;

public interface CookieStore {
    NoCookiesHolder HOLDER = NoCookiesHolder.INSTANCE;
    CookieStore NO_COOKIES = new NoCookiesHolder.NoCookiesImpl();

    void saveFromResponse(Url url, List<Frame> list);

    List<Frame> loadForRequest(Url url);

    final class NoCookiesHolder {
        static final NoCookiesHolder INSTANCE = new NoCookiesHolder();

        private NoCookiesHolder() {
        }

        // Store that keeps no cookies.
        static final class NoCookiesImpl implements CookieStore {
            public NoCookiesImpl() {
            }

            @Override
            public void saveFromResponse(Url url, List<Frame> list) {
                // Arguments are only null-checked; the list is discarded.
                Checks.checkNotNull(url, "url");
                Checks.checkNotNull(list, "cookies");
            }

            @Override
            public List<Frame> loadForRequest(Url url) {
                Checks.checkNotNull(url, "url");
                // Returns an empty list for every non-null url.
                return CollectionUtils.emptyList();
            }
        }
    }
}
