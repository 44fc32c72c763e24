package app

import android.content.Context

/**
 * The home screen the user selected, kept in the "LOGIN_DETAILS" preferences; null until one is
 * selected.
 */
class HomeScreenPreferences private constructor() {
    fun getSelectedHomeScreen(context: Context): String? =
        ModuleSettings.preferences(context).getString(KEY_SELECTED_HOME_SCREEN, null)

    companion object {
        const val KEY_SELECTED_HOME_SCREEN = "selected_home_screen"
        private val instance = HomeScreenPreferences()

        fun getInstance(): HomeScreenPreferences = instance
    }
}
