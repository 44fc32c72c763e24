/*
 * Names each launchable screen. Each constant carries an explicit launcher type from 0 to 18.
 */
package o;

public enum DisplayableId {

	ACTIVITY_FORM(0),
	DAY_PLAN(1),
	LEADS(2),
	SMART_VIEWS(3),
	LEAD_NEAR_ME(4),
	ACTIVITIES(5),
	TASKS(6),
	NOTIFICATIONS(7),
	REPORTS(8),
	OPPORTUNITY(9),
	GOALS(10),
	EXTERNAL(11),
	ACCOUNTS(12),
	CUSTOM_APPS(13),
	LEAD_FORM(14),
	TASK_FORM(15),
	OPPORTUNITY_FORM(16),
	ACCOUNT_FORM(17),
	DYNAMIC_FORM(18);

	/**
	 * Set explicitly, so reordering or inserting constants keeps each value, unlike ordinal().
	 */
	private final int launcherType;

	DisplayableId(int launcherType) {
		this.launcherType = launcherType;
	}

	public final int getLauncherType() {
		return launcherType;
	}
}
