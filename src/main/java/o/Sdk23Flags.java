package o;

import android.app.PendingIntent;
import android.os.Build;

public final class Sdk23Flags {
    // PendingIntent.FLAG_IMMUTABLE where the platform supports it.
    public static final int FLAG_SDK23 = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
}
