/*
 * Drives the prospect list's multi-choice action mode. It mirrors the adapter's checked rows in a
 * set of positions, retitles the mode with the selected count, and shows single-row or bulk
 * actions depending on how many rows are checked. Menu taps are routed by item id to edit, status,
 * owner, reassign, email, SMS or call flows on the owning fragment, after availability and
 * permission checks that show a toast when they fail. The call flow opens a chooser whose
 * ActionItemClickListener calls back into handleAction. onCreateActionMode stores the mode and
 * menu that later updates rely on.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;

class SelectionModeCallback implements android.widget.AbsListView.MultiChoiceModeListener {
    /**
     * Row positions currently checked, kept in step with the adapter's own selection. The set is
     * null before the first toggle and again after the mode is destroyed, which is how the first
     * pick of a new session skips the access check.
     */
    HashSet<Integer> selectedPositions;
    /**
     * Display names of the selected rows, filled only when a menu item is tapped with more than
     * one row checked, and passed to the bulk status and owner updates.
     */
    ArrayList<String> selectedNames;

    /**
     * Owning list fragment; its adapter, actionMode, menu and availableFields are read and written
     * directly.
     */
    final ProspectListFragment fragment;

    SelectionModeCallback(ProspectListFragment fragment) {
        super();
        this.fragment = fragment;

    }

    /**
     * The set and the adapter toggle together, so a position in the set is checked in the adapter.
     * The access check runs only when a new position is added while others are already selected,
     * and a refusal returns before either of them changes.
     */
    @Override
    public void onItemCheckedStateChanged(android.view.ActionMode mode, int position, long id, boolean checked) {


        // The entity type, turned into a string, is the key given to the permission check.
        final String entityId = String.valueOf(fragment.entityType);
        // Creating the set here means the very first toggle of a session is never refused.
        if (selectedPositions == null) {
            selectedPositions = new HashSet<>();

        } else {
            // Once items are selected, another item may only be added if it passes the access check.
            if (selectedPositions.size() > 0 && !selectedPositions.contains(position)) {
                // The entity type is passed as the entity id; if it fails the check, the toggle is
                // abandoned and neither the adapter nor the set changes.
                if (!new PermissionChecker(fragment.context).isAllowed(entityId)) {
                    android.widget.Toast.makeText(
                            fragment.context,
                            com.brilerel.app.R.string.warning_feature_not_available,
                            android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // The adapter toggles first because its selected count decides whether the mode is adopted
        // and what the title says.
        fragment.adapter.toggleSelection(position);
        boolean hasCheckedItems = fragment.adapter.getSelectedCount() > 0;
        // Adopts the framework's mode only if onCreateActionMode has not already stored one.
        if (hasCheckedItems && fragment.actionMode == null) {

            fragment.actionMode = mode;

        }
        // Same toggle as the adapter: a position already present was just unchecked.
        if (selectedPositions.contains(position))
            selectedPositions.remove(position);
        else
            selectedPositions.add(position);
        // The title is the count followed by the lowercased accounts label, so three checked rows
        // give "3 " and then that label. One row shows the single-row actions, two or more show
        // the bulk set, and zero leaves the menu as it was.
        if (fragment.actionMode != null) {
            android.text.SpannableString messageText = new android.text.SpannableString(fragment.adapter.getSelectedCount() + " " + fragment.context.getResources().getString(com.brilerel.app.R.string.text_accounts).toLowerCase());
            fragment.actionMode.setTitle(messageText);
            if (selectedPositions.size() == 1) {
                updateMenuItems(fragment.menu, false);
            } else if (selectedPositions.size() > 1) {
                updateMenuItems(fragment.menu, true);
            }
        }


    }

    /**
     * Returns true for every known menu id, even when the action is refused or does nothing.
     * Unknown ids return false, unless the feature is unavailable, in which case a toast is shown
     * and true is returned.
     */
    @Override
    public boolean onActionItemClicked(android.view.ActionMode mode, android.view.MenuItem item) {
        // No selection session exists yet, so the tap is swallowed.
        if (selectedPositions == null) {
            return true;
        }
        // Names are rebuilt from the adapter only for multi-selection; with a single row the field
        // keeps whatever it held before.
        if (selectedPositions.size() > 1) {
            selectedNames = new ArrayList<>();
            for (int i = 0; i < selectedPositions.size(); i++) {
                selectedNames.add(fragment.adapter.getItem(((Integer) selectedPositions.toArray()[i]).intValue()).getDisplayName());
            }
        }

        // Single-row actions target the first element in the set's iteration order, which for a
        // HashSet is not necessarily the lowest position.
        int position = ((Integer) selectedPositions.toArray()[0]).intValue();
        com.brilerel.app.activity.models.List list = fragment.adapter.getItem(position);

        switch (item.getItemId()) {

            // Edit works only with one row. Rows whose tags contain "Cancelled On" are refused
            // with a toast, and the editor opens only for entity type 30.
            case com.brilerel.app.R.id.contactMenuEdit: {
                if (selectedPositions.size() == 1) {
                    if (list.getTags().contains("Cancelled On")) {
                        android.widget.Toast.makeText(fragment.context, StringResources.getString(fragment.context, com.brilerel.app.R.string.message_cannot_edit_cancelled_opportunity), android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        if (fragment.entityType == 30)
                            fragment.openEditor(list);
                    }
                }
            }
            return true;

            case com.brilerel.app.R.id.contactMenuStatus: {

                // Availability is checked before permission, so an unavailable feature shows the
                // demo warning even to an authorized user.
                if (!ContactActions.isAvailable(fragment.context)) {
                    android.widget.Toast.makeText(
                            fragment.context,
                            com.brilerel.app.R.string.warning_demo_feature_not_available,
                            android.widget.Toast.LENGTH_SHORT).show();
                    return true;
                }
                if (!fragment.hasPermission(fragment.entityType, "Status")) {
                    android.widget.Toast.makeText(
                            fragment.context,
                            com.brilerel.app.R.string.warning_not_authorized,
                            android.widget.Toast.LENGTH_SHORT).show();
                    return true;
                }
                // Bulk updates accept 1 to 50 rows inclusive: 50 rows proceed, while 51 show the
                // size-limit toast with 50 as its argument.
                if (selectedPositions.size() >= 1 && selectedPositions.size() <= 50)
                    fragment.bulkUpdateStatus(selectedPositions.size(), list.getDisplayName(), selectedNames);
                else if (selectedPositions.size() > 50)
                    android.widget.Toast.makeText(fragment.context, StringResources.getString(fragment.context, com.brilerel.app.R.string.message_bulk_operation_size_limit, 50), android.widget.Toast.LENGTH_SHORT).show();
            }
            return true;

            case com.brilerel.app.R.id.contactMenuOwner: {

                if (!ContactActions.isAvailable(fragment.context)) {
                    android.widget.Toast.makeText(
                            fragment.context,
                            com.brilerel.app.R.string.warning_demo_feature_not_available,
                            android.widget.Toast.LENGTH_SHORT).show();
                    return true;
                }
                if (!fragment.hasPermission(fragment.entityType, "Owner")) {
                    android.widget.Toast.makeText(
                            fragment.context,
                            com.brilerel.app.R.string.warning_not_authorized,
                            android.widget.Toast.LENGTH_SHORT).show();
                    return true;
                }
                // Same 1 to 50 bound as the status update, passing the count, the target row's
                // name and the collected names.
                if (selectedPositions.size() >= 1 && selectedPositions.size() <= 50)
                    fragment.bulkUpdateOwner(selectedPositions.size(), list.getDisplayName(), selectedNames);
                else if (selectedPositions.size() > 50)
                    android.widget.Toast.makeText(fragment.context, StringResources.getString(fragment.context, com.brilerel.app.R.string.message_bulk_operation_size_limit, 50), android.widget.Toast.LENGTH_SHORT).show();
            }
            return true;
            // Reassign needs availability and exactly one row. Entity type 30 returns without
            // updating, matching updateMenuItems hiding Reassign for that type.
            case com.brilerel.app.R.id.contactMenuReassign: {

                if (ContactActions.isAvailable(fragment.context)) {
                    if (selectedPositions.size() == 1) {
                        if (fragment.entityType == 30)
                            return true;
                        // Passes the row's name, display name and position to the fragment's
                        // record update.
                        fragment.updateRecord(list.getName(), list.getDisplayName(), position);

                    }
                } else {
                    android.widget.Toast.makeText(
                            fragment.context,
                            com.brilerel.app.R.string.warning_demo_feature_not_available,
                            android.widget.Toast.LENGTH_SHORT).show();

                }
            }
            return true;

            // Single row only. When availableFields includes EmailAddress, the tap only shows a
            // toast, chosen by whether the address passes isValidContact; otherwise a fresh
            // Prospect carrying the email and address is sent on.
            case com.brilerel.app.R.id.contactMenuEmail: {
                if (selectedPositions.size() == 1) {
                    if (fragment.availableFields.contains("EmailAddress")) {
                        if (ContactActions.isValidContact(list.getEmailAddress()))
                            android.widget.Toast.makeText(
                                    fragment.context,
                                    fragment.context.getResources().getString(com.brilerel.app.R.string.message_email_warning),
                                    android.widget.Toast.LENGTH_SHORT).show();
                        else
                            android.widget.Toast.makeText(
                                    fragment.context,
                                    com.brilerel.app.R.string.message_email_not_available,
                                    android.widget.Toast.LENGTH_SHORT).show();
                    } else {
                        com.brilerel.app.models.Prospect prospect = new com.brilerel.app.models.Prospect();
                        prospect.setEmailAddress(list.getEmailAddress());
                        prospect.setAddress(list.getAddress());
                        // When the feature is available, devices with telephony launch the
                        // send-email action and other devices open the contact editor with fixed
                        // tab and list labels.
                        if (ContactActions.isAvailable(fragment.context)
                                && !fragment.availableFields.contains("EmailAddress")) {
                            if (Telephony.INSTANCE.hasTelephony(fragment.context)) {

                                ActionLauncher.launcher.launch(
                                        fragment.context,
                                        prospect,
                                        false,
                                        ProspectAction.Send.SEND_EMAIL);
                            } else {
                                ContactActions.launchEditor(fragment.context, prospect, "Select tab", "Lead list");
                            }
                        } else {
                            if (fragment.availableFields.contains("EmailAddress"))
                                android.widget.Toast.makeText(
                                        fragment.context,
                                        com.brilerel.app.R.string.message_email_not_available,
                                        android.widget.Toast.LENGTH_SHORT).show();
                            else
                                android.widget.Toast.makeText(
                                        fragment.context,
                                        com.brilerel.app.R.string.warning_demo_feature_not_available,
                                        android.widget.Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            return true;

            // SMS copies the row's first name, owner, numbers, company and source into a new
            // Prospect. It then uses the launcher on telephony devices and the fragment's message
            // composer elsewhere.
            case com.brilerel.app.R.id.contactMenuSMS: {
                if (selectedPositions.size() == 1) {
                    com.brilerel.app.models.Prospect prospect = new com.brilerel.app.models.Prospect();
                    prospect.setFirstName(list.getFirstName());
                    prospect.setOwner(list.getOwner());
                    prospect.setMobile(list.getMobile());
                    prospect.setPhone(list.getPhone());
                    prospect.setCompany(list.getCompany());
                    prospect.setSource(list.getSource());

                    if (Telephony.INSTANCE.hasTelephony(fragment.context)) {
                        ActionLauncher.launcher.launch(
                                fragment.context,
                                prospect,
                                false,
                                ProspectAction.Send.SEND_SMS);
                    } else {
                        ProspectListFragment.composeMessage(fragment, prospect, null);
                    }
                }
            }
            return true;

            // Call builds the same Prospect as SMS, records the row's owner on the fragment, and
            // lets the user pick how to call.
            case com.brilerel.app.R.id.contactMenuCall: {

                if (selectedPositions.size() == 1) {
                    com.brilerel.app.models.Prospect prospect = new com.brilerel.app.models.Prospect();
                    prospect.setFirstName(list.getFirstName());
                    prospect.setOwner(list.getOwner());
                    prospect.setMobile(list.getMobile());
                    prospect.setPhone(list.getPhone());
                    prospect.setCompany(list.getCompany());
                    prospect.setSource(list.getSource());
                    fragment.selectedOwner = list.getOwner();

                    showProspectChooser(prospect);
                }
            }

            return true;
        }
        // Reached only for ids not handled by the switch above.
        if (!ContactActions.isAvailable(fragment.context)) {
            android.widget.Toast.makeText(
                    fragment.context,
                    com.brilerel.app.R.string.warning_demo_feature_not_available,
                    android.widget.Toast.LENGTH_SHORT).show();

            return true;
        }
        // False reports the item as not handled here.
        return false;

    }

    /**
     * Stores the mode and the inflated menu on the fragment, where later retitling and visibility
     * changes find them, then tells the optional callback the mode started. Returning true lets
     * the mode start.
     */
    @Override
    public boolean onCreateActionMode(android.view.ActionMode mode, android.view.Menu menu) {
        fragment.actionMode = mode;
        mode.getMenuInflater().inflate(com.brilerel.app.R.menu.menu_item_list_context, menu);
        fragment.menu = menu;

        if (fragment.trustedCallback != null) {
            fragment.trustedCallback.onActionModeChanged(true);

        }
        return true;
    }

    /**
     * Clears the fragment's mode, the adapter's selection and the position set, then tells the
     * optional callback the mode ended. Nulling the set means the next session's first pick skips
     * the access check.
     */
    @Override
    public void onDestroyActionMode(android.view.ActionMode mode) {
        fragment.actionMode = null;
        mode.finish();
        if (fragment.adapter != null)
            fragment.adapter.clearSelection();
        selectedPositions = null;
        if (fragment.trustedCallback != null) {
            fragment.trustedCallback.onActionModeChanged(false);

        }
    }

    /**
     * Records an analytics event on every call, then sets the visibility of all seven contact
     * actions so none keeps the state left by the previous selection size.
     */
    void updateMenuItems(android.view.Menu menu, boolean isMultiSelect) {
        AnalyticsTracker tracker = new AnalyticsTracker();
        tracker.trackEvent(fragment.context, EventCategory.Lead, EventAction.Delete);
        if (isMultiSelect) {
            // With several items selected only the bulk status and owner actions are offered.
            PermissionChecker checker = new PermissionChecker(fragment.context);


            boolean isListAccessible = checker.isAllowed(String.valueOf(fragment.entityType));
            boolean hasStatusPermission = checker.hasAccess(String.valueOf(fragment.entityType), "Status");
            boolean hasOwnerPermission = checker.hasAccess(String.valueOf(fragment.entityType), "Owner");

            menu.findItem(com.brilerel.app.R.id.contactMenuCall).setVisible(false);
            menu.findItem(com.brilerel.app.R.id.contactMenuEmail).setVisible(false);
            menu.findItem(com.brilerel.app.R.id.contactMenuReassign).setVisible(false);
            menu.findItem(com.brilerel.app.R.id.contactMenuEdit).setVisible(false);
            menu.findItem(com.brilerel.app.R.id.contactMenuSMS).setVisible(false);
            menu.findItem(com.brilerel.app.R.id.contactMenuStatus).setVisible(isListAccessible && hasStatusPermission);
            menu.findItem(com.brilerel.app.R.id.contactMenuOwner).setVisible(isListAccessible && hasOwnerPermission);
        } else {
            // For a single row, entity type 30 offers Edit but not Reassign, and every other type
            // the reverse; the remaining five actions are always shown.
            if (fragment.entityType == 30) {
                menu.findItem(com.brilerel.app.R.id.contactMenuEdit).setVisible(true);
                menu.findItem(com.brilerel.app.R.id.contactMenuReassign).setVisible(false);
            } else {
                menu.findItem(com.brilerel.app.R.id.contactMenuEdit).setVisible(false);
                menu.findItem(com.brilerel.app.R.id.contactMenuReassign).setVisible(true);
            }
            menu.findItem(com.brilerel.app.R.id.contactMenuEmail).setVisible(true);
            menu.findItem(com.brilerel.app.R.id.contactMenuCall).setVisible(true);
            menu.findItem(com.brilerel.app.R.id.contactMenuStatus).setVisible(true);
            menu.findItem(com.brilerel.app.R.id.contactMenuOwner).setVisible(true);
            menu.findItem(com.brilerel.app.R.id.contactMenuSMS).setVisible(true);
        }
    }

    /**
     * False tells the framework the menu was not changed here; visibility is managed by
     * updateMenuItems instead.
     */
    @Override
    public boolean onPrepareActionMode(android.view.ActionMode mode, android.view.Menu menu) {
        return false;
    }

    /**
     * Builds a themed dialog listing call choices for a prospect. It needs a phone or mobile
     * number set, otherwise a prompt to enter a number is shown. With a number but an empty or
     * null choice list, nothing appears.
     */
    private void showProspectChooser(com.brilerel.app.models.Prospect prospect) {

        String configString = ConfigStrings.get(fragment.context, StringKeys.Default);

        ActionDialog dialog = new ActionDialog(fragment.context, com.brilerel.app.R.style.Theme_NDialog);
        android.view.LayoutInflater inflater = (android.view.LayoutInflater) fragment.context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
        android.view.View view = inflater.inflate(com.brilerel.app.R.layout.action_drawer_actions, null);
        dialog.setContentView(view);
        android.widget.ListView list = (android.widget.ListView) view.findViewById(com.brilerel.app.R.id.actionDrawerList);

        if (prospect != null && (prospect.getPhone() != null || prospect.getMobile() != null)) {

            // Tapping a row goes through ActionItemClickListener, which dismisses this dialog and
            // calls handleAction with the chosen action.
            java.util.List<ProspectAction> items = ProspectListFragment.buildChoices(fragment, configString, prospect);
            ActionListAdapter adapter = new ActionListAdapter(items, fragment.context
            );
            list.setAdapter(adapter);
            list.setOnItemClickListener(
                    new ActionItemClickListener(this, dialog, prospect));
            if (items != null && items.size() > 0)
                dialog.show();

        } else {
            android.widget.Toast.makeText(
                    fragment.context,
                    StringResources.getString(fragment.context, com.brilerel.app.R.string.enter_number_to_continue),
                    android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Acts on a choice made in the chooser; kinds other than device call and cloud call are
     * ignored.
     */
    void handleAction(ProspectAction action, com.brilerel.app.models.Prospect prospect) {
        switch (action.getKind()) {


            case DEVICE_CALL:

                // Conditions are tried in order: having both Phone and Mobile listed blocks the
                // call, and so does Phone listed with an invalid phone or Mobile listed with an
                // invalid mobile. For example, with only Phone listed and a valid phone the call
                // is dialled, and with neither listed it is dialled with no validation.
                if (fragment.availableFields.contains("Phone") && fragment.availableFields.contains("Mobile")) {
                    android.widget.Toast.makeText(
                            fragment.context,
                            com.brilerel.app.R.string.message_call_not_available,
                            android.widget.Toast.LENGTH_SHORT).show();

                } else if (fragment.availableFields.contains("Phone") && !ContactActions.isValidContact(prospect.getPhone())) {
                    android.widget.Toast.makeText(
                            fragment.context,
                            com.brilerel.app.R.string.message_call_not_available,
                            android.widget.Toast.LENGTH_SHORT).show();

                } else if (fragment.availableFields.contains("Mobile") && !ContactActions.isValidContact(prospect.getMobile())) {
                    android.widget.Toast.makeText(
                            fragment.context,
                            com.brilerel.app.R.string.message_call_not_available,
                            android.widget.Toast.LENGTH_SHORT).show();

                } else {

                    ProspectListFragment.dialProspect(fragment, prospect);

                }
                break;
            // If the feature is unavailable, the cloud phone title is shown as a toast and the
            // method stops; otherwise a new CloudCall is passed to the overload below.
            case CLOUD_CALL_PHONE:
                if (!ContactActions.isAvailable(fragment.context)) {
                    android.widget.Toast.makeText(
                            fragment.context,
                            StringResources.getString(
                                    fragment.context,
                                    com.brilerel.app.R.string.title_cloud_phone),
                            android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                handleAction(new CloudCall(), prospect);

                break;
            default:
                break;
        }
    }

    /**
     * Overload picked by the CloudCall argument type. It makes a new dispatcher bound to the
     * fragment's context on each call and hands it the prospect and source.
     */
    void handleAction(CloudCall source, com.brilerel.app.models.Prospect prospect) {
        ProspectDispatcher dispatcher = new ProspectDispatcher(fragment.context);
        dispatcher.dispatch(prospect, source);
    }
}
