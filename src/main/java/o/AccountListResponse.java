package o;

import com.brilerel.app.models.accounts.AccountAttribute;

import java.util.List;

/**
 * One page of accounts as the server sends it: each record's attributes, and how many accounts
 * match in all.
 */
public class AccountListResponse {
    private List<Record> List;
    private int RecordCount;

    public List<Record> getRecords() {
        return List;
    }

    public int getTotalCount() {
        return RecordCount;
    }

    public static class Record {
        private List<AccountAttribute> Attributes;

        public List<AccountAttribute> getAttributes() {
            return Attributes;
        }
    }
}
