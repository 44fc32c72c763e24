/*
 * Combines MenuItemBase with the platform SubMenu interface and adds no members of its own.
 */
package o;

import android.view.SubMenu;

public interface SubMenuItem extends MenuItemBase, SubMenu {
}
