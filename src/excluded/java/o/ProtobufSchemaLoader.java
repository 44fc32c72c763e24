/*
 * Picks the extension schemas when the class loads. The full-runtime schema is built by reflection
 * and stays null if that fails, while a lite schema is always built.
 */
package o;

final class ProtobufSchemaLoader {
  private static final SchemaExtension EMPTY_SCHEMA;
  private static final SchemaExtension FULL_SCHEMA;

  static SchemaExtension getFullSchema() {
    SchemaExtension mutation = FULL_SCHEMA;
    if (mutation == null) {
      // Callers that need the full schema fail here rather than getting null.
      throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
    return mutation;
  }

  static SchemaExtension getEmptySchema() {
    return EMPTY_SCHEMA;
  }

  private static SchemaExtension loadSchemaForFullRuntime() {
    try {
      Class mutation = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      // Uses the no-argument constructor; any failure, a missing class included, yields null.
      return (SchemaExtension) mutation.getDeclaredConstructor(new Class[] {}).newInstance(new Object[] {});
    } catch (Exception e) {
      return null;
    }
  }

  static {
    FULL_SCHEMA = loadSchemaForFullRuntime();
    EMPTY_SCHEMA = new LiteSchemaExtension();
  }

}
