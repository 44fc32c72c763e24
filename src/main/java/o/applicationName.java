/*
 * Six constants, each carrying a fixed int from 0 to 5 in declaration order.
 */
package o;

public enum applicationName {
    HELP_ARTICLES(0), REPORT_A_BUG(1), SHARE_FEEDBACK(2), CALL_SMS_FEATURE(3), WRITE_A_REVIEW(4), SHARE_APP(5);

    public final int getItemType() {
        return itemType;
    }

    private final int itemType;
    applicationName(int itemType) {
        this.itemType = itemType;
    }
}
