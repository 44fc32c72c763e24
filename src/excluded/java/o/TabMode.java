/*
 * Gives each screen mode its own two-tab setup and toolbar flags. Each call to getTabConfiguration
 * builds a new TabConfiguration holding the first and second view ids, their colors, and the
 * default and selected positions. Leads, Territory and Leads_v1 return the same values. Explore
 * mirrors them: explore comes first, the colors and positions swap, and it is the only mode that
 * hides the filter.
 */
package o;

public enum TabMode {
    /**
     * Leads is highlighted with clrPrimary50 and selected at position 0, with explore as the
     * second view on clrBackground.
     */
    Leads {
        @Override
        public TabConfiguration getTabConfiguration() {
            TabConfiguration tabConfiguration = new TabConfiguration();
            tabConfiguration.setFirstViewId(R.id.tv_leads);
            tabConfiguration.setSecondViewId(R.id.tv_explore);
            tabConfiguration.setFirstColor(R.color.clrPrimary50);
            tabConfiguration.setSecondColor(R.color.clrBackground);
            tabConfiguration.setDefaultPosition(1);
            tabConfiguration.setSelectedPosition(0);
            return tabConfiguration;
        }

        @Override
        public boolean canShowFilterInToolbar() {
            return true;
        }

        @Override
        public boolean canShowSearchInToolbar() {
            return true;
        }
    },
    /**
     * Explore swaps the order and colors, so explore is first, is selected at position 1, and gets
     * the default position 0.
     */
    Explore {
        @Override
        public TabConfiguration getTabConfiguration() {
            TabConfiguration tabConfiguration = new TabConfiguration();
            tabConfiguration.setFirstViewId(R.id.tv_explore);
            tabConfiguration.setSecondViewId(R.id.tv_leads);
            tabConfiguration.setFirstColor(R.color.clrBackground);
            tabConfiguration.setSecondColor(R.color.clrPrimary50);
            tabConfiguration.setDefaultPosition(0);
            tabConfiguration.setSelectedPosition(1);
            return tabConfiguration;
        }

        @Override
        public boolean canShowFilterInToolbar() {
            // Explore is the only mode that returns false here.
            return false;
        }

        @Override
        public boolean canShowSearchInToolbar() {
            return true;
        }
    },
    /**
     * Returns the same configuration and flags as Leads.
     */
    Territory {
        @Override
        public TabConfiguration getTabConfiguration() {
            TabConfiguration tabConfiguration = new TabConfiguration();
            tabConfiguration.setFirstViewId(R.id.tv_leads);
            tabConfiguration.setSecondViewId(R.id.tv_explore);
            tabConfiguration.setFirstColor(R.color.clrPrimary50);
            tabConfiguration.setSecondColor(R.color.clrBackground);
            tabConfiguration.setDefaultPosition(1);
            tabConfiguration.setSelectedPosition(0);
            return tabConfiguration;
        }

        @Override
        public boolean canShowFilterInToolbar() {
            return true;
        }

        @Override
        public boolean canShowSearchInToolbar() {
            return true;
        }
    },
    /**
     * Also matches Leads in every value.
     */
    Leads_v1 {
        @Override
        public TabConfiguration getTabConfiguration() {
            TabConfiguration tabConfiguration = new TabConfiguration();
            tabConfiguration.setFirstViewId(R.id.tv_leads);
            tabConfiguration.setSecondViewId(R.id.tv_explore);
            tabConfiguration.setFirstColor(R.color.clrPrimary50);
            tabConfiguration.setSecondColor(R.color.clrBackground);
            tabConfiguration.setDefaultPosition(1);
            tabConfiguration.setSelectedPosition(0);
            return tabConfiguration;
        }

        @Override
        public boolean canShowFilterInToolbar() {
            return true;
        }

        @Override
        public boolean canShowSearchInToolbar() {
            return true;
        }
    };

    /**
     * Each constant must supply all three answers; no mode falls back to a shared default.
     */
    public abstract boolean canShowFilterInToolbar();

    public abstract boolean canShowSearchInToolbar();

    public abstract TabConfiguration getTabConfiguration();

}
