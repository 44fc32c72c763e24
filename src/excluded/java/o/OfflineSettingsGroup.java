/*
 * Builds the offline-access section of a settings screen. The constructor reads the user's
 * permissions and the "OfflineSettings" preference store, then creates headers, switches, a
 * lead-count spinner and two date-range lists. Any control whose permission is missing or locked
 * is locked too. Switches are linked to the controls they gate through dependents lists, and items
 * holds the display order that getItems returns. The group also listens to its own controls: a
 * lower lead-count choice starts a background thread that deletes stored leads over the new limit,
 * and item changes go to the hosting settings activity for a redraw.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OfflineSettingsGroup implements SettingsGroup, SelectionListener {
    Context context;
    public String name = "";
    /**
     * Display labels of the lead-count choices; the spinner and the preference store keep a
     * position in this list, not the count itself.
     */
    ArrayList<String> labels = new ArrayList<>();
    /**
     * Rows in the order the screen shows them, filled once at the end of setUpSettings.
     */
    ArrayList<SettingsItem> items = new ArrayList<>();
    /**
     * Controls gated by the offline-access switch.
     */
    ArrayList<SettingsItem> children = new ArrayList<>();

    /**
     * Throws the reflection exceptions raised while resolving the reminder switch's preference
     * key, so a failure there leaves no usable group.
     */
    public OfflineSettingsGroup(Context context, String group) throws IllegalAccessException, NoSuchFieldException {
        this.context = context;
        name = group;
        setUpSettings();
    }

    void setUpSettings() throws IllegalAccessException, NoSuchFieldException {
        UserPermissions accessHelper = PermissionManager.getInstance().getPermissions(context);
        PreferenceStore store = new PreferenceStore(context, "OfflineSettings");
        new HeaderItem(context).setTitle(ResourceStrings.get(context, 2131888288));

        SwitchItem wifi = new SwitchItem(context, "OfflineSettings", "enableSyncWithWifi");
        wifi.setTitle(ResourceStrings.get(context, 2131888290));
        wifi.setChecked(true);

        SwitchItem wifiMobile = new SwitchItem(context, "OfflineSettings", "enableSyncWithWifiAndMobileData");
        wifiMobile.setTitle(ResourceStrings.get(context, 2131888291));
        wifiMobile.setChecked(true);

        HeaderItem syncHeader = new HeaderItem(context);
        syncHeader.setTitle(ResourceStrings.get(context, 2131887664));

        HeaderItem offlineHeader = new HeaderItem(context);
        offlineHeader.setShowDivider(true);
        offlineHeader.setTitle(ModuleNames.getTitle(context, ModuleType.Default));


        SwitchItem offlineAccess = new SwitchItem(context, "OfflineSettings", "enableOfflineAccess");
        offlineAccess.setTitle(ResourceStrings.get(context, 2131886811));


        // A permission that is not granted forces the switch off and locks it; if granted, the
        // switch starts on.
        if (!OfflineAccess.canUseOfflineAccess(accessHelper)) {
            offlineAccess.setChecked(false);
            offlineAccess.setEnabled(false);
            offlineAccess.setLocked(true);
        } else {
            offlineAccess.setChecked(true);
        }
        // Checked separately, so a locked permission freezes the switch even when it is granted:
        // it stays on but cannot be changed.
        if(OfflineAccess.isOfflineAccessLocked(accessHelper)){
            offlineAccess.setEnabled(false);
            offlineAccess.setLocked(true);

        }

        SpinnerItem leadsSpinner = new SpinnerItem(context, "OfflineSettings", "offlineLeadsCount");
        leadsSpinner.setTitle(ResourceStrings.format(context, 2131887652, ModuleNames.getLabel(context, ModuleType.Default)));
        // Nine choices, so valid stored positions run from 0 to 8.
        for (int d : new ArrayList<>(Arrays.asList(10, 25, 50, 100, 250, 500, 1000, 5000, 10000))) {
            labels.add("" + d);
        }

        // The default is the last position, 8, which is the 10000 label.
        int def = labels.size() - 1;
        String offline = store.getString("offlineLeadsCount");
        // The stored value is a position. Empty means unset and falls back to 8, and a position
        // past the end is clamped: stored "12" gives 9 <= 12, so "8". A non-numeric stored string
        // makes parseInt throw.
        if (offline.isEmpty()) {
            offline = "" + def;
        } else if (labels.size() <= Integer.parseInt(offline)) {
            offline = "" + (labels.size() - 1);
        }

        // Request id 1 is the only id that onSelectionChanged acts on.
        leadsSpinner.setListener(this, 1);
        leadsSpinner.setSelection(Integer.parseInt(offline));
        leadsSpinner.setOptions(labels);

        // Locked when offline access itself is either locked or not granted, matching the state of
        // the master switch.
        if (OfflineAccess.isOfflineAccessLocked(accessHelper) || !OfflineAccess.canUseOfflineAccess(accessHelper)){
            leadsSpinner.setEnabled(false);
            leadsSpinner.setLocked(true);
        }

        HeaderItem activitiesHeader = new HeaderItem(context);
        activitiesHeader.setShowDivider(true);
        activitiesHeader.setTitle(ResourceStrings.get(context, 2131886211));

        SwitchItem addActivity = new SwitchItem(context, "OfflineSettings", "enableAddActivityOffline");
        addActivity.setTitle(ResourceStrings.get(context, 2131886802));
        // Same grant-then-lock pattern as the offline-access switch.
        if (OfflineAccess.canAddActivitiesOffline(accessHelper)) {
            addActivity.setChecked(true);
        } else {
            addActivity.setChecked(false);
            addActivity.setEnabled(false);
            addActivity.setLocked(true);
        }
        if(OfflineAccess.isAddActivitiesOfflineLocked(accessHelper)){
            addActivity.setEnabled(false);
            addActivity.setLocked(true);

        }

        ListItem activitySpinner = new ListItem(context, "OfflineSettings", "offlineActivitiesDateRangeListIndex");
        activitySpinner.setTitle(ResourceStrings.get(context, 2131888607));
        // Entries and values are the same labels, so the stored preference holds the label text
        // itself.
        List<String> dates = Arrays.asList("Today", "Yesterday", "This Week", "This Month", "Last 7 Days", "Last 30 Days");
        String activityRange = store.getString("offlineActivitiesDateRangeListIndex");
        activitySpinner.setEntries(dates);
        activitySpinner.setEntryValues(dates);

        activitySpinner.setValue(activityRange);
        // Ids 2 and 3 reach onSelectionChanged but cause no action there.
        activitySpinner.setListener(this, 2);
        if (OfflineAccess.isAddActivitiesOfflineLocked(accessHelper) || !OfflineAccess.canAddActivitiesOffline(accessHelper)){
            activitySpinner.setEnabled(false);
            activitySpinner.setLocked(true);
        }

        HeaderItem tasksHeader = new HeaderItem(context);
        tasksHeader.setShowDivider(true);
        tasksHeader.setTitle(ResourceStrings.get(context, 2131888323));

        SwitchItem tasks = new SwitchItem(context, "OfflineSettings", "enableViewTasksOffline");
        tasks.setTitle(ResourceStrings.get(context, 2131886820));
        if (OfflineAccess.canViewTasksOffline(accessHelper)) {
            tasks.setChecked(true);
        } else {
            tasks.setChecked(false);
            tasks.setEnabled(false);
            tasks.setLocked(true);
        }
        if(OfflineAccess.isViewTasksOfflineLocked(accessHelper)){
            tasks.setEnabled(false);
            tasks.setLocked(true);

        }

        ListItem taskSpinner = new ListItem(context, "OfflineSettings", "offlineTasksDateRangeListIndex");
        taskSpinner.setTitle(ResourceStrings.get(context, 2131888625));
        List<String> tasksDate = Arrays.asList("Today", "Yesterday", "This Week", "This Month", "Last 7 Days", "Last 30 Days");
        String textTask = store.getString("offlineTasksDateRangeListIndex");
        taskSpinner.setEntries(tasksDate);
        taskSpinner.setEntryValues(tasksDate);

        taskSpinner.setValue(textTask);
        taskSpinner.setListener(this, 3);
        if (OfflineAccess.isViewTasksOfflineLocked(accessHelper) || !OfflineAccess.canViewTasksOffline(accessHelper)){
            taskSpinner.setEnabled(false);
            taskSpinner.setLocked(true);
        }

        HeaderItem reminderHeader = new HeaderItem(context);
        reminderHeader.setShowDivider(true);
        reminderHeader.setTitle(ResourceStrings.get(context, 2131888176));

        // the preference key is read from a static "cancel" field of a class resolved at run time
        SwitchItem reminderAccess = new SwitchItem(context, "OfflineSettings", (String) ((Class<?>) ClassLookup.resolve(TextUtils.indexOf("", '0') + 20, (char) (ExpandableListView.getPackedPositionChild(0L) + 40033), MotionEvent.axisFromString("") + 27)).getField("cancel").get(null));

        reminderAccess.setTitle(ResourceStrings.get(context, 2131886818));
        // Same grant-then-lock pattern; unlike the other switches, this one has no dependents and
        // is not in children.
        if (OfflineAccess.canUseReminderOffline(accessHelper)) {
            reminderAccess.setChecked(true);
        } else {
            reminderAccess.setChecked(false);
            reminderAccess.setEnabled(false);
            reminderAccess.setLocked(true);
        }
        if(OfflineAccess.isReminderOfflineLocked(accessHelper)){
            reminderAccess.setEnabled(false);
            reminderAccess.setLocked(true);

        }

        // Every gated control except the section headers; the reminder switch is left out.
        children.add(leadsSpinner);
        children.add(addActivity);
        children.add(activitySpinner);
        children.add(tasks);
        children.add(taskSpinner);

        offlineAccess.setDependents(children);

        ArrayList<SettingsItem> tasksDateChildren = new ArrayList<>();
        tasksDateChildren.add(taskSpinner);
        // Each date list also depends on its own feature switch, so the lists sit under two levels
        // of gating.
        tasks.setDependents(tasksDateChildren);

        ArrayList<SettingsItem> activitiesDateChildren = new ArrayList<>();
        activitiesDateChildren.add(activitySpinner);
        addActivity.setDependents(activitiesDateChildren);

        // This is the on-screen order: each header comes before its switch, and each switch before
        // its list.
        items.add(syncHeader);
        items.add(offlineHeader);
        items.add(offlineAccess);
        items.add(leadsSpinner);
        items.add(activitiesHeader);
        items.add(addActivity);
        items.add(activitySpinner);
        items.add(tasksHeader);
        items.add(tasks);
        items.add(taskSpinner);
        items.add(reminderHeader);
        items.add(reminderAccess);

    }

    @Override
    public java.util.List<SettingsItem> getItems() {
        return items;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void onSelectionChanged(int requestId, int value) {
        if (requestId == 1) {
            // value is a position in labels and is turned into its count, e.g. position 2 gives
            // 50; a position outside 0..8 makes labels.get throw.
            int newValue = Integer.parseInt(labels.get(value));

            // Trims only when the new count is below the current limit from OfflineSyncConfig, so
            // raising the choice deletes nothing.
            if (newValue < OfflineSyncConfig.getLeadsLimit()) {
                trimOfflineLeads(newValue);
            }
        }
    }

    /**
     * Requires the context given to the constructor to be a SettingsActivity, otherwise the cast
     * throws.
     */
    @Override
    public void onItemChanged(int v) {
        ((SettingsActivity) context).refreshItem(v, false);
    }

    // deletes stored leads above the new limit on a background thread
    private void trimOfflineLeads(int value) {
        // The thread is started and not awaited, so onSelectionChanged returns before any deletion
        // finishes.
        new java.lang.Thread() {
            @Override
            public void run() {
                OfflineLeadStore prefClient = OfflineLeadStore.getInstance(context);
                prefClient.open();
                // The count is read on the worker thread after the store is opened, not taken from
                // the caller.
                int oldValue = prefClient.getLeadCount();
                // Only the excess is deleted, e.g. 250 stored with a new value of 100 deletes 150;
                // an equal or higher value deletes nothing.
                if (value < oldValue) {
                    prefClient.deleteLeads(oldValue - value);
                }
            }
        }.start();
    }
}
