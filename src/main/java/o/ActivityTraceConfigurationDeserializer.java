/*
 * Declares a single setEnabled method taking a boolean flag.
 */
package o;

public interface ActivityTraceConfigurationDeserializer {
    void setEnabled(boolean enabled);
}
