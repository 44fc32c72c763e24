/*
 * Declares a final IntValue subtype that adds no fields or behaviour.
 */
package o;

public final class ExcludeField extends IntValue {}
