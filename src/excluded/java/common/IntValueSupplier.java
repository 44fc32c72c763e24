/*
 * Singleton supplier whose get reads a number from ValueReader and returns it narrowed to int and
 * boxed.
 */
package common;

public final class IntValueSupplier implements ValueSupplier {
  public static final IntValueSupplier INSTANCE = new IntValueSupplier();

  @Override
  public final Object get() {
    ValueStoreCompanion companion = ValueStore.Companion;
    return (int) ValueReader.readNumber();
  }

  private IntValueSupplier() {
  }
}
