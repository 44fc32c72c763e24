package com.google.android.gms.safetynet;

/**
 * Stand-in for SafetyNet's record of a harmful app (the registry doesn't serve SafetyNet). This
 * build has no SafetyNet service; the record only holds what it is read with.
 */
public class HarmfulAppsData {
    public final String packageName;
    public final byte[] digest;
    public final int category;

    public HarmfulAppsData(String packageName, byte[] digest, int category) {
        this.packageName = packageName;
        this.digest = digest;
        this.category = category;
    }
}
