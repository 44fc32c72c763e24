/*
 * Maps a LeadActionType to a new LeadAction built from the matching part of JpActionData, with
 * every action sharing the ContextProvider given at construction. CALL_LEAD, MESSAGING_ACTION and
 * WHATSAPP_ACTION use the contact, while NAVIGATE and OPEN_LEADS use the target. LOAD_DETAILS
 * takes the details settings plus the fragment manager provider. Any type not listed yields null,
 * so callers must handle a null action.
 */
package o;

public final class CredentialFactory {
    private final ContextProvider contextProvider;
    private final FragmentManagerProvider supportFragmentManager;

    public CredentialFactory(ContextProvider contextProvider, FragmentManagerProvider supportFragmentManager) {
        ParameterChecks.checkNotNull(contextProvider, "contextProvider");
        ParameterChecks.checkNotNull(supportFragmentManager, "supportFragmentManager");
        this.contextProvider = contextProvider;
        this.supportFragmentManager = supportFragmentManager;
    }

    /**
     * i and z are used only for LOAD_DETAILS, which receives them unchanged; every other type
     * ignores them.
     */
    public final LeadAction<ClientInfo<Boolean>> createCredential(JpActionData jpActionData, LeadActionType jpActionType, int i, boolean z) {
        ParameterChecks.checkNotNull(jpActionData, "jpActionData");
        ParameterChecks.checkNotNull(jpActionType, "jpActionType");
        switch (jpActionType) {
            case CALL_LEAD:
                return new CallLeadAction(this.contextProvider, jpActionData.getContact());
            case NAVIGATE:
                return new NavigateAction(this.contextProvider, jpActionData.getTarget());
            case LOAD_DETAILS:
                return new LoadDetailsAction(this.contextProvider, jpActionData.getDetails(), i, this.supportFragmentManager, jpActionData.isDetailsEnabled(), jpActionData.getDetailsRunnable(), jpActionData.getDetailsCallback(), z);
            case MESSAGING_ACTION:
                return new MessagingAction(this.contextProvider, jpActionData.getContact());
            case WHATSAPP_ACTION:
                return new ProspectActionHandler(this.contextProvider, jpActionData.getContact());
            case OPEN_LEADS:
                return new OpenLeadsAction(this.contextProvider, jpActionData.getTarget());
            default:
                return null;
        }
    }
}
