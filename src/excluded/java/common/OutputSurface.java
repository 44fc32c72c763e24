/*
 * Abstract holder for an output Surface together with its size and format. create returns an
 * OutputSurfaceImpl built from the three values it is given.
 */
package common;

import android.util.Size;
import android.view.Surface;

public abstract class OutputSurface {
    public static OutputSurface create(final Surface surface, final Size size, final int format) {
        return new OutputSurfaceImpl(surface, size, format);
    }

    public abstract Size getSize();

    public abstract int getFormat();

    public abstract Surface getSurface();
}
