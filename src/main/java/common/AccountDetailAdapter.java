package common;

import com.brilerel.app.models.accounts.AccountField;
import com.brilerel.app.models.accounts.AccountFormData;

/**
 * An account's details: the fields of its form, each its name over its value. The account's id and
 * its account type's id name the account; they are not shown.
 */
public class AccountDetailAdapter extends DetailAdapter {

    public AccountDetailAdapter(String accountId, String accountKey, AccountFormData form, AccountDetailCallback callback) {
        if (form != null && form.getFields() != null)
            for (AccountField field : form.getFields()) addItem(field.getDisplayName(), field.getValue());
    }
}
