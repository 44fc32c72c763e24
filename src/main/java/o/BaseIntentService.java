package o;

/**
 * The app's intent-service base (DecodeIntentService: each intent first applies the app's
 * language) under the name the notification and overdue-task services extend.
 */
public class BaseIntentService extends DecodeIntentService {
    public BaseIntentService(String name) {
        super(name);
    }
}
