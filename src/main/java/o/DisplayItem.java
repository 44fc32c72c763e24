/*
 * Mutable pair of an id and a display name; the constructor and setter make Kotlin's null check
 * throw on a null id, while the display name may be null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayItem {
   private String id;
   private String displayName;

   public DisplayItem(String id, String displayName) {
      Intrinsics.checkNotNullParameter((Object)id, "id");
      this.id = id;
      this.displayName = displayName;
   }

   public final void setId(String id) {
      Intrinsics.checkNotNullParameter((Object)id, "<set-?>");
      this.id = id;
   }

   public final String getId() {
      return this.id;
   }

   public final String getDisplayName() {
      return this.displayName;
   }

   public final void setDisplayName(String displayName) {
      this.displayName = displayName;
   }
}
