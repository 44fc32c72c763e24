/*
 * Acts as a composite of getMigrationStatus children. The two string getters return the first
 * non-empty value from a child whose key differs from this composite's key and whose cancel() flag
 * (serialized as "isHide") is false. Visibility changes are pushed down to every child. This
 * composite's own flags are serialized to JSON, while each child's state is saved to a preference
 * store, or restored from it and then removed. Every loop walks the list set through setStatuses;
 * addChild fills a separate list that none of these methods read.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TokenCacheItemMigrationAdapter extends getMigrationStatus {
    /**
     * Filled only by addChild and returned by getAddedStatuses. It is separate from the statuses
     * list used everywhere else.
     */
    private List<getMigrationStatus> addedStatuses;
    /**
     * Created again on every save and every load rather than reused.
     */
    private PreferenceStore preferenceStore;
    private List<getMigrationStatus> statuses;

    public TokenCacheItemMigrationAdapter(Context context, String iD) {
        super(context, iD);
    }

    /**
     * Skips children whose key equals this composite's key, ignoring case, and children whose
     * cancel() is true. Returns null when no child qualifies or when any exception occurs,
     * including a null child list.
     */
    @Override
    public String onPostMessage() {
        try {
            for (getMigrationStatus status : getStatuses()) {
                if (!IPostMessageService().equalsIgnoreCase(status.IPostMessageService())
                        && !status.cancel()) {
                    String childValue = status.onPostMessage();
                    if (!TextUtils.isEmpty(childValue))
                        return childValue;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Uses the same child selection as onPostMessage, applied to the children's asBinder values.
     */
    @Override
    public String asBinder() {
        try {
            for (getMigrationStatus status : getStatuses()) {
                if (!IPostMessageService().equalsIgnoreCase(status.IPostMessageService()) && !status.cancel()) {
                    String childValue = status.asBinder();
                    if (!TextUtils.isEmpty(childValue))
                        return childValue;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Searches depth-first, so a nested composite is searched fully before later siblings. A leaf
     * counts as filled when its onPostMessage is non-empty. Unlike the getters, this search does
     * not skip hidden or same-key children, and exceptions propagate. The argument, not this,
     * supplies the list.
     */
    public getMigrationStatus findFirstFilledStatus(TokenCacheItemMigrationAdapter statusComposite) {
        List<getMigrationStatus> statuses = statusComposite.getStatuses();
        for (getMigrationStatus status : statuses) {
            if (status instanceof TokenCacheItemMigrationAdapter) {
                TokenCacheItemMigrationAdapter child = (TokenCacheItemMigrationAdapter) status;
                getMigrationStatus found = child.findFirstFilledStatus(child);
                if (found != null)
                    return found;
            } else {
                if (!TextUtils.isEmpty(status.onPostMessage()))
                    return status;
            }
        }
        return null;
    }

    @Override
    public String extraCallbackWithResult() {
        return null;
    }

    @Override
    public void ICustomTabsCallback(boolean isHide) {
        this.onTransact = isHide;
        if (ITrustedWebActivityService() != null) {
            if (!cancelAll()) {
                ITrustedWebActivityService().onMessageChannelReady((isHide || cancel() || cancelAll()) ? View.GONE : View.VISIBLE);
            }
        }

        // Children receive the flag even when no view is attached.
        propagateVisibility(isHide);
    }

    /**
     * The composite keeps no value of its own, so this override and the value setter below do
     * nothing.
     */
    @Override
    public void onNavigationEvent() {

    }

    @Override
    public void onMessageChannelReady(String value) {

    }

    @Override
    public void asBinder(boolean isVisible) {
        super.asBinder(isVisible);
        propagateVisibility(isVisible);
    }

    @Override
    public void onTransact(boolean isHide) {
        super.onTransact(isHide);

        propagateVisibility(isHide);
    }

    /**
     * Each child receives the argument OR cancel() OR cancelAll(). Nested composites get it
     * through ICustomTabsCallback and leaves through asBinder. For example, with the argument
     * false and cancel() true, every child receives true.
     */
    private void propagateVisibility(boolean isVisible) {
        List<getMigrationStatus> statuses = getStatuses();
        for (getMigrationStatus status : statuses) {
            if (status instanceof TokenCacheItemMigrationAdapter) {
                status.ICustomTabsCallback((isVisible || cancel() || cancelAll()));
            } else {
                status.asBinder((isVisible || cancel() || cancelAll()));
            }
        }
    }

    public List<getMigrationStatus> getStatuses() {
        return statuses;
    }

    public void setStatuses(List<getMigrationStatus> statuses) {
        this.statuses = statuses;
    }

    /**
     * Child saving runs inside the same try and after the puts, so a failing put skips it. The
     * JSON holds only this composite's own flags.
     */
    @Override
    public String extraCallback() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isDisabled", ITrustedWebActivityService$Stub$Proxy());
            jsonObject.put("isHide", cancel());
            jsonObject.put("errorMessage", requestPostMessageChannelWithExtras());
            // extraCallbackWithResult returns null here, and JSONObject.put with a null value
            // removes the key, so "value" never appears in the output.
            jsonObject.put("value", extraCallbackWithResult());
            saveValues();
        } catch (Exception e) {

        }

        return jsonObject.toString();
    }

    /**
     * A malformed string throws from the JSONObject constructor and is ignored, leaving the state
     * unchanged. Missing keys fall back to optString's "" and optBoolean's false.
     */
    @Override
    public void extraCallback(String s) {
        try {
            JSONObject jsonObject = new JSONObject(s);
            onMessageChannelReady(jsonObject.optString("value"));
            // The overridden hide setter also pushes the restored flag down to the children before
            // their own saved state is loaded below.
            ICustomTabsCallback(jsonObject.optBoolean("isHide"));
            ICustomTabsCallback$Default(jsonObject.optBoolean("isDisabled"));
            onTransact(jsonObject.optString("errorMessage"));
            loadValues();
        } catch (Exception e) {

        }

    }

    // Restores each child's saved state from the shared store and removes the stored copy
    private void loadValues() {
        preferenceStore = new PreferenceStore(setDefaultImpl, "BASEFORMFIELDSF");
        // Each child runs in its own try, so one failing child does not stop the rest.
        for (getMigrationStatus status : statuses) {
            try {
                String value = preferenceStore.onMessageChannelReady(status.IPostMessageService(), String.class);
                // The stored entry is removed before the child parses it, so a failing parse still
                // uses up the saved copy.
                preferenceStore.onNavigationEvent(status.IPostMessageService());
                status.extraCallback(value);
            } catch (Exception e) {

            }

        }
    }

    /**
     * Writes each child's JSON under the child's key. A nested composite's extraCallback runs its
     * own save, so its children are written to the same store under their own keys.
     */
    private void saveValues() {
        preferenceStore = new PreferenceStore(setDefaultImpl, "BASEFORMFIELDSF");
        for (getMigrationStatus status : statuses) {
            try {
                preferenceStore.extraCallbackWithResult(status.IPostMessageService(), (Object) status.extraCallback());
            } catch (Exception e) {

            }
        }
    }

    /**
     * Creates the list on the first add and keeps duplicates.
     */
    public void addChild(getMigrationStatus control) {
        if (addedStatuses == null) {
            addedStatuses = new ArrayList<>();
        }
        addedStatuses.add(control);
    }

    /**
     * Returns null until addChild has been called at least once.
     */
    public List<getMigrationStatus> getAddedStatuses() {
        return addedStatuses;
    }

    @Override
    public int getItemViewType() {
        return 24;
    }

    @Override
    public void extraCallback(Intent data) {

    }

    @Override
    public void extraCallback(int resultCode, int requestCode, Intent data) {

    }
}
