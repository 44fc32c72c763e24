/*
 * Marker interface typed by a ContractType; it declares no members.
 */
package common;

public interface TypedContract<T extends ContractType> {
}
