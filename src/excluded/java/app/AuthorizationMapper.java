/*
 * Converts stored preference entries (PreferenceEntry) to view models (PreferenceModel) and back,
 * singly or as lists, and looks up one stored value by alias through PreferenceRepository. The
 * list converters return a new, empty list for null input and otherwise map each element in order
 * through toCast or toStatus. extractAndRemove changes the list it is given in place.
 */
package app;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationMapper {

    public static boolean enabled;

    /**
     * Builds a new repository on every call. Returns null when no entry has the alias, or when the
     * matching entry's own value is null.
     */
    public static String getValue(Context context, String alias) {
        String value = null;
        PreferenceEntry preference = new PreferenceRepository(context).findByAlias(alias);
        if (preference != null) {
            value = preference.getValue();
        }
        return value;
    }

    public static List<PreferenceModel> toCastList(List<PreferenceEntry> statusList) {
        List<PreferenceModel> castList = new ArrayList<>();
        if (statusList == null) {
            return castList;
        }
        for (PreferenceEntry status : statusList) {
            castList.add(toCast(status));
        }
        return castList;
    }

    public static List<PreferenceEntry> toStatusList(List<PreferenceModel> castList) {
        List<PreferenceEntry> statusList = new ArrayList<>();
        if (castList == null) {
            return statusList;
        }
        for (PreferenceModel model : castList) {
            statusList.add(toStatus(model));
        }
        return statusList;
    }

    /**
     * Copies alias, display name, value and context type name only. The data type that toCast
     * passes on is not set here.
     */
    public static PreferenceEntry toStatus(PreferenceModel model) {
        if (model == null) {
            return null;
        }
        PreferenceEntry status = new PreferenceEntry();
        status.setAlias(model.getAlias());
        status.setDisplayName(model.getDisplayName());
        status.setValue(model.getValue());
        status.setContextTypeName(model.getContextTypeName());
        return status;
    }

    /**
     * Unlike toStatus, this has no null check, so status must be non-null. toCastList passes each
     * list element straight here.
     */
    public static PreferenceModel toCast(PreferenceEntry status) {
        String alias = status.getAlias();
        String displayName = status.getDisplayName();
        String contextTypeName = status.getContextTypeName();
        String value = status.getValue();
        PreferenceModel model = new PreferenceModel(alias, displayName, contextTypeName, value, status.getDataType());
        return model;
    }

    /**
     * Fills the model by position: the bucket's header goes into the slot that holds the context
     * type name in the other overload, and its message goes into the value slot.
     */
    public static PreferenceModel toCast(LogBucket logBucket) {
        String alias = logBucket.getAlias();
        String displayName = logBucket.getDisplayName();
        String header = logBucket.getHeader();
        String message = logBucket.getMessage();
        PreferenceModel model = new PreferenceModel(alias, displayName, header, message, logBucket.getDataType());
        return model;
    }

    // Removes the entries of category 1 from the list.
    // Returns the aliases of the removed entries.
    public static List<String> extractAndRemove(List<PreferenceEntry> statusList) {
        List<String> loginPreferenceAliases = new ArrayList<>();
        if (statusList == null || statusList.isEmpty())
            return loginPreferenceAliases;

        // Walks from the end so that removing a match does not shift the elements still to be
        // visited. The returned aliases are therefore in reverse list order.
        for (int i = statusList.size() - 1; i >= 0; i--) {
            PreferenceEntry status = statusList.get(i);
            if (status.getCategory() == 1) {
                loginPreferenceAliases.add(status.getAlias());
                statusList.remove(status);
            }
        }
        return loginPreferenceAliases;
    }
}
