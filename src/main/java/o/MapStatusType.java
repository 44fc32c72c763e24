package o;

/**
 * Codes 1 to 5 match the non-header codes of AgendaItemType.
 */
public enum  MapStatusType {
	PENDING(1), COMPLETED(2), OVERDUE(3), CANCELLED(4), FOOTER(5);
	private final int mapType;

	/**
	 * @param mapType The map type
	 */
	MapStatusType(int mapType) {
		this.mapType = mapType;
	}

	public final int getMapType() {
		return this.mapType;
	}
}
