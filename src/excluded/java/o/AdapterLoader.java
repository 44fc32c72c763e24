package o;

import android.content.Context;
import android.net.Uri;

public class AdapterLoader {
    /**
     * Reads the config file at the given uri.
     *
     * @param context
     * @param filePath
     * @return the config file, or null if the uri is null or the file could not be read
     */
    public static LocalConfigFile fromUri(Context context, Uri filePath) {
        if (filePath == null) {
            return null;
        }

        // Stays null when reading throws, so callers cannot tell an unreadable file from a null
        // uri.
        LocalConfigFile localConfigFile = null;

        try {
            localConfigFile = LocalConfigFile.read(context, filePath);
        } catch (Exception exception) {
            // unreadable file: return null
        }

        return localConfigFile;
    }

    /**
     * Loads the configuration from the given {@link LocalConfigFile} and reports the result to the
     * given listeners; a null listener is skipped.
     *
     * @param localConfigFile
     * @param onSuccessListener
     * @param onFailureListener
     * @param onCompleteListener
     */
    public static void load(
            LocalConfigFile localConfigFile,
            SuccessListener<LoadedConfig> onSuccessListener,
            FailureListener onFailureListener,
            CompleteListener<LoadedConfig> onCompleteListener) {

        // Each call builds a loader with default options; the three listeners are independent and
        // any may be null.
        ConfigLoader.with(new ConfigLoaderOptions.Builder().build())
                .load(localConfigFile)
                .addOnSuccessListener(config -> {
                    if (onSuccessListener != null) onSuccessListener.onSuccess(config);
                })
                .addOnFailureListener(e -> {
                    if (onFailureListener != null) onFailureListener.onFailure(e);
                })
                .addOnCompleteListener(task -> {
                    // The complete listener receives the task whether loading succeeded or failed.
                    if (onCompleteListener != null) onCompleteListener.onComplete(task);
                });
    }
}
