/*
 * Callback pair that receives a MigrationStatus on each status change or update.
 */
package o;

public interface MigrationStatusListener
{
    void onStatusChanged(final MigrationStatus p0);
    
    void onStatusUpdated(final MigrationStatus p0);
}
