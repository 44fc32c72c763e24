/*
 * Menu entry with a given title that, when selected, starts SettingsTargetActivity flagged as
 * coming from the settings screen. It offers no sub-items.
 */
package o;

import android.content.Context;
import android.content.Intent;

public class SettingsRedirect implements RequestBuilderExtension {

	Context context;
	public String name;

	public SettingsRedirect(Context context, String name) {
		this.context = context;
		this.name = name;
	}

	@Override
	public void onSelected(int requestCode) {

		// The request code is not used. Every selection opens the same activity.
		Intent intent = new Intent(context, SettingsTargetActivity.class);
		intent.putExtra("is_coming_from_setting_screen", true);
		context.startActivity(intent);

	}

	@Override
	public java.util.List<MenuEntry> getSubItems() {
		return null;
	}

	@Override
	public String getTitle() {
		return name;
	}
}
