/*
 * Shows the item only when accounts are not restricted for the context and the account type store
 * returns a non-null, non-empty list.
 */
package app;

import android.content.Context;

import com.brilerel.app.models.accounts.AccountType;

import java.util.Collection;
import java.util.List;

public final class AccountTypesShowCondition implements ShowCondition {
    @Override
    public boolean shouldShow(Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        boolean restricted = (new AccountsRestrictionCheck()).isRestricted(context);
        List<AccountType> accountTypes = AccountTypeStore.getInstance().getAccountTypes(context);

        Collection<AccountType> collection = (Collection<AccountType>) accountTypes;
        // A null or empty list gives 1, anything else gives 0, so a null list hides the item
        // rather than throwing.
        int noAccountTypes = (collection != null && !collection.isEmpty()) ? 0 : 1;
        return !restricted && noAccountTypes == 0;
    }
}
