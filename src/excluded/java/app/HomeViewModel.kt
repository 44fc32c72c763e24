/*
 * Holds home-screen state: it loads page data off the main thread into LiveData and runs an
 * authorization flow when a quick-launcher item is tapped. The pending AuthorizationHandler stays
 * in a field from the tap until it completes, so onActivityResult can forward activity results to
 * it. Its completion callback shows errors as toasts and clears the field.
 */
package app

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilerel.app.R
import com.brilerel.app.models.LSError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(application: Application, private val homePageAdapterFactory: PageDependencies) : AndroidViewModel(application) {
    val homePageData: MutableLiveData<HomePageData> = MutableLiveData<HomePageData>()
    private var authHandler: AuthorizationHandler<Boolean>? = null
    val error: MutableLiveData<LSError> = MutableLiveData<LSError>()

    fun loadHomePageData() {
        // The fetch runs on the IO dispatcher. LiveData.setValue must run on the main thread, so
        // the result is published after switching to Dispatchers.Main. Each call sets either error
        // or homePageData, never both.
        viewModelScope.launch(Dispatchers.IO) {
            val initialize: ResultInfo<HomePageData> = homePageAdapterFactory.repository.fetchHomePageData()
            withContext(Dispatchers.Main) {
                if (initialize.getError() != null) {
                    error.setValue(initialize.getError())
                } else {
                    homePageData.setValue(initialize.getValue())
                }
            }
        }
    }

    fun onQuickLauncherItemClick(contextProvider: ContextProvider, quickLauncherItem: Item) {
        // If the factory returns a null handler, the tap starts nothing.
        authHandler = AuthorizationHandlerFactory(contextProvider).create(quickLauncherItem)
        if (authHandler != null) {
            authHandler?.start(contextProvider.getContext(), ResultCallback({ resultInfo ->
                if (resultInfo != null && resultInfo.getError() != null) {
                    showToast(contextProvider.getContext(), resultInfo)
                }
                // Cleared after any result, success or failure, so later onActivityResult calls go
                // nowhere.
                authHandler = null
            }))
        }
    }

    private fun showToast(context: Context, resultInfo: ResultInfo<Boolean>) {
        if (resultInfo.getError() == null) {
            // Duration 0 is Toast.LENGTH_SHORT. Error code 2 gets a fixed security-code message,
            // and any other code shows the error's own message.
            Toast.makeText(context, R.string.some_error_occurred, 0).show()
        } else if (resultInfo.getError().code == 2) {
            Toast.makeText(context, R.string.error_security_code_invalid, 0).show()
        } else {
            Toast.makeText(context, resultInfo.getError().message, 0).show()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (authHandler != null) {
            authHandler?.onActivityResult(requestCode, resultCode, intent)
        }
    }
}
