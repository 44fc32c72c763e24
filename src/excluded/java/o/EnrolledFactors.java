/*
 * Adds a copy method to EnrolledFactorsBase and marks it Cloneable.
 */
package o;

public interface EnrolledFactors extends EnrolledFactorsBase, Cloneable {
    EnrolledFactors copy();
}
