/*
 * Keeps the home page layout JSON, a tenant flag, banner images and per-widget selections in two
 * FieldReflector stores named "LOGIN_DETAILS" and "home_page_settings", and reads them back as
 * DashboardPage and BannerImages objects. One shared instance comes from getInstance(), which
 * registers it with ListenerRegistry when it is created, so clear() and reset() can later wipe the
 * stored values and drop the instance. getDefaultPage() does not use the stores: it parses a
 * bundled asset and fills in each item's date range label. Most methods swallow exceptions and
 * return null, false or a default.
 */
package o

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import java.io.IOException
import java.nio.charset.Charset
import java.util.ArrayList

class ActivityTheme : LifecycleListener, o.RoutePlanStartEndInfo {

    /**
     * Removes only this class's two keys from "LOGIN_DETAILS", leaving its other entries, but
     * empties all of "home_page_settings".
     */
    override
    fun clear(context: Context) {
        try {
            FieldReflector(context, "LOGIN_DETAILS").let { setting ->
                setting.remove(homePageLayoutMetaKey)
                setting.remove(tenantSettingKey)
            }
            FieldReflector(context, "home_page_settings").clear()
        } catch (ignore: Exception) {
        }
    }

    private val homePageLayoutMetaKey = "HomePageLayoutMeta"
    private val tenantSettingKey = "HomePageTenantSetting"
    /**
     * Used as a prefix: widget "w1" maps to key "key_selected_opportunity_type_in_oppo_widget_w1".
     */
    private val opportunityTypeKey = "key_selected_opportunity_type_in_oppo_widget"

    /**
     * A null or empty value returns false without writing, so it never replaces a stored layout
     * with nothing.
     */
    @Synchronized
    fun saveHomePageLayoutMeta(context: Context, value: String?): Boolean {
        try {
            if (!TextUtils.isEmpty(value)) {
                FieldReflector(context, "LOGIN_DETAILS").let {
                    it.putString(homePageLayoutMetaKey, value)
                }
                return true
            }
            return false
        } catch (ignore: Exception) {
            return false
        }
    }

    /**
     * Returns null when no layout is stored, when the list is null or empty, or when no id
     * matches; if ids repeat, the first page in list order wins.
     */
    fun getPageById(context: Context, id: Int): DashboardPage? {
        val value = FieldReflector(context, "LOGIN_DETAILS").let {
            it.getString(homePageLayoutMetaKey)
        }
        if (TextUtils.isEmpty(value)) return null
        try {
            getPages(context)?.let { pages ->
                if (pages.size == 0) return null
                for (page in pages) {
                    if (page.id == id)
                        return page
                }
            }
        } catch (ignore: Exception) {
        }
        return null
    }

    /**
     * Returns null only when nothing is stored; a parse failure or a missing pages field (the !!
     * throws and is caught) gives an empty list instead.
     */
    fun getPages(context: Context): ArrayList<DashboardPage>? {
        val value = FieldReflector(context, "LOGIN_DETAILS").let {
            it.getString(homePageLayoutMetaKey)
        }
        if (TextUtils.isEmpty(value)) return null
        try {
            val r = Gson().fromJson(JsonStringParser().parse(value), PageResponse::class.java)
            return r.pages!!
        } catch (ignore: Exception) {
            return ArrayList()
        }
    }

    fun saveTenantSetting(context: Context, value: String): Boolean {
        try {
            if (TextUtils.isEmpty(value)) return false
            FieldReflector(context, "LOGIN_DETAILS").let {
                it.putString(tenantSettingKey, value)
            }
            return true
        } catch (ignore: Exception) {
            return false
        }
    }

    /**
     * A missing key reads as "false", and only the exact string "true" counts as enabled, so
     * "TRUE" gives false.
     */
    fun isTenantSettingEnabled(context: Context): Boolean {
        val value = FieldReflector(context, "LOGIN_DETAILS").let {
            it.getString(tenantSettingKey, "false")
        }
        return value == "true"
    }

    /**
     * Key example: id "7" uses "banner_widget_image_urls_7". The old entry is removed first, so a
     * null value deletes the banner images.
     */
    fun saveBannerImages(context: Context, id: String?, value: BannerImages?) {
        if (id == null) return
        try {
            FieldReflector(context, "home_page_settings").let {
                val key = "banner_widget_image_urls_$id"
                it.remove(key)
                if (value != null)
                    it.putString(key, JsonHelper().toJson(value))
            }
        } catch (ignore: Exception) {
        }
    }

    fun getBannerImages(context: Context, id: String?): BannerImages? {
        if (id == null) return null
        try {
            FieldReflector(context, "home_page_settings").let {
                val key = "banner_widget_image_urls_$id"
                val value = it.getString(key)
                if (value.isNullOrEmpty()) return null
                return JsonHelper().fromJson(value, BannerImages::class.java)
            }
        } catch (ignore: Exception) {
        }
        return null
    }

    /**
     * A null widgetId or context returns defaultValue without reading the store.
     */
    fun getHomePageSetting(context: Context?, widgetId: String?, defaultValue: String?): String? {
        widgetId ?: return defaultValue
        context ?: return defaultValue
        try {
            FieldReflector(context, "home_page_settings").let {
                return it.getString("${opportunityTypeKey}_${widgetId}", defaultValue)
            }
        } catch (ignore: Exception) {
        }
        return defaultValue
    }

    fun saveHomePageSetting(context: Context?, widgetId: String?, selectedOption: String?) {
        widgetId ?: return
        context ?: return
        try {
            FieldReflector(context, "home_page_settings").let {
                it.putString("${opportunityTypeKey}_$widgetId", selectedOption)
            }
        } catch (ignore: Exception) {
        }
    }

    override
            /**
             * Drops the shared instance; the next getInstance() creates a new one.
             */
    fun reset() {
        sInstance = null
    }

    companion object {

        private var sInstance: ActivityTheme? = null

        /**
         * Registration happens only when a new instance is made, so after reset() the next call
         * registers the new instance.
         */
        fun getInstance(): ActivityTheme {
            if (sInstance == null) {
                sInstance = ActivityTheme()
                BrowserAuthorizationStrategy.getInstance().let {
                    ListenerRegistry.forOwner(it).register(sInstance)
                }
            }
            return sInstance as ActivityTheme
        }
    }

    /**
     * Any exception, such as an empty pages list making get(0) throw, gives null; otherwise the
     * first page is returned after its date ranges are filled in.
     */
    fun getDefaultPage(context: Context?): DashboardPage? {
        try {
            val value = context?.let { readDefaultDashboard(it) }
            val r = JsonHelper().fromJson(value, PageResponse::class.java)
            return r.pages?.get(0).also {
                context?.applyDateRanges(it)
            }
        } catch (ignore: Exception) {
        }
        return null
    }

    // Sets the date range of every dashboard item from its type.
    private fun Context.applyDateRanges(page: DashboardPage?) {
        page ?: return
        val br = BrokerResources.getInstance(this)
        try {
            page.sections?.forEach { sec ->
                val secIdx = page.sections?.indexOf(sec)
                sec?.widgets?.forEach { w ->
                    val widIdx = if (secIdx != null) page.sections?.get(secIdx)?.widgets?.indexOf(w) else null
                    w.items?.forEach {
                        val itemIdx =
                            if (secIdx != null && widIdx != null) page.sections?.get(secIdx)?.widgets?.get(widIdx)?.items?.indexOf(
                                it
                            ) else null
                        if (itemIdx != null && widIdx != null) {
                            // Default label is "Today". Task lists get a label from the mapped
                            // range and the configured value, and lead shortcuts get the
                            // "newleadsdashlet" string.
                            var dRange = "Today"
                            if (it.type == DashboardType.TASK_LIST.displayType) {
                                val tRange = typeToRange(it?.config?.defaultImpl)
                                dRange = br.getDateRangeLabel(tRange, it?.config?.dateRange?.value)
                            } else if (it.type == DashboardType.LEAD_SHORTCUT.displayType) {
                                dRange = br.getString("newleadsdashlet")
                            }
                            // Start and end hold the same label.
                            val range = DateRange(dRange, dRange)
                            page.sections?.get(secIdx!!)?.widgets?.get(widIdx)?.items?.get(itemIdx)?.config?.dateRange =
                                range
                        }
                    }
                }
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Only "Pending tasks" maps to "tasks"; any other value, null included, maps to "overduetask".
     */
    private fun typeToRange(type: String?): String {
        return if (type == "Pending tasks") {
            "tasks"
        } else {
            "overduetask"
        }
    }

    private fun readDefaultDashboard(context: Context): String? {
        return try {
            val inputStream = context.assets.open("default_dashboard.json")
            // The buffer is sized from available(), the stream is read once and decoded as UTF-8;
            // an IOException returns null.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charset.forName("UTF-8"))
        } catch (e: IOException) {
            null
        }
    }
}
