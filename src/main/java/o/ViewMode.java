package o;

/**
 * Each mode carries the int used to pick its fragment.
 */
public enum  ViewMode {
	AGENDA_VIEW(0), MAP_VIEW(1);
	private final int fragmentType;

	/**
	 * @param fragmentType The fragment type
	 */
	ViewMode(int fragmentType) {
		this.fragmentType = fragmentType;
	}

	public final int getFragmentType() {
		return this.fragmentType;
	}
}
