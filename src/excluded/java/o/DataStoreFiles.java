package o;

import android.content.Context;

import java.io.File;

public final class DataStoreFiles {
    public static final File dataStoreFile(Context context, String fileName) {
        Intrinsics.extraCallback(context, "<this>");
        Intrinsics.extraCallback(fileName, "fileName");
        // Resolves via the application context to filesDir/datastore/fileName, for example
        // "prefs.pb" becomes "datastore/prefs.pb".
        return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
    }
}
