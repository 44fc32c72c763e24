/*
 * Keeps a chain of scopes that map names to publish values, each scope with an optional parent.
 * Lookups and assignments walk up through the parents, while definitions stay in the current
 * scope. A name marked in the Boolean map can no longer be rebound in that scope. The shared
 * MissingDependencyException evaluates each publish against a scope, and extraCallback() creates a
 * child scope that shares it.
 */
package o;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AnalyticsDeferredProxy$$ExternalSyntheticLambda1 {
    public final AnalyticsDeferredProxy$$ExternalSyntheticLambda1 ICustomTabsCallback;
    final MissingDependencyException extraCallback;
    /**
     * Values defined in this scope; null is never stored, because passing null removes the name
     * instead.
     */
    final Map<String, publish> onMessageChannelReady = new HashMap();
    /**
     * Names fixed in this scope by extraCallbackWithResult; only the key matters, since the value
     * is always true.
     */
    final Map<String, Boolean> onNavigationEvent = new HashMap();

    public AnalyticsDeferredProxy$$ExternalSyntheticLambda1(AnalyticsDeferredProxy$$ExternalSyntheticLambda1 parent, MissingDependencyException missingDependencyException) {
        this.ICustomTabsCallback = parent;
        this.extraCallback = missingDependencyException;
    }

    public final void onNavigationEvent(String str, publish publish) {
        // Assignment: a name that is not defined here but is defined further up the parent chain
        // is updated in the scope that holds it, so every child sees the change. Otherwise the
        // name is set or removed locally, unless it is fixed here.
        if (!this.onMessageChannelReady.containsKey(str)) {
            AnalyticsDeferredProxy$$ExternalSyntheticLambda1 parent = this.ICustomTabsCallback;
            if (parent != null && parent.onMessageChannelReady(str)) {
                this.ICustomTabsCallback.onNavigationEvent(str, publish);
                return;
            }
        }
        if (!this.onNavigationEvent.containsKey(str)) {
            if (publish == null) {
                this.onMessageChannelReady.remove(str);
            } else {
                this.onMessageChannelReady.put(str, publish);
            }
        }
    }

    public final publish onNavigationEvent(String str) {
        if (this.onMessageChannelReady.containsKey(str)) {
            return (publish) this.onMessageChannelReady.get(str);
        }
        AnalyticsDeferredProxy$$ExternalSyntheticLambda1 parent = this.ICustomTabsCallback;
        if (parent != null) {
            return parent.onNavigationEvent(str);
        }
        // A lookup that misses in every scope up to the root ends here.
        throw new IllegalArgumentException(String.format("%s is not defined", new Object[]{str}));
    }

    public final boolean onMessageChannelReady(String str) {
        if (this.onMessageChannelReady.containsKey(str)) {
            return true;
        }
        AnalyticsDeferredProxy$$ExternalSyntheticLambda1 parent = this.ICustomTabsCallback;
        if (parent != null) {
            return parent.onMessageChannelReady(str);
        }
        return false;
    }

    public final void extraCallbackWithResult(String str, publish publish) {
        // The value is stored before the name is marked, because a mark added first would make
        // onMessageChannelReady(str, publish) skip the write. A second call for the same name
        // changes nothing.
        onMessageChannelReady(str, publish);
        this.onNavigationEvent.put(str, Boolean.valueOf(true));
    }

    public final void onMessageChannelReady(String str, publish publish) {
        if (!this.onNavigationEvent.containsKey(str)) {
            if (publish == null) {
                this.onMessageChannelReady.remove(str);
            } else {
                this.onMessageChannelReady.put(str, publish);
            }
        }
    }

    public final AnalyticsDeferredProxy$$ExternalSyntheticLambda1 extraCallback() {
        // The child sees every name here through its parent link but defines new names only in
        // itself.
        return new AnalyticsDeferredProxy$$ExternalSyntheticLambda1(this, this.extraCallback);
    }

    /**
     * Evaluates the elements of required at the indexes its iterator yields, in order, and returns
     * the last result. An isDeferred result stops the loop early and is returned; with no indexes
     * the result is publish.onPostMessage.
     */
    public final publish extraCallback(required required) {
        publish result = publish.onPostMessage;
        Iterator<Integer> iterator = required.ICustomTabsCallback$Stub();
        while (iterator.hasNext()) {
            result = this.extraCallback.onNavigationEvent(this, required.extraCallback(((Integer) iterator.next()).intValue()));
            if (result instanceof isDeferred) {
                break;
            }
        }
        return result;
    }

    public final publish ICustomTabsCallback(publish publish) {
        return this.extraCallback.onNavigationEvent(this, publish);
    }
}
