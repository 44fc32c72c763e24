/*
 * Single-method interface for a source that supplies a MediaFormat.
 */
package o;

import android.media.MediaFormat;

public interface MediaFormatProvider {
  MediaFormat getMediaFormat();
}
