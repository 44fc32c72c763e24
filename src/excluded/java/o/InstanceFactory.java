/*
 * An instance built by create returns, on every get, the value given to create, which first passes
 * it through Preconditions.checkNotNull with a message.
 */
package o;

/** A {@link Factory} that provides a specific instance. */
public final class InstanceFactory<T> implements Factory<T> {

  private static final InstanceFactory<Object> NULL_INSTANCE =
      new InstanceFactory<>(null);

  private final T instance;

  public static <T> Factory<T> create(T instance) {
    return new InstanceFactory<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  private InstanceFactory(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }
}
