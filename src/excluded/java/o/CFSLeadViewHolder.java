/*
 * Assembles outbound request objects from one list of form statuses; each status has an optional
 * association, whose name acts as a key, and a string value. findValue looks up single values by
 * name, addResultLinks and addTokenLinks turn the list into configuration lists (nested statuses
 * are converted recursively), and addAddressFields copies address parts that pass its checks.
 * buildResponse and buildIssuer both start from buildResult; buildResponse adds buildChallenge,
 * and buildIssuer adds buildLeadIdsMap. The constructor used decides whether address or text is
 * set; the other stays null.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.forms.FormAssociation;
import com.brilerel.app.models.location.MxAddress;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Builds request objects from a list of field statuses keyed by their association name, plus
 * either an address or free text depending on the constructor.
 */
public class CFSLeadViewHolder {
    private final Context context;
    /**
     * Set only by the address constructor; stays null for instances built with text.
     */
    private MxAddress address;
    private final int rawType;
    /**
     * Read by every builder; findValue, buildChallenge and buildLeadIdsMap return early when it is
     * null, while the link helpers iterate it directly.
     */
    private final List<getMigrationStatus> statuses;
    /**
     * Set only by the text constructor; stays null for instances built with an address.
     */
    private String text;

    /**
     * With this constructor text stays null, so buildToken passes null to its text setter.
     */
    public CFSLeadViewHolder(Context context, List<getMigrationStatus> statuses, int rawType, MxAddress address) {
        this.context = context;
        this.statuses = statuses;
        this.rawType = rawType;
        this.address = address;
    }

    /**
     * With this constructor address stays null, so addAddressFields copies nothing into results
     * built here.
     */
    public CFSLeadViewHolder(Context context, List<getMigrationStatus> statuses, int rawType, String text) {
        this.context = context;
        this.statuses = statuses;
        this.rawType = rawType;
        this.text = text;
    }

    /**
     * Same as buildResult but also fills the two associated-entity name fields.
     */
    public validateCachedResult buildFullResult() {
        validateCachedResult result = new validateCachedResult();
        // findValue returns null when no status has this name, so a missing field passes null to
        // the setter.
        result.ICustomTabsCallback$Stub(findValue("AssociatedEntityIdName"));
        result.ICustomTabsCallback$Default(findValue("AssociatedRelatedEntityIdName"));
        result.onNavigationEvent(this.rawType);
        result.onMessageChannelReady(findValue("CreatedOn"));
        result.onNavigationEvent(findValue("ActivityEvent_Note"));
        addAddressFields(result, this.address);
        // Runs after the scalar fields; the list goes through addResultLinks, so statuses named in
        // previousBtnClick.onNavigationEvent are left out.
        addResultLinks(result, this.statuses);
        return result;
    }

    public validateCachedResult buildResult() {
        validateCachedResult result = new validateCachedResult();
        result.onNavigationEvent(this.rawType);
        result.onMessageChannelReady(findValue("CreatedOn"));
        result.onNavigationEvent(findValue("ActivityEvent_Note"));
        addAddressFields(result, this.address);
        addResultLinks(result, this.statuses);
        return result;
    }

    public AzureActiveDirectoryAuthorizationResponse buildResponse() {
        AzureActiveDirectoryAuthorizationResponse response = new AzureActiveDirectoryAuthorizationResponse();
        validateCachedResult result = buildResult();
        // The challenge is built from its own pass over statuses, separate from the passes made by
        // buildResult.
        setClaimsChallenge challenge = buildChallenge();
        response.extraCallbackWithResult(result);
        response.onNavigationEvent(challenge);
        return response;
    }

    public getIssuer buildIssuer() {
        getIssuer issuer = new getIssuer();
        validateCachedResult result = buildResult();
        // The map always holds the "LeadIds" key unless statuses is null, in which case it is
        // empty.
        HashMap<String, List<String>> leadIdsMap = buildLeadIdsMap();
        issuer.onMessageChannelReady(result);
        issuer.onMessageChannelReady(leadIdsMap);
        return issuer;
    }

    /**
     * Collects the related-entity value and extra data from createAccount statuses; an absent list
     * yields a challenge with only the flag set.
     */
    public setClaimsChallenge buildChallenge() {
        setClaimsChallenge challenge = new setClaimsChallenge();
        challenge.extraCallbackWithResult(true);
        List<getMigrationStatus> list = this.statuses;
        if (list == null) {
            return challenge;
        }
        for (getMigrationStatus status : list) {
            FormAssociation association = status.validateRelationship();
            // Both checks run for every status, so one status can supply the related-entity value
            // and its extra data at once.
            if (association != null && "AssociatedRelatedEntityIdName".equals(association.extraCallback())) {
                challenge.onNavigationEvent(status.IPostMessageService$Stub$Proxy());
            }
            if (status instanceof createAccount) {
                challenge.ICustomTabsCallback(((createAccount) status).ICustomTabsCallback$Default());
            }
        }
        return challenge;
    }

    /**
     * If several statuses match, the last one wins; with none the map still holds "LeadIds" with
     * an empty list. For "a;b" the list is [a, b].
     */
    public HashMap<String, List<String>> buildLeadIdsMap() {
        HashMap<String, List<String>> leadIdsMap = new HashMap<>();
        if (this.statuses == null) {
            return leadIdsMap;
        }
        // Declared as a raw List so the fixed-size list from Arrays.asList can replace it; the
        // empty ArrayList stays only when no status matches.
        List leadIds = new ArrayList<>();
        for (getMigrationStatus status : this.statuses) {
            FormAssociation association = status.validateRelationship();
            if (association != null && "AssociatedEntityIdName".equals(association.extraCallback())) {
                // String.split drops trailing empty parts but keeps inner ones, e.g. "a;;b" gives
                // [a, "", b] and "a;b;" gives [a, b].
                leadIds = Arrays.asList(status.IPostMessageService$Stub$Proxy().split(";"));
            }
        }
        leadIdsMap.put("LeadIds", leadIds);
        return leadIdsMap;
    }

    public AzureActiveDirectoryIdToken buildToken() {
        AzureActiveDirectoryIdToken token = new AzureActiveDirectoryIdToken();
        // Null when the address constructor was used.
        token.ICustomTabsCallback(this.text);
        token.onMessageChannelReady(this.rawType);
        // The note comes from the status list, not from text, so both are sent together.
        token.extraCallback(findValue("ActivityEvent_Note"));
        addTokenLinks(token, this.statuses);
        return token;
    }

    /**
     * Unlike addResultLinks, this also skips statuses flagged by
     * ITrustedWebActivityService$Stub$Proxy; the list must be non-null.
     */
    private void addTokenLinks(AzureActiveDirectoryIdToken token, List<getMigrationStatus> list) {
        List<OAuth2Configuration> configurations = new ArrayList<>();
        for (getMigrationStatus status : list) {
            FormAssociation association = status.validateRelationship();
            // A status is kept only if its association is absent or its name is outside the
            // excluded set, and its flag is false; e.g. a status with no association but the flag
            // set is still skipped.
            if ((association == null || !previousBtnClick.onNavigationEvent.contains(association.extraCallback())) && !status.ITrustedWebActivityService$Stub$Proxy()) {
                configurations.add(toConfiguration(this.context, status));
            }
        }
        token.extraCallbackWithResult(configurations);
    }

    /**
     * Skips statuses whose association name is in previousBtnClick.onNavigationEvent; statuses
     * with no association are kept.
     */
    private void addResultLinks(validateCachedResult result, List<getMigrationStatus> list) {
        List<OAuth2Configuration> configurations = new ArrayList<>();
        for (getMigrationStatus status : list) {
            FormAssociation association = status.validateRelationship();
            // No flag check here, so flagged statuses that buildToken would skip still appear in
            // results.
            if (association == null || !previousBtnClick.onNavigationEvent.contains(association.extraCallback())) {
                configurations.add(toConfiguration(this.context, status));
            }
        }
        result.extraCallbackWithResult(configurations);
    }

    /**
     * A status without an association yields an empty configuration; a null value becomes "".
     */
    private OAuth2Configuration toConfiguration(Context context, getMigrationStatus status) {
        OAuth2Configuration configuration = new OAuth2Configuration(null, null);
        FormAssociation association = status.validateRelationship();
        if (association == null) {
            return configuration;
        }
        // The association name becomes the key of the configuration, matching how findValue looks
        // values up.
        configuration.extraCallbackWithResult(association.extraCallback());
        // Mapping a null value to "" means the configuration never carries a null value once an
        // association exists.
        String value = status.IPostMessageService$Stub$Proxy() != null ? status.IPostMessageService$Stub$Proxy() : "";
        // Nested statuses are converted recursively into child configurations.
        if (status instanceof TokenCacheItemMigrationAdapter) {
            configuration.ICustomTabsCallback(value);
            // ICustomTabsCallback is called twice with different argument types: first the string
            // value, then the list of child configurations.
            configuration.ICustomTabsCallback(toConfigurations(context, ((TokenCacheItemMigrationAdapter) status).onRelationshipValidationResult()));
        } else {
            configuration.ICustomTabsCallback(value);
        }
        return configuration;
    }

    private List<OAuth2Configuration> toConfigurations(Context context, List<getMigrationStatus> list) {
        List<OAuth2Configuration> configurations = new ArrayList<>();
        // A null or empty child list yields an empty list rather than null, so the parent always
        // gets a list.
        if (list != null && !list.isEmpty()) {
            for (getMigrationStatus status : list) {
                // A null entry does not pass the filter and is skipped.
                if (status != null && !status.ITrustedWebActivityService$Stub$Proxy()) {
                    // Recursion goes as deep as the statuses are nested; each level applies the
                    // same flag filter.
                    configurations.add(toConfiguration(context, status));
                }
            }
        }
        return configurations;
    }

    /**
     * Coordinates are copied only within range, e.g. latitude 91.0 is dropped; empty text parts
     * are skipped.
     */
    private void addAddressFields(validateCachedResult result, MxAddress address) {
        if (address != null) {
            // Bounds are inclusive, so 90.0 and -90.0 are kept; NaN fails both comparisons and is
            // dropped.
            if (isValidLatitude(address.extraCallback())) {
                result.onMessageChannelReady(address.extraCallback());
            }
            if (isValidLongitude(address.onNavigationEvent())) {
                result.extraCallback(address.onNavigationEvent());
            }
            // TextUtils.isEmpty is true for null and "", so both are skipped, while a string of
            // spaces is copied.
            if (!TextUtils.isEmpty(address.onMessageChannelReady())) {
                result.ICustomTabsCallback(address.onMessageChannelReady());
            }
            if (!TextUtils.isEmpty(address.ICustomTabsCallback$Default())) {
                result.onPostMessage(address.ICustomTabsCallback$Default());
            }
            if (!TextUtils.isEmpty(address.ICustomTabsCallback())) {
                result.extraCallback(address.ICustomTabsCallback());
            }
            if (!TextUtils.isEmpty(address.extraCallbackWithResult())) {
                result.extraCallbackWithResult(address.extraCallbackWithResult());
            }
        }
    }

    /**
     * Case-insensitive match on the association name; returns the first match, or null if the list
     * is absent or nothing matches.
     */
    public String findValue(String key) {
        List<getMigrationStatus> list = this.statuses;
        if (list == null) {
            return null;
        }
        for (getMigrationStatus status : list) {
            // equalsIgnoreCase lets "createdon" match a status named "CreatedOn"; order in the
            // list decides which of several matches is returned.
            if (status.validateRelationship() != null && status.validateRelationship().extraCallback().equalsIgnoreCase(key)) {
                // The returned value may itself be null, which a caller cannot tell apart from no
                // match.
                return status.IPostMessageService$Stub$Proxy();
            }
        }
        return null;
    }

    private boolean isValidLatitude(double d) {
        return d >= -90.0d && d <= 90.0d;
    }

    private boolean isValidLongitude(double d) {
        // Same inclusive check as latitude, over -180 to 180; 180.0 passes and 180.5 does not.
        return d >= -180.0d && d <= 180.0d;
    }
}
