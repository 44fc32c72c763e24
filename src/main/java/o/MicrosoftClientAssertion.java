package o;

/**
 * Creates the mail-merge client of a mail-merge type (MailMergeManager's builder): each type
 * merges on the server, through ClientInfoResolver.
 */
public final class MicrosoftClientAssertion {
    public MicrosoftAuthorizationResult create(ResolveMode mailMergeType) {
        return new ClientInfoResolver();
    }
}
