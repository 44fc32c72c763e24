/*
 * Declares ButtCap, an interface with no methods, constants or supertypes.
 */
package o;

public interface ButtCap {}
