/*
 * Builds one navigation menu entry from a menu settings object by switching on its id string,
 * which picks the entry type, label and two integer resource ids. For the SmartViews and
 * CustomApps ids it also builds child entries. The context, selectedId and listener given at
 * construction are shared by every entry it creates. A child whose id equals selectedId marks
 * itself selected and also calls extraCallback(true) and ICustomTabsCallback(false) on its parent.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.smartViews.SmartViews;
import com.brilerel.app.models.smartViews.Tabs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NavigationMenuBuilder {
    private final Context context;
    /**
     * Unlike context and listener, this is not passed to licenseKey.extraCallback in the
     * constructor. Children compare it with id.equals(selectedId), so a null value matches no
     * child.
     */
    private final String selectedId;
    private final AgentLogManager listener;

    public NavigationMenuBuilder(Context context, String selectedId, AgentLogManager homeScreenItemClickListener) {
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(homeScreenItemClickListener, "homeScreenItemClickListener");
        this.context = context;
        this.selectedId = selectedId;
        this.listener = homeScreenItemClickListener;
    }

    /**
     * Returns null when the settings id is null or not one of the nine handled names. Otherwise
     * the returned entry already has its selection flag and the shared listener set.
     */
    public final getAgentLog onNavigationEvent(getDeviceAuthorizationEndpoint menuSettings) {
        licenseKey.extraCallback(menuSettings, "menuSettings");
        getAgentLog item = null;
        // The null check is needed because a switch on a null String throws NullPointerException.
        String idString = menuSettings.onNavigationEvent();
        if(idString != null) {
        switch (idString) {
            case "Leads":
                // Plain entry: a label, then two resource ids through onNavigationEvent(int) and
                // onMessageChannelReady(int). Only this case gets its label from
                // Utf8.onMessageChannelReady with isPowerOptCheckEnabled.Default; the others use
                // decodeUtf8Array with a numeric id.
                item = new ConsoleAgentLog(idString);
                ((ConsoleAgentLog) item).onNavigationEvent(Utf8.onMessageChannelReady(this.context, isPowerOptCheckEnabled.Default));
                ((ConsoleAgentLog) item).onNavigationEvent(2131232028);
                ((ConsoleAgentLog) item).onMessageChannelReady(2131232339);

                break;
            case "Activities":
                item = new ConsoleAgentLog(idString);
                ((ConsoleAgentLog) item).onNavigationEvent(decodeUtf8Array.onNavigationEvent(this.context, 2131886170));
                ((ConsoleAgentLog) item).onNavigationEvent(2131231182);
                ((ConsoleAgentLog) item).onMessageChannelReady(2131232336);
                break;
            case "Opportunities":
                item = new ConsoleAgentLog(idString);
                ((ConsoleAgentLog) item).onNavigationEvent(decodeUtf8Array.onNavigationEvent(this.context, 2131887692));
                ((ConsoleAgentLog) item).onNavigationEvent(2131232179);
                ((ConsoleAgentLog) item).onMessageChannelReady(2131232340);
                break;
            case "SmartViews":
                // The children are built first and are given this parent, so a selected child can
                // update the parent before the common selection step below runs.
                item = new print(idString);
                ((print) item).onNavigationEvent(smartViewItems((print) item));
                ((print) item).onNavigationEvent(decodeUtf8Array.onNavigationEvent(this.context, 2131888178));
                ((print) item).onNavigationEvent(2131232365);
                ((print) item).onMessageChannelReady(2131232341);
                break;
            case "CustomApps":
                // Same pattern as SmartViews, but the children come from customMenuItems and are
                // passed to ICustomTabsCallback(List).
                item = new ActivityMeasurement(idString);
                ((ActivityMeasurement) item).ICustomTabsCallback((List) customMenuItems((ActivityMeasurement) item));
                ((ActivityMeasurement) item).onNavigationEvent(decodeUtf8Array.onNavigationEvent(this.context, 2131886640));
                ((ActivityMeasurement) item).onNavigationEvent(2131231373);
                ((ActivityMeasurement) item).onMessageChannelReady(2131232337);
                break;
            case "Tasks":
                item = new ConsoleAgentLog(idString);
                ((ConsoleAgentLog) item).onNavigationEvent(decodeUtf8Array.onNavigationEvent(this.context, 2131888371));
                ((ConsoleAgentLog) item).onNavigationEvent(2131232413);
                ((ConsoleAgentLog) item).onMessageChannelReady(2131232342);
                break;
            case "Converse":
                item = new ConsoleAgentLog(idString);
                ((ConsoleAgentLog) item).onNavigationEvent(decodeUtf8Array.onNavigationEvent(this.context, 2131886614));
                ((ConsoleAgentLog) item).onNavigationEvent(2131231635);
                ((ConsoleAgentLog) item).onMessageChannelReady(2131231635);
                break;
            case "Dashboard":
                item = new ConsoleAgentLog(idString);
                ((ConsoleAgentLog) item).onNavigationEvent(decodeUtf8Array.onNavigationEvent(this.context, 2131886652));
                ((ConsoleAgentLog) item).onNavigationEvent(2131231991);
                ((ConsoleAgentLog) item).onMessageChannelReady(2131231993);
                break;
            case "Accounts":
                item = new ConsoleAgentLog(idString);
                ((ConsoleAgentLog) item).onNavigationEvent(decodeUtf8Array.onNavigationEvent(this.context, 2131886153));
                ((ConsoleAgentLog) item).onNavigationEvent(2131231180);
                ((ConsoleAgentLog) item).onMessageChannelReady(2131232335);
                break;
            default:
                break;
        }
        }
        // If onPostMessage() already returns true, that value is kept. Otherwise the flag is the
        // result of startHexAgentDataBundle.ICustomTabsCallback, called with the entry's
        // ICustomTabsCallback() value, selectedId, false, 2 and null.
        if(item!=null)
            item.extraCallback(item!=null && item.onPostMessage() || startHexAgentDataBundle.ICustomTabsCallback(item!=null?item.ICustomTabsCallback():null, this.selectedId, false, 2, null));
        if(item!=null)
        item.onMessageChannelReady(this.listener);
        return item;
    }

    /**
     * Returns an empty list when BorderStyle supplies no list. Each custom menu becomes a warning
     * entry carrying its label, the shared listener and the parent's ICustomTabsCallback() value.
     */
    private final ArrayList<getAgentLog> customMenuItems(ActivityMeasurement measurement) {
        ArrayList<getAgentLog> items = new ArrayList<>();
        List<getUiLocalesSupported> list = BorderStyle.onMessageChannelReady().onNavigationEvent(this.context);
        if (list == null) {
            return items;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            getUiLocalesSupported obj = (getUiLocalesSupported) iterator.next();
            String id = obj.extraCallback();
            licenseKey.extraCallbackWithResult(id, "customMenu.id");
            warning item = new warning(id);
            item.onNavigationEvent(obj.onMessageChannelReady().onNavigationEvent());
            item.onMessageChannelReady(this.listener);
            item.extraCallbackWithResult(measurement.ICustomTabsCallback());
            // extraCallback() is read again here and compared with equals, so a null selectedId
            // selects nothing.
            item.extraCallback(obj.extraCallback().equals(this.selectedId));
            // Each selected child sets the parent the same way, so several matches leave the
            // parent in the same state as one match.
            if (item.onPostMessage()) {
                measurement.extraCallback(true);
                measurement.ICustomTabsCallback(false);
            }
            items.add(item);
        }
        return items;
    }

    /**
     * Returns an empty list when getFontFamily gives no SmartViews or the SmartViews has no tab
     * array. Tabs that fail isTabVisible are skipped, and every kept tab becomes a NullAgentLog.
     */
    private final List<getAgentLog> smartViewItems(print smartViewItem) {
        ArrayList<getAgentLog> menuItems = new ArrayList<>();
        SmartViews smartViews = getFontFamily.onMessageChannelReady().ICustomTabsCallback(this.context);
        if (smartViews == null || smartViews.extraCallbackWithResult() == null) {
            return menuItems;
        }
        Tabs[] tabs = smartViews.extraCallbackWithResult();
        licenseKey.extraCallbackWithResult(tabs, "smartViews.tabs");
        for (Tabs tab : tabs) {
            Context context = this.context;
            licenseKey.extraCallbackWithResult(tab, "tab");
            if (isTabVisible(context, tab)) {
                String id = tab.extraCallback();
                licenseKey.extraCallbackWithResult(id, "tab.id");
                NullAgentLog item = new NullAgentLog(id);
                item.onNavigationEvent(tab.asBinder().onPostMessage());
                item.ICustomTabsCallback(tab.onRelationshipValidationResult());
                item.onMessageChannelReady(this.listener);
                item.extraCallbackWithResult(smartViewItem.ICustomTabsCallback());
                // This is the same selection rule as for custom menus: the tab's id must equal
                // selectedId.
                item.extraCallback(tab.extraCallback().equals(this.selectedId));
                if (item.onPostMessage()) {
                    smartViewItem.extraCallback(true);
                    smartViewItem.ICustomTabsCallback(false);
                }
                menuItems.add(item);
            }
        }
        return menuItems;
    }

    // Hidden tabs are skipped; types 4 and 5 additionally depend on account features.
    private final boolean isTabVisible(Context context, Tabs tabs) {
        boolean z = false;
        // The string "true" check runs before any type check, so a flagged tab of type 0 still
        // returns false.
        if (licenseKey.extraCallbackWithResult((Object) tabs.asBinder().extraCallbackWithResult(), (Object) "true")) {
            return false;
        }
        // Types 0, 1, 2 and 99 are always shown. Any other type besides 4 and 5 falls through to
        // the initial false; for example, type 3 fails both checks below.
        if (tabs.onPostMessage() == 0 || tabs.onPostMessage() == 1 || tabs.onPostMessage() == 2 || tabs.onPostMessage() == 99) {
            return true;
        }
        // setAccountId.asBinder(context) is evaluated for every type outside 0, 1, 2 and 99 before
        // the type is compared, and the FetchCriteria call below is evaluated likewise.
        if (setAccountId.asBinder(context) && tabs.onPostMessage() == 5) {
            return true;
        }
        if (FetchCriteria.extraCallback().asBinder(context) && tabs.onPostMessage() == 4) {
            z = true;
        }
        return z;
    }
}
