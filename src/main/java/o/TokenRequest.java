/*
 * Request body of two strings whose JSON names come from the SerializedName annotations. It has
 * value equality and a Kotlin-style default-argument constructor.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRequest {

    @SerializedName("ActionId")
    private String actionId;
    @SerializedName("ProcessDesignerId")
    private String processDesignerId;

    public TokenRequest(String actionId, String processDesigner) {
        this.actionId = actionId;
        this.processDesignerId = processDesigner;
    }

    public TokenRequest() {
        this(null, null, 3, null);
    }

    /**
     * Each set bit of defaultValue replaces one argument with null: bit 1 clears actionId and bit
     * 2 clears processDesigner. So the 3 from the no-argument constructor gives two nulls, and 2
     * with ("a", "b") gives ("a", null).
     */
    public TokenRequest(String actionId, String processDesigner, int defaultValue, ConstructorMarker marker) {
        this(((defaultValue & 1) != 0) ? null : actionId, ((defaultValue & 2) != 0) ? null : processDesigner);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TokenRequest)) return false;
        TokenRequest tokenRequest = (TokenRequest) object;
        if (!Intrinsics.areEqual(this.actionId, tokenRequest.actionId)) return false;
        if (!Intrinsics.areEqual(this.processDesignerId, tokenRequest.processDesignerId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int actionIdHash = this.actionId == null ? 0 : ((Object) this.actionId).hashCode();
        String processDesignerId = this.processDesignerId;
        int processDesignerIdHash = processDesignerId != null ? processDesignerId.hashCode() : 0;
        // A null field counts as 0, so two nulls hash to 0, and objects equal under equals always
        // get the same hash.
        return 31 * actionIdHash + processDesignerIdHash;
    }

    @Override
    public String toString() {
        return "RenderSettings(actionId=" + this.actionId + ", processDesignerId=" + this.processDesignerId + ')';
    }
}
