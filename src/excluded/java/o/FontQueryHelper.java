/*
 * Requests a Typeface from FontLoader, either blocking with a timeout or asynchronously, with the
 * caller's ResultCallback and Handler wrapped in a CallbackDispatcher. FontFamilyResult and
 * FontInfo are immutable holders: the first holds a status code and a font array, the second holds
 * one font's URI, TTC index, weight, italic flag and result code. ResultCallback is an empty base
 * class whose methods callers override.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;

public class FontQueryHelper {

    public static Typeface requestFont(final Context context, final FontRequest request, final int style,
                            final boolean isBlocking, final int timeout, final Handler handler,
                            final ResultCallback ready) {
        CallbackDispatcher dispatcher = new CallbackDispatcher(ready, handler);
        // Only the blocking path uses timeout. The async path passes null as its fourth argument
        // and ignores timeout, so the returned Typeface depends entirely on which FontLoader
        // method runs.
        return isBlocking ? FontLoader.fetchBlocking(context, request, dispatcher, style, timeout)
                : FontLoader.fetchAsync(context, request, style, null, dispatcher);
    }

    public static class FontFamilyResult {
        private final int mStatusCode;
        private final FontInfo[] mFonts;

        @Deprecated
        public FontFamilyResult(final int statusCode, final FontInfo[] fonts) {
            mStatusCode = statusCode;
            mFonts = fonts;
        }

        public int getStatusCode() {
            return mStatusCode;
        }

        public FontInfo[] getFonts() {
            // Returns the array given to the constructor, not a copy, so a caller that changes its
            // elements changes what this result reports.
            return mFonts;
        }

        static FontFamilyResult create(final int statusCode, final FontInfo[] fonts) {
            return new FontFamilyResult(statusCode, fonts);
        }
    }

    public static class FontInfo {
        private final Uri mUri;
        private final int mTtcIndex;
        private final int mWeight;
        private final boolean mItalic;
        private final int mResultCode;

        @Deprecated
        public FontInfo(final Uri uri, final int ttcIndex,
                        final int weight, final boolean italic,
                        final int resultCode) {
            // The URI is stored only as returned by UriCopier.copy, so getUri returns that value
            // and not necessarily the argument itself.
            mUri = UriCopier.copy(uri);
            mTtcIndex = ttcIndex;
            mWeight = weight;
            mItalic = italic;
            mResultCode = resultCode;
        }

        static FontInfo create(final Uri uri, final int ttcIndex,
                               final int weight, final boolean italic,
                               final int resultCode) {
            return new FontInfo(uri, ttcIndex, weight, italic, resultCode);
        }

        public Uri getUri() {
            return mUri;
        }

        public int getTtcIndex() {
            return mTtcIndex;
        }

        public int getWeight() {
            return mWeight;
        }

        public boolean isItalic() {
            return mItalic;
        }

        public int getResultCode() {
            return mResultCode;
        }
    }


    /**
     * Both methods do nothing by default, so a subclass can override just the success or just the
     * error event.
     */
    public static class ResultCallback {
        public void onFontRetrieved(Typeface typeface) {
        }

        public void onError(int reason) {
        }
    }
}
