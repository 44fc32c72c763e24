/*
 * Value object for menu configuration: optional side and bottom navigation lists plus a Casa
 * configuration flag. Equality, hashing and text form all cover all three fields.
 */
package o;

import java.util.ArrayList;
import java.util.Objects;

public final class MenuSettings {
    private final ArrayList<NavigationMenuItem> bottomNavigation;
    private boolean isCasaConfiguration;
    private ArrayList<NavigationMenuItem> sideNavigation;

    public MenuSettings() {
        this(null, null, false, 7, null);
    }

    public MenuSettings(ArrayList<NavigationMenuItem> sideNavigation, ArrayList<NavigationMenuItem> bottomNavigation, boolean isCasaConfiguration) {
        this.sideNavigation = sideNavigation;
        this.bottomNavigation = bottomNavigation;
        this.isCasaConfiguration = isCasaConfiguration;
    }

    /**
     * Default-argument constructor. Bit 1 nulls sideNavigation, bit 2 nulls bottomNavigation, and
     * bit 4 forces isCasaConfiguration to true. The no-argument constructor passes 7, which gives
     * two null lists and a true flag.
     */
    public MenuSettings(ArrayList sideNavigation, ArrayList bottomNavigation, boolean isCasaConfiguration, int i, startApplicationLicense marker) {
        this((i & 1) != 0 ? null : sideNavigation, (i & 2) != 0 ? null : bottomNavigation, (i & 4) != 0 ? true : isCasaConfiguration);
    }

    public final ArrayList<NavigationMenuItem> getSideNavigation() {
        return this.sideNavigation;
    }

    public final ArrayList<NavigationMenuItem> getBottomNavigation() {
        return this.bottomNavigation;
    }

    public final boolean isCasaConfiguration() {
        return this.isCasaConfiguration;
    }

    /**
     * Equal only when both lists match under Objects.equals, with null matching null, and the
     * flags match.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuSettings)) {
            return false;
        }
        MenuSettings menuSettings = (MenuSettings) obj;
        if (!Objects.equals(this.sideNavigation, menuSettings.sideNavigation)) {
            return false;
        }
        return Objects.equals(this.bottomNavigation, menuSettings.bottomNavigation) && this.isCasaConfiguration == menuSettings.isCasaConfiguration;
    }

    /**
     * Combines the fields as (31*side + bottom)*31 + flag. A null list counts 0, and the flag
     * counts 1 or 0, so two null lists with true give 1.
     */
    @Override // java.lang.Object
    public int hashCode() {
        ArrayList<NavigationMenuItem> side = this.sideNavigation;
        int bottomHash = 0;
        int sideHash = (side == null ? 0 : side.hashCode()) * 31;
        ArrayList<NavigationMenuItem> bottom = this.bottomNavigation;
        if (bottom != null) {
            bottomHash = bottom.hashCode();
        }
        boolean casa = this.isCasaConfiguration;
        int casaHash = 1;
        if (!casa) {
            casaHash = casa ? 1 : 0;
        }
        return ((sideHash + bottomHash) * 31) + casaHash;
    }

    @Override // java.lang.Object
    public String toString() {
        return "MenuSetting(sideNavigation=" + this.sideNavigation + ", bottomNavigation=" + this.bottomNavigation + ", isCasaConfiguration=" + this.isCasaConfiguration + ')';
    }
}
