/*
 * Holds two SchemaImpl instances: a lite one built directly, and a full one created by reflection
 * from a class name. The full one is null when that class cannot be loaded or instantiated.
 */
package o;

final class SchemaFactory {
   private static final SchemaImpl FULL_IMPL = load("com.google.protobuf.NewInstanceSchemaFull");
   private static final SchemaImpl LITE_IMPL = new SchemaImpl();

   static SchemaImpl getLite() {
      return LITE_IMPL;
   }

   static SchemaImpl getFull() {
      return FULL_IMPL;
   }

   private static SchemaImpl load(String className) {
      try {
         SchemaImpl schema = (SchemaImpl)Class.forName(className).getDeclaredConstructor().newInstance();
         return schema;
      } catch (Exception e) {
         return null;
      }
   }
}
