/*
 * Holds a deep-link URL and its query string. Equality, hashing and the string form all depend on
 * these two fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDeepLink {
   private String QueryString;
   private String URL;

   public final String getQueryString() {
      return this.QueryString;
   }

   public final String getUrl() {
      return this.URL;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenDeepLink)) {
         return false;
      } else {
         OpenDeepLink link = (OpenDeepLink) other;
         if (!Intrinsics.areEqual(this.URL, link.URL)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.QueryString, link.QueryString);
         }
      }
   }

   /**
    * Combines the two field hashes as urlHash * 31 + queryHash, with a null field counting as 0.
    * For example, both fields null gives 0. Equal objects therefore hash equally.
    */
   @Override
   public int hashCode() {
      String value = this.URL;
      int queryHash = 0;
      int urlHash;
      if (value == null) {
         urlHash = 0;
      } else {
         urlHash = value.hashCode();
      }

      value = this.QueryString;
      if (value != null) {
         queryHash = value.hashCode();
      }

      return urlHash * 31 + queryHash;
   }

   @Override
   public String toString() {
      return "OpenDeepLink(URL=" + this.URL + ", QueryString=" + this.QueryString + ")";
   }
}
