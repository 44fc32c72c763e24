package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens an address in an app of the device that can show it; nothing opens when none can. */
public class Navigator {
    public void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public void openAttachment(Context context, String url) {
        open(context, url);
    }
}
