/*
 * Names seven request codes, each carrying an int. No constant uses 4, so from
 * CB_AUTO_TRACK_UNKNOWN_CALL_CODE on, itemType is one more than ordinal (for example ordinal 4 has
 * value 5).
 */
package o;

public enum setCrossProcessHeaders {
    CB_AUTO_CALL_LOG_REQUEST_CODE(0),
    CB_AUTO_MESSAGE_FOR_MISSED_CALL_REQUEST_CODE(1),
    CB_AUTO_SMS_LOG_REQUEST_CODE(2),
    CB_CALL_RECORDING_REQUEST_CODE(3),
    CB_AUTO_TRACK_UNKNOWN_CALL_CODE(5),
    CB_LEAD_IDENTIFICATION_REQUEST_CODE(6),
    DRAW_OVER_APP_REQUEST_CODE(7);

    private final int itemType;

    setCrossProcessHeaders(final int newItemType) {
        itemType = newItemType;
    }

    public final int getItemType() {
        return itemType;
    }
}
