package o

import android.content.Context

/**
 * A home page widget: its id on the page, the context it loads with, and the row state the page
 * shows it by (defaultImpl, a CacheRecord). A widget fetches its data when the page asks it to
 * (refreshIfNeeded).
 */
abstract class AbstractWidgetAdapter(val widgetIdentifier: String) {
    private var context: Context? = null
    var defaultImpl: Any? = null

    fun initialize(context: Context) {
        this.context = context
    }

    fun context(): Context? = context

    fun getString(context: Context?, resId: Int): String? = context?.getString(resId)

    abstract fun widgetType(): WidgetType

    abstract fun refreshIfNeeded()
}
