/*
 * Single-method predicate that takes an audio sample time and returns whether it passes.
 */
package o;

public interface ApplicationInformation {

	boolean test(long audioSampleTime);
}
