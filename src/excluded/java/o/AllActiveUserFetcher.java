/*
 * Downloads every page of active users in batches of 10 and blocks the caller until the chain of
 * batches ends. The count of fetched pages is kept in PreferenceStore under
 * "AllActiveUserCurrentPage", so a new instance resumes where an earlier run stopped. fetchPage
 * sends one request per page of the batch through PageFetcher on the IO dispatcher. Its callback
 * either adds the batch to the saved count and starts the next batch, or stops the chain. load
 * waits in fetchPages until the volatile finished flag is set, then reports allfetched.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.metaSync.Progress;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

public class AllActiveUserFetcher implements Loader<Boolean> {

    private final Context context;
    private final int totalPages;
    private final PreferenceStore prefs;
    private final FetchConfig params;
    private final int pageSize;
    private int fetchedPages;
    private final String key = "AllActiveUserCurrentPage";
    /**
     * Volatile because a fetch callback thread sets it while the loading thread spins on it.
     */
    private volatile boolean finished = false;
    private boolean allfetched = false;

    public AllActiveUserFetcher(
            Context context,
            PreferenceStore prefs,
            FetchConfig params,
            int totalPages,
            int pageSize
    ) {
        this.context = context;
        this.totalPages = totalPages;
        this.prefs = prefs;
        this.params = params;
        this.pageSize = pageSize;
        // Resumes from the saved page count, or 0 when none is stored.
        this.fetchedPages = prefs.getInt(key, 0);
    }

    @Override
    public RequestResult<Boolean> load() {
        // The start time and FetchState flag are recorded only for a run that begins at page 0,
        // not for a resumed one.
        if (fetchedPages == 0) {
            FetchState.started = true;
            recordFetchStart(System.currentTimeMillis());
        }

        boolean result = fetchPages();
        // A failed fetch is reported as an LSError carrying a string resource message, and the
        // result itself is false.
        LSError error = result ? null : new LSError(
                ResourceStrings.getString(context, 2131886879)
        );

        return new RequestResult<>(result, error);
    }

    private boolean fetchPages() {
        try {
            // A total of -1 ends the load as a failure without any request.
            if (totalPages == -1) return false;

            AppLogger.log("Total Pages Available: " + totalPages + " and Fetched: " + fetchedPages, "AllActiveUserFetcher");
            // Example: totalPages 25 and 0 fetched gives batches 0–10, 10–20 and 20–25. If fetched
            // already reaches the total, the method returns true without fetching.
            if (totalPages > fetchedPages) {
                // fetch in batches of 10 pages
                fetchPage(10);
                while (!finished) {
                    // Busy waiting
                }
            } else {
                return true;
            }
        }catch(Exception e){}
        return allfetched;
    }

    private void fetchPage(int length) {
        try {
            PageFetcher fetcher = new PageFetcher(length);
            int from = fetchedPages;
            // Capped at totalPages: with 20 fetched, length 10 and total 25, pages 20 to 24 are
            // requested.
            int to = Math.min(fetchedPages + length, totalPages);
            List<FetchRequest> pageRequests = createRequests(from, to);

            fetcher.fetch(context, Dispatchers.getIO(), pageRequests, (response, exception) -> {
                // Locks on the class, so callbacks from all instances are serialized against each
                // other.
                synchronized (AllActiveUserFetcher.class) {
                    Progress progress = response.getProgress();
                    // Callbacks whose progress does not add up yet, or that arrive after the run
                    // has ended, change nothing.
                    if (isProgressValid(progress) && !finished) {
                        if (progress.getFailed() == 0) {
                            fetchedPages += (progress.getFetched());
                            // Saved after every full batch, so an interrupted run restarts at the
                            // first page not yet fetched.
                            saveFetchedPages(fetchedPages);

                            if (fetchedPages == totalPages) {
                                AppLogger.log("All users Fetched Successfully", "AllActiveUserFetcher");
                                allfetched = true;
                                clearFetchedPages();
                                finished = true;
                            } else {
                                // Chains the next batch from inside the callback, while the
                                // loading thread keeps waiting.
                                fetchPage(length);
                            }
                        } else {
                            AppLogger.log("Fetching of some of the pages Failed: " + progress.getFailed(), "AllActiveUserFetcher");
                            // A batch with any failure cancels its remaining requests and ends the
                            // run. The saved count stays at the last complete batch.
                            fetcher.cancel();
                            finished = true;
                        }
                    }
                }
            });
        } catch (Exception e) {
            // A failure while setting up a batch ends the wait with allfetched still false.
            finished = true;
        }
    }

    private boolean isProgressValid(Progress progress) {
        // Counts a progress as valid only once every request has reported. For example, total 10
        // with 7 fetched and 0 failed is not yet valid.
        return progress.getFailed() + progress.getFetched() == progress.getTotal();
    }

    /**
     * The end is exclusive. Each page gets its own request with a new id and a single node keyed
     * by the page number as text.
     */
    private List<FetchRequest> createRequests(int start, int end) {
        List<FetchRequest> pageRequests = new ArrayList<>();
        for (int page = start; page < end; page++) {
            PageDetails details = new PageDetails(context, page, pageSize);
            PageNode node = new PageNode(String.valueOf(page), details, params);
            pageRequests.add(new PageRequest(RequestIds.newId(), Collections.singletonList(node)));
        }
        return pageRequests;
    }

    private void saveFetchedPages(int fetchedPages) {
        prefs.putInt(key, fetchedPages);
    }

    private void clearFetchedPages() {
        // Removing the key makes the next full run start again from page 0.
        prefs.remove(key);
    }

    private void recordFetchStart(long currentTime) {
        prefs.putLong("UserMetaFetchStartTime", currentTime);
    }
}
