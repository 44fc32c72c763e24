/*
 * A ListEntry that groups other list entries under an app name and a client id.
 */
package o;

import java.util.List;

public class EntryGroup extends ListEntry {
    private String appName;
    private String clientId;
    private List<ListEntry> apps;

    /**
     * Every group reports type 0, whatever its contents.
     */
    @Override
    public int getType() {
        return 0;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String value) {
        this.appName = value;
    }

    public String getClientId() {
        return this.clientId;
    }

    public void setClientId(String value) {
        this.clientId = value;
    }

    public List<ListEntry> getApps() {
        return this.apps;
    }

    public void setApps(List<ListEntry> apps) {
        this.apps = apps;
    }
}
