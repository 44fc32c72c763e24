/*
 * Singleton ValueProvider returning RuntimeInfo.get() on each call; the private constructor leaves
 * INSTANCE as the only instance.
 */
package app;

public final class RuntimeInfoProvider
  implements ValueProvider
{
  public static final RuntimeInfoProvider INSTANCE = new RuntimeInfoProvider();
  
  @Override
  public final Object get()
  {
    ProvidersCompanion companion = Providers.COMPANION;
    return RuntimeInfo.get();
  }
  
  private RuntimeInfoProvider() {}
}
