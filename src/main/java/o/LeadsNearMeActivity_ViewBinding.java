package o;

import android.content.Context;

/**
 * The sync loop also catches exceptions from isSynced and counts them as failures.
 */
public interface LeadsNearMeActivity_ViewBinding {
    // Status == true => passed, status == false => failed irrespective of whether exception occurred or not.
    boolean isSynced(Context context);
    // Whatever Exception occurs, should be handled internally.
    String getItemId();
}
