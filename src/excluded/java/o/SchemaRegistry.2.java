/*
 * Resolves the full schema by reflection once, when the class loads. A load failure leaves it
 * null, and getFullSchema then throws IllegalStateException rather than returning null.
 */
package o;

/**
 * Holds the lite extension schema and, when its class can be loaded, the full one.
 */
final class SchemaRegistry {

  private static final FirebaseAuthRecentLoginRequiredException<?> LITE_SCHEMA = new FirebaseAuthMultiFactorException();
  private static final FirebaseAuthRecentLoginRequiredException<?> FULL_SCHEMA = loadFullSchema();

  private static FirebaseAuthRecentLoginRequiredException<?> loadFullSchema() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      return (FirebaseAuthRecentLoginRequiredException<?>) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }

  static FirebaseAuthRecentLoginRequiredException<?> getLiteSchema() {
    return LITE_SCHEMA;
  }

  static FirebaseAuthRecentLoginRequiredException<?> getFullSchema() {
    if (FULL_SCHEMA == null) {
      throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
    }
    return FULL_SCHEMA;
  }
}
