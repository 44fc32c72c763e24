package o;

import android.content.Context;

import com.brilerel.app.R;

import common.StringResources;

/**
 * The texts of the dialog that asks the user to turn location on.
 */
public final class LocationDialogOptions {
    private final String message;

    private LocationDialogOptions(String message) {
        this.message = message;
    }

    public static LocationDialogOptions create(Context context) {
        return new LocationDialogOptions(StringResources.getString(context, R.string.label_turn_on_location_setting));
    }

    public String getMessage() {
        return message;
    }
}
