/*
 * Final subclass of BaseValue that declares no members, so it behaves exactly like BaseValue.
 */
package common;

public final class DerivedValue extends BaseValue {
}
