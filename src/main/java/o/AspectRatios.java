/*
 * Holds a shared default aspect ratio of 4:3.
 */
package o;

import com.brilerel.app.camera.AspectRatio;

public interface AspectRatios {
    AspectRatio DEFAULT_RATIO = AspectRatio.of(4, 3);
}
