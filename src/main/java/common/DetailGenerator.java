package common;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.accounts.activities.AccountActivityHistory;
import com.brilerel.app.models.accounts.activities.AccountActivityHistoryFields;
import com.brilerel.app.models.accounts.activities.SalesActivity;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;
import com.brilerel.app.models.location.MxAddress;
import com.brilerel.app.models.opportunity.OpportunityDetails;

import java.util.ArrayList;
import java.util.List;

import o.FieldData;

/**
 * Gives the fields that DetailsFragment shows for one activity, in order; a field without a value
 * is left out. DetailGeneratorFactory picks the generator by the activity's type; the helpers
 * below are the fields each kind of record holds.
 */
public interface DetailGenerator {
    List<FieldData> generate(Context context);

    static void add(Context context, List<FieldData> fields, int label, String value, boolean linkable) {
        if (!TextUtils.isEmpty(value)) {
            fields.add(new FieldData(context.getString(label), value, linkable));
        }
    }

    static List<FieldData> historyFields(Context context, ActivityHistoryData history) {
        List<FieldData> fields = new ArrayList<>();
        if (history != null) {
            add(context, fields, R.string.detail_activity, history.getActivityName(), false);
            add(context, fields, R.string.detail_date, history.getActivityDateTime(), false);
            add(context, fields, R.string.detail_details, history.getAdditionalDetails(), true);
        }
        return fields;
    }

    /** The history's fields, then the lead, the address and the opportunity it was logged on. */
    static List<FieldData> leadActivityFields(Context context, ActivityHistoryData history, MxAddress address,
                                              Prospect prospect, OpportunityDetails opportunity) {
        List<FieldData> fields = historyFields(context, history);
        if (prospect != null) {
            String name = (nonNull(prospect.getFirstName()) + " " + nonNull(prospect.getLastName())).trim();
            add(context, fields, R.string.detail_lead, name, false);
        }
        if (address != null) {
            add(context, fields, R.string.detail_address, address.getAddress(), false);
        }
        if (opportunity != null) {
            add(context, fields, R.string.detail_opportunity, opportunity.getOpportunityName(), false);
        }
        return fields;
    }

    static List<FieldData> salesFields(Context context, SalesActivity sales) {
        List<FieldData> fields = new ArrayList<>();
        if (sales != null) {
            add(context, fields, R.string.detail_product, sales.getProduct(), false);
            add(context, fields, R.string.detail_status, sales.getStatus(), false);
            add(context, fields, R.string.detail_sales_date, sales.getSalesDate(), false);
            add(context, fields, R.string.detail_owner, sales.getOwnerName(), false);
        }
        return fields;
    }

    /** The account activity's own fields, then each of its custom fields under its schema name. */
    static List<FieldData> accountFields(Context context, AccountActivityHistory history) {
        List<FieldData> fields = new ArrayList<>();
        if (history != null) {
            add(context, fields, R.string.detail_activity, history.getActivityDisplayName(), false);
            add(context, fields, R.string.detail_date, history.getActivityDateTime(), false);
            add(context, fields, R.string.detail_notes, history.getActivityNote(), true);
            add(context, fields, R.string.detail_created_by, history.getCreatedByName(), false);
            if (history.getFields() != null) {
                for (AccountActivityHistoryFields field : history.getFields()) {
                    if (!TextUtils.isEmpty(field.getValue())) {
                        fields.add(new FieldData(field.getSchemaName(), field.getValue(), false));
                    }
                }
            }
        }
        return fields;
    }

    static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
