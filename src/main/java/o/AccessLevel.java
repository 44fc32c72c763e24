package o;

/** Access level of a user. */
public enum AccessLevel {
	/** User can only view details but cannot modify anything. */
	VIEW,

	/** User can modify details. */
	MODIFY,

	/** User can modify only his owned activities while he can only view details of other activities. */
	MODIFY_OWNED_ACTIVITY
}
