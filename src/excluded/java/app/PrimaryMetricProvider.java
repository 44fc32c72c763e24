/*
 * Singleton ValueProvider whose get reads DeviceMetrics.readPrimary(), narrows it to int and
 * returns it boxed.
 */
package app;

public final class PrimaryMetricProvider
  implements ValueProvider
{
  public static final PrimaryMetricProvider INSTANCE = new PrimaryMetricProvider();
  
  @Override
  public final Object get()
  {
    ProvidersCompanion companion = Providers.COMPANION;
    return (int)DeviceMetrics.readPrimary();
  }
  
  private PrimaryMetricProvider() {}
}
