/*
 * Holds eight private values, a list of setUiLocalesSupported and seven other properties, read
 * through getters. Only DataType and RenderType have setters, so the other six stay null after
 * construction by the implicit constructor.
 */
package o;

public class newPkceChallenge {
    private java.util.List<setUiLocalesSupported> SubFields;
    private setRequireRequestUriRegistration ControlProperties;
    private BrokerRequestType ValidationProperties;
    private generateCodeVerifierChallenge LabelProperties;
    private String SectionId;
    private String TabId;
    private String RenderType;
    private String DataType;
    
    public String onNavigationEvent() {
        return this.DataType;
    }
    
    /**
     * onMessageChannelReady(String) writes DataType, which onNavigationEvent() reads, while the
     * no-argument onMessageChannelReady() returns ControlProperties instead.
     */
    public void onMessageChannelReady(final String dataType) {
        this.DataType = dataType;
    }
    
    public String extraCallbackWithResult() {
        return this.RenderType;
    }
    
    public void extraCallbackWithResult(final String renderType) {
        this.RenderType = renderType;
    }
    
    public generateCodeVerifierChallenge ICustomTabsCallback() {
        return this.LabelProperties;
    }
    
    public String extraCallback() {
        return this.SectionId;
    }
    
    public String onRelationshipValidationResult() {
        return this.TabId;
    }
    
    public BrokerRequestType ICustomTabsCallback$Stub() {
        return this.ValidationProperties;
    }
    
    public setRequireRequestUriRegistration onMessageChannelReady() {
        return this.ControlProperties;
    }
    
    /**
     * Returns the stored list itself, or null since no setter here assigns it.
     */
    public java.util.List<setUiLocalesSupported> ICustomTabsCallback$Default() {
        return this.SubFields;
    }
}
