/*
 * Extends BaseType without adding any members of its own.
 */
package core;

public interface ExtendedType extends BaseType {
}
