/*
 * Declares a DescriptorBase subtype that adds no members of its own.
 */
package o;

public final class ArrayType extends DescriptorBase {
}
