/*
 * Opportunity fields paired with their schema names, plus a companion lookup that maps a schema
 * name back to its constant.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public enum OpportunityField {
	STATUS("Status"),
	STAGE("mx_Custom_2"),
	OWNER_ID("OwnerId");

	private final String schemaName;

	OpportunityField(String schemaName) {
		this.schemaName = schemaName;
	}

	public final String getSchemaName() {
		return schemaName;
	}

	public static final class Companion {
		/**
		 * Comparison is exact and case-sensitive, and Intrinsics.areEqual accepts null. Unknown or
		 * null names return null: "mx_Custom_2" gives STAGE, while "status" gives null.
		 */
		public final OpportunityField fromSchemaName(String schemaName) {
			if (Intrinsics.areEqual((Object)schemaName, (Object)STATUS.getSchemaName())) {
				return STATUS;
			}
			if (Intrinsics.areEqual((Object)schemaName, (Object)STAGE.getSchemaName())) {
				return STAGE;
			}
			if (Intrinsics.areEqual((Object)schemaName, (Object)OWNER_ID.getSchemaName())) {
				return OWNER_ID;
			}
			return null;
		}

		private Companion() {
		}

		/**
		 * The marker argument is ignored; it only provides a public constructor distinct from the
		 * private one.
		 */
		public Companion(ConstructorMarker marker) {
			this();
		}
	}

	public static final Companion Companion = new Companion(null);
}
