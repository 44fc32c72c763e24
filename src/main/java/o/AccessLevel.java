package o;

/** Access level of a user. */
public enum AccessLevel {
	/** User can only view details but cannot modify anything. */
	VIEW,

	/** User can modify details. */
	MODIFY,

	/** User can modify only his owned activities while he can only view details of other activities. */
	MODIFY_OWNED_ACTIVITY,

	/** Permission checks: the user has no access to the entity or feature. */
	NoAccess,

	/** Permission checks: the user has access to all of it. */
	FullAccess,

	/** Permission checks: the user has access to some of it (some records or fields). */
	PartialAccess
}
