/*
 * Singleton supplier whose get returns whatever ValueReader.readValue yields, unchanged, on each
 * call.
 */
package common;

public final class ObjectValueSupplier implements ValueSupplier {
  public static final ObjectValueSupplier INSTANCE = new ObjectValueSupplier();

  @Override
  public final Object get() {
    ValueStoreCompanion companion = ValueStore.Companion;
    return ValueReader.readValue();
  }

  private ObjectValueSupplier() {
  }
}
