/*
 * Answers permission questions for a module from the details PermissionManager holds. Each lookup
 * takes the first module whose name matches the enum constant's name, ignoring case, and within it
 * the first access rule of the requested AccessScheme. Missing, empty or unmatched data counts as
 * FullAccess, except for an unmatched search in getFieldsAndAccess and getAccessDetails.
 * getAuthorization stores the matched rule's FieldPermission in an instance field, and
 * getPermissionJson reads it back right after its own call, so calls on a shared instance must not
 * interleave.
 */
package common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import o.AccessLevel;
import o.AccessScheme;

public class FieldPermissionHelper {

    /**
     * Written only when getAuthorization finds a matching rule. An unmatched call leaves any older
     * value in place but returns FullAccess, so getPermissionJson never hands out that stale
     * value.
     */
    private FieldPermission matchedDetails;

    public AccessLevel getAuthorization(Context context, PermissionModule moduleId, AccessScheme accessToRights) {

        PermissionDetails fieldPermissionDetails = PermissionManager.getInstance().getPermissionDetails(context);

        // No permission data at all means no restrictions.
        if (fieldPermissionDetails == null) {
            return AccessLevel.FullAccess;
        }

        if (fieldPermissionDetails.getModules() == null) {
            return AccessLevel.FullAccess;
        }

        if (fieldPermissionDetails.getModules().size() == 0) {
            return AccessLevel.FullAccess;
        }

        for (ModulePermission permissionDetails : fieldPermissionDetails.getModules()) {
            if (permissionDetails.getModuleName().equalsIgnoreCase(moduleId.name())) {
                if (permissionDetails.getAccessRules() != null) {
                    for (AccessRule keyValuePair : permissionDetails.getAccessRules()) {
                        // The first rule whose access type equals the requested scheme wins, and
                        // later rules with the same type are ignored.
                        if (keyValuePair.getAccessType() == accessToRights) {
                            matchedDetails = keyValuePair.getFieldPermission();
                            return keyValuePair.getAccessLevel();
                        }
                    }
                }
            }
        }

        // A module with no matching name or rule is unrestricted.
        return AccessLevel.FullAccess;
    }

    public FieldPermission getPermissionJson(Context context, PermissionModule moduleId, AccessScheme accessToRights){

        AccessLevel thisLevelAccess = getAuthorization(context, moduleId, accessToRights);

        // Only partial access carries a field list; full access and no access both yield null.
        if(thisLevelAccess == AccessLevel.PartialAccess){
            return matchedDetails;
        }
        else {
            return null;
        }
    }

    /**
     * Returns a new list that is empty when access is not partial or no names are set, so callers
     * need no null check.
     */
    public List<String> getFieldNames(Context context, PermissionModule moduleId, AccessScheme accessToRights) {

        FieldPermission fieldPermission = getPermissionJson(context, moduleId, accessToRights);
        List<String> fields = new ArrayList<>();
        if (fieldPermission != null) {
            if (fieldPermission.getFieldNames() != null) {
                fields.addAll(fieldPermission.getFieldNames());
            }
        }
        return fields;
    }

    public List<Integer> getFieldIds(Context context, PermissionModule moduleId, AccessScheme accessToRights) {

        FieldPermission fieldPermission = getPermissionJson(context, moduleId, accessToRights);

        List<Integer> fields = new ArrayList<>();
        if (fieldPermission != null) {

            if (fieldPermission.getFieldIds() != null) {
                fields.addAll(fieldPermission.getFieldIds());
            }
        }

        return fields;
    }

    /**
     * Always checks the View scheme and collects the field names of rules whose action is mask.
     */
    public List<String> getMaskedNames(Context context, PermissionModule moduleId) {

        FieldPermission fieldPermission = getPermissionJson(context, moduleId, AccessScheme.View);

        List<String> maskedNames = new ArrayList<>();

        if (fieldPermission != null) {
            //add masked names
            if (fieldPermission.getFieldRules() != null) {
                for (FieldRule fieldRule : fieldPermission.getFieldRules()) {
                    if (fieldRule.getAction().equals(FieldAction.mask)) {
                        maskedNames.add(fieldRule.getFieldName());
                    }
                }
            }
        }

        return maskedNames;
    }

    /**
     * Runs the same search as getAuthorization but returns the field ids together with the level,
     * and leaves matchedDetails untouched.
     */
    public FieldAccess getFieldsAndAccess(Context context, PermissionModule moduleId, AccessScheme accessToRights) {

        PermissionDetails fieldPermissionDetails = PermissionManager.getInstance().getPermissionDetails(context);

        FieldAccess result = new FieldAccess();

        if (fieldPermissionDetails == null) {
            result.setAccessLevel(AccessLevel.FullAccess);
            return result;
        }

        if (fieldPermissionDetails.getModules() == null) {
            result.setAccessLevel(AccessLevel.FullAccess);
            return result;
        }

        if (fieldPermissionDetails.getModules().size() == 0) {
            result.setAccessLevel(AccessLevel.FullAccess);
            return result;
        }

        for (ModulePermission permissionDetails : fieldPermissionDetails.getModules()) {
            if (permissionDetails.getModuleName().equalsIgnoreCase(moduleId.name())) {
                if (permissionDetails.getAccessRules() != null) {
                    for (AccessRule keyValuePair : permissionDetails.getAccessRules()) {
                        if (keyValuePair.getAccessType() == accessToRights) {
                            result.setFieldIds(keyValuePair.getFieldPermission().getFieldIds());
                            result.setAccessLevel(keyValuePair.getAccessLevel());
                            return result;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Runs the same search as getFieldsAndAccess but copies the field details instead of the ids.
     */
    public FieldAccess getAccessDetails(Context context, PermissionModule moduleId, AccessScheme accessToRights) {

        PermissionDetails fieldPermissionDetails = PermissionManager.getInstance().getPermissionDetails(context);

        FieldAccess result = new FieldAccess();

        if (fieldPermissionDetails == null) {
            result.setAccessLevel(AccessLevel.FullAccess);
            return result;
        }

        if (fieldPermissionDetails.getModules() == null) {
            result.setAccessLevel(AccessLevel.FullAccess);
            return result;
        }

        if (fieldPermissionDetails.getModules().size() == 0) {
            result.setAccessLevel(AccessLevel.FullAccess);
            return result;
        }

        for (ModulePermission permissionDetails : fieldPermissionDetails.getModules()) {
            if (permissionDetails.getModuleName().equalsIgnoreCase(moduleId.name())) {
                if (permissionDetails.getAccessRules() != null) {
                    for (AccessRule keyValuePair : permissionDetails.getAccessRules()) {
                        if (keyValuePair.getAccessType() == accessToRights) {
                            result.setFieldDetails(keyValuePair.getFieldPermission().getFieldDetails());
                            result.setAccessLevel(keyValuePair.getAccessLevel());
                            return result;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * Example: Update as PartialAccess with BulkUpdate as FullAccess returns true. Update as
     * FullAccess with BulkUpdate as PartialAccess returns false. Update as NoAccess returns false
     * whatever BulkUpdate is.
     */
    public boolean canEdit(Context context, PermissionModule opp) {
        AccessLevel bulkUpdateDetails = getAuthorization(context, opp, AccessScheme.BulkUpdate);
        AccessLevel basicUpdateDetails = getAuthorization(context, opp, AccessScheme.Update);

        if (basicUpdateDetails.equals(AccessLevel.NoAccess)) {
            return false;
        }

        if (bulkUpdateDetails == AccessLevel.FullAccess) {
            return true;
        }

        return false;
    }
}
