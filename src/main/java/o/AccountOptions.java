/*
 * Holds three boolean option flags with no setters; only two of them can be read through getters.
 */
package o;

public class AccountOptions {

    private boolean IsLargeOptionSetField;
    private boolean IncludeOthersOption;
    private boolean IsOthersValue;

    public boolean isIncludeOthersOption() {
        return IncludeOthersOption;
    }

    public boolean isLargeOptionSet() {
        return IsLargeOptionSetField;
    }
}
