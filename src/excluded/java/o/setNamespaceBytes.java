/*
 * Holds doubles by key under the object's lock, and a key that was never stored reads as 0.0.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class setNamespaceBytes {
   private final Map values = new HashMap();

   setNamespaceBytes() {
   }

   public final double extraCallback(String key) {
      synchronized (this) {
         Double value = (Double)this.values.get(key);
         if (value != null) {
            return value;
         }
      }

      return 0.0D;
   }

   final double extraCallback(String key, Sample sample) {
      double value;
      synchronized (this) {
         // The stored value is (count + 1) / total, so a count of 3 and a total of 8 give 0.5. A
         // total of zero gives an infinite or NaN value, because this is double division and
         // raises no exception.
         value = (((SampleStats)sample).count + 1.0D) / ((SampleStats)sample).total;
         this.values.put(key, value);
      }

      return value;
   }

   final void onMessageChannelReady(String key) {
      synchronized (this) {
         this.values.put(key, 0.0D);
      }
   }
}
