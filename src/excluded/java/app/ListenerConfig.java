/*
 * Abstract listener config exposing a name, an enabled flag and a type, with a factory that seeds
 * a builder with the given name, enabled set true and type 1.
 */
package app;

public abstract class ListenerConfig
{
    public abstract String getName();
    
    public abstract boolean isEnabled();
    
    public abstract int getType();
    
    public static ListenerConfigBuilder createFromString(final String s) {
        final DefaultListenerConfigBuilder builder = new DefaultListenerConfigBuilder();
        builder.setName(s);
        builder.setEnabled(true);
        builder.setType(1);
        return builder;
    }
}
