/*
 * Extends android.view.Menu without adding any members.
 */
package o;

import android.view.Menu;

public interface AppMenu extends Menu {
}
