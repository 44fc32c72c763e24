/*
 * Immutable value object for a template, holding an optional orgShortCode, creation and update
 * timestamps, name, content, status, default and deleted flags, and an id. equals, hashCode and
 * toString all cover the same nine fields, so two templates match only when every field matches.
 * writeToParcel and TemplateCreator.readTemplate must list the fields in the same order. The
 * nullable orgShortCode is preceded by a presence marker.
 */
package com.brilerel.app.models.template;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;


public final class Template implements Parcelable {
    private final Integer orgShortCode;
    private final long updatedOn;
    private final String templateName;
    private final long createdOn;
    private final String templateContent;
    private final String status;
    private final boolean isDefault;
    private final String templateId;
    private final boolean isDeleted;

    public Template(
            Integer orgShortCode,
            long updatedOn,
            String templateName,
            long createdOn,
            String templateContent,
            String status,
            boolean isDefault,
            String templateId,
            boolean isDeleted) {
        this.orgShortCode = orgShortCode;
        this.updatedOn = updatedOn;
        this.templateName = templateName;
        this.createdOn = createdOn;
        this.templateContent = templateContent;
        this.status = status;
        this.isDefault = isDefault;
        this.templateId = templateId;
        this.isDeleted = isDeleted;
    }

    public final String getTemplateName() {
        return this.templateName;
    }

    public final String getTemplateContent() {
        return this.templateContent;
    }

    public final String getStatus() {
        return this.status;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Fields are compared in declaration order, and the first mismatch returns false.
     * Intrinsics.areEqual treats two nulls as equal, so two templates whose names are both null
     * can still match. For example, two templates identical except for isDeleted pass every
     * earlier check and fail only at the last comparison.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Template) {
                Template other = (Template) o;
                if (Intrinsics.areEqual(this.orgShortCode, other.orgShortCode)) {
                    if (this.updatedOn == other.updatedOn && Intrinsics.areEqual(this.templateName, other.templateName)) {
                        if (this.createdOn != other.createdOn) {
                            return false;
                        }

                        if (Intrinsics.areEqual(this.templateContent, other.templateContent)) {
                            if (!Intrinsics.areEqual(this.status, other.status)) {
                                return false;
                            } else if (this.isDefault != other.isDefault) {
                                return false;
                            } else {
                                return Intrinsics.areEqual(this.templateId, other.templateId) && this.isDeleted == other.isDeleted;
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Folds the nine fields with multiplier 31 in the order equals checks them, counting null as 0
     * and booleans as 1 or 0, so equal templates hash equally. Example: with every field null,
     * zero or false, each step adds 0 and the result is 0; setting only isDeleted to true makes it
     * 1.
     */
    public int hashCode() {
        int result = this.orgShortCode == null ? 0 : this.orgShortCode.hashCode();
        // Long.hashCode XORs the value's two 32-bit halves, so a small timestamp such as 5
        // contributes 5.
        int partial = (result * 31 + Long.valueOf(this.updatedOn).hashCode()) * 31;
        String field = this.templateName;
        result = ((partial + (field == null ? 0 : field.hashCode())) * 31 + Long.valueOf(this.createdOn).hashCode()) * 31;
        field = this.templateContent;
        result = (result + (field == null ? 0 : field.hashCode())) * 31;
        field = this.status;
        result = (result + (field == null ? 0 : field.hashCode())) * 31;
        int flag = this.isDefault ? 1 : 0;

        int withDefault = (result + flag) * 31;
        field = this.templateId;
        result = (withDefault + (field != null ? field.hashCode() : 0)) * 31;
        flag = this.isDeleted ? 1 : 0;

        return result + flag;
    }

    public String toString() {
        return "Template(orgShortCode=" + this.orgShortCode + ", updatedOn=" + this.updatedOn + ", templateName=" + this.templateName + ", createdOn=" + this.createdOn + ", templateContent=" + this.templateContent + ", status=" + this.status + ", isDefault=" + this.isDefault + ", templateId=" + this.templateId + ", isDeleted=" + this.isDeleted + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkParameterIsNotNull(out, "out");
        Integer code = this.orgShortCode;
        // The presence marker goes first: a lone 0 for a null orgShortCode, or 1 followed by the
        // value, so 42 is written as 1 then 42.
        out.writeInt(code == null ? 0 : 1);
        code = this.orgShortCode;
        if (code != null) {
            out.writeInt(code);
        }

        out.writeLong(this.updatedOn);
        out.writeString(this.templateName);
        out.writeLong(this.createdOn);
        out.writeString(this.templateContent);
        out.writeString(this.status);
        // Booleans travel as ints, 1 for true and 0 for false.
        out.writeInt(this.isDefault ? 1 : 0);
        out.writeString(this.templateId);
        out.writeInt(this.isDeleted ? 1 : 0);
    }

    public static final class TemplateCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            return this.readTemplate(parcel);
        }

        public Object[] newArray(int size) {
            return this.newTemplateArray(size);
        }

        public final Template readTemplate(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // The marker is read first, and the second readInt runs only when the marker is
            // nonzero, so the value is consumed exactly when writeToParcel wrote one. Because one
            // branch is null, the conditional's type is Integer, and null comes back without any
            // unboxing.
            Integer orgShortCode = parcel.readInt() == 0 ? null : parcel.readInt();
            long updatedOn = parcel.readLong();
            String name = parcel.readString();
            long createdOn = parcel.readLong();
            String content = parcel.readString();
            String status = parcel.readString();
            // Any nonzero int reads as true, not only 1.
            boolean isDefault = parcel.readInt() != 0;
            String templateId = parcel.readString();
            boolean isDeleted = parcel.readInt() != 0;
            return new Template(
                    orgShortCode, updatedOn, name, createdOn, content, status,
                    isDefault, templateId, isDeleted
            );
        }

        public final Template[] newTemplateArray(int i) {
            return new Template[i];
        }

    }

    /**
     * Android looks up CREATOR by name. TemplateCreator is declared against the raw Creator and
     * returns Object, and this field's generic type hides that from callers.
     */
    public static final Creator<Template> CREATOR = new TemplateCreator();
}
