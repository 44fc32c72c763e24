/*
 * Opens a chat in WhatsApp or WhatsApp Business by sending a VIEW intent for the api.whatsapp.com
 * send URL, pinned to that app's package. It also checks whether either package is installed. The
 * launchers start nothing when no activity in the pinned package resolves the intent, and they
 * swallow encoding and launch exceptions. Each launch stores the context it was given in the
 * static appContext field.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.net.URLEncoder;

public class WhatsAppLauncher {

    public static void openWhatsApp(Context context, String phone, String message) {
        appContext = context;
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);

        try {
            // The message is URL-encoded as UTF-8, so a space becomes "+". The phone is inserted
            // as given, and a null message makes the encoder throw, which the catch swallows.
            String url = "https://api.whatsapp.com/send?phone=" + phone + "&text=" + URLEncoder.encode(message, "UTF-8");
            // Pinning the package keeps the link from resolving to a browser or another app.
            intent.setPackage("com.whatsapp");
            intent.setData(Uri.parse(url));
            // resolveActivity returns null when the package is missing, so startActivity is
            // skipped instead of throwing.
            if (intent.resolveActivity(packageManager) != null) {
                context.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Holds the most recent context passed to either launcher.
     */
    static Context appContext;

    public static void openWhatsAppBusiness(Context context, String phone, String message) {
        appContext = context;

        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);

        try {
            String url = "https://api.whatsapp.com/send?phone=" + phone + "&text=" + URLEncoder.encode(message, "UTF-8");
            intent.setPackage("com.whatsapp.w4b");
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(packageManager) != null) {
                context.startActivity(intent);
            }
        } catch (Exception ignored) {
        }
    }

    public static boolean isWhatsAppInstalled(Context context){
        PackageManager pm = context.getPackageManager();
        boolean isInstalled;

        try {
            // Only NameNotFoundException is treated as "not installed"; any other exception
            // propagates to the caller.
            pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }

    public static boolean isWhatsAppBusinessInstalled(Context context){
        PackageManager pm = context.getPackageManager();
        boolean isInstalled;

        try {
            pm.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }

}
