package o;

import android.app.IntentService;
import android.content.Intent;

import common.LocaleHelper;

public class DecodeIntentService extends IntentService {

    public DecodeIntentService(String name) {
        super(name);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Every intent first applies the app's language, as the service base
        // (URLConnectionInstrumentation) does on each call, whatever the intent carries.
        LocaleHelper.applySystemLanguage();
    }
}
