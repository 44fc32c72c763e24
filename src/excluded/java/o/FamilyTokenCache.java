/*
 * Launcher-type cache keyed by a widget identifier that holds a mutable item list and a parent
 * challenge, and passes each item selection on to a listener. The listener, items and challenge
 * are all null after construction until their setters are called.
 */
package o;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyTokenCache extends BaseTokenCache implements CacheKey {
    private Challenge challenge;
    private ArrayList<Item> items;
    private ErrorListener listener;

    public final ArrayList<Item> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    public final void setListener(ErrorListener errorListener) {
        this.listener = errorListener;
    }

    public final void setChallenge(Challenge parentChallenge) {
        this.challenge = parentChallenge;
    }

    public final Challenge getChallenge() {
        return this.challenge;
    }

    public FamilyTokenCache(String widgetIdentifier) {
        super(widgetIdentifier);
        // The superclass constructor runs before this check, so a null identifier reaches the
        // superclass before it is rejected here.
        Intrinsics.checkNotNullParameter(widgetIdentifier, "widgetIdentifier");
    }

    @Override
    public CacheType getCacheType() {
        return CacheType.LAUNCHER;
    }

    @Override
    public void onItemSelected(Item quickLauncherItem) {
        Intrinsics.checkNotNullParameter(quickLauncherItem, "quickLauncherItem");
        // The listener is copied to a local and null-checked, so a selection made before
        // setListener is dropped without error.
        ErrorListener errorListener = this.listener;
        if (errorListener != null) {
            errorListener.onItemSelected(quickLauncherItem);
        }

    }

    @Override
    public void onClear() {
    }
}
