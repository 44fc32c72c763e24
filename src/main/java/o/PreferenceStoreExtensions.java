/*
 * Static helpers that write or remove a string in a PreferenceStore. They check the store and the
 * key for null and swallow any exception the store throws.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStoreExtensions {
   public static final void putValue(PreferenceStore store, String key, String value) {
      Intrinsics.checkNotNullParameter(store, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");

      try {
         // value is not checked and may be null; a failed write leaves the caller unaware.
         store.putString(key, value);
      } catch (Exception ignored) {
         // failures are ignored
      }

   }

   public static final void removeValue(PreferenceStore store, String key) {
      Intrinsics.checkNotNullParameter(store, "<this>");
      Intrinsics.checkNotNullParameter(key, "key");

      try {
         store.remove(key);
      } catch (Exception ignored) {
         // failures are ignored
      }

   }
}
