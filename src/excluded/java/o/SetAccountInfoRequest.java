/*
 * Builds the JSON body for an account-update call. Setters chain on the same object. Given a
 * value, each setter records it. Given null, the email, display name, password and photo URL
 * setters instead queue a deletion of that attribute. addProviderToDelete queues provider ids.
 * toJson reads all of this in one pass, writing only the values that were set plus the queued
 * deletions.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzaaw;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SetAccountInfoRequest implements JsonRequest {
    private String displayName;
    private String email;
    private String idToken;
    private String oobCode;
    private String password;
    private String photoUrl;
    /**
     * Provider ids to delete, sent as the deleteProvider array in the order they were added.
     */
    private final zzaaw providersToDelete = new zzaaw(null);
    /**
     * Attribute names queued for deletion by the setters when given null; toJson turns each name
     * into a numeric code.
     */
    private final zzaaw attributesToDelete = new zzaaw(null);
    private String tenantId;

    /**
     * The stored value is whatever Preconditions.requireValid returns for the input.
     */
    public final SetAccountInfoRequest setOobCode(String str) {
        this.oobCode = Preconditions.requireValid(str);
        return this;
    }

    public final SetAccountInfoRequest setPhotoUrl(String str) {
        // Null means delete: PHOTO_URL is queued and any earlier photoUrl stays set, so both may
        // be sent.
        if (str == null) {
            this.attributesToDelete.onMessageChannelReady().add("PHOTO_URL");
        } else {
            this.photoUrl = str;
        }
        return this;
    }

    /**
     * Membership is checked by the queued attribute name, such as EMAIL, not by its numeric code.
     */
    public final boolean containsAttributeToDelete(String str) {
        Preconditions.requireValid(str);
        return this.attributesToDelete.onMessageChannelReady().contains(str);
    }

    public final SetAccountInfoRequest addProviderToDelete(String str) {
        Preconditions.requireValid(str);
        this.providersToDelete.onMessageChannelReady().add(str);
        return this;
    }

    public final SetAccountInfoRequest setIdToken(String str) {
        this.idToken = Preconditions.requireValid(str);
        return this;
    }

    @Override // o.JsonRequest
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // A secure token is always requested in the reply, whatever else is set.
        json.put("returnSecureToken", true);
        // deleteProvider is left out entirely when no provider was queued, rather than sent as an
        // empty array.
        if (!this.providersToDelete.onMessageChannelReady().isEmpty()) {
            List<String> providers = this.providersToDelete.onMessageChannelReady();
            JSONArray providerArray = new JSONArray();
            for (int i = 0; i < providers.size(); i++) {
                providerArray.put(providers.get(i));
            }
            json.put("deleteProvider", providerArray);
        }
        List<String> attributes = this.attributesToDelete.onMessageChannelReady();
        int size = attributes.size();
        // One code per queued name, kept in queue order.
        int[] codes = new int[size];
        for (int i = 0; i < attributes.size(); i++) {
            String str = attributes.get(i);
            int attributeIndex = -1;
            // The switch first maps a name to a position, and the chain below maps that position
            // to the code sent; a name that matches no case stays at -1.
            switch (str) {
                case "EMAIL":
                    attributeIndex = 0;
                    break;
                case "DISPLAY_NAME":
                    attributeIndex = 1;
                    break;
                case "PASSWORD":
                    attributeIndex = 2;
                    break;
                case "PHOTO_URL":
                    attributeIndex = 3;
                    break;
            }
            // Numeric code sent for each attribute name; unknown names map to 0
            int code = 0;
            // Example: setEmail(null) followed by setPassword(null) queues EMAIL and PASSWORD.
            // These give positions 0 and 2, hence codes 1 and 5, which are sent as deleteAttribute
            // [1,5].
            if (attributeIndex == 0) {
                code = 1;
            } else if (attributeIndex == 1) {
                code = 2;
            } else if (attributeIndex == 2) {
                code = 5;
            } else if (attributeIndex == 3) {
                code = 4;
            }
            codes[i] = code;
        }
        // deleteAttribute is sent only when at least one name was queued.
        if (size > 0) {
            JSONArray codeArray = new JSONArray();
            for (int i = 0; i < size; i++) {
                codeArray.put(codes[i]);
            }
            json.put("deleteAttribute", codeArray);
        }
        // Each remaining field is written only when non-null, so unset fields are omitted rather
        // than sent as null.
        String idToken = this.idToken;
        if (idToken != null) {
            json.put("idToken", idToken);
        }
        String email = this.email;
        if (email != null) {
            json.put("email", email);
        }
        String password = this.password;
        if (password != null) {
            json.put("password", password);
        }
        String displayName = this.displayName;
        if (displayName != null) {
            json.put("displayName", displayName);
        }
        String photoUrl = this.photoUrl;
        if (photoUrl != null) {
            json.put("photoUrl", photoUrl);
        }
        String oobCode = this.oobCode;
        if (oobCode != null) {
            json.put("oobCode", oobCode);
        }
        String tenantId = this.tenantId;
        if (tenantId != null) {
            json.put("tenantId", tenantId);
        }
        if (!(json instanceof JSONObject)) {
            return json.toString();
        }
        JSONObject sameJson = json;
        return JSONObjectInstrumentation.toString(json);
    }

    /**
     * Same null-means-delete rule as setPhotoUrl, queuing EMAIL.
     */
    public final SetAccountInfoRequest setEmail(String str) {
        if (str == null) {
            this.attributesToDelete.onMessageChannelReady().add("EMAIL");
        } else {
            this.email = str;
        }
        return this;
    }

    public final SetAccountInfoRequest setDisplayName(String str) {
        if (str == null) {
            this.attributesToDelete.onMessageChannelReady().add("DISPLAY_NAME");
        } else {
            this.displayName = str;
        }
        return this;
    }

    public final SetAccountInfoRequest setPassword(String str) {
        if (str == null) {
            this.attributesToDelete.onMessageChannelReady().add("PASSWORD");
        } else {
            this.password = str;
        }
        return this;
    }

    public final String getPhotoUrl() {
        return this.photoUrl;
    }

    /**
     * Unlike the other setters, null is stored as given, and it simply leaves tenantId out of the
     * JSON.
     */
    public final SetAccountInfoRequest setTenantId(String str) {
        this.tenantId = str;
        return this;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
