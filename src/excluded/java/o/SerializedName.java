/*
 * Final subclass of Expose that adds no members of its own.
 */
package o;

public final class SerializedName extends Expose {
}
