/*
 * Loads typefaces for font requests and caches the built ones in a 16-entry LRU keyed by the
 * request identifier, a dash and n. loadFont answers synchronously, either on the calling thread
 * or by waiting on a shared executor. loadFontAsync runs the fetch on an executor and merges
 * concurrent requests for the same key, so one fetch answers them all through PENDING_REPLIES,
 * which is guarded by LOCK. Both paths end in fetchFont, which asks FontProvider for the font
 * family, maps the outcome through getResultCode, then builds and caches the Typeface.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

class FontFetcher
{
    /**
     * Used by loadFont's waiting path, and by loadFontAsync when no executor is given.
     */
    private static final ExecutorService DEFAULT_EXECUTOR;
    /**
     * Maps a cache key to the callbacks waiting on an in-flight async fetch for that key. An entry
     * exists only while that fetch runs, and it is read or changed only under LOCK.
     */
    static final CompactArrayMap<String, ArrayList<ReplyCallback<TypefaceResult>>> PENDING_REPLIES;
    static final Object LOCK;
    static final BoundedLruCache<String, Typeface> typefaceCache;
    
    static {
        typefaceCache = new BoundedLruCache<>(16);
        DEFAULT_EXECUTOR = RequestExecutor.createDefaultExecutor("fonts-androidx", 10, 10000);
        LOCK = new Object();
        PENDING_REPLIES = new CompactArrayMap<>();
    }
    
    /**
     * n2 picks the path: -1 fetches on the calling thread, and any other value submits to
     * DEFAULT_EXECUTOR and passes n2 to submitAndWait. The result goes to resultCallback, and its
     * typeface, which may be null, is returned.
     */
    static Typeface loadFont(final Context context, final FontRequest fontRequest, final ResultCallback resultCallback, final int n, final int n2) {
        final String cacheKey = createCacheKey(fontRequest, n);
        final Typeface typeface = FontFetcher.typefaceCache.get(cacheKey);
        if (typeface != null) {
            resultCallback.onTypefaceResult(new TypefaceResult(typeface));
            return typeface;
        }
        if (n2 == -1) {
            final TypefaceResult fetchFont = fetchFont(cacheKey, context, fontRequest, n);
            resultCallback.onTypefaceResult(fetchFont);
            return fetchFont.typeface;
        }
        final Callable<TypefaceResult> callable = new Callable<TypefaceResult>() {
            @Override
            public TypefaceResult call() throws Exception {
                return fetchFont(cacheKey, context, fontRequest, n);
            }
        };
        try {
            final TypefaceResult typefaceResult = (TypefaceResult)RequestExecutor.submitAndWait(FontFetcher.DEFAULT_EXECUTOR, (Callable)callable, n2);
            resultCallback.onTypefaceResult(typefaceResult);
            return typefaceResult.typeface;
        }
        catch (InterruptedException ex) {
            resultCallback.onTypefaceResult(new TypefaceResult(-3));
            return null;
        }
    }
    
    /**
     * Returns the cached typeface on a hit; every other path returns null and delivers the result
     * later through resultCallback.
     */
    static Typeface loadFontAsync(final Context context, final FontRequest fontRequest, final int n, final Executor executor, final ResultCallback resultCallback) {
        final String cacheKey = createCacheKey(fontRequest, n);
        final Typeface typeface = FontFetcher.typefaceCache.get(cacheKey);
        if (typeface != null) {
            resultCallback.onTypefaceResult(new TypefaceResult(typeface));
            return typeface;
        }
        final ReplyCallback<TypefaceResult> replyCallback = new ReplyCallback<TypefaceResult>() {
            @Override
            public void onReply(final TypefaceResult typefaceResult) {
                resultCallback.onTypefaceResult(typefaceResult);
            }
        };
        // If a fetch for this key is already pending, the callback joins its list and no new fetch
        // starts; otherwise this call registers a new list and starts the fetch. Doing both under
        // LOCK keeps two callers from each starting a fetch for the same key.
        synchronized (FontFetcher.LOCK) {
            final ArrayList<ReplyCallback<TypefaceResult>> list = FontFetcher.PENDING_REPLIES.get(cacheKey);
            if (list != null) {
                list.add(replyCallback);
                return null;
            }
            final ArrayList<ReplyCallback<TypefaceResult>> list2 = new ArrayList<ReplyCallback<TypefaceResult>>();
            list2.add(replyCallback);
            FontFetcher.PENDING_REPLIES.put(cacheKey, list2);
        }
        final Callable<TypefaceResult> callable = new Callable<TypefaceResult>() {
            @Override
            public TypefaceResult call() throws Exception {
                return fetchFont(cacheKey, context, fontRequest, n);
            }
        };
        // A null executor falls back to DEFAULT_EXECUTOR.
        RequestExecutor.execute((executor == null) ? FontFetcher.DEFAULT_EXECUTOR : executor, (Callable)callable, new ReplyCallback<TypefaceResult>() {
            @Override
            public void onReply(final TypefaceResult typefaceResult) {
                final ArrayList<ReplyCallback<TypefaceResult>> list;
                // The list is removed under LOCK before any callback runs, so a request arriving
                // after this point starts afresh and finds the cached typeface if this fetch
                // succeeded, instead of joining a list that is being drained. The callbacks
                // themselves run outside the lock.
                synchronized (FontFetcher.LOCK) {
                    list = FontFetcher.PENDING_REPLIES.get(cacheKey);
                    if (list == null) {
                        return;
                    }
                    FontFetcher.PENDING_REPLIES.remove(cacheKey);
                }
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).onReply(typefaceResult);
                }
            }
        });
        return null;
    }
    
    private static String createCacheKey(final FontRequest fontRequest, final int n) {
        return fontRequest.getIdentifier() + "-" + n;
    }
    
    /**
     * Checks the cache again, because an earlier fetch may have filled it since the caller looked.
     * Result codes: -1 when the provider package is not found, getResultCode's value when nonzero,
     * -3 when no Typeface can be built, and 0 with the typeface on success, which is also cached
     * under s.
     */
    static TypefaceResult fetchFont(final String s, final Context context, final FontRequest fontRequest, final int n) {
        final Typeface typeface = FontFetcher.typefaceCache.get(s);
        if (typeface != null) {
            return new TypefaceResult(typeface);
        }
        FontContract.FontFamilyResult fetchFonts;
        try {
            fetchFonts = FontProvider.fetchFonts(context, fontRequest, null);
        }
        catch (PackageManager.NameNotFoundException ex) {
            return new TypefaceResult(-1);
        }
        final int len = getResultCode(fetchFonts);
        if (len != 0) {
            return new TypefaceResult(len);
        }
        final Typeface buildTypeface = TypefaceBuilder.buildTypeface(context, null, fetchFonts.getFonts(), n);
        if (buildTypeface != null) {
            FontFetcher.typefaceCache.put(s, buildTypeface);
            return new TypefaceResult(buildTypeface);
        }
        return new TypefaceResult(-3);
    }
    
    /**
     * Reduces the provider outcome to one code. Status 1 becomes -2 and any other nonzero status
     * becomes -3. With status 0, a null or empty font list gives 1. Otherwise the first font with
     * a nonzero code decides: negative codes become -3 and positive ones pass through, while 0
     * means every font succeeded. E.g. codes 0, 2, -5 give 2, and codes 0, -5, 2 give -3.
     */
    private static int getResultCode(final FontContract.FontFamilyResult fontFamilyResult) {
        final int n = -3;
        if (fontFamilyResult.getStatusCode() != 0) {
            int n2 = -2;
            if (fontFamilyResult.getStatusCode() != 1) {
                n2 = -3;
            }
            return n2;
        }
        final FontContract.FontInfo[] fonts = fontFamilyResult.getFonts();
        if (fonts == null || fonts.length == 0) {
            return 1;
        }
        final FontContract.FontInfo[] array = fonts;
        final int length = array.length;
        int n3 = 0;
        while (true) {
            if (n3 >= length) {
                return 0;
            }
            final int resultCode = array[n3].getResultCode();
            if (resultCode != 0) {
                int n4 = n;
                if (resultCode >= 0) {
                    n4 = resultCode;
                }
                return n4;
            }
            ++n3;
        }
    }
    
    /**
     * Carries either a typeface with code 0 or a code with no typeface; isSuccess looks only at
     * the code.
     */
    static final class TypefaceResult
    {
        final int resultCode;
        final Typeface typeface;
        
        TypefaceResult(final int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }
        
        TypefaceResult(final Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }
        
        boolean isSuccess() {
            return this.resultCode == 0;
        }
    }
}
