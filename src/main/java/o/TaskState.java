package o;

public enum  TaskState {
	CANCELLED(0), COMPLETED(1), OVERDUE(2), PENDING(3), STARTED(4);
	/**
	 * The state code is mutable and shared by every use of the constant, since enum instances are
	 * singletons.
	 */
	private int state;

	/**
	 * @param state The task state
	 */
	TaskState(int state) {
		this.state = state;
	}

	public final int getState() {
		return this.state;
	}

	public final void setState(int state) {
		this.state = state;
	}
}
