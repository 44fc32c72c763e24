/*
 * Five section kinds; reordering them changes each constant's ordinal().
 */
package o;

public enum SectionType {
	ABOUT,
	ACTIVITY_HISTORY,
	LEAD,
	SALES_ACTIVITY,
	CUSTOM
}
