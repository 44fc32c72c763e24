package o

import android.content.Context

/**
 * The opportunity type picked in each home page opportunity widget, kept by its key in the
 * "home_page_settings" store under the widget's id.
 */
object HomePageSettings {
    private const val KEY = "key_selected_opportunity_type_in_oppo_widget_"

    fun applySelection(context: Context?, widgetId: String, key: String?) {
        context ?: return
        PreferenceStore(context, "home_page_settings").putString(KEY + widgetId, key)
    }

    fun getSelection(context: Context, widgetId: String): String? =
        PreferenceStore(context, "home_page_settings").getString(KEY + widgetId)
}
