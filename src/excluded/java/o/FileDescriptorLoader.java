/*
 * Opens a content URI as an AssetFileDescriptor in read mode through a ContentResolver and later
 * closes it. These serve as the loadResource and close overrides of its superclass, and
 * getDataClass reports AssetFileDescriptor as the loaded type.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class FileDescriptorLoader extends UserRecoverableException {
    @Override
    protected Object loadResource(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        return openDescriptor(uri, contentResolver);
    }

    @Override
    protected void close(Object obj) throws IOException {
        // Because of the cast, only objects produced by loadResource may be passed; anything else
        // throws ClassCastException.
        closeDescriptor((AssetFileDescriptor) obj);
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    public FileDescriptorLoader(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    protected AssetFileDescriptor openDescriptor(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (openAssetFileDescriptor != null) {
            return openAssetFileDescriptor;
        }
        // A null descriptor from the resolver becomes a FileNotFoundException naming the URI, so
        // callers never receive null.
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }

    protected void closeDescriptor(AssetFileDescriptor assetFileDescriptor) throws IOException {
        assetFileDescriptor.close();
    }
}
