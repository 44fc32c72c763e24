/*
 * Singleton ValueProvider whose get returns DeviceMetrics.readSecondary() boxed as an Object; the
 * private constructor keeps INSTANCE the only one.
 */
package app;

public final class SecondaryMetricProvider
  implements ValueProvider
{
  public static final SecondaryMetricProvider INSTANCE = new SecondaryMetricProvider();
  
  @Override
  public final Object get()
  {
    ProvidersCompanion companion = Providers.COMPANION;
    return DeviceMetrics.readSecondary();
  }
  
  private SecondaryMetricProvider() {}
}
