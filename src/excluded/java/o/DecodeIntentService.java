package o;

import android.app.IntentService;
import android.content.Intent;

public class DecodeIntentService extends IntentService {

    public DecodeIntentService(String name) {
        super(name);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // Every intent runs the same job, whatever it carries.
        BackgroundJob.run();
    }
}
