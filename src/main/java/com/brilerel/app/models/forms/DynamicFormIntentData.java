/*
 * Carries the nine values that configure a dynamic form (a work area, a lead id, a prospect, three
 * opportunity and view ids, and three flags) as an immutable Parcelable. All values are fixed at
 * construction. The masked constructor swaps in a default for each argument whose bit is set, and
 * the no-argument constructor uses it to default all nine. equals, hashCode and toString cover
 * every field. writeToParcel and the nested creator move the fields through a Parcel in one fixed
 * order, so the two must always change together.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.Prospect;

import kotlin.jvm.internal.Intrinsics;
import o.ConstructorMarker;
public final class DynamicFormIntentData implements Parcelable {

	/**
	 * Becomes -1 when bit 1 of the mask is set; any other value passed in is kept as is.
	 */
	private final int workArea;
	private final String leadId;
	private final Prospect prospect;
	private final boolean isFromCreate;
	private final boolean enableAAR;
	private final String smartViewId;
	private final String opportunityId;
	private final String opportunityEventCode;
	private final boolean isEdit;

	public final int getWorkArea() {
		return workArea;
	}

	public final String getLeadId() {
		return leadId;
	}

	public final Prospect getProspect() {
		return prospect;
	}

	public final boolean isFromCreate() {
		return isFromCreate;
	}

	public final boolean isEnableAAR() {
		return enableAAR;
	}

	public final String getSmartViewId() {
		return smartViewId;
	}

	public final String getOpportunityId() {
		return opportunityId;
	}

	public final String getOpportunityEventCode() {
		return opportunityEventCode;
	}

	public final boolean isEdit() {
		return isEdit;
	}

	public DynamicFormIntentData(int workArea, String leadId, Prospect prospect, boolean isFromCreate, boolean enableAAR, String smartViewId, String opportunityId, String opportunityEventCode, boolean isEdit) {
		this.workArea = workArea;
		this.leadId = leadId;
		this.prospect = prospect;
		this.isFromCreate = isFromCreate;
		this.enableAAR = enableAAR;
		this.smartViewId = smartViewId;
		this.opportunityId = opportunityId;
		this.opportunityEventCode = opportunityEventCode;
		this.isEdit = isEdit;
	}


	// Each bit set in mask replaces the matching argument with its default value.
	public DynamicFormIntentData(int workArea, String leadId, Prospect prospect, boolean isFromCreate, boolean enableAAR, String smartViewId, String opportunityId, String opportunityEventCode, boolean isEdit, int mask, ConstructorMarker marker) {
		// Bits map to arguments in order: 1 makes workArea -1; 2, 4, 32, 64 and 128 null out
		// leadId, prospect, smartViewId, opportunityId and opportunityEventCode; 8, 16 and 256
		// make the three flags false. Example: mask 6 keeps workArea but nulls leadId and
		// prospect. The marker argument is not read.
		this((mask & 1) != 0 ? -1 : workArea, (mask & 2) != 0 ? null : leadId, (mask & 4) != 0 ? null :
				prospect, (mask & 8) != 0 ? false : isFromCreate, ((mask & 16) != 0 ? false : enableAAR), (mask & 32) != 0 ? null : smartViewId,
				(mask & 64) != 0 ? null : opportunityId, (mask & 128) == 0 ? opportunityEventCode : null, ((mask & 256) == 0 ? isEdit : false));
	}


	public DynamicFormIntentData() {
		// 511 is 1+2+4+…+256, so all nine bits are set and every placeholder here is replaced:
		// workArea ends up -1, not the 0 passed, with every reference null and every flag false.
		this(0, null, null, false, false, null, null, null, false, 511, null);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Compares all nine fields. Intrinsics.areEqual counts two nulls as equal and otherwise calls
	 * equals, so prospect equality rests on Prospect's own equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof DynamicFormIntentData)) {
			return false;
		}
		DynamicFormIntentData dynamicFormIntentData = (DynamicFormIntentData) obj;
		if (this.workArea != dynamicFormIntentData.workArea) {
			return false;
		}
		if (!Intrinsics.areEqual(this.leadId, dynamicFormIntentData.leadId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.prospect, dynamicFormIntentData.prospect)) {
			return false;
		}
		if (this.isFromCreate != dynamicFormIntentData.isFromCreate) {
			return false;
		}
		if (this.enableAAR != dynamicFormIntentData.enableAAR) {
			return false;
		}
		if (!Intrinsics.areEqual(this.smartViewId, dynamicFormIntentData.smartViewId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.opportunityId, dynamicFormIntentData.opportunityId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.opportunityEventCode, dynamicFormIntentData.opportunityEventCode)) {
			return false;
		}
		return this.isEdit == dynamicFormIntentData.isEdit;
	}

	/**
	 * Folds the same fields as equals with the multiply-by-31 chain, nulls adding 0 and flags 1 or
	 * 0, so equal objects hash alike. The int arithmetic wraps on overflow. Example: workArea 0
	 * with every other field null or false hashes to 0.
	 */
	@Override
	public int hashCode() {
		int workAreaHash = Integer.hashCode(this.workArea);
		String leadId = this.leadId;
		int hash = (workAreaHash * 31 + (leadId != null ? leadId.hashCode() : 0)) * 31;
		Prospect prospect = this.prospect;
		hash = (hash + (prospect != null ? prospect.hashCode() : 0)) * 31;
		hash = (hash + (this.isFromCreate ? 1 : 0)) * 31;
		hash = (hash + (this.enableAAR ? 1 : 0)) * 31;
		String smartViewId = this.smartViewId;
		hash = (hash + (smartViewId != null ? smartViewId.hashCode() : 0)) * 31;
		String opportunityId = this.opportunityId;
		hash = (hash + (opportunityId != null ? opportunityId.hashCode() : 0)) * 31;
		String opportunityEventCode = this.opportunityEventCode;
		hash = (hash + (opportunityEventCode != null ? opportunityEventCode.hashCode() : 0)) * 31;
		return hash + (this.isEdit ? 1 : 0);
	}

	@Override
	public String toString() {
		return "DynamicFormIntentData(workArea=" + this.workArea + ", leadId=" + this.leadId + ", prospect=" + this.prospect + ", isFromCreate=" + this.isFromCreate + ", enableAAR=" + this.enableAAR + ", smartViewId=" + this.smartViewId + ", opportunityId=" + this.opportunityId + ", opportunityEventCode=" + this.opportunityEventCode + ", isEdit=" + this.isEdit + ")";
	}


	/**
	 * Writes fields in declaration order, with flags as int 1 or 0. readFromParcel reads the same
	 * order, so adding, removing or reordering a field has to be done on both sides.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Throws at once when out is null, before any write happens.
		Intrinsics.checkNotNull(out, "out");
		out.writeInt(this.workArea);
		out.writeString(this.leadId);
		// prospect may be null; writeParcelable records that, and the reader gets null back.
		out.writeParcelable(this.prospect, flags);
		out.writeInt(this.isFromCreate ? 1 : 0);
		out.writeInt(this.enableAAR ? 1 : 0);
		out.writeString(this.smartViewId);
		out.writeString(this.opportunityId);
		out.writeString(this.opportunityEventCode);
		out.writeInt(this.isEdit ? 1 : 0);
	}

	/**
	 * The platform finds the creator by this public static field named CREATOR, so its name and
	 * modifiers must stay.
	 */
	public static final Creator<com.brilerel.app.models.forms.DynamicFormIntentData> CREATOR = new DynamicFormIntentDataCreator();

	public static final class DynamicFormIntentDataCreator implements Creator<com.brilerel.app.models.forms.DynamicFormIntentData> {

		@Override
		public com.brilerel.app.models.forms.DynamicFormIntentData createFromParcel(Parcel in) {
			return readFromParcel(in);
		}

		public final com.brilerel.app.models.forms.DynamicFormIntentData readFromParcel(Parcel parcel) {
			Intrinsics.checkNotNull(parcel, "parcel");
			int workArea = parcel.readInt();
			String leadId = parcel.readString();
			// This class's loader resolves the Prospect class name that writeParcelable stored.
			Prospect prospect = parcel.readParcelable(DynamicFormIntentData.class.getClassLoader());
			// Any nonzero int reads as true, which matches the 1 or 0 written.
			boolean isFromCreate = parcel.readInt() != 0;
			boolean enableAAR = parcel.readInt() != 0;
			String smartViewId = parcel.readString();
			String opportunityId = parcel.readString();
			String opportunityEventCode = parcel.readString();
			// isEdit is read inline as the last argument. Java evaluates arguments left to right,
			// so it is still the ninth value read, matching the write order.
			return new DynamicFormIntentData(workArea, leadId, prospect, isFromCreate, enableAAR, smartViewId, opportunityId, opportunityEventCode, parcel.readInt() != 0);
		}

		@Override
		public DynamicFormIntentData[] newArray(int size) {
			return createArray(size);
		}

		/**
		 * Backs newArray and returns an array of the given size with every slot null.
		 */
		public final DynamicFormIntentData[] createArray(int size) {
			return new com.brilerel.app.models.forms.DynamicFormIntentData[size];
		}
	}

}
