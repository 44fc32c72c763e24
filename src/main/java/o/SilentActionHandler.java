package o;

import android.content.Context;
import android.content.Intent;

/**
 * After a Converse message is delivered, tells the app's open screens that a notification came
 * in (the same "NotificationReceived" broadcast as other messages).
 */
public class SilentActionHandler {
    public void handle(Context context) {
        context.sendBroadcast(new Intent("NotificationReceived").setPackage(context.getPackageName()));
    }
}
