/*
 * Keeps territory feature settings in a preference store and decides whether the current user's
 * role may use territories. The enabled flag is stored as a string and read back as a
 * case-insensitive "true". The tenant preference is stored as raw text and parsed into
 * `TenantPreference` only when `hasAllowedRole` checks roles. A single shared instance comes from
 * the companion `get()`, which registers it with the service locator on creation; `reset()` drops
 * that instance, and `clear` wipes the whole store. Every method catches exceptions and answers
 * false or null.
 */
package core

import android.content.Context
import android.text.TextUtils
import o.stopAudioOnClick
import java.util.ArrayList

class NearMeSettings : DashboardResetHook, ClearableSettings {
    /**
     * A null context returns false without writing; a null `isEnabled` is stored as an empty
     * string, which later reads as disabled.
     */
    fun saveTerritoriesEnabled(context: Context?, isEnabled: String?): Boolean {
        if (context == null) {
            return false
        }
        return try {
            PreferenceStore(context, STORE_NAME).putString(TERRITORIES_ENABLED, isEnabled ?: "")
            true
        } catch (e: Exception) {
            false
        }
    }

    fun isTerritoriesEnabled(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return try {
            val isEnabled: String? = PreferenceStore(context, STORE_NAME).getString(TERRITORIES_ENABLED, null)
            // A missing value is null, and `equals` on null returns false; "TRUE" also counts as
            // enabled.
            isEnabled.equals("true", true)
        } catch (e: Exception) {
            false
        }
    }

    fun saveTenantPreference(context: Context?, tenantPreference: String?): Boolean {
        synchronized(this) {
            try {
                // An empty or null preference returns true without writing, so any stored value is
                // kept; this check comes before the null-context check.
                if (TextUtils.isEmpty(tenantPreference)) {
                    return true
                }
                if (context == null) {
                    return false
                }
                PreferenceStore(context, STORE_NAME).putString(TENANT_PREFERENCE, tenantPreference ?: "")
                return true
            } catch (e: java.lang.Exception) {
                return false
            }
        }
    }

    private fun getTenantPreference(context: Context?): TenantPreference? {
        if (context == null) {
            return null
        }
        return try {
            val preferenceStore = PreferenceStore(context, STORE_NAME)
            val json: String? = preferenceStore.getString(TENANT_PREFERENCE, null)
            // The stored string, possibly null, is parsed together with
            // `TenantPreference::class.java`; any exception here yields null.
            stopAudioOnClick().onMessageChannelReady(json, TenantPreference::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun hasAllowedRole(context: Context?): Boolean {
        return try {
            val tenantPreference: TenantPreference? = getTenantPreference(context)
            var territoriesEnabled = false
            var roles: List<String?> = ArrayList()
            if (tenantPreference != null) {
                val settings: TerritoriesInfo? = tenantPreference.settings
                if (settings != null) {
                    territoriesEnabled = settings.enabled
                }
                if (settings != null) {
                    roles = settings.roles ?: ArrayList()
                }
            }
            // Both `settings.enabled` and a non-empty roles list are required; a missing
            // preference or missing settings leaves these at false and empty.
            if (!territoriesEnabled || roles.isEmpty()) {
                return false
            }
            // "Sales_User" needs "USER" in the roles list and "Sales_Manager" needs "MANAGER"; any
            // other role returns false.
            if (HeaderData.getInstance().getUserRole() == "Sales_User" && roles.contains("USER")) {
                return true
            }
            if (HeaderData.getInstance().getUserRole() == "Sales_Manager" && roles.contains("MANAGER")) {
                return true
            }
            false
        } catch (e: Exception) {
            false
        }
    }

    override fun clear(context: Context?) {
        try {
            // Failures are ignored, so a clear that throws leaves the store as it was, with no
            // signal to the caller.
            val preferenceStore = PreferenceStore(context, STORE_NAME)
            preferenceStore.clear()
        } catch (e: Exception) {
        }
    }

    override fun reset() {
        // The next `get()` builds and registers a new instance.
        paneBackground = null
    }

    companion object {
        private const val TERRITORIES_ENABLED = "are_territories_enabled"
        private const val TENANT_PREFERENCE = "territory_tenant_preference"
        private const val STORE_NAME = "leads_near_me"
        private var paneBackground: NearMeSettings? = null

        fun get(): NearMeSettings {
            // The first call creates the instance and registers it with the locator returned for
            // `AppGlobals.settings()`; later calls return the same instance until `reset()`.
            if (paneBackground == null) {
                paneBackground = NearMeSettings()
                ServiceLocator.get(AppGlobals.settings()).register(paneBackground)
            }
            return paneBackground as NearMeSettings
        }
    }
}
