/*
 * Returns the string stored under entryKey in the map that the holder keeps under key. It returns
 * null when either the inner map or the entry is missing.
 */
package app;

import java.util.Map;

final class SdkPlatform implements StringLookup {
   final KeyedMapHolder bulkId;
   final String key;

   SdkPlatform(KeyedMapHolder holder, String key) {
      this.bulkId = holder;
      this.key = key;
   }

   @Override
   public final String lookup(String entryKey) {
      Map entries = (Map)KeyedMapHolder.mapsOf(this.bulkId).get(this.key);
      return entries != null && entries.containsKey(entryKey) ? (String)entries.get(entryKey) : null;
   }
}
