package common;

/**
 * Which validation the location tracker applies to each location (LocationTrackerConfig): the
 * check-in rules, or the default ones. Parcels store its ordinal.
 */
public enum ValidatorType {
    DEFAULT,
    CHECK_IN
}
