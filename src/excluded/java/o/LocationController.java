/*
 * Drives a runtime permission request. A Builder checks the inputs and fills in a default
 * permission checker and settings dialog. request() asks the checker which path to take: the
 * settings path may show a dialog that opens the app's system settings screen, and the permission
 * path may show a rationale dialog before asking directly. Grants and denials, whether reported by
 * the checker or worked out after returning from settings, end in the optional callback.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public class LocationController implements addTransactionAndErrorData
{
    private final fromResourcesRectApproximation contextProvider;
    /**
     * Optional and replaceable through setCallback; when null, outcomes are dropped.
     */
    private addTransactionAndErrorData callback;
    private final IStack rationaleHandler;
    private final boolean showRationale;
    private final IStack settingsHandler;
    private final boolean useSettings;
    private final String[] permissions;
    private final ApacheInstrumentation permissionsChecker;
    
    private LocationController(final Builder builder) {
        this.contextProvider = builder.contextProvider;
        this.permissionsChecker = builder.permissionsChecker;
        this.callback = builder.callback;
        this.rationaleHandler = builder.rationaleHandler;
        this.settingsHandler = builder.settingsHandler;
        this.permissions = Builder.getPermissions(builder);
        this.showRationale = builder.showRationale;
        this.useSettings = builder.useSettings;
        // Hands this controller to the checker, which can then report through ICustomTabsCallback
        // and onNavigationEvent below.
        this.permissionsChecker.onNavigationEvent(this);
    }
    
    public boolean hasPermissions() {
        return this.permissionsChecker.onNavigationEvent(this.contextProvider.extraCallback());
    }
    
    public void request() {
        // When the checker reports true, the settings path is taken instead of a normal permission
        // request.
        if (this.permissionsChecker.ICustomTabsCallback()) {
            this.requestWithSettings();
        }
        else {
            this.requestPermissions();
        }
    }
    
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 3333 is the request code used when opening the app settings screen
        if (requestCode == 3333) {
            // resultCode and data are ignored; the outcome comes solely from checking the
            // permissions again.
            if (this.hasPermissions()) {
                this.onGranted();
            }
            else {
                this.onDenied();
            }
        }
    }
    
    public void onRequestPermissionsResult(final int requestCode, final String[] requestedPermissions, final int[] grantResults) {
        // Results are passed straight to the checker, which reports back through the methods this
        // class implements.
        this.permissionsChecker.onMessageChannelReady(requestCode, requestedPermissions, grantResults);
    }
    
    /**
     * Calls extraCallbackWithResult() on each handler that is present; either may be null.
     */
    public void dispose() {
        if (this.settingsHandler != null) {
            this.settingsHandler.extraCallbackWithResult();
        }
        if (this.rationaleHandler != null) {
            this.rationaleHandler.extraCallbackWithResult();
        }
    }
    
    @Override
    public void ICustomTabsCallback() {
        this.onGranted();
    }
    
    @Override
    public void onNavigationEvent() {
        this.onDenied();
    }
    
    private void requestWithSettings() {
        // Without the rationale flag or a settings handler, this path reports a denial
        // immediately.
        if (this.showRationale && this.settingsHandler != null) {
            this.showSettingsRationale();
        }
        else {
            this.onDenied();
        }
    }
    
    private void showSettingsRationale() {
        // The listener is registered before the dialog is shown: the positive choice opens
        // settings and the negative choice reports a denial.
        this.settingsHandler.extraCallback(new httpClientError() {
            @Override
            public void extraCallbackWithResult() {
                LocationController.this.openSettings();
            }
            
            @Override
            public void extraCallback() {
                LocationController.this.onDenied();
            }
        });
        this.settingsHandler.extraCallbackWithResult(this.contextProvider.extraCallback()).show();
    }
    
    private void openSettings() {
        final Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.contextProvider.extraCallback().getPackageName(), (String)null));
        // Prefers the first host the provider offers and falls back to the second. If both are
        // null, no screen opens and no callback is made.
        if (this.contextProvider.extraCallbackWithResult() != null) {
            this.contextProvider.extraCallbackWithResult().startActivityForResult(intent, 3333);
        }
        else if (this.contextProvider.ICustomTabsCallback() != null) {
            this.contextProvider.ICustomTabsCallback().startActivityForResult(intent, 3333);
        }
    }
    
    private void requestPermissions() {
        // The rationale dialog is used only when a rationale handler exists and useSettings is
        // true; otherwise the checker is asked directly.
        if (this.rationaleHandler != null && this.useSettings) {
            this.showRationale();
        }
        else {
            this.requestDirectly();
        }
    }
    
    private void showRationale() {
        this.rationaleHandler.extraCallback(new httpClientError() {
            @Override
            public void extraCallbackWithResult() {
                LocationController.this.requestDirectly();
            }
            
            @Override
            public void extraCallback() {
                LocationController.this.onDenied();
            }
        });
        this.rationaleHandler.extraCallbackWithResult(this.contextProvider.extraCallback());
    }
    
    private void requestDirectly() {
        this.permissionsChecker.extraCallback();
    }
    
    private void onDenied() {
        if (this.callback != null) {
            this.callback.onNavigationEvent();
        }
    }
    
    private void onGranted() {
        if (this.callback != null) {
            this.callback.ICustomTabsCallback();
        }
    }
    
    public void setCallback(final addTransactionAndErrorData callback) {
        this.callback = callback;
    }
    
    /**
     * Every constructor sets showRationale true and useSettings false before storing or wrapping
     * the context provider.
     */
    public static class Builder
    {
        private final fromResourcesRectApproximation contextProvider;
        private ApacheInstrumentation permissionsChecker;
        private String[] permissions;
        private addTransactionAndErrorData callback;
        private IStack rationaleHandler;
        private boolean showRationale;
        private IStack settingsHandler;
        private boolean useSettings;
        
        static String[] getPermissions(final Builder builder) {
            return builder.permissions;
        }
        
        public Builder(final Activity activity) {
            this.showRationale = true;
            this.useSettings = false;
            this.contextProvider = new fromResourcesRectApproximation(activity);
        }
        
        public Builder(final Context context) {
            this.showRationale = true;
            this.useSettings = false;
            this.contextProvider = new fromResourcesRectApproximation(context);
        }
        
        public Builder(final Fragment fragment) {
            this.showRationale = true;
            this.useSettings = false;
            this.contextProvider = new fromResourcesRectApproximation(fragment);
        }
        
        public Builder(final fromResourcesRectApproximation contextProvider) {
            this.showRationale = true;
            this.useSettings = false;
            this.contextProvider = contextProvider;
        }
        
        public Builder permissionsChecker(final ApacheInstrumentation permissionsChecker) {
            this.permissionsChecker = permissionsChecker;
            return this;
        }
        
        public Builder permissions(final String... permissions) {
            this.permissions = permissions;
            return this;
        }
        
        public Builder callback(final addTransactionAndErrorData callback) {
            this.callback = callback;
            return this;
        }
        
        /**
         * Fails fast on a null provider or an empty permission list. Missing collaborators are
         * replaced with defaults before the controller is created.
         */
        public LocationController build() {
            if (this.contextProvider == null) {
                throw new RuntimeException("Context Provider cannot be null");
            }
            if (this.permissions == null || this.permissions.length == 0) {
                throw new IllegalArgumentException("required permissions cannot be null or empty");
            }
            if (this.permissionsChecker == null) {
                this.permissionsChecker = new delegate(this.contextProvider, this.permissions);
            }
            if (this.settingsHandler == null && this.showRationale) {
                // The default dialog is built from a string resource fetched by id through the
                // provider's context.
                this.settingsHandler = new IStackTrace(decodeUtf8Array.onNavigationEvent(this.contextProvider.extraCallback(), 2131887519));
            }
            return new LocationController(this);
        }
    }
}
