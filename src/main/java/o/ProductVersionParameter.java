package o;

import android.content.Context;

/**
 * The request header that names the app's version (the manifest's versionName; empty where it
 * can't be read).
 */
public class ProductVersionParameter extends Device {
    public ProductVersionParameter() {
        super("x-lsq-app-version", versionName(AppContextProvider.getContext()));
    }

    private static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
