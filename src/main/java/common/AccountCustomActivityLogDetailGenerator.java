package common;

import android.content.Context;

import com.brilerel.app.models.accounts.activities.AccountActivityHistory;

import java.util.List;

import o.FieldData;

/**
 * An account custom activity log entry's details.
 */
public class AccountCustomActivityLogDetailGenerator implements DetailGenerator {
    private final AccountActivityHistory accountActivityHistory;

    public AccountCustomActivityLogDetailGenerator(AccountActivityHistory accountActivityHistory) {
        this.accountActivityHistory = accountActivityHistory;
    }

    @Override
    public List<FieldData> generate(Context context) {
        return DetailGenerator.accountFields(context, accountActivityHistory);
    }
}
