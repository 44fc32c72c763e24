/*
 * Keeps the near-me screen title in titleLiveData and passes every title it sets to
 * savedStateHandle under "key_near_me_title", so the constructor can start from a value returned
 * for that key before falling back to a string resource.
 */
package o;

import android.app.Application;

import androidx.lifecycle.LiveData;

public final class NearMeViewModel extends getChangePayload {
    public static final Factory FACTORY = new Factory((LicenseInfo) null);

    private final getItemViewType savedStateHandle;
    private final NearMeRepository repository;
    private final createViewHolder<String> titleLiveData;
    private final createViewHolder<PreferencesMetadata> metadataLiveData;

    public NearMeViewModel(Application application, getItemViewType savedStateHandle,
                           NearMeRepository repository) {
        super(application);

        this.savedStateHandle = savedStateHandle;
        this.repository = repository;
        this.metadataLiveData = new createViewHolder<>();
        this.titleLiveData = new createViewHolder<>();

        // A null result for the key selects the resource string
        // screen_sdv_composite_hub_title_what_near_me instead.
        String savedTitle = (String) savedStateHandle.onMessageChannelReady("key_near_me_title");
        setNearMeTitle(savedTitle != null
                ? savedTitle
                : Strings.getString(application.getApplicationContext(),
                        R.string.screen_sdv_composite_hub_title_what_near_me));
    }

    public final LiveData<String> getNearMeTitle() {
        // Returns the same object as titleLiveData, typed as LiveData; in the code shown,
        // setNearMeTitle is the only place that writes to it.
        return (LiveData) this.titleLiveData;
    }

    private final void setNearMeTitle(String title) {
        // A null title is posted as the empty string.
        this.titleLiveData.onNavigationEvent(title != null ? title : "");
        this.savedStateHandle.extraCallback("key_near_me_title", this.titleLiveData.onMessageChannelReady());
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * The parameter is ignored; FACTORY passes null.
         */
        public Factory(LicenseInfo $constructor_marker) {
            this();
        }
    }
}
