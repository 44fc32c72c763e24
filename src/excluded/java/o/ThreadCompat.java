/*
 * Final subclass of MethodMeasurement that adds no members of its own.
 */
package o;

public final class ThreadCompat extends MethodMeasurement {}
