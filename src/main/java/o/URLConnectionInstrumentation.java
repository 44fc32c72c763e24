/*
 * A service that only calls LocaleHelper.applySystemLanguage on creation, bind, rebind and every
 * start command. Binding always returns null, so no client receives an interface from it.
 */
package o;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import common.LocaleHelper;

public class URLConnectionInstrumentation extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        LocaleHelper.applySystemLanguage();
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocaleHelper.applySystemLanguage();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LocaleHelper.applySystemLanguage();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onRebind(Intent intent) {
        LocaleHelper.applySystemLanguage();
        super.onRebind(intent);
    }
}
