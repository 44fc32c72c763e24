/*
 * Static pass-throughs to the platform's MediaCodecInfo.AudioCapabilities and AudioRecord.Builder
 * methods. Each method calls exactly one platform method with the arguments it is given.
 */
package o;

import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaCodecInfo;
import android.util.Range;

public final class setNavigationIcon {
   public static int getMinInputChannelCount(MediaCodecInfo.AudioCapabilities capabilities) {
      return capabilities.getMinInputChannelCount();
   }

   public static Range<Integer>[] getInputChannelCountRanges(MediaCodecInfo.AudioCapabilities capabilities) {
      return capabilities.getInputChannelCountRanges();
   }

   /**
    * Sets the Context on the given builder and returns nothing, so the caller keeps using its own
    * builder reference.
    */
   public static void setContext(AudioRecord.Builder builder, Context context) {
      builder.setContext(context);
   }
}
