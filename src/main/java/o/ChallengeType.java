/*
 * The challenge kinds available: DEFAULT or CASA.
 */
package o;

public enum ChallengeType {
  DEFAULT, CASA
}
