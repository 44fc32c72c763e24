/*
 * Saves and restores which RoutePlanner$RoutePlannerParameters constant is selected, through the
 * shared FlavourStore instance. The setter writes the constant's name under one key of the
 * file_build_config store. The getter reads that key back, falls back to the PROD name when
 * nothing was saved, and converts the name with valueOf.
 */
package o;

import android.content.Context;

/**
 * Utility class to manage build configuration-related values.
 */
public final class ScannerView {

    /**
     * Built through the public ConstructorMarker constructor, which ignores its argument and
     * delegates to the private one.
     */
    public static final FlavourStore instance = new FlavourStore(null);


    public final static class FlavourStore {
        private FlavourStore() {
        }

        /**
         * Set the Build flavour
         *
         * @param context:        Context
         * @param selectedFlavour: Build flavour
         */
        public final void setSelectedFlavour(Context context, RoutePlanner$RoutePlannerParameters selectedFlavour) {
            ArgumentChecks.checkNotNull(context, "context");
            ArgumentChecks.checkNotNull(selectedFlavour, "selectedFlavour");
            new CustomTabsManager$1(context, "file_build_config").putString("key_build_environment_selected", selectedFlavour.name());
        }

        /**
         * Get the Build flavour
         *
         * @param context: Context
         *
         * @return Build flavour
         */
        public final RoutePlanner$RoutePlannerParameters getSelectedFlavour(Context context) {
            ArgumentChecks.checkNotNull(context, "context");
            String flavour = new CustomTabsManager$1(context, "file_build_config").getString("key_build_environment_selected", RoutePlanner$RoutePlannerParameters.PROD.name());
            ArgumentChecks.checkResultNotNull(flavour, "flavour");
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            return RoutePlanner$RoutePlannerParameters.valueOf(flavour);
        }

        public FlavourStore(ConstructorMarker marker) {
            this();
        }
    }
}
