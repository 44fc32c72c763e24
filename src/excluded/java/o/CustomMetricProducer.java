/*
 * Builds the view holder for one list row from a view type int and a setTotal item.
 * createViewHolder checks the type against onNativeCrash.TILE first, then
 * APP_VERSION_AND_COPYRIGHT, and any other int falls through to the getAllByScope holder. Tile
 * rows go to createTileViewHolder, which picks between two more layouts by the item's
 * asInterface() value. Each branch inflates its own binding class against the parent and hands it,
 * with the Context kept from construction, to the matching MetricUnit subclass.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class CustomMetricProducer {

    /**
     * Shared by every holder this factory creates, so each row inflates and resolves resources
     * against the same Context.
     */
    private final Context context;

    public CustomMetricProducer(Context context) {
        licenseKey.extraCallback(context, "mContext");
        this.context = context;
    }

    /**
     * Order matters only for readability, since the two view types are compared for equality. For
     * example, an i equal to TILE.getViewType() goes to createTileViewHolder, while an unknown i
     * gets the getAllByScope layout instead of failing.
     */
    public final MetricUnit createViewHolder(int i, setTotal settingItem, ViewGroup viewGroup) {
        MetricUnit sectionListHeaderViewHolder;
        licenseKey.extraCallback(settingItem, "settingItem");
        licenseKey.extraCallback(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(this.context);
        if (i == onNativeCrash.TILE.getViewType()) {
            licenseKey.extraCallbackWithResult(layoutInflaterFrom, "layoutInflater");
            sectionListHeaderViewHolder = createTileViewHolder(settingItem, viewGroup, layoutInflaterFrom);
        } else {
            if (i == onNativeCrash.APP_VERSION_AND_COPYRIGHT.getViewType()) {
                Context context = this.context;
                // The parent is passed so the inflated layout gets its layout params, and the
                // false flag leaves the row detached for the caller to add.
                generateSecretKey binding = generateSecretKey.onMessageChannelReady(layoutInflaterFrom, viewGroup, false);
                licenseKey.extraCallbackWithResult(binding, "inflate(\n               …  false\n                )");
                sectionListHeaderViewHolder = new removeAllWithScope(context, binding);
            } else {
                Context context2 = this.context;
                getEncryptionType binding = getEncryptionType.onNavigationEvent(layoutInflaterFrom, viewGroup, false);
                licenseKey.extraCallbackWithResult(binding, "inflate(layoutInflater, parent, false)");
                sectionListHeaderViewHolder = new getAllByScope(context2, binding);
            }
        }
        return sectionListHeaderViewHolder;
    }

    /**
     * Only the exact string "Sync" from asInterface() selects the setLabel holder; every other
     * value, including other tile types, gets MetricStore.
     */
    private final MetricUnit createTileViewHolder(setTotal settingItem, ViewGroup viewGroup, LayoutInflater layoutInflater) {
        MetricUnit sectionStateChildViewHolder;
        if (licenseKey.extraCallbackWithResult((Object) settingItem.asInterface(), (Object) "Sync")) {
            Context context = this.context;
            resetKeyPairFromAndroidKeyStore binding = resetKeyPairFromAndroidKeyStore.ICustomTabsCallback(layoutInflater, viewGroup, false);
            licenseKey.extraCallbackWithResult(binding, "inflate(layoutInflater, parent, false)");
            sectionStateChildViewHolder = new setLabel(context, binding);
        } else {
            Context context2 = this.context;
            StorageHelper$KeyType binding = StorageHelper$KeyType.onMessageChannelReady(layoutInflater, viewGroup, false);
            licenseKey.extraCallbackWithResult(binding, "inflate(layoutInflater, parent, false)");
            sectionStateChildViewHolder = new MetricStore(context2, binding);
        }
        return sectionStateChildViewHolder;
    }
}
