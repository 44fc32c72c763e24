/*
 * Holds an id, which must not be null, and a nullable name; checkNotNullParameter throws for a
 * null id, and only the name has a getter.
 */
package common;

import kotlin.jvm.internal.Intrinsics;

public final class IdNamePair {
   private String id;
   private String name;

   public IdNamePair(String id, String name) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
      this.name = name;
   }

   public final String getName() {
      return this.name;
   }
}
