package common;

/**
 * Id must be non-null; name may be null.
 */
public final class IdNamePair {
   private String id;
   private String name;

   public IdNamePair(String id, String name) {
      NullChecks.checkParameter(id, "id");
      this.id = id;
      this.name = name;
   }

   public final String getName() {
      return this.name;
   }
}
