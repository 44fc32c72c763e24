/*
 * Row type for a given row identifier whose extraCallbackWithResult always reports MULTIPLE; the
 * identifier goes to the superclass and is then checked by licenseKey.extraCallback.
 */
package o;

public final class AzureActiveDirectoryB2CAuthority extends isSameCloudAsAuthority {
    @Override
    public AbstractAuthenticationScheme$SerializedNames extraCallbackWithResult() {
        return AbstractAuthenticationScheme$SerializedNames.MULTIPLE;
    }

    public AzureActiveDirectoryB2CAuthority(String rowIdentifier) {
        super(rowIdentifier);
        licenseKey.extraCallback(rowIdentifier, "rowIdentifier");
    }
}
