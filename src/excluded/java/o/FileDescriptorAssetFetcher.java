/*
 * Loads an asset as a ParcelFileDescriptor by opening it through AssetManager.openFd, and closes
 * it through the same type. The base class calls loadResource and close(Object), which forward to
 * the typed openDescriptor and close.
 */
package o;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class FileDescriptorAssetFetcher extends AssetFetcher {
    public FileDescriptorAssetFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public Class<ParcelFileDescriptor> getDataClass() {
        return ParcelFileDescriptor.class;
    }

    protected ParcelFileDescriptor openDescriptor(AssetManager assetManager, String str) throws IOException {
        return assetManager.openFd(str).getParcelFileDescriptor();
    }

    protected void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        parcelFileDescriptor.close();
    }

    @Override
    protected Object loadResource(AssetManager assetManager, String str) throws IOException {
        return openDescriptor(assetManager, str);
    }

    @Override
    protected void close(Object obj) throws IOException {
        // The cast holds because loadResource only returns ParcelFileDescriptor values.
        close((ParcelFileDescriptor) obj);
    }
}
