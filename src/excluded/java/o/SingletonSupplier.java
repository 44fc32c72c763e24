package o;

/**
 * Supplies the value of {@link TopicCounter#getCount()} narrowed to an int.
 */
public final class SingletonSupplier implements ValueProvider {
  /**
   * Shared single instance; the private constructor keeps this the only one.
   */
  public static final SingletonSupplier INSTANCE = new SingletonSupplier();

  @Override
  public final Object get() {
    // The field is only read; its value is not used.
    TopicSyncConfig config = TopicSync.INSTANCE;
    // Narrowing cast keeps only the low 32 bits, so a count above Integer.MAX_VALUE wraps around.
    return (int) TopicCounter.getCount();
  }

  private SingletonSupplier() {}
}
