/*
 * Holds an array of DoNotEmailOrigin entries and a string AllowSendingOptInEmailAfterNDays that
 * has no getter.
 */
package o;

public class DoNotEmailSettings {

    private DoNotEmailOrigin[] DefaultDoNotEmailByOrigins;
    private String AllowSendingOptInEmailAfterNDays;

    public DoNotEmailOrigin[] getDefaultDoNotEmailByOrigins() {
        return DefaultDoNotEmailByOrigins;
    }
}
