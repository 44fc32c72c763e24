/*
 * Abstract base for a handler that gets a ContextResolver at construction and may report through a
 * ResultListener. Subclasses decide with canHandle and start in onCreate. The default permission
 * and activity-result callbacks only check their arguments, so subclasses override the ones they
 * need.
 */
package o;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class HttpConstants$HeaderField {
    private final ContextResolver contextProvider;
    /**
     * Stays null until setListener is called, so getListener can return null.
     */
    private ResultListener listener;

    public abstract boolean canHandle();

    public abstract void onCreate();

    public HttpConstants$HeaderField(ContextResolver contextProvider) {
        Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
        this.contextProvider = contextProvider;
    }

    protected final ContextResolver getContextProvider() {
        return this.contextProvider;
    }

    public final void setListener(ResultListener resultListener) {
        this.listener = resultListener;
    }

    public final ResultListener getListener() {
        return this.listener;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both arrays must be non-null; these checks throw otherwise, even though the base method
        // does nothing else.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
