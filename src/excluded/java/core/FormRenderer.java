/*
 * Holds everything a form renderer works with: the Android context, the form extra, endpoints and
 * a map of them by key, identity providers, string parameters, a message and several boolean
 * flags, all stored by the constructor. Location is the one value changed after construction,
 * through its getter and setter. A private static check reads the app settings to decide whether
 * form settings are enabled.
 */
package core;

import android.content.Context;
import com.brilerel.app.models.forms.FormExtra;
import com.brilerel.app.models.location.LatLong;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormRenderer{

    private AccountManagerBundle accountManagerBundle;
    private String formTitle;
    private String message;
    private boolean resultFlag;
    private Context context;
    private FormExtra formExtra;
    private Map<String, Endpoint> endpointMap;
    private List<Endpoint> endpoints;
    private List<IdentityProvider> providers;
    private boolean navigationEnabled;
    private HashMap<String, String> params;
    private boolean callbackFlag;
    private boolean enabled;
    private boolean binderFlag;
    private LatLong location;
    private String entityId;

    /**
     * Each argument is assigned directly to a field, so the lists and maps are shared with the
     * caller rather than copied, and fields not among the parameters stay at their defaults.
     */
    public FormRenderer(Context context, FormExtra formExtra, List<Endpoint> endpoints,
                   List<IdentityProvider> providers, Map<String, Endpoint> endpointMap,
                   boolean navigationEnabled, HashMap<String, String> params,
                   boolean enabled, boolean resultEnabled, boolean binderFlag,
                   boolean callbackFlag, String message) {
        this.context = context;
        this.formExtra = formExtra;
        this.endpointMap = endpointMap;
        this.endpoints = endpoints;
        this.providers = providers;
        this.navigationEnabled = navigationEnabled;
        this.params = params;
        this.enabled = enabled;
        // The resultEnabled argument is stored under the name resultFlag.
        this.resultFlag = resultEnabled;
        this.binderFlag = binderFlag;
        this.callbackFlag = callbackFlag;
        this.message = message;
    }

    // Walks the stored settings down to the form settings flag; false when any level is missing.
    private static boolean isEligible(Context context) {
        // Settings are looked up through the SettingsManager singleton with the given context on
        // every call.
        SettingsBean settingsBean = SettingsManager.getInstance().getSettings(context);
        if (settingsBean != null) {
            SettingsApp settingsApp = settingsBean.getApp();
            if (settingsApp != null) {
                FormFieldSettings formFieldSettins = settingsApp.getFormFieldSettings();
                if (formFieldSettins != null) {
                    FormSettings settings = formFieldSettins.getFormSettings();
                    if (settings != null) {
                        return settings.isEnabled();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns null until setLocation is called, since the constructor never sets location.
     */
    public LatLong getLocation() {
        return location;
    }
    public void setLocation(LatLong location) {
        this.location = location;
    }
}
