/*
 * Value object holding a work area number, ids and event codes for a lead, opportunity, activity
 * and task, an account id, an edit flag and a map of default lead field values. workArea,
 * accountId and the map are fixed at construction, while the other fields have setters. equals,
 * hashCode and toString each cover all eleven fields, so two instances are equal exactly when
 * every field matches.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class BrokerApplicationRegistryData {

    /**
     * Final and without a setter, like accountId and defaultLeadFieldValueMap; these three can
     * only be given through the constructor.
     */
    private final int workArea;
    private String leadId;
    private String opportunityId;
    private String opportunityEventCode;
    private String activityId;
    private String activityEventCode;
    private String taskId;
    private String taskTypeId;
    private final String accountId;
    private boolean isEdit;
    /**
     * The map reference is stored as passed, not copied, so later changes made by the caller show
     * up here and in equals and hashCode.
     */
    private final HashMap<String, String> defaultLeadFieldValueMap;

    public final int getWorkArea() {
        return this.workArea;
    }

    public final String getLeadId() {
        return this.leadId;
    }

    public final void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public final String getOpportunityId() {
        return this.opportunityId;
    }

    public final void setOpportunityId(String opportunityId) {
        this.opportunityId = opportunityId;
    }

    public final String getOpportunityEventCode() {
        return this.opportunityEventCode;
    }

    public final void setOpportunityEventCode(String opportunityEventCode) {
        this.opportunityEventCode = opportunityEventCode;
    }

    public final void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public final String getActivityId() {
        return this.activityId;
    }

    public final String getActivityEventCode() {
        return this.activityEventCode;
    }

    public final void setActivityEventCode(String activityEventCode) {
        this.activityEventCode = activityEventCode;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public final String getTaskTypeId() {
        return this.taskTypeId;
    }

    public final void setTaskTypeId(String taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    public final String getAccountId() {
        return this.accountId;
    }

    public final boolean isEdit() {
        return this.isEdit;
    }

    public final void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * Any reference argument may be null; equals, hashCode and toString each handle null strings
     * and a null map.
     */
    public BrokerApplicationRegistryData(int workArea, String leadId, String opportunityId, String opportunityEventCode, String activityId, String activityEventCode, String taskId, String taskTypeId, String accountId, boolean isEdit, HashMap<String, String> defaultLeadFieldValueMap) {
        this.workArea = workArea;
        this.leadId = leadId;
        this.opportunityId = opportunityId;
        this.opportunityEventCode = opportunityEventCode;
        this.activityId = activityId;
        this.activityEventCode = activityEventCode;
        this.taskId = taskId;
        this.taskTypeId = taskTypeId;
        this.accountId = accountId;
        this.isEdit = isEdit;
        this.defaultLeadFieldValueMap = defaultLeadFieldValueMap;
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch; Intrinsics.areEqual
     * treats two nulls as equal and a null against a non-null as unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BrokerApplicationRegistryData)) {
            return false;
        } else {
            BrokerApplicationRegistryData other = (BrokerApplicationRegistryData)o;
            if (this.workArea != other.workArea) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.leadId, (Object)other.leadId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.opportunityId, (Object)other.opportunityId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.opportunityEventCode, (Object)other.opportunityEventCode)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.activityId, (Object)other.activityId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.activityEventCode, (Object)other.activityEventCode)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.taskId, (Object)other.taskId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.taskTypeId, (Object)other.taskTypeId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object)this.accountId, (Object)other.accountId)) {
                return false;
            } else if (this.isEdit != other.isEdit) {
                return false;
            } else {
                // The maps compare by their entries, so two distinct HashMap objects with the same
                // key-value pairs count as equal.
                return Intrinsics.areEqual(this.defaultLeadFieldValueMap, other.defaultLeadFieldValueMap);
            }
        }
    }

    /**
     * Covers the same eleven fields as equals, so equal objects get equal hash codes; because most
     * fields are mutable, changing one after the object is put in a HashMap or HashSet leaves it
     * in the wrong bucket, where lookups no longer find it.
     */
    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so workArea 2 starts result at 2; each later
        // field multiplies by 31 and adds its own hash, with null as 0.
        int result = Integer.hashCode(this.workArea);
        result = result * 31 + (this.leadId != null ? this.leadId.hashCode() : 0);
        result = result * 31 + (this.opportunityId != null ? this.opportunityId.hashCode() : 0);
        result = result * 31 + (this.opportunityEventCode != null ? this.opportunityEventCode.hashCode() : 0);
        result = result * 31 + (this.activityId != null ? this.activityId.hashCode() : 0);
        result = result * 31 + (this.activityEventCode != null ? this.activityEventCode.hashCode() : 0);
        result = result * 31 + (this.taskId != null ? this.taskId.hashCode() : 0);
        result = result * 31 + (this.taskTypeId != null ? this.taskTypeId.hashCode() : 0);
        result = result * 31 + (this.accountId != null ? this.accountId.hashCode() : 0);
        // true adds 1 and false adds 0; with workArea 2 and a null leadId the running value is
        // already 2 * 31 + 0 = 62, and int multiplication wraps silently once it grows past the
        // int range.
        result = result * 31 + (this.isEdit ? 1 : 0);
        result = result * 31 + (this.defaultLeadFieldValueMap != null ? this.defaultLeadFieldValueMap.hashCode() : 0);
        return result;
    }

    /**
     * Prints every field by name, with nulls shown as null; the text starts with "TileFormData(".
     */
    @Override
    public String toString() {
        return "TileFormData(workArea=" + this.workArea + ", leadId=" + this.leadId + ", opportunityId=" + this.opportunityId + ", opportunityEventCode=" + this.opportunityEventCode + ", activityId=" + this.activityId + ", activityEventCode=" + this.activityEventCode + ", taskId=" + this.taskId + ", taskTypeId=" + this.taskTypeId + ", accountId=" + this.accountId + ", isEdit=" + this.isEdit + ", defaultLeadFieldValueMap=" + this.defaultLeadFieldValueMap + ")";
    }
}
