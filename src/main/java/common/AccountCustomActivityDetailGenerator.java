package common;

import android.content.Context;

import com.brilerel.app.models.accounts.activities.AccountActivityHistory;

import java.util.List;

import o.FieldData;

/**
 * An account's custom activity's details.
 */
public class AccountCustomActivityDetailGenerator implements DetailGenerator {
    private final AccountActivityHistory accountActivityHistory;

    public AccountCustomActivityDetailGenerator(AccountActivityHistory accountActivityHistory) {
        this.accountActivityHistory = accountActivityHistory;
    }

    @Override
    public List<FieldData> generate(Context context) {
        return DetailGenerator.accountFields(context, accountActivityHistory);
    }
}
