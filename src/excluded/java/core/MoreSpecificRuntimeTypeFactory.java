/*
 * Empty final subclass that adds nothing to BaseTypeFactory and cannot be extended.
 */
package core;

public final class MoreSpecificRuntimeTypeFactory extends BaseTypeFactory {
}
