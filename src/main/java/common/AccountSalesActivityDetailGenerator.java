package common;

import android.content.Context;

import com.brilerel.app.models.accounts.activities.SalesActivity;

import java.util.List;

import o.FieldData;

/**
 * An account's sales activity's details.
 */
public class AccountSalesActivityDetailGenerator implements DetailGenerator {
    private final SalesActivity salesActivity;

    public AccountSalesActivityDetailGenerator(SalesActivity salesActivity) {
        this.salesActivity = salesActivity;
    }

    @Override
    public List<FieldData> generate(Context context) {
        return DetailGenerator.salesFields(context, salesActivity);
    }
}
