/*
 * Keeps the user's dashboard list as a JSON string in the LOGIN_DETAILS preferences and serves it
 * back as parsed items. One shared instance is created lazily and registered with a reset hook.
 * Saving writes the raw string, and loading parses it once and keeps the result in memory. Reads
 * pass through two layers: the ordered list puts the flagged item first, and the user list keeps
 * types 1 and 2, may add provider tabs and may append a Homepage entry. Clearing removes the
 * stored string.
 */
package o;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SelectedSort implements DashboardResetHook, RoutePlanStartEndInfo
{
    /**
     * Shared instance. The reset callback sets it to null, so the next accessor call builds and
     * registers a new one.
     */
    private static SelectedSort instance;
    /**
     * Item type codes kept by the filtered user list; items with any other code are dropped.
     */
    private final int typeDefault = 1;
    private final int typeUser = 2;

    // Parsed dashboard list, kept after the first load
    private getUserInfoEncryptionAlgValuesSupported cachedList = null;

    public SelectedSort()
    {
    }

    /**
     * Creates the shared instance on first use and registers it with the object getIV returns,
     * once per creation; later calls return the same instance until a reset.
     */
    public static SelectedSort ICustomTabsCallback()
    {
        if (instance == null) {
            instance = new SelectedSort();
            final getIV obj = getIV.onNavigationEvent(BrowserAuthorizationStrategy.extraCallback());
            obj.ICustomTabsCallback(instance);
        }
        return instance;
    }

    public boolean onNavigationEvent(Context aContext, String aDashboardList)
    {
        return this.saveDashboardListInternal(aContext, aDashboardList);
    }

    /**
     * Parses the string before storing it: a null string, or one that parses to null, returns
     * false and nothing is written. The raw string is what gets saved, not the parsed object. The
     * in-memory copy is replaced only when one already exists; otherwise the next load parses the
     * stored string. Any exception during parsing or storing is logged and gives false.
     */
    private boolean saveDashboardListInternal(Context aContext, String aDashboardList)
    {
        if(aDashboardList == null)
        {
            encodedLength.extraCallbackWithResult("Inside setDashboardToSP List response is null", "SharedDashboard");
            return false;
        }
        try
        {
            stopAudioOnClick aGson = new stopAudioOnClick();
            // The anonymous subclass lets getType report the full parameterized type to the
            // parser.
            Type listType = new currentTimeUs<getUserInfoEncryptionAlgValuesSupported>(){}.getType();
            getUserInfoEncryptionAlgValuesSupported aData = (getUserInfoEncryptionAlgValuesSupported) aGson.onNavigationEvent(aDashboardList, listType);

            if(aData == null)
            {
                encodedLength.extraCallbackWithResult("Inside setDashboardToSP List returning false as dashboardList is null after parsing ", "SharedDashboard");
                return false;
            }

            PreferenceStore prefMgr = new PreferenceStore(aContext, "LOGIN_DETAILS");
            prefMgr.extraCallbackWithResult("key_dashboard_list", aDashboardList);

            if(cachedList != null) {
                cachedList = aData;
                encodedLength.extraCallbackWithResult("Inside setDashboardToSP List " +
                        "if set dashboard list to mDashboardList", "SharedDashboard");
            }

            return true;
        }
        catch(Exception e)
        {
            encodedLength.extraCallbackWithResult("Inside setDashboardToSP List catch "  + e.getMessage(), "SharedDashboard");
            return false;
        }
    }

    /**
     * Serves the in-memory copy when present; otherwise reads the stored string, parses it and
     * keeps the result for later calls. Returns null when parsing yields null or anything throws,
     * which is logged.
     */
    private List<getUserInfoEndpoint> loadDashboardList(Context aContext)
    {
        if(cachedList != null)
        {
            encodedLength.extraCallbackWithResult("Inside getDashboardListFromDB List returning mDashboardList global", "SharedDashboard");
            return cachedList.ICustomTabsCallback();
        }

        try
        {
            PreferenceStore prefMgr = new PreferenceStore(aContext, "LOGIN_DETAILS");
            String aDashboardList = prefMgr.onMessageChannelReady("key_dashboard_list");
            stopAudioOnClick aGson = new stopAudioOnClick();
            Type listType = new currentTimeUs<getUserInfoEncryptionAlgValuesSupported>(){}.getType();
            // Assigned before the null check, so a failed parse leaves the cache null and the next
            // call reads the store again.
            cachedList = (getUserInfoEncryptionAlgValuesSupported) aGson.onNavigationEvent(aDashboardList, listType);

            if(cachedList != null)
            {
                encodedLength.extraCallbackWithResult("Inside getDashboardListFromDB List inside try returning dashboardlist after parsing", "SharedDashboard");
                return cachedList.ICustomTabsCallback();
            }
        }
        catch(Exception e)
        {
            encodedLength.extraCallbackWithResult("Inside getDashboardListFromDB List catch" + e.getMessage(), "SharedDashboard");
        }

        return null;
    }

    /**
     * Moves the first item whose onPostMessage() is true to the front and keeps the rest in order.
     * Example: [A, B, C] with only B flagged becomes [B, A, C]. With none flagged the loop ends
     * with i equal to the size, i is reset to 0, and the order is unchanged. A null list returns
     * null, and an empty one is returned as it is.
     */
    public List<getUserInfoEndpoint> extraCallbackWithResult(Context aContext)
    {
        List<getUserInfoEndpoint> aDashboardList = loadDashboardList(aContext);

        if(aDashboardList == null) {
            encodedLength.extraCallbackWithResult("Inside getUserDashboardWithDefaultAtFirst List returning null", "SharedDashboard");
            return null;
        }

        if(aDashboardList.size()>0){
            int i;
            for (i = 0; i < aDashboardList.size(); i++){
                getUserInfoEndpoint obj = aDashboardList.get(i);
                if(obj.onPostMessage())
                    break;
            }
            if(i == aDashboardList.size())
                i = 0;
            if(i!=0){
                // Removing at i and inserting at 0 shifts the items that were before i one place
                // to the right.
                getUserInfoEndpoint objToMove = aDashboardList.remove(i);
                aDashboardList.add(0,objToMove);
            }
            return aDashboardList;
        }

        return aDashboardList;
    }

    /**
     * Builds the list shown to the user from the ordered list. With no stored list it returns an
     * empty list unless isHomepage is true; in that case provider items may still be added, but no
     * Homepage entry is added. An exception stops the build, and whatever was collected so far is
     * returned.
     */
    public List<getUserInfoEndpoint> extraCallbackWithResult(Context aContext, boolean isHomepage)
    {
        List<getUserInfoEndpoint> aDashboardList = extraCallbackWithResult(aContext);
        List<getUserInfoEndpoint> aUserDashboardList = new ArrayList<>();

        if(aDashboardList == null && !isHomepage) {
            encodedLength.extraCallbackWithResult("Inside getUserDashboardList list is null " +
                    "returning empty userDashboardList", "SharedDashboard");
            return aUserDashboardList;
        }

        try
        {
            if(aDashboardList != null) {
                encodedLength.extraCallbackWithResult("Inside getUserDashboardList list is null " +
                        "returning empty userDashboardList", "SharedDashboard");
                for (getUserInfoEndpoint obj : aDashboardList) {
                    encodedLength.extraCallbackWithResult("Inside getUserDashboardList iterator for " + obj.onNavigationEvent(), "SharedDashboard");
                    if (obj.ICustomTabsCallback() == typeDefault || obj.ICustomTabsCallback() == typeUser)
                        aUserDashboardList.add(obj);
                }
            }

            // Provider tabs are added only when this flag is on. They are added before the size
            // check below, so they count toward it. Example: 3 stored items, 2 kept by type and 1
            // provider gives 3, which equals 3, so Homepage is appended.
            boolean isUnifiedCrmEnabled = ActivityTheme.extraCallback.extraCallbackWithResult().extraCallbackWithResult(aContext);
            if(isUnifiedCrmEnabled){
                addProviderItems(aContext, aUserDashboardList);
            }

            // Append the Homepage entry when the result holds as many items as the stored list
            if(aDashboardList != null && !aUserDashboardList.isEmpty()
                    && aUserDashboardList.size() == aDashboardList.size()) {
                aUserDashboardList.add(new getUserInfoEndpoint("Homepage", "Homepage", false, "", 1, true, false));
            }

        }
        catch(Exception e) {
            encodedLength.extraCallbackWithResult("Inside getUSerDashboardList inside catch" + e.getMessage(), "SharedDashboard");
        }

        return aUserDashboardList;
    }

    /**
     * Adds one entry per provider tab, using its id as a string and its name, with the last
     * constructor flag set to true. A tab is skipped only when its onMessageChannelReady() list is
     * non-null and empty; a null list counts as included. Returns early when no tabs come back.
     */
    private void addProviderItems(Context context, List<getUserInfoEndpoint> userDashboards)
    {
        List<setAuthorizationResult> providerTabs = ActivityTheme.extraCallback.extraCallbackWithResult().extraCallback(context);
        if(providerTabs == null || providerTabs.size() == 0)
            return;

        for (setAuthorizationResult item: providerTabs) {
            if(item.onMessageChannelReady() == null || item.onMessageChannelReady().size() > 0) {
                int providerID = item.extraCallbackWithResult();
                String providerName = item.onNavigationEvent();
                getUserInfoEndpoint obj = new getUserInfoEndpoint(String.valueOf(providerID), providerName, false, "", 1, false, true);
                userDashboards.add(obj);
            }
        }
    }

    /**
     * Removes the stored string and ignores any failure. The in-memory copy on this instance is
     * not cleared here.
     */
    @Override
    public void onMessageChannelReady(Context aContext)
    {
        try
        {
            PreferenceStore prefMgr = new PreferenceStore(aContext, "LOGIN_DETAILS");
            prefMgr.onNavigationEvent("key_dashboard_list");
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Drops the shared reference, so the next accessor call creates and registers a fresh instance
     * whose cache starts empty.
     */
    @Override
    public void extraCallbackWithResult()
    {
        instance = null;
    }
}
