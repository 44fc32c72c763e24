/*
 * Is true only when Build.BRAND equals a fixed brand string, ignoring case, and the SDK level is
 * below 29.
 */
package o;

import android.os.Build;

public class setInflatedId implements onSupportNavigateUp {

	static boolean extraCallback() {
		return "Samsung".equalsIgnoreCase(Build.BRAND) && Build.VERSION.SDK_INT < 29;
	}
}
