package app

import android.app.Activity

/**
 * Setup that a screen applies once its content is shown (WebViewActivity); apply sets nothing.
 */
class ScreenSetup private constructor(private val activity: Activity) {

    fun apply() {
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): ScreenSetup = ScreenSetup(activity)
    }
}
