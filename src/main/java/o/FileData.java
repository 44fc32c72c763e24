/*
 * Maps a ConfigSource to a Leave service client, passing the stored context only to the Firebase
 * client.
 */
package o;

import android.content.Context;

public class FileData {

    private Context context;

    public FileData(Context context) {
        this.context = context;
    }

    public Leave resolve(ConfigSource type) {
        switch (type) {
            case INTERNAL_BUILD_OR_TESTING_TENANTS:
                return new InternalServiceClient();
            case FIREBASE:
                return new FirebaseServiceClient(context);
        }
        // Any constant without a case yields null, and a null type throws at the switch.
        return null;
    }
}
