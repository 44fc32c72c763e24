/*
 * Returns an ExtensionRegistry, preferring a static getEmptyRegistry found reflectively on the
 * datastore protobuf class and otherwise ExtensionRegistry.EMPTY_REGISTRY.
 */
package o;

/** Loads {@code ExtensionRegistry} reflectively. */
final class RegistryLoader {

  /**
   * Resolved once during class initialization; null when the class is absent.
   */
  static final Class<?> registryClass = loadRegistryClass();

  static Class<?> loadRegistryClass() {
    try {
      return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  /** Get the extension registry */
  public static ExtensionRegistry getEmptyRegistry() {
    if (registryClass != null) {
      try {
        ExtensionRegistry registry = invokeStatic("getEmptyRegistry");
        return registry;
      } catch (Exception e) {
      }
    }
    // Reached when the class is absent or the reflective call throws.
    return ExtensionRegistry.EMPTY_REGISTRY;
  }

  /** Invoke a static method returning a {@link ExtensionRegistry}. */
  private static final ExtensionRegistry invokeStatic(String methodName)
      throws Exception {
    return (ExtensionRegistry)
        registryClass.getDeclaredMethod(methodName).invoke(null);
  }
}
