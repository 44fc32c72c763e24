/*
 * Loads an asset path from an AssetManager as an InputStream and closes that stream later. The
 * base class's generic open and close are routed through openStream and closeStream. Subclasses
 * can change how the stream is obtained or released, while the reported data class stays
 * InputStream.
 */
package o;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class ApiException extends AssetPathLoader {
    @Override
    protected Object open(AssetManager assetManager, String path) throws IOException {
        return openStream(assetManager, path);
    }

    @Override
    protected void close(Object obj) throws IOException {
        // The cast expects the object that open returned for this loader.
        closeStream((InputStream) obj);
    }

    public ApiException(AssetManager assetManager, String path) {
        super(assetManager, path);
    }

    protected InputStream openStream(AssetManager assetManager, String path) throws IOException {
        return assetManager.open(path);
    }

    protected void closeStream(InputStream inputStream) throws IOException {
        inputStream.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
