/*
 * An abstract BaseTypeAdapter subclass with no members of its own, configured with AdapterConfig
 * flags 0.
 */
package o;

@AdapterConfig(flags = 0)
public abstract class SimpleTypeAdapter extends BaseTypeAdapter {
}
