package o;

/**
 * HEADER uses 0, so agenda codes run from 0 to 5.
 */
public enum  AgendaItemType {
	HEADER(0), PENDING(1), COMPLETED(2), OVERDUE(3), CANCELLED(4), FOOTER(5);
	private final int agendaType;

	/**
	 * @param agendaType The agenda type
	 */
	AgendaItemType(int agendaType) {
		this.agendaType = agendaType;
	}

	public final int getAgendaType() {
		return this.agendaType;
	}
}
