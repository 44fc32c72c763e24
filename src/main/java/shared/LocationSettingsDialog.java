package shared;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.brilerel.app.R;

import common.StringResources;

/**
 * Asks the user to turn location on and opens the device's location settings on OK.
 */
public final class LocationSettingsDialog {
    private LocationSettingsDialog() {
    }

    public static void show(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(StringResources.getString(context, R.string.label_turn_on_location_setting))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
