/*
 * Runs strategy lookups on the IO dispatcher and delivers results on the main thread:
 * fetchStrategy publishes the found StrategyType through navigationEvents, while fetchRotation
 * reports to an optional callback.
 */
package o

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FileView(application: Application) : AndroidViewModel(application) {

    val navigationEvents = NavigationEvents<StrategyType>()

    fun fetchStrategy(context: Context, phoneNumber: String) {
        // Work runs in viewModelScope, so it is cancelled when this view model is cleared and no
        // late event is published.
        viewModelScope.launch(Dispatchers.IO) {
            val type = StrategyLookup.lookup(context, phoneNumber)
            withContext(Dispatchers.Main) {
                navigationEvents.publish(type)
            }
        }
    }


    fun fetchRotation(context: Context, call: StrategyType, onResult: ResultCallback<Boolean>?) {
        viewModelScope.launch(Dispatchers.IO) {
            val id = StrategyLookup.lookupId(context, call)

            // Reports on the main thread whether the lookup returned an id other than -1
            withContext(Dispatchers.Main) {
                // With a null callback the lookup still runs but its result is discarded.
                onResult?.onResult(id != -1L)
            }
        }
    }
}
