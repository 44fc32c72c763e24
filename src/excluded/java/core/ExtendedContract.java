/*
 * Marker interface adding no members to BaseContract.
 */
package core;

public interface ExtendedContract extends BaseContract {
}
