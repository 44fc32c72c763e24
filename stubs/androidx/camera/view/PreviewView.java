package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for CameraX's PreviewView (the registry doesn't serve CameraX). This build runs as a
 * device without a camera: the view stays empty, as a preview that never streams.
 */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How the preview fits the view. */
    public enum ScaleType {
        FILL_CENTER, FIT_START, FIT_CENTER, FIT_END
    }

    /** Whether frames reach the view. */
    public enum StreamState {
        IDLE, STREAMING
    }
}
