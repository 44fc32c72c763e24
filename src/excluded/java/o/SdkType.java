/*
 * Data holder whose two fields are tagged with the @ApiField names EventCode and RestrictedActions
 * and are exposed only through getters.
 */
package o;

import java.util.List;

public class SdkType {
    @ApiField(name = "EventCode")
    private int eventCode;
    @ApiField(name = "RestrictedActions")
    private List<AcquireTokenResult> restrictedActions;

    public int getEventCode() {
        return this.eventCode;
    }

    public List<AcquireTokenResult> getRestrictedActions() {
        return this.restrictedActions;
    }
}
