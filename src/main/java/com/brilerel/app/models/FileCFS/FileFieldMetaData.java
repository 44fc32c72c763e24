/*
 * Describes how a file field is configured: its display and schema names, the read-only, mandatory
 * and render-URL flags, limits on file size and file count, an activity event code, a storage
 * version, allowed extensions, and the entity, prospect and opportunity ids with the entity type,
 * plus one upload-setting flag. Every field has a plain getter and setter with no validation.
 * writeToParcel and the Parcel constructor share one fixed field order, and FileFieldData nests
 * this object in its own parcel through that pair.
 */
package com.brilerel.app.models.FileCFS;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import o.EntityType;
public class FileFieldMetaData implements Parcelable {

    private String displayName;
    private String cfsSchemaName;
    private String cfsFieldSchemaName;
    private boolean isReadOnly;
    private boolean isMandatory;
    private boolean isRenderFileURL;
    private int allowedFileMaxSize;
    private int activityEventCode;
    private int fileStorageVersion;
    private int allowedMaxNumberOfFiles;
    private List<String> allowedFileExtensions;
    private String entityId;
    private EntityType entityType;
    private String prospectId;
    private String opportunityId;
    private boolean isDifferFileUploadSetting;

    /**
     * Leaves every int at 0, every boolean false and every reference null. Nothing in this class
     * treats a limit of 0 as special, so it reads back as 0.
     */
    public FileFieldMetaData() { }

    public List<String> getAllowedFileExtensions() {
        return allowedFileExtensions;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through the getter and
     * in any parcel written afterwards.
     */
    public void setAllowedFileExtensions(List<String> allowedFileExtensions) {
        this.allowedFileExtensions = allowedFileExtensions;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getCfsSchemaName() {
        return cfsSchemaName;
    }

    public void setCfsSchemaName(String cfsSchemaName) {
        this.cfsSchemaName = cfsSchemaName;
    }

    public String getCfsFieldSchemaName() {
        return cfsFieldSchemaName;
    }

    public void setCfsFieldSchemaName(String cfsFieldSchemaName) {
        this.cfsFieldSchemaName = cfsFieldSchemaName;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setReadOnly(boolean readOnly) {
        isReadOnly = readOnly;
    }

    public boolean isMandatory() {
        return isMandatory;
    }

    public void setMandatory(boolean mandatory) {
        isMandatory = mandatory;
    }

    public boolean isRenderFileURL() {
        return isRenderFileURL;
    }

    public void setRenderFileURL(boolean renderFileURL) {
        isRenderFileURL = renderFileURL;
    }

    public int getAllowedFileMaxSize() {
        return allowedFileMaxSize;
    }

    public void setAllowedFileMaxSize(int allowedFileMaxSize) {
        this.allowedFileMaxSize = allowedFileMaxSize;
    }

    public int getActivityEventCode() {
        return activityEventCode;
    }

    public void setActivityEventCode(int activityEventCode) {
        this.activityEventCode = activityEventCode;
    }

    public int getFileStorageVersion() {
        return fileStorageVersion;
    }

    public void setFileStorageVersion(int fileStorageVersion) {
        this.fileStorageVersion = fileStorageVersion;
    }

    public int getAllowedMaxNumberOfFiles() {
        return allowedMaxNumberOfFiles;
    }

    public void setAllowedMaxNumberOfFiles(int allowedMaxNumberOfFiles) {
        this.allowedMaxNumberOfFiles = allowedMaxNumberOfFiles;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public EntityType getEntityType() {
        return entityType;
    }

    public void setEntityType(EntityType entityType) {
        this.entityType = entityType;
    }

    public String getProspectId() {
        return prospectId;
    }

    public void setProspectId(String prospectId) {
        this.prospectId = prospectId;
    }

    public String getOpportunityId() {
        return opportunityId;
    }

    public void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    public boolean isDifferFileUploadSetting() {
        return isDifferFileUploadSetting;
    }

    public void setDifferFileUploadSetting(boolean isDifferFileUploadSetting) {
        this.isDifferFileUploadSetting = isDifferFileUploadSetting;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire order is three strings, three flag bytes, four ints, the extension list,
        // entityId, the entityType ordinal, the prospect and opportunity ids, then the last flag.
        // The constructor must read in the same order, or each field after the first mismatch
        // takes another field's value.
        dest.writeString(this.displayName);
        dest.writeString(this.cfsSchemaName);
        dest.writeString(this.cfsFieldSchemaName);
        // Each flag becomes one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isReadOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMandatory ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRenderFileURL ? (byte) 1 : (byte) 0);
        dest.writeInt(this.allowedFileMaxSize);
        dest.writeInt(this.activityEventCode);
        dest.writeInt(this.fileStorageVersion);
        dest.writeInt(this.allowedMaxNumberOfFiles);
        // A null list is written with length -1 and comes back as null from createStringArrayList,
        // while an empty list comes back empty.
        dest.writeStringList(this.allowedFileExtensions);
        dest.writeString(this.entityId);
        // -1 stands for a null entityType; any other value is its ordinal, so the order of the
        // EntityType constants is part of this format.
        dest.writeInt(this.entityType == null ? -1 : this.entityType.ordinal());
        dest.writeString(this.prospectId);
        dest.writeString(this.opportunityId);
        // This flag is written last, after opportunityId, and the constructor reads it last too; a
        // new field added after it must be appended on both sides.
        dest.writeByte(this.isDifferFileUploadSetting ? (byte) 1 : (byte) 0);
    }

    protected FileFieldMetaData(Parcel in) {
        this.displayName = in.readString();
        this.cfsSchemaName = in.readString();
        this.cfsFieldSchemaName = in.readString();
        this.isReadOnly = in.readByte() != 0;
        this.isMandatory = in.readByte() != 0;
        this.isRenderFileURL = in.readByte() != 0;
        this.allowedFileMaxSize = in.readInt();
        this.activityEventCode = in.readInt();
        this.fileStorageVersion = in.readInt();
        this.allowedMaxNumberOfFiles = in.readInt();
        // This rebuilds a new ArrayList, so the result is not the instance that was written, even
        // within one process.
        this.allowedFileExtensions = in.createStringArrayList();
        this.entityId = in.readString();
        int tmpEntityType = in.readInt();
        // A value other than -1 indexes EntityType.values(). For example, 3 gives
        // EntityType.values()[3], and an index past the last constant throws
        // ArrayIndexOutOfBoundsException.
        this.entityType = tmpEntityType == -1 ? null : EntityType.values()[tmpEntityType];
        this.prospectId = in.readString();
        this.opportunityId = in.readString();
        // Any nonzero byte gives true, so only the 0 written for false restores false.
        this.isDifferFileUploadSetting = in.readByte() != 0;
    }

    public static final Parcelable.Creator<FileFieldMetaData> CREATOR = new Parcelable.Creator<FileFieldMetaData>() {
        @Override
        public FileFieldMetaData createFromParcel(Parcel source) {
            return new FileFieldMetaData(source);
        }

        @Override
        public FileFieldMetaData[] newArray(int size) {
            return new FileFieldMetaData[size];
        }
    };
}
