/*
 * Gson-mapped accuracy and recency settings whose fields are filled from the JSON keys in the
 * annotations; the two-int constructor leaves accuracyLevel null.
 */
package core;

import com.google.gson.annotations.SerializedName;

public final class AccuracyRecencyConfig {
    @SerializedName("AccuracyInMeters")
    private int accuracyInMeters;
    @SerializedName("AccuracyLevel")
    private String accuracyLevel;
    @SerializedName("RecencyInMinute")
    private int recencyInMinute;

    public AccuracyRecencyConfig() {
    }

    public AccuracyRecencyConfig(int accuracyInMeters, int recencyInMinute) {
        this();
        this.accuracyInMeters = accuracyInMeters;
        this.recencyInMinute = recencyInMinute;
    }

    public final int getAccuracyInMeters() {
        return this.accuracyInMeters;
    }

    public final String getAccuracyLevel() {
        return this.accuracyLevel;
    }

    /**
     * Converts minutes to milliseconds in int arithmetic: 5 gives 5*60*1000 = 300000, and values
     * above 35791 overflow.
     */
    public final int getRecencyMillis() {
        return this.recencyInMinute * 60 * 1000;
    }
}
