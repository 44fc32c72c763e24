package o;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class URLConnectionInstrumentation extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        decodeUtf8.extraCallbackWithResult();
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        decodeUtf8.extraCallbackWithResult();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        decodeUtf8.extraCallbackWithResult();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onRebind(Intent intent) {
        decodeUtf8.extraCallbackWithResult();
        super.onRebind(intent);
    }
}
