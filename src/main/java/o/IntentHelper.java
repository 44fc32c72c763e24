package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a value to the apps of the device.
 */
public final class IntentHelper {
    private IntentHelper() {
    }

    /** Lets the user pick a mail app to write to the address; the picker is titled with the label. */
    public static void openWithIntent(Context context, String label, String address) {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null));
        context.startActivity(Intent.createChooser(mail, label));
    }
}
