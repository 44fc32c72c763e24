/*
 * Backs a near-me screen by holding the user location, the tab list, the selected tab, a pair of
 * map types and one-off UI events in holders that the getters cast to LiveData. The constructor
 * builds the tab list from the territory, lead-version and explore settings. It then asks the
 * DataRepository for a stored tab, and falls back to the first listed tab. The location and the
 * selected tab are saved in the state handle, and the tab and map types are also written through
 * the repository when one is present. If no saved location exists, event 1 is posted so the view
 * can supply one.
 */
package o;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;

public final class NearMeViewModel extends getChangePayload {

  /**
   * Created with a null marker argument; the companion holds no state.
   */
  public static final Companion Companion = new Companion((startApplicationLicense) null);
  /**
   * Stores the location under "key_user_location" and the tab under "key_selected_tab"; the
   * constructor reads the location back from here.
   */
  private final getItemViewType savedStateHandle;
  /**
   * May be null; every read and write through it is then skipped, and tab selection goes straight
   * to the first-tab fallback.
   */
  private final DataRepository transformAdapter;
  private final createViewHolder<com.brilerel.app.models.location.LatLong> locationHolder;
  private final createViewHolder<NearMeTabType> selectedTabHolder;
  private final createViewHolder<UiEvent> eventHolder;
  private final createViewHolder<ArrayList<NearMeTabType>> tabsHolder;
  /**
   * The first component (onMessageChannelReady) is the base map type and the second
   * (extraCallback) is the details setting, as setMapType shows.
   */
  private final createViewHolder<equal<MapType, MapType>> mapTypeHolder;
  /**
   * On a result with data and no error, publishes the stored pair with a null base type replaced
   * by MAP_TYPE_NORMAL. Any error or empty result publishes (MAP_TYPE_NORMAL, null) instead.
   */
  private final ResultCallback<equal<MapType, MapType>> onMessageListener;
  /**
   * Only stored and returned by its accessors; nothing else in this class reads it.
   */
  private com.brilerel.app.models.locationFramework.LSLocationResult lsLocationResult;

  /**
   * Static bridge that lets the anonymous callbacks reach the private selectTabIfAvailable.
   */
  public static final void selectTab(NearMeViewModel model, NearMeTabType tab) {
    model.selectTabIfAvailable(tab);
  }

  public static final createViewHolder getTabsHolder(NearMeViewModel model) {
    return model.tabsHolder;
  }

  public static final createViewHolder getMapTypeHolder(NearMeViewModel model) {
    return model.mapTypeHolder;
  }

  /**
   * Order matters: the map listener is built before registerListener hands it to the repository,
   * and setupTabs fills tabsHolder before loadNearMeTabs needs the list for its fallback.
   */
  public NearMeViewModel(
      final Application application,
      final getItemViewType savedStateHandle,
      final DataRepository transformAdapter) {
    super(application);
    licenseKey.extraCallback(application, "application");
    licenseKey.extraCallback(savedStateHandle, "savedStateHandle");
    this.savedStateHandle = savedStateHandle;
    this.transformAdapter = transformAdapter;
    this.locationHolder = new createViewHolder<>();
    this.selectedTabHolder = new createViewHolder<>();
    this.eventHolder = new createViewHolder<>();
    this.tabsHolder = new createViewHolder<>();
    this.mapTypeHolder = new createViewHolder<>();
    this.onMessageListener = new ResultCallback<equal<MapType, MapType>>() {
              @Override
              public void onResult(DataResult<equal<MapType, MapType>> result, int code) {
                if (result != null
                    && result.getError() == null
                    && result.getData() != null) {
                  equal<MapType, MapType> mapType = result.getData();
                  MapType lsMapType = mapType.onMessageChannelReady();

                  if (lsMapType == null) {
                    lsMapType = MapType.MAP_TYPE_NORMAL;
                  }

                  NearMeViewModel.getMapTypeHolder(NearMeViewModel.this)
                      .onNavigationEvent(new equal<>(
                          lsMapType,
                          result.getData()
                              .extraCallback()
                      ));
                } else {
                  NearMeViewModel.getMapTypeHolder(NearMeViewModel.this)
                      .onNavigationEvent(new equal<>(MapType.MAP_TYPE_NORMAL, null));
                }
              }
            };
    // Returns a location saved by an earlier setLocation, or null when none was saved.
    com.brilerel.app.models.location.LatLong userLocation =
        savedStateHandle.onMessageChannelReady("key_user_location");

    registerListener();

    setupTabs();
    loadNearMeTabs();

    // no saved location yet, so ask the view for one
    if (userLocation == null) {
      postEvent(1);
    } else {
      locationHolder.onNavigationEvent(userLocation);
    }
  }

  private void loadNearMeTabs() {
    boolean tabRequested = false;

    if (transformAdapter != null) {
      Context context = extraCallback().getApplicationContext();
      licenseKey.extraCallbackWithResult(context, "getApplication<Application>().applicationContext");
      // Reads the stored tab with the arguments 110 and 0. A returned tab that is not in the tab
      // list still falls back, through selectTabIfAvailable.
      transformAdapter.read(context, null, new ResultCallback<NearMeTabType>() {
            @Override
            public void onResult(DataResult<NearMeTabType> result, int code) {
              if (result != null && result.getError() == null) {
                NearMeViewModel.selectTab(NearMeViewModel.this, result.getData());
              } else {
                // On a read error, selects the first listed tab, or Leads when no list or first
                // entry is held.
                ArrayList<NearMeTabType> tabs = (ArrayList<NearMeTabType>) NearMeViewModel.getTabsHolder(NearMeViewModel.this)
                    .onMessageChannelReady();
                NearMeTabType defaultTab;

                if (tabs == null
                    || (defaultTab = tabs.get(0)) == null) {
                  defaultTab = NearMeTabType.Leads;
                }

                licenseKey.extraCallbackWithResult(defaultTab, "nearMeTabs.value?.get(0) ?: NearMeTabType.Leads");
                setSelectedTab(defaultTab);
              }
            }
          },
          110, 0);
      // Leaves selection to the callback, so the fallback below does not also run.
      tabRequested = true;
    }

    // without a data source the first available tab is selected
    if (!tabRequested) {
      ArrayList<NearMeTabType> tabs = tabsHolder.onMessageChannelReady();
      NearMeTabType defaultTabType;

      if (tabs == null || (defaultTabType = tabs.get(0)) == null) {
        defaultTabType = NearMeTabType.Leads;
      }

      licenseKey.extraCallbackWithResult(defaultTabType, "nearMeTabs.value?.get(0) ?: NearMeTabType.Leads");
      setSelectedTab(defaultTabType);
    }
  }

  private void setupTabs() {
    ArrayList<NearMeTabType> tabs = new ArrayList<>();

    // Territory replaces the Leads tab rather than sitting beside it, and Explore is appended when
    // enabled. For example, a lead version other than VERSION_2 with Explore on gives [Leads_v1,
    // Explore].
    if (isTerritoryEnabled()) {
      tabs.add(NearMeTabType.Territory);
    } else {
      LeadVersion leadVersion = FeatureSettings.getLeadVersion(extraCallback().getApplicationContext());

      if (leadVersion == LeadVersion.VERSION_2) {
        tabs.add(NearMeTabType.Leads);
      } else {
        tabs.add(NearMeTabType.Leads_v1);
      }
    }

    if (FeatureSettings.isExploreEnabled(extraCallback().getApplicationContext())) {
      tabs.add(NearMeTabType.Explore);
    }

    tabsHolder.onNavigationEvent(tabs);
  }

  /**
   * All three must hold: territory is enabled, the role is a sales user or sales manager, and the
   * lead version is VERSION_2.
   */
  private boolean isTerritoryEnabled() {
      boolean territoryEnabled = TerritoryManager.Companion.getInstance()
            .isEnabled(extraCallback().getApplicationContext());

      return territoryEnabled
            && isSalesUser()
            && FeatureSettings.getLeadVersion(extraCallback().getApplicationContext()) == LeadVersion.VERSION_2;
  }

  public final LiveData<equal<MapType, MapType>> getMapType() {
    return (LiveData)this.mapTypeHolder;
  }

  public final LiveData<ArrayList<NearMeTabType>> getTabs() {
    return (LiveData)this.tabsHolder;
  }

  public final LiveData<com.brilerel.app.models.location.LatLong> getLocation() {
    return (LiveData)this.locationHolder;
  }

  /**
   * Publishes and saves the location, so a later construction with the same state handle starts
   * with it instead of posting event 1.
   */
  public final void setLocation(com.brilerel.app.models.location.LatLong latLong) {
    locationHolder.onNavigationEvent(latLong);
    savedStateHandle.extraCallback("key_user_location", latLong);
  }

  /**
   * Publishes and saves the tab, then writes it through the repository with the arguments 111 and
   * -1.
   */
  public final void setSelectedTab(NearMeTabType nearMeTabType) {
    licenseKey.extraCallback(nearMeTabType, "nearMeTabType");
    selectedTabHolder.onNavigationEvent(nearMeTabType);
    savedStateHandle.extraCallback("key_selected_tab", nearMeTabType);

    if (transformAdapter != null) {
      Context context = extraCallback().getApplicationContext();
      licenseKey.extraCallbackWithResult(context, "getApplication<Application>().applicationContext");
      transformAdapter.write(context, nearMeTabType, null, 111, -1);
    }
  }

  public final LiveData<NearMeTabType> getSelectedTab() {
    return (LiveData)this.selectedTabHolder;
  }

  public final LiveData<UiEvent> getEvent() {
    return (LiveData)this.eventHolder;
  }

  /**
   * Selects the requested tab only if it is in the current list. A null or unlisted tab falls back
   * to the first listed tab, or to Leads if none is held. For example, requesting Explore while
   * the list is [Leads] selects Leads.
   */
  private void selectTabIfAvailable(NearMeTabType tab) {
    boolean tabExists = false;

    if (tab != null) {
      ArrayList<NearMeTabType> tabs = tabsHolder.onMessageChannelReady();

      if (tabs != null && tabs.contains(tab)) {
        tabExists = true;
      }

      if (tabExists) {
        setSelectedTab(tab);
        return;
      }
    }

    ArrayList<NearMeTabType> tabs = tabsHolder.onMessageChannelReady();

    NearMeTabType fallbackTabType;

    if (tabs == null || (fallbackTabType = tabs.get(0)) == null) {
      fallbackTabType = NearMeTabType.Leads;
    }

    licenseKey.extraCallbackWithResult(fallbackTabType, "nearMeTabs.value?.get(0) ?: NearMeTabType.Leads");
    setSelectedTab(fallbackTabType);
  }

  /**
   * A null setting returns with no change and no write. MAP_DETAILS keeps the held base type and
   * sets the details. MAP_TYPE sets the base type, turning null into MAP_TYPE_NORMAL, and keeps
   * the held details. For example, a held pair (A, B) with MAP_TYPE and null becomes
   * (MAP_TYPE_NORMAL, B).
   */
  public final void setMapType(MapSetting type, MapType mapType) {
    if (type == null) return;

    if (type == MapSetting.MAP_DETAILS) {
      equal<MapType, MapType> existing = mapTypeHolder.onMessageChannelReady();
      mapTypeHolder.onNavigationEvent(new equal<>(
          existing != null ? existing.onMessageChannelReady() : null,
          mapType));
    }else if (type == MapSetting.MAP_TYPE) {
      mapTypeHolder.onNavigationEvent(
          new equal<>(
              mapType == null ? MapType.MAP_TYPE_NORMAL : mapType,
              mapTypeHolder.onMessageChannelReady() != null ?
                  mapTypeHolder.onMessageChannelReady().extraCallback() : null));

    }

    // Runs for any non-null setting, so a setting other than the two above rewrites the unchanged
    // pair.
    notifyMapChanged();
  }

  /**
   * The params array is copied into the event, so later edits to the caller's array do not reach
   * it.
   */
  public final void postEvent(int event, Object... params) {
    licenseKey.extraCallback(params, "params");
    eventHolder.onNavigationEvent(new UiEvent(event, Arrays.copyOf(params, params.length)));
  }

  /**
   * Writes the pair currently held, with the arguments 127 and 1015.
   */
  private void notifyMapChanged() {
    if (transformAdapter != null) {
      Context context = extraCallback().getApplicationContext();
      licenseKey.extraCallbackWithResult(context, "getApplication<Application>().applicationContext");
      transformAdapter.write(context, mapTypeHolder.onMessageChannelReady(), null, 127, 1015);
    }
  }

  /**
   * Hands onMessageListener to a repository read with the arguments 126 and 1014. Without a
   * repository this is skipped and the map type stays unset.
   */
  private void registerListener() {
    if (transformAdapter != null) {
      Context context = extraCallback().getApplicationContext();
      licenseKey.extraCallbackWithResult(context, "getApplication<Application>().applicationContext");
      transformAdapter.read(context, null, (ResultCallback)this.onMessageListener, 126, 1014);
    }
  }

  /**
   * True when the session role matches "Sales_User" or "Sales_Manager", as checked by
   * startHexAgentDataBundle.extraCallback with the flag true.
   */
  private boolean isSalesUser() {
    return startHexAgentDataBundle.extraCallback(UserSession.getInstance().getRole(), "Sales_User", true) ||
        startHexAgentDataBundle.extraCallback(UserSession.getInstance().getRole(), "Sales_Manager", true);
  }

  public final void setLsLocationResult(com.brilerel.app.models.locationFramework.LSLocationResult lsLocationResult) {
    this.lsLocationResult = lsLocationResult;
  }

  public final com.brilerel.app.models.locationFramework.LSLocationResult getLsLocationResult() {
    return this.lsLocationResult;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(startApplicationLicense marker) {
      this();
    }
  }
}
