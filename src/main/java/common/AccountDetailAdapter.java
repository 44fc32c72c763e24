package common;

import com.brilerel.app.models.accounts.AccountFormData;

/**
 * An account's details: its title and subtitle.
 */
public class AccountDetailAdapter extends DetailAdapter {

    public AccountDetailAdapter(String title, String subtitle, AccountFormData form, AccountDetailCallback callback) {
        addItem("Title", title);
        addItem("Subtitle", subtitle);
    }
}
