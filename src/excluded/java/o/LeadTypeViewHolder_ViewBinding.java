/*
 * Exposes header properties, a menu item list and cico data through holders that are created once
 * in the constructor and then reused. Each accessor first asks its provider for the current value
 * and stores it in the holder with setValue, then returns that same holder. Repeated calls
 * therefore hand back one holder object whose value is refreshed on each call. refresh() re-reads
 * only the cico data, stores it with postValue and returns nothing.
 */
package o;

import android.app.Application;

import java.util.ArrayList;

public final class LeadTypeViewHolder_ViewBinding extends BaseViewModel {
    private final ValueHolder<HeaderProperties> headerPropertiesHolder;
    private final Provider<HeaderProperties> headerPropertiesProvider;
    private final ValueHolder<ArrayList<MenuItem>> menuListHolder;
    private final Provider<ArrayList<MenuItem>> menuListProvider;
    private final ValueHolder<CicoData> cicoDataHolder;
    private final Provider<CicoData> cicoDataProvider;

    public LeadTypeViewHolder_ViewBinding(final Application application, final Provider<HeaderProperties> headerPropertiesProvider, final Provider<ArrayList<MenuItem>> menuListProvider, final Provider<CicoData> cicoDataProvider) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(headerPropertiesProvider, "headerPropertiesProvider");
        Intrinsics.checkNotNullParameter(menuListProvider, "menuListProvider");
        Intrinsics.checkNotNullParameter(cicoDataProvider, "cicoDataProvider");
        this.headerPropertiesProvider = headerPropertiesProvider;
        this.menuListProvider = menuListProvider;
        this.cicoDataProvider = cicoDataProvider;
        this.headerPropertiesHolder = new ValueHolder<HeaderProperties>();
        this.menuListHolder = new ValueHolder<ArrayList<MenuItem>>();
        this.cicoDataHolder = new ValueHolder<CicoData>();
    }

    public final ValueHolder<HeaderProperties> headerProperties() {
        // The provider is queried on every call, so the holder carries whatever the provider gives
        // at the moment of this call.
        this.headerPropertiesHolder.setValue(this.headerPropertiesProvider.get());
        return this.headerPropertiesHolder;
    }

    public final ValueHolder<ArrayList<MenuItem>> menuList() {
        this.menuListHolder.setValue(this.menuListProvider.get());
        return this.menuListHolder;
    }

    public final ValueHolder<CicoData> cicoData() {
        this.cicoDataHolder.setValue(this.cicoDataProvider.get());
        return this.cicoDataHolder;
    }

    public final void refresh() {
        // Callers see this value through the holder already returned by cicoData(), since both
        // write to the same cicoDataHolder.
        this.cicoDataHolder.postValue(this.cicoDataProvider.get());
    }
}
