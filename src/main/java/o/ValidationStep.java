package o;

import android.content.Context;

/**
 * One check that the app runs for the signed-in user: it passes, or fails with a title and a
 * message to show.
 */
public interface ValidationStep {
    LaunchValidationResponse validate(Context context);
}
