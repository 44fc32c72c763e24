/*
 * Eight tab kinds for a details view, from ABOUT through CUSTOM.
 */
package o;

public enum DetailsTabType {
    ABOUT,
    ACTIVITY_HISTORY,
    OPPORTUNITY,
    TASK,
    NOTES,
    DOCUMENT,
    SOCIAL_PROFILE,
    CUSTOM;

}
