package o;

import android.content.Context;

/**
 * One check of the signed-in user or device: it passes, or fails with a title and a
 * message to show.
 */
public interface ValidationStep {
    LaunchValidationResponse validate(Context context);
}
