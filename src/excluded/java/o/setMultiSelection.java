/*
 * Gives a shared helper, built with a null argument that the constructor ignores. The helper picks
 * one of two numbers from a count and builds timestamped .mp4 paths. Each path method passes the
 * directory and the new path to getSubErrorCode with the MEDIA type before returning it.
 */
package o;

import android.content.Context;

import java.util.Date;

public final class setMultiSelection {
   public static final ICustomTabsCallback onNavigationEvent = new ICustomTabsCallback((startApplicationLicense)null);

   public static final class ICustomTabsCallback {
      private ICustomTabsCallback() {
      }

      public ICustomTabsCallback(startApplicationLicense license) {
         this();
      }

      /**
       * The threshold is strict: a count of 6 returns 45, and a count of 5 or less, including zero
       * or a negative count, returns 15.
       */
      public final int onNavigationEvent(int count) {
         byte result;
         if (count > 5) {
            result = 45;
         } else {
            result = 15;
         }

         return result;
      }

      public final String extraCallbackWithResult(Context context) {
         licenseKey.extraCallback(context, "context");
         String directory = keysCompare.extraCallback(context);
         // No separator is added between the directory and "VID", so the name joins directly onto
         // whatever keysCompare returns.
         StringBuilder builder = new StringBuilder();
         builder.append(directory);
         builder.append("VID");
         builder.append(encodeUtf8Buffer.ICustomTabsCallback(new Date(), "dd-MM-yy_HHmmss"));
         builder.append(".mp4");
         String filePath = builder.toString();
         getSubErrorCode.ICustomTabsCallback(context).onMessageChannelReady(directory, filePath, getTokenType.MEDIA);
         return filePath;
      }

      public final String ICustomTabsCallback(Context context) {
         licenseKey.extraCallback(context, "context");
         String directory = keysCompare.extraCallback(context);
         StringBuilder builder = new StringBuilder();
         builder.append(directory);
         // Differs from the method above only by this underscore, so the same directory and second
         // give "VID_" plus the timestamp, against "VID" plus the timestamp there.
         builder.append("VID_");
         builder.append(encodeUtf8Buffer.ICustomTabsCallback(new Date(), "dd-MM-yy_HHmmss"));
         builder.append(".mp4");
         String filePath = builder.toString();
         getSubErrorCode.ICustomTabsCallback(context).onMessageChannelReady(directory, filePath, getTokenType.MEDIA);
         return filePath;
      }
   }
}
