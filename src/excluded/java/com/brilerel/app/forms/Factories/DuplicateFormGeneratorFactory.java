/*
 * Collects the options for duplicating a form and turns them into a DuplicateFormGenerator.
 * Instances come either from Builder, which requires a FormKind, or from a Parcel. A generator is
 * produced only for FormKind.SUB_FORM; any other kind, or a null kind, yields null. The parcel
 * format stores the kind as text, the boolean as a byte, and the remaining fields in a fixed order
 * that writeToParcel and the parcel constructor must share.
 */
package com.brilerel.app.forms.Factories;

import android.os.Parcel;
import android.os.Parcelable;

import shared.Checks;
import shared.ConstructorMarker;
import shared.DuplicateFormGenerator;
import shared.DuplicateFormGeneratorImpl;
import o.FormKind;
import shared.IntParser;

public final class DuplicateFormGeneratorFactory implements Parcelable {
	/**
	 * Built through the marker constructor, which only delegates to the private no-argument one.
	 */
	public static final Creator CREATOR = new Creator(null);
	private FormKind formKind;
	private String formName;
	private boolean includeChildren;
	private String nameSuffix;
	private int version;
	private String sourceId;
	private String description;
	private String ownerName;
	private String parentId;
	private String namePrefix;
	private int sortOrder;

	/**
	 * Both other constructors call this first and then assign every field. For example, a Builder
	 * whose sortOrder was never set replaces -1 with 0.
	 */
	private DuplicateFormGeneratorFactory() {
		formKind = FormKind.SUB_FORM;
		sortOrder = -1;
	}

	private DuplicateFormGeneratorFactory(Builder builder) {
        this();
		formKind = builder.getFormKind();
		formName = builder.getFormName();
		includeChildren = builder.isIncludeChildren();
		nameSuffix = builder.getNameSuffix();
		version = builder.getVersion();
		sourceId = builder.getSourceId();
		description = builder.getDescription();
		ownerName = builder.getOwnerName();
		parentId = builder.getParentId();
		namePrefix = builder.getNamePrefix();
		sortOrder = builder.getSortOrder();
	}

	public DuplicateFormGeneratorFactory(Parcel parcel) {
		this();
		Checks.checkNotNullParameter(parcel, "parcel");
		String tempFormKind = parcel.readString();
		// A null string restores a null kind, which createGenerator treats like any non-SUB_FORM
		// kind. An unknown name makes Enum.valueOf throw IllegalArgumentException.
		formKind = tempFormKind != null ? FormKind.valueOf(tempFormKind) : null;
		formName = parcel.readString();
		// Any non-zero byte reads as true, which matches the 1 or 0 written in writeToParcel.
		includeChildren = parcel.readByte() != 0;
		nameSuffix = parcel.readString();
		version = parcel.readInt();
		sourceId = parcel.readString();
		description = parcel.readString();
		ownerName = parcel.readString();
		parentId = parcel.readString();
		namePrefix = parcel.readString();
		sortOrder = parcel.readInt();
	}
	
	/**
	 * The raw cast adapts DuplicateFormGeneratorImpl to the Object-typed return. The argument
	 * order must match that class's constructor.
	 */
	public final DuplicateFormGenerator<Object> createGenerator() {
		if (formKind == FormKind.SUB_FORM) {
			return (DuplicateFormGenerator) new DuplicateFormGeneratorImpl(includeChildren, formName, nameSuffix, version, sourceId, description, ownerName, parentId, namePrefix, sortOrder);
		}
		return null;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		Checks.checkNotNullParameter(parcel, "parcel");
		FormKind kind = formKind;
		// A null kind is written as a null string so the reader can restore it as null.
		parcel.writeString(kind != null ? kind.toString() : null);
		parcel.writeString(formName);
		// Parcel has no boolean write here, so the flag travels as one byte.
		parcel.writeByte(includeChildren ? (byte)1 : (byte)0);
		parcel.writeString(nameSuffix);
		parcel.writeInt(version);
		parcel.writeString(sourceId);
		parcel.writeString(description);
		parcel.writeString(ownerName);
		parcel.writeString(parentId);
		parcel.writeString(namePrefix);
		parcel.writeInt(sortOrder);
	}

	/**
	 * The marker is ignored; build passes null for it.
	 */
	public DuplicateFormGeneratorFactory(Builder builder, ConstructorMarker marker) {
		this(builder);
	}

	public static final class Builder {

		/**
		 * The kind is required and final, so every built factory has a non-null kind.
		 */
		public Builder(FormKind formKind) {
			Checks.checkNotNullParameter(formKind, "duplicateFormGeneratorType");
			this.formKind = formKind;
		}

		private final FormKind formKind;
		private String formName;
		private boolean includeChildren;
		private String nameSuffix;
		private int version;
		private String sourceId;
		private String description;
		private String ownerName;
		private String parentId;
		private String namePrefix;
		private int sortOrder;

		public FormKind getFormKind() {
			return formKind;
		}

		public String getFormName() {
			return formName;
		}

		public boolean isIncludeChildren() {
			return includeChildren;
		}

		public String getNameSuffix() {
			return nameSuffix;
		}

		public int getVersion() {
			return version;
		}

		public String getSourceId() {
			return sourceId;
		}

		public String getDescription() {
			return description;
		}

		public String getOwnerName() {
			return ownerName;
		}

		public String getParentId() {
			return parentId;
		}

		public String getNamePrefix() {
			return namePrefix;
		}

		public int getSortOrder() {
			return sortOrder;
		}

		public Builder formName(String formName) {
			this.formName = formName;
			return this;
		}

		public Builder includeChildren(boolean includeChildren) {
			this.includeChildren = includeChildren;
			return this;
		}

		public Builder nameSuffix(String nameSuffix) {
			this.nameSuffix = nameSuffix;
			return this;
		}

		/**
		 * Takes the version as text and stores the int that IntParser.parse returns, with 0 passed
		 * as its second argument.
		 */
		public Builder version(String version) {
			this.version = IntParser.parse(version, 0);
			return this;
		}

		public Builder sourceId(String sourceId) {
			this.sourceId = sourceId;
			return this;
		}

		public Builder description(String description) {
			this.description = description;
			return this;
		}

		public Builder ownerName(String ownerName) {
			this.ownerName = ownerName;
			return this;
		}

		public Builder parentId(String parentId) {
			this.parentId = parentId;
			return this;
		}

		public Builder namePrefix(String namePrefix) {
			this.namePrefix = namePrefix;
			return this;
		}

		/**
		 * If this is never called the field keeps Java's default 0, which build carries into the
		 * factory.
		 */
		public Builder sortOrder(int sortOrder) {
			this.sortOrder = sortOrder;
			return this;
		}

		/**
		 * Copies the builder's current values, so later builder calls do not affect a factory that
		 * was already built.
		 */
		public DuplicateFormGeneratorFactory build() {
			return new DuplicateFormGeneratorFactory(this, null);
        }
	}

    /**
     * Implements the raw Parcelable.Creator. The typed readFromParcel and newArrayOf do the work
     * behind the Object-returning overrides.
     */
    public static final class Creator implements android.os.Parcelable.Creator {
			private Creator() {}

			@Override
			public Object createFromParcel(Parcel in) {
				return readFromParcel(in);
			}

			@Override
			public Object[] newArray(int size) {
				return newArrayOf(size);
			}

			public DuplicateFormGeneratorFactory readFromParcel(Parcel parcel) {
				Checks.checkNotNullParameter(parcel, "parcel");
				return new DuplicateFormGeneratorFactory(parcel);
			}

			public DuplicateFormGeneratorFactory[] newArrayOf(int i) {
				return new DuplicateFormGeneratorFactory[i];
			}

			/**
			 * The marker is ignored; this exists only so CREATOR can be built from outside the
			 * private constructor.
			 */
			public Creator(ConstructorMarker marker) {
				this();
			}
		}
}
