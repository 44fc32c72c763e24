/*
 * Gson model whose id, name, colours and type come from JSON; the annotated fields map to
 * capitalised keys, and only id and type have getters.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class VoidResult {

    private String id;

    private String name;

    @SerializedName("PrimaryColor")
    private String primaryColor;

    @SerializedName("SecondaryColor")
    private String secondaryColor;

    @SerializedName("Type")
    private long type;

    public final String getId() {
        return this.id;
    }

    public final long getType() {
        return this.type;
    }
}
