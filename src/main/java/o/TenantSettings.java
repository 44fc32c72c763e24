/*
 * Holds a tenant's territory list and preference string. Both are null until set. The getter
 * returns the same list reference that was stored, so changes made through it affect this object.
 */
package o;

import java.util.List;

public final class TenantSettings {
    private List<EventRecord> territoriesDtoList;
    private String tenantPreference;

    public final List<EventRecord> getTerritoriesDtoList() {
        return this.territoriesDtoList;
    }

    public final void setTerritoriesDtoList(List<EventRecord> territoriesDtoList) {
        this.territoriesDtoList = territoriesDtoList;
    }

    public final String getTenantPreference() {
        return this.tenantPreference;
    }

    public final void setTenantPreference(String tenantPreference) {
        this.tenantPreference = tenantPreference;
    }
}
