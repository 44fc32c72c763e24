/*
 * Stateless singleton ValueProvider whose get returns EnvironmentInfo.get() on each call; the
 * private constructor keeps INSTANCE the only instance.
 */
package app;

public final class EnvironmentInfoProvider
  implements ValueProvider
{
  public static final EnvironmentInfoProvider INSTANCE = new EnvironmentInfoProvider();
  
  @Override
  public final Object get()
  {
    ProvidersCompanion companion = Providers.COMPANION;
    return EnvironmentInfo.get();
  }
  
  private EnvironmentInfoProvider() {}
}
