/*
 * Opens the shortcut target screen from a settings entry when the access check allows it, and
 * otherwise shows a short "not available" toast.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.R;

import java.util.List;

public class ScreenShortcutSettingsItem implements SettingsItem {


    Context hostContext;
    String tag;

    ScreenShortcutSettingsItem(Context hostContext, String tag) {
        this.hostContext = hostContext;
        this.tag = tag;
    }

    @Override
    public void onItemClick(int notAvaiable) {
        // The activity is started from the held context with no result expected back.
        if (ScreenAccessChecker.canOpen(hostContext)) {
            Intent intent = new Intent(hostContext, ShortcutTargetActivity.class);
            hostContext.startActivity(intent);
        } else {
            Toast.makeText(hostContext, R.string.activity_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public List<SettingsSubItem> getSubItems() {
        // Has no sub-items; callers receive null.
        return null;
    }

    @Override
    public String getTag() {
        return tag;
    }

}
