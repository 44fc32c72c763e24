/*
 * Surface host backed by a SurfaceView that is inflated into the given parent. A holder callback
 * reports each size change to the base class and then signals that the surface is ready. On
 * destruction it resets the size to 0x0, which keeps isReady false until the next surfaceChanged.
 */
package o;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

public class SwipeViewGroup extends SurfaceHost {
    private final SurfaceView surfaceView;

    public SwipeViewGroup(Context context, ViewGroup parent) {
        View view = View.inflate(context, R.layout.layout_surface_view, parent);
        surfaceView = view.findViewById(R.id.surface_view);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {

            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // The size is recorded before readiness is signalled, so code reacting to
                // notifySurfaceReady already sees non-zero dimensions through isReady.
                onSurfaceChanged(width, height);
                notifySurfaceReady();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                onSurfaceChanged(0,0);
            }
        });
    }

    @Override
    Surface getSurface() {
        return getHolder().getSurface();
    }

    @Override
    SurfaceHolder getHolder() {
        return surfaceView.getHolder();
    }

    @Override
    View getView() {
        return surfaceView;
    }

    @Override
    Class getHolderClass() {
        return SurfaceHolder.class;
    }

    @Override
    boolean isReady() {
        // The host is ready only when both dimensions are non-zero. A 0x0 size after destruction,
        // or a size such as 1080x0, counts as not ready.
        return getWidth() != 0 && getHeight()!=0;
    }

    @Override
    void onRotationChanged(int value) {

    }
}
