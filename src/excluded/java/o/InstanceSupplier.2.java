package o;

public final class InstanceSupplier implements InstanceProvider {
  public static final InstanceSupplier INSTANCE = new InstanceSupplier();

  private InstanceSupplier() {}

  @Override
  public final Object get() {
    // Reading the field makes sure SyncTopics is initialized.
    InstanceHolder holder = SyncTopics.HOLDER;
    return DefaultInstances.create();
  }
}
