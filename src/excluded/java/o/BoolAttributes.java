/*
 * Subtype of Attributes that declares no members of its own.
 */
package o;

public interface BoolAttributes extends Attributes {
}
