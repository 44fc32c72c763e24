/*
 * Holds one integer that Gson maps to and from the JSON key "Count".
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class CountData {
    @SerializedName("Count")
    private int count;

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }
}
