/*
 * Describes a video encoder's size limits: overall width and height ranges, ranges for a given
 * opposite dimension, and alignments.
 */
package core;

import android.util.Range;

public interface VideoEncoderCapabilities extends EncoderCapabilities {
    int getWidthAlignment();

    Range<Integer> getSupportedWidths();

    Range<Integer> getSupportedHeights();

    Range<Integer> getSupportedHeightsFor(int width);

    int getHeightAlignment();

    Range<Integer> getSupportedWidthsFor(int height);
}
