/*
 * Static helpers: two checks that decide whether a status object counts as retryable, and a
 * function that keeps the front of a list.
 */
package o;

import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.ArrayList;
import java.util.List;

public class AzureActiveDirectoryB2COAuth2Strategy {
    /**
     * Dispatches on the runtime type; null, or any other subtype of getMigrationStatus, gives
     * false.
     */
    public static boolean isRetryable(getMigrationStatus fetchDecryptionKeysStatus) {
        if (fetchDecryptionKeysStatus == null) {
            return false;
        }
        if (fetchDecryptionKeysStatus instanceof logTokenResultError) {
            return isRetryableError((logTokenResultError) fetchDecryptionKeysStatus);
        }
        if (fetchDecryptionKeysStatus instanceof HttpCache$1) {
            return isRetryableStatus((HttpCache$1) fetchDecryptionKeysStatus);
        }
        return false;
    }

    public static boolean isRetryableError(logTokenResultError trustedOracleGetConfigError) {
        if (trustedOracleGetConfigError == null) {
            return false;
        }
        // True only when ICustomTabsCallback$Stub() lies in 5 to 20 inclusive and
        // onRelationshipValidationResult() is 2. For example, 5 with 2 gives true, while 21 with 2
        // or 10 with 1 gives false.
        if (trustedOracleGetConfigError.ICustomTabsCallback$Stub() < 5 || trustedOracleGetConfigError.ICustomTabsCallback$Stub() > 20 || trustedOracleGetConfigError.onRelationshipValidationResult() != 2) {
            return false;
        }
        return true;
    }

    public static boolean isRetryableStatus(HttpCache$1 dshInfoDeliveryStatus) {
        if (dshInfoDeliveryStatus == null) {
            return false;
        }
        // The same range test of 5 to 20 inclusive, on ICustomTabsCallback$Default(), but the
        // second value must be 1. For example, 20 with 1 gives true and 4 with 1 gives false.
        if (dshInfoDeliveryStatus.ICustomTabsCallback$Default() < 5 || dshInfoDeliveryStatus.ICustomTabsCallback$Default() > 20 || dshInfoDeliveryStatus.ICustomTabsCallback$Stub() != 1) {
            return false;
        }
        return true;
    }

    /**
     * Copies at most i elements from the front into a new list. A null list, or an i of zero or
     * less, gives an empty list, and an i larger than the size copies everything. For example,
     * five items with i 3 gives the first three.
     */
    public static List<DropDownOption> takeFirst(List<DropDownOption> list, int i) {
        ArrayList<DropDownOption> arrayList = new ArrayList<>();
        if (list == null) {
            return arrayList;
        }
        int index = 0;
        while (true) {
            if (index < list.size()) {
                if (index >= i) {
                    break;
                }
                arrayList.add(list.get(index));
                index++;
            } else {
                break;
            }
        }
        return arrayList;
    }
}
