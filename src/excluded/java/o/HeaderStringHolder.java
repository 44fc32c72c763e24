/*
 * Builds three lead configuration objects on demand from a settings source. Each one comes from
 * the setting whose type matches a LeadSettingType value, and all three share the same endpoints
 * map. A getter builds its object on its first call, stores it in a field, and returns that same
 * instance on every later call.
 */
package o;

import java.util.HashMap;

class HeaderStringHolder {
    private LeadSettings source;
    private HashMap<String, LeadFieldInfo> endpoints;
    private LeadIdentifierConfig failedRequests;
    private LeadParameterConfig appendFailedRequestCache;
    private LeadFieldConfig failedHeaderStrings;

    public HeaderStringHolder(LeadSettings source, HashMap<String, LeadFieldInfo> endpoints) {
        this.source = source;
        this.endpoints = endpoints;
    }

    public LeadIdentifierConfig getFailedRequests() {
        // Because the cache is keyed on null, the object is built once and reused. If the matching
        // setting is missing, the config is still built, with a null setting.
        if (this.failedRequests == null) {
            failedRequests = new LeadIdentifierConfig(findEntry(LeadSettingType.LEAD_IDENTIFIER.getSettingType()),
                    endpoints);
        }
        return failedRequests;
    }

    public LeadFieldConfig getFailedHeaderStrings() {
        if (this.failedHeaderStrings == null) {
            failedHeaderStrings = new LeadFieldConfig(findEntry(LeadSettingType.LEAD_FILED.getSettingType()),
                    endpoints);
        }
        return failedHeaderStrings;
    }

    public LeadParameterConfig getAppendFailedRequest() {
        if (this.appendFailedRequestCache == null) {
            appendFailedRequestCache = new LeadParameterConfig(findEntry(LeadSettingType.LEAD_PARAMETER.getSettingType()),
                    endpoints);
        }
        return appendFailedRequestCache;
    }

    /**
     * The match ignores case, and the first matching entry wins when several share a type. It
     * returns null both when the source is null and when no entry matches.
     */
    private LeadSetting findEntry(String type) {
        if (this.source == null) {
            return null;
        }
        for (LeadSetting entry: this.source.getSettings()) {
            if (entry.getType().equalsIgnoreCase(type)) {
                return entry;
            }
        }
        return null;
    }
}
