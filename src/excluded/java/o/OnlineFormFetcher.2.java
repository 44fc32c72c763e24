/*
 * Wraps another FormData fetcher with a per-form cache of the raw definition. fetch tries the
 * cache first: it loads the stored definition, parses it into FormData items, and asks
 * formLMTFetcher for the last-modified times of those item ids. It returns the cached data only if
 * nothing is newer than the cache time. Any miss, stale entry or exception falls through to
 * baseFetcher, and a response with status 0 has its raw text saved with the current time for the
 * next call.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class OnlineFormFetcher implements DataFetcher<FormData> {

    public static final Marker MARKER = new Marker(null);
    private final Context context;
    private final String formId;
    private final DataFetcher<FormData> baseFetcher;
    private final FormLmtFetcher formLMTFetcher;
    private final FormDefinitionCache thumbprint;

    public OnlineFormFetcher(Context context, String formId, DataFetcher<FormData> baseFetcher, FormLmtFetcher formLMTFetcher) {
        // Each checkNotNull call runs only when its argument is null, so a null argument is
        // reported to ArgumentChecks by name before any field is set.
        if (context == null) {
            ArgumentChecks.checkNotNull(context, "context");
        }
        if (formId == null) {
            ArgumentChecks.checkNotNull(formId, "formId");
        }
        if (baseFetcher == null) {
            ArgumentChecks.checkNotNull(baseFetcher, "baseFetcher");
        }
        if (formLMTFetcher == null) {
            ArgumentChecks.checkNotNull(formLMTFetcher, "formLMTFetcher");
        }
        this.context = context;
        this.formId = formId;
        this.baseFetcher = baseFetcher;
        this.formLMTFetcher = formLMTFetcher;
        thumbprint = new FormDefinitionCache();
    }

    /**
     * Skips null or empty text. Otherwise it saves the definition stamped with the current time,
     * which isStale later compares against server dates. Save errors are swallowed, so a failed
     * cache write never changes what fetch returns.
     */
    private final void cacheDefinition(String definition) {
        boolean isNullOrEmpty = definition == null || definition.length() == 0;
        if (isNullOrEmpty) return;
        try {
            CachedFormDefinition cachedDefinition = new CachedFormDefinition(formId, System.currentTimeMillis(), definition);
            thumbprint.save(context, cachedDefinition);
        } catch (Exception e) {
            // ignore
        }
    }

    @SuppressWarnings("unchecked")
    private final ActionResult<FormData> fetchFromCache() {
        try {
            CachedFormDefinition encryptedDef = thumbprint.load(context, formId);
            if (encryptedDef == null) return null;

            JsonSerializer serializer = new JsonSerializer();
            String definition = encryptedDef.getDefinition();
            List<FormData> itemList = (List<FormData>) serializer.fromJsonWithType(definition, new FormDataListType().getType());
            ArgumentChecks.checkExpressionNotNull(itemList, "formDataList");

            List<String> formItemIds = extractIds(itemList);
            long cachedLmt = encryptedDef.getCachedAt();
            boolean isStale = isStale(cachedLmt, formItemIds);
            if (isStale) {
                AppLog.log("form modified on server, re-fetching it", "OnlineFormFetcherDecorator");
                return null;
            }

            ActionResult<FormData> result = new ActionResult<>();
            // Status 0 is the value fetch treats as success before caching, so cached and fresh
            // results look alike to callers.
            result.setStatus(0);
            result.setData(itemList);
            result.setRawResponse(encryptedDef.getDefinition());

            String formDisplayDef = encryptedDef.getDefinition();
            logDefinition(formDisplayDef);
            return result;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Formats the definition for the log, or logs " empty" when it is null or empty. Every failure
     * is swallowed, so logging cannot break a cache hit.
     */
    private final void logDefinition(String formDisplayDef) {
        try {
            String diffToApply = !TextUtils.isEmpty(formDisplayDef)
                    ? new DefinitionFormatter().format(formDisplayDef)
                    : " empty";
            try {
                AppLog.log(" Form Definition is : " + diffToApply, "OnlineFormFetcherDecorator");
            } catch (Exception e2) {
                // ignore
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Returns false, meaning the cache may be used, only when the server sent a non-empty item
     * list, every item date parses and is at or before lastLmt, and lastLmt is after the form
     * metadata's parsed date. Missing data, a parse result of -1 or any exception counts as stale.
     * Example: cached at 1000 with items at 900 and 950 and a form date of 990 gives false, but a
     * form date of 1000 gives true.
     */
    private final boolean isStale(long lastLmt, List<String> formItemIds) {
        try {
            LmtResponse lmtResults = formLMTFetcher.fetchLastModified(formItemIds);
            if (lmtResults.getData() != null) {
                List<FieldLmt> items = ((LmtResult) lmtResults.getData()).getItems();
                boolean isNonEmptyList = items != null && !items.isEmpty();
                if (isNonEmptyList) {
                    List<FieldLmt> items2 = ((LmtResult) lmtResults.getData()).getItems();
                    if (items2 != null) {
                        for (FieldLmt o : items2) {
                            long itemLmt = DateParser.toMillis(o.getModifiedOn(), "yyyy-MM-dd HH:mm:ss");
                            if (itemLmt == -1 || itemLmt > lastLmt) return true;
                        }
                    }
                    long formLmt = DateParser.toMillis(FormMetadataRepository.getInstance().getMetadata(context).getLastModifiedOn(), "yyyy-MM-dd HH:mm:ss");
                    if ((formLmt != -1 && lastLmt > formLmt)) return false;
                    return true;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Collects ids in list order, keeping duplicates, for the last-modified query.
     */
    private final List<String> extractIds(List<? extends FormData> list) {
        ArrayList<String> results = new ArrayList<>();
        for (FormData item : list) {
            results.add(item.getId());
        }
        return results;
    }

    @Override
    public ActionResult<FormData> fetch() {
        ActionResult<FormData> cached = fetchFromCache();
        if (cached != null) return cached;
        ActionResult<FormData> response = baseFetcher.fetch();
        if (response.getStatus() == 0) {
            cacheDefinition(response.getRawResponse());
        }
        return response;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(ConstructorMarker marker) {
            this();
        }
    }
}
