package o;

/**
 * Creates the mail-merge client of a mail-merge type (MailMergeManager's builder). The one merge
 * client of this version is the server's, ClientInfoResolver; the local merge of other versions
 * (MergeFieldResolver, over field values this build doesn't hold) stays out, so each type merges
 * there.
 */
public final class MicrosoftClientAssertion {
    public MicrosoftAuthorizationResult create(ResolveMode mailMergeType) {
        return new ClientInfoResolver();
    }
}
