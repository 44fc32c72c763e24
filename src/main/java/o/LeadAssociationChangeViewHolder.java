/*
 * Builds the account sort menu and stores the chosen sort for each key in the key_account_sorting
 * preferences. buildSortOptions creates four groups, each a header followed by two direction
 * choices whose value has the form "Field:Order". It marks as chosen the choice whose value equals
 * the stored sort key, ignoring case. getSortKey falls back to "ModifiedOn:1" when the key name is
 * empty, and that same string is what parseSortKey splits into a column and a direction.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import common.ResourceStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeadAssociationChangeViewHolder {
    public List<SortOption> buildSortOptions(final Context context, final String s) {
        final ArrayList<SortOption> list = new ArrayList<SortOption>();
        final String sortKey = this.getSortKey(context, s);
        // The field map supplies the header display names; when a field is missing, its header
        // keeps the literal title.
        final HashMap<String, com.brilerel.app.models.accounts.AccountField> fields = FetchCriteria.getInstance().getAccountFieldMap(context, s);
        list.add(this.createOption("Modified on", fields.get("ModifiedOn")));
        // In these values, 1 goes with latest first and Z to A, and 0 goes with oldest first and A
        // to Z.
        list.add(this.createOption(ResourceStrings.getString(context, R.string.latest_first), "ModifiedOn:1", sortKey));
        list.add(this.createOption(ResourceStrings.getString(context, R.string.oldest_first), "ModifiedOn:0", sortKey));
        list.add(this.createOption("Account Name", fields.get("CompanyName")));
        list.add(this.createOption(ResourceStrings.getString(context, R.string.a_to_z), "CompanyName:0", sortKey));
        list.add(this.createOption(ResourceStrings.getString(context, R.string.z_to_a), "CompanyName:1", sortKey));
        list.add(this.createOption("Created on", fields.get("CreatedOn")));
        list.add(this.createOption(ResourceStrings.getString(context, R.string.latest_first), "CreatedOn:1", sortKey));
        list.add(this.createOption(ResourceStrings.getString(context, R.string.oldest_first), "CreatedOn:0", sortKey));
        list.add(this.createOption("Last Activity On", fields.get("LastActivityOn")));
        list.add(this.createOption(ResourceStrings.getString(context, R.string.latest_first), "LastActivityOn:1", sortKey));
        list.add(this.createOption(ResourceStrings.getString(context, R.string.oldest_first), "LastActivityOn:0", sortKey));
        return list;
    }

    // Header entry; the field's own name wins over the default title when present.
    private SortOption createOption(final String s, final com.brilerel.app.models.accounts.AccountField accountField) {
        String title = s;
        if (accountField != null) {
            title = accountField.getDisplayName();
        }
        return new HttpError(title);
    }

    private SortOption createOption(final String s, final String s2, final String s3) {
        // The fourth argument marks the stored choice. For example, a stored "createdon:0" marks
        // the "CreatedOn:0" entry.
        return new SortChoice(s, s2, false, s3.equalsIgnoreCase(s2));
    }

    private String getSortKey(final Context context, final String s) {
        String sortKey = s;
        if (TextUtils.isEmpty(s)) {
            sortKey = "ModifiedOn:1";
        } else {
            // Here s is the name of the preference key, not a sort value; an unstored name also
            // yields "ModifiedOn:1".
            sortKey = new PreferenceStore(context, "key_account_sorting").getString(s, "ModifiedOn:1");
        }
        return sortKey;
    }

    public void saveSortKey(final Context context, final String s, final String s2) {
        if (TextUtils.isEmpty(s2)) {
            return;
        }
        // s is the sort value and s2 is the preference key name; an empty key name means nothing
        // is saved.
        new PreferenceStore(context, "key_account_sorting").putString(s2, s);
    }

    // Sort keys have the form "Field:Order"; malformed keys keep the defaults.
    public SortOrder parseSortKey(final Context context, final String s) {
        final SortOrder sortSpec = new SortOrder();
        sortSpec.setColumnName("ModifiedOn");
        sortSpec.setDirection("1");
        try {
            // "CreatedOn:0" gives column CreatedOn and direction 0. "CreatedOn" with no colon sets
            // the column, then split[1] throws, so the direction stays "1" but the column has
            // already changed.
            final String[] split = this.getSortKey(context, s).split(":");
            sortSpec.setColumnName(split[0]);
            sortSpec.setDirection(split[1]);
        }
        catch (Exception ex) {}
        return sortSpec;
    }
}
