package com.google.android.gms.safetynet;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.data.DataHolder;

/**
 * Stand-in for SafetyNet's safe-browsing result (the registry doesn't serve SafetyNet). This build
 * has no SafetyNet service; the result only holds what it is read with.
 */
public class SafeBrowsingData {
    private final String metadata;
    private final DataHolder blacklistsDataHolder;
    private final ParcelFileDescriptor fileDescriptor;
    private final long lastUpdateTimeMs;
    private final byte[] state;

    public SafeBrowsingData(String metadata, DataHolder blacklistsDataHolder, ParcelFileDescriptor fileDescriptor,
                            long lastUpdateTimeMs, byte[] state) {
        this.metadata = metadata;
        this.blacklistsDataHolder = blacklistsDataHolder;
        this.fileDescriptor = fileDescriptor;
        this.lastUpdateTimeMs = lastUpdateTimeMs;
        this.state = state;
    }

    public String getMetadata() {
        return metadata;
    }

    public DataHolder getBlacklistsDataHolder() {
        return blacklistsDataHolder;
    }

    public ParcelFileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    public long getLastUpdateTimeMs() {
        return lastUpdateTimeMs;
    }

    public byte[] getState() {
        return state;
    }
}
