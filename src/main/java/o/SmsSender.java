package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a text message for a number to the device's messaging app, ready to send.
 */
public final class SmsSender {
    private SmsSender() {
    }

    public static void sendSms(Context context, String phoneNumber, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
        intent.putExtra("sms_body", text);
        context.startActivity(intent);
    }
}
