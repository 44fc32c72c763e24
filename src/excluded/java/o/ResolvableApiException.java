/*
 * Loads a MediaStore thumbnail for an image or video Uri as an InputStream, in Glide fetcher form.
 * The two factory methods choose an ImageThumbnailStatus or VideoThumbnailStatus query. create
 * combines that query with a pool and a list from the Glide instance into an
 * UnsupportedApiCallException opener. extraCallback opens the stream through the opener, remembers
 * it in a field and hands it to the callback. onMessageChannelReady closes the remembered stream
 * and does nothing if none was stored.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ResolvableApiException implements isGooglePlayServicesUid<InputStream> {
    private final Uri uri;
    private final UnsupportedApiCallException fetcher;
    /**
     * Set by extraCallback and read by onMessageChannelReady. It stays null if no load has stored
     * a stream.
     */
    private InputStream inputStream;

    public static ResolvableApiException forImage(Context context, Uri uri) {
        return create(
                context,
                uri, new ImageThumbnailStatus(context.getContentResolver())
        );
    }

    public static ResolvableApiException forVideo(Context context, Uri uri) {
        return create(
                context,
                uri,
                new VideoThumbnailStatus(context.getContentResolver())
        );
    }

    private static ResolvableApiException create(
            Context context,
            Uri uri,
            Status status
    ) {
        // Both the pool and the list are taken from the Glide instance returned for this context.
        BufferPool pool = com.bumptech.glide.Glide.extraCallback(context).extraCallback();
        java.util.List<isUserRecoverableError> registry = com.bumptech.glide.Glide.extraCallback(context).ICustomTabsCallback$Default().onMessageChannelReady();
        UnsupportedApiCallException opener = new UnsupportedApiCallException(registry, status, pool,
                context.getContentResolver());
        return new ResolvableApiException(uri, opener);
    }

    ResolvableApiException(Uri uri, UnsupportedApiCallException pair) {
        this.uri = uri;
        this.fetcher = pair;
    }

    @Override
    public void extraCallback(
            onMessageReceive priority,
            isGooglePlayServicesUid.extraCallbackWithResult<? super InputStream> callback
    ) {
        try {
            inputStream = openInputStream();
        } catch (FileNotFoundException e) {
            if (Log.isLoggable("MediaStoreThumbFetcher", Log.DEBUG)) {
                Log.d("MediaStoreThumbFetcher", "Failed to find thumbnail file", e);
            }
            callback.onNavigationEvent(e);
            return;
        }
        // A null stream from the opener is passed on unchanged.
        callback.onMessageChannelReady(inputStream);
    }

    private InputStream openInputStream() throws FileNotFoundException {
        InputStream rawInputStream = fetcher.onNavigationEvent(uri);
        // -1 is the marker for no wrapping. It stays -1 when the raw stream is null, so the opener
        // is asked for an orientation only after a stream was found. Example: orientation 90 wraps
        // the stream in isSidewinderDevice with 90, while -1 returns the raw stream as is.
        int orientation = -1;
        if (rawInputStream != null) {
            orientation = fetcher.onMessageChannelReady(uri);
        }
        return orientation != -1 ? new isSidewinderDevice(rawInputStream, orientation) : rawInputStream;
    }

    @Override
    public void onNavigationEvent() {
        // Do nothing.
    }

    @Override
    public void onMessageChannelReady() {
        // The null check covers loads that never stored a stream. An IOException from close is
        // ignored.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                // Do nothing.
            }
        }
    }

    @Override
    public Class<InputStream> ICustomTabsCallback() {
        return InputStream.class;
    }

    @Override
    public getErrorPendingIntent extraCallbackWithResult() {
        return getErrorPendingIntent.LOCAL;
    }

    static class ImageThumbnailStatus implements Status {
        private static final String[] PROJECTION = {MediaStore.Images.Thumbnails.DATA};
        private final ContentResolver contentResolver;

        ImageThumbnailStatus(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public Cursor extraCallbackWithResult(Uri uri) {
            // The Uri's last path segment is used as the image id. A Uri ending in /42 queries the
            // MINI_KIND thumbnails whose IMAGE_ID is 42 and returns only the DATA column.
            String mediaId = uri.getLastPathSegment();
            return this.contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION,
                    MediaStore.Images.Thumbnails.KIND + " = "
                            + MediaStore.Images.Thumbnails.MINI_KIND + " AND "
                            + MediaStore.Images.Thumbnails.IMAGE_ID + " = ?",
                    new String[]{mediaId}, null);
        }
    }

    static class VideoThumbnailStatus implements Status {

        private static final String[] PROJECTION = {MediaStore.Video.Thumbnails.DATA};
        private final ContentResolver contentResolver;

         VideoThumbnailStatus(ContentResolver contentResolver) {
            this.contentResolver = contentResolver;
        }

        @Override
        public Cursor extraCallbackWithResult(Uri uri) {
            // Runs the same query against the video thumbnails table, matching VIDEO_ID to the
            // Uri's last path segment.
            String videoId = uri.getLastPathSegment();
            return contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION,
                    MediaStore.Video.Thumbnails.KIND + " = "
                            + MediaStore.Video.Thumbnails.MINI_KIND + " AND "
                            + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
                    new String[]{videoId}, null);
        }
    }
}
