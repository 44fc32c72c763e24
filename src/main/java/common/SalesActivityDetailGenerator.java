package common;

import android.content.Context;

import com.brilerel.app.models.accounts.activities.SalesActivity;

import java.util.List;

import o.FieldData;

/**
 * A sales activity's details.
 */
public class SalesActivityDetailGenerator implements DetailGenerator {
    private final SalesActivity salesActivity;

    public SalesActivityDetailGenerator(SalesActivity salesActivity) {
        this.salesActivity = salesActivity;
    }

    @Override
    public List<FieldData> generate(Context context) {
        return DetailGenerator.salesFields(context, salesActivity);
    }
}
