/*
 * Declares one callback, onChanged, that receives an int.
 */
package o;

public interface TelemetrySchemaVersionListener {
    void onChanged(int i);
}
