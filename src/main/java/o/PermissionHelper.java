package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import common.FieldPermissionHelper;
import common.PermissionModule;

/**
 * The fields of a module that the user's permissions keep out of a create or an update, and the
 * fields that must be given.
 */
public class PermissionHelper {

    public List<String> getRestrictedFields(Context context, PermissionModule module, AccessScheme scheme) {
        return new FieldPermissionHelper().getFieldNames(context, module, scheme);
    }

    /**
     * The fields the lead schema marks mandatory: no lead schema is kept on the device
     * (FieldSettings holds none), so none.
     */
    public List<String> getMandatoryFields(Context context, PermissionModule module) {
        return new ArrayList<>();
    }
}
