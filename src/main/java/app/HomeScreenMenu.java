/*
 * Builds the home screen menu once, in the constructor, from the module configuration. The result
 * is a header followed by an entry for each enabled, visible, known module. SmartViews and
 * CustomApps expand into a section entry plus child items. buildSection appends the section entry
 * to the shared items list itself and returns the children for populate to append, so children
 * follow their section. Clicking any module entry opens HomeScreenActivity.
 */
package app;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.R;
import com.brilerel.app.models.smartViews.Tabs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HomeScreenMenu implements MenuGroup, ModuleEntry.OnEntryClickListener {
    private List<MenuEntry> items = new ArrayList<>();
    private String title;
    private Context context;

    public HomeScreenMenu(Context context, String title) {
        this.title = title;
        this.context = context;
        // Runs during construction, so getItems is filled as soon as the object exists; context
        // must be assigned first because populate reads it.
        this.populate();
    }

    private void populate() {
        List<ModuleConfig> modules = this.loadEndpoints();
        // A null or empty module list adds nothing, not even the header, leaving items empty.
        if (modules != null && modules.size() != 0) {
            HeaderEntry header = new HeaderEntry(this.context);
            header.setTitle(LocalizedStrings.getString(this.context, R.string.home_screen));
            this.items.add(header);
            Iterator<ModuleConfig> iterator = modules.iterator();

            while (iterator.hasNext()) {
                ModuleConfig module = iterator.next();
                if (!module.isEnabled() || module.isHidden()) {
                    continue;
                }

                int sectionIndex;
                // Names map to an index and the index to an entry; any name not listed gets -1 and
                // adds nothing. For example, "Leads" gives 2, which adds a ModuleEntry named
                // "Leads".
                switch (module.getName()) {
                    case "Accounts":
                        sectionIndex = 0;
                        break;
                    case "Activities":
                        sectionIndex = 1;
                        break;
                    case "Leads":
                        sectionIndex = 2;
                        break;
                    case "Tasks":
                        sectionIndex = 3;
                        break;
                    case "SmartViews":
                        sectionIndex = 4;
                        break;
                    case "Opportunities":
                        sectionIndex = 5;
                        break;
                    case "CustomApps":
                        sectionIndex = 6;
                        break;
                    case "Dashboard":
                        sectionIndex = 7;
                        break;
                    default:
                        sectionIndex = -1;
                        break;
                }

                List<MenuEntry> sectionEntries;
                switch (sectionIndex) {
                    case 0:
                        this.items.add(new ModuleEntry("Accounts", this));
                        break;
                    case 1:
                        this.items.add(new ModuleEntry("Activities", this));
                        break;
                    case 2:
                        this.items.add(new ModuleEntry("Leads", this));
                        break;
                    case 3:
                        this.items.add(new ModuleEntry("Tasks", this));
                        break;
                    case 4:
                        // buildSection has already added the SmartViews section entry to items;
                        // this adds its returned children right after it. If every tab is filtered
                        // out, the section entry stays without children.
                        sectionEntries = this.buildSection("SmartViews");
                        if (sectionEntries != null && sectionEntries.size() > 0) {
                            this.items.addAll(sectionEntries);
                        }
                        break;
                    case 5:
                        this.items.add(new ModuleEntry("Opportunities", this));
                        break;
                    case 6:
                        sectionEntries = this.buildSection("CustomApps");
                        if (sectionEntries != null && sectionEntries.size() > 0) {
                            this.items.addAll(sectionEntries);
                        }
                        break;
                    case 7:
                        this.items.add(new ModuleEntry("Dashboard", this));
                        break;
                    default:
                        break;
                }
            }

            // Drop the header when no entry follows it.
            if (this.items.size() == 1) {
                this.items.remove(0);
            }
        }
    }

    private List<ModuleConfig> loadEndpoints() {
        return ModuleSettings.getInstance().getModules(this.context);
    }

    @Override
    public void onEntryClick(int position) {
        // Every entry click, whatever its position, launches HomeScreenActivity carrying the
        // currently selected home screen under "intent_extra_selected_home_screen".
        Intent intent = new Intent(this.context, HomeScreenActivity.class);
        intent.putExtra("intent_extra_selected_home_screen", HomeScreenPreferences.Companion.getInstance().getSelectedHomeScreen(this.context));
        this.context.startActivity(intent);
    }

    @Override
    public List<MenuEntry> getItems() {
        return this.items;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    /**
     * Returns the child entries for a SmartViews or CustomApps key and also appends the matching
     * section entry to items; any other key returns an empty list and adds nothing.
     */
    private List<MenuEntry> buildSection(String sectionKey) {
        List<MenuEntry> entries = new ArrayList<>();
        if (sectionKey.equals("SmartViews") && SmartViewSettings.getInstance().getSmartViews(this.context) != null) {
            Tabs[] tabs = SmartViewSettings.getInstance().getSmartViews(this.context).getTabs();
            if (tabs != null && tabs.length > 0) {
                // The section records items.size() before it is added, which is its own index in
                // items; after a header and one module entry it gets 2.
                SectionEntry section = new SectionEntry(this.context, "Smart Views", this.items.size(), this);
                this.items.add(section);

                for (Tabs tab : tabs) {
                    if (this.isVisibleTab(tab)) {
                        entries.add(new SectionItemEntry(this.context, tab.getTabConfiguration().getTitle(), tab.getId(), sectionKey));
                    }
                }

                // The same list is both the section's children and the return value, so populate
                // also places these children in items.
                section.setChildren(entries);
            }
        }

        if (sectionKey.equals("CustomApps") && ModuleSettings.getInstance().getCustomApps(this.context) != null) {
            List<CustomApp> customApps = ModuleSettings.getInstance().getCustomApps(this.context);
            if (customApps != null && customApps.size() > 0) {
                SectionEntry section = new SectionEntry(this.context, "Custom Apps", this.items.size(), this);
                this.items.add(section);

                for (CustomApp customApp : customApps) {
                    // Custom apps without details are left out, since their name comes from
                    // getDetails.
                    if (customApp.getDetails() == null) {
                        continue;
                    }

                    entries.add(new SectionItemEntry(this.context, customApp.getDetails().getName(), customApp.getId(), sectionKey));
                }

                section.setChildren(entries);
            }
        }

        return entries;
    }

    private boolean isVisibleTab(Tabs tab) {
        // A tab counts as hidden only when getIsHidden returns the string "true"; any other value
        // falls through to the type check.
        if (tab.getTabConfiguration().getIsHidden().equals("true")) {
            return false;
        } else {
            // A tab that is not hidden must also be one of six smart view types; any other type is
            // excluded.
            return tab.getType() == Tabs.SMARTVIEW_TYPE_LEAD || tab.getType() == Tabs.SMARTVIEW_TYPE_ACTIVITY || tab.getType() == Tabs.SMARTVIEW_TYPE_TASK || tab.getType() == Tabs.SMARTVIEW_TYPE_OPPORTUNITY || tab.getType() == Tabs.SMARTVIEW_TYPE_ACCOUNT || tab.getType() == Tabs.SMART_VIEW_TYPE_CUSTOM_ENTITY;
        }
    }
}
