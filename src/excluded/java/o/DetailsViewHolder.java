/*
 * Builds a display item for one field from its key, type name, label and raw value. The type
 * "ActiveUsers" gives an ActiveUsersItem with view type 3, and every other type gives a DetailItem
 * with view type 2 plus a plain-text flag. In both cases the value first passes through
 * convertValue.
 */
package o;

import android.content.Context;

public class DetailsViewHolder {
    public OpenIdConnectPromptParameter create(Context context, String key, String type, String label, String value) {
        OpenIdConnectPromptParameter item;
        // typeCode returns 3 only for "ActiveUsers". For example, "Number" becomes 2, then 4, so
        // it takes this DetailItem branch.
        if (typeCode(type) != 3) {
            item = new DetailItem(context, key);
            item.setViewType(2);
            item.setKey(key);
            item.setLabel(label);
            // This check ignores case, so "string" also counts as plain text, while typeCode's
            // switch is case-sensitive.
            item.setPlainText("String".equalsIgnoreCase(type));
            item.setValue(convertValue(type, value));
        } else {
            item = new ActiveUsersItem(context, key);
            item.setViewType(3);
            item.setLabel(label);
            item.setKey(key);
            item.setValue(convertValue(type, value));
        }
        return item;
    }

    // Reformats DateTime values for display; yields null when the value can't be converted.
    private String convertValue(String type, String value) {
        String displayFormat = "dd MMM, yyyy hh:mm:ss a";
        // Only the exact, case-sensitive "DateTime" is converted; every other value is returned
        // unchanged.
        if (!type.equals("DateTime")) {
            return value;
        }
        try {
            // Input is expected in the "yyyy-MM-dd HH:mm:ss" pattern. Any exception from parsing,
            // local-time conversion or formatting turns into null.
            return AppUtils.formatDate(AppUtils.toLocalTime(AppUtils.parseDate(value, "yyyy-MM-dd HH:mm:ss")), displayFormat);
        } catch (Exception e) {
            return null;
        }
    }

    private int typeCode(String type) {
        int i;
        // A String switch throws NullPointerException for a null type, so type must be non-null.
        switch (type) {
            case "Number":
                i = 2;
                break;
            case "String":
                i = 1;
                break;
            case "SearchableDropdown":
                i = 4;
                break;
            case "ActiveUsers":
                i = 0;
                break;
            case "DateTime":
                i = 3;
                break;
            default:
                i = -1;
                break;
        }
        // Only "ActiveUsers" maps to 3; every other type maps to 4.
        return i != 0 ? 4 : 3;
    }
}
