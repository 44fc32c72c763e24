package o;

import android.content.Context;
import android.text.TextUtils;

/**
 * The sort chosen for an account type's list, kept as "Field:Order" under the type's id in the
 * "key_account_sorting" preferences (where the account sort menu, LeadAssociationChangeViewHolder,
 * saves it); without one the list is sorted by ModifiedOn, order "1".
 */
public class SortResolver {
    public SortOrder resolve(Context context, String companyTypeId) {
        SortOrder sortOrder = new SortOrder();
        sortOrder.setColumnName("ModifiedOn");
        sortOrder.setDirection("1");
        if (TextUtils.isEmpty(companyTypeId)) {
            return sortOrder;
        }
        String[] parts = new PreferenceStore(context, "key_account_sorting").getString(companyTypeId, "ModifiedOn:1").split(":");
        sortOrder.setColumnName(parts[0]);
        if (parts.length > 1) {
            sortOrder.setDirection(parts[1]);
        }
        return sortOrder;
    }
}
