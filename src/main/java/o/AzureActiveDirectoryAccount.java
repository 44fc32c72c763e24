/*
 * Three private string fields, PhoneNumberFormat, IfCCNotProvided and DefaultCC, with no accessors
 * defined.
 */
package o;

public class AzureActiveDirectoryAccount {
    private String PhoneNumberFormat;

    private String IfCCNotProvided;

    private String DefaultCC;
}
