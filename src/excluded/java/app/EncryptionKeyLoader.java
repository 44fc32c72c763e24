/*
 * Keeps LeadMeta objects in the database as JSON rows keyed by their identifier, behind a single
 * instance from FACTORY.getInstance. That method first reads the instance without the lock, then
 * checks again under LOCK before creating it. insertAll, find and clear catch their own exceptions
 * and report failure as false, null or nothing.
 */
package app;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class EncryptionKeyLoader {
    public static final Factory FACTORY = new Factory();
    private static EncryptionKeyLoader instance;
    private static final Object LOCK = new Object();

    private EncryptionKeyLoader(){}

    public static final class Factory {
        private Factory(){}
        public final EncryptionKeyLoader getInstance() {
            // Fast path without the lock, for when the instance already exists.
            EncryptionKeyLoader encryptionInstance = EncryptionKeyLoader.getInstance();
            if (encryptionInstance == null) {
                synchronized (EncryptionKeyLoader.getLock()) {
                    // Checked again under the lock, so two threads that both saw null create only
                    // one instance.
                    encryptionInstance = EncryptionKeyLoader.getInstance();
                    if (encryptionInstance == null) {
                        encryptionInstance = new EncryptionKeyLoader();
                        Factory factory = EncryptionKeyLoader.FACTORY;
                        EncryptionKeyLoader.setInstance(encryptionInstance);
                    }
                    UnitValue unit = UnitValue.INSTANCE;
                }
            }
            return encryptionInstance;
        }
    }

    public static final void setInstance(EncryptionKeyLoader encryptionKeyLoader) {
        instance = encryptionKeyLoader;
    }

    public static final Object getLock() {
        return LOCK;
    }

    public static final EncryptionKeyLoader getInstance() {
        return instance;
    }

    /**
     * Returns true whenever no exception is thrown, even if every entry was skipped. Any exception
     * gives false, and nothing reaches the caller.
     */
    public final boolean insertAll(Context appContext, List<LeadMeta> leadMetaList) {
        NullChecks.checkParameter(appContext, "context");
        NullChecks.checkParameter(leadMetaList, "leadMetaList");
        try {
            LeadMetaDao store = DatabaseProvider.getInstance().getDatabase(appContext).leadMetaDao();
            List<LeadMetaEntity> storeMap = new ArrayList<>();
            for (LeadMeta lead : leadMetaList) {
                String iDentifier = lead.getIdentifier();
                // A new converter is made for each lead.
                JsonConverter gson = new JsonConverter();

                // Entries without an identifier are skipped
                if (!(iDentifier == null || iDentifier.isEmpty())) {
                    // The row key is the identifier and the row body is the JSON of the whole
                    // lead.
                    storeMap.add(new LeadMetaEntity(iDentifier, gson.toJson(lead)));
                }
            }
            store.insertAll(storeMap);
            return true;
        } catch (Exception th) {
            return false;
        }
    }

    public final LeadMeta find(Context context, String email) {
        NullChecks.checkParameter(context, "context");
        // A null or empty email returns null without touching the database.
        if (email == null || email.isEmpty()) {
            return null;
        }
        try {
            LeadMetaEntity storeKeyPair = DatabaseProvider.getInstance().getDatabase(context).leadMetaDao().findById(email);
            JsonConverter gson = new JsonConverter();
            // A missing row passes null JSON to the converter. Any exception, from the lookup or
            // from parsing, gives null.
            return (LeadMeta) gson.fromJson(storeKeyPair != null ? storeKeyPair.getJson() : null, LeadMeta.class);
        } catch (Exception th) {
            return null;
        }
    }

    public final void clear(Context context) {
        NullChecks.checkParameter(context, "context");
        try {
            // Failures are swallowed, so callers cannot tell whether the rows were deleted.
            DatabaseProvider.getInstance().getDatabase(context).leadMetaDao().deleteAll();
        } catch (Exception th) {
        }
    }
}
