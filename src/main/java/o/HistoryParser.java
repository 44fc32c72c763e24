package o;

import com.brilerel.app.models.accounts.activities.AccountActivityHistoryFields;

import java.util.HashMap;
import java.util.List;

import common.DateFormatter;

/**
 * Reads an account history entry for its rows: its fields by schema name, its time for display.
 */
public final class HistoryParser {
    private HistoryParser() {
    }

    /** The fields by their schema names; a later field of the same name replaces an earlier one. */
    public static HashMap<String, AccountActivityHistoryFields> buildFieldMap(List<AccountActivityHistoryFields> fields) {
        HashMap<String, AccountActivityHistoryFields> fieldMap = new HashMap<>();
        if (fields != null) {
            for (AccountActivityHistoryFields field : fields) {
                fieldMap.put(field.getSchemaName(), field);
            }
        }
        return fieldMap;
    }

    /** A server time in the device's zone, as the history rows show times. */
    public static String formatDate(String serverTime) {
        return DateFormatter.formatDate(serverTime);
    }
}
