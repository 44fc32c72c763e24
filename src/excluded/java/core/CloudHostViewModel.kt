/*
 * Fetches info from a mavis adapter on the IO dispatcher, then switches to the main thread to post
 * the outcome to one of two LiveData streams. A start event goes to cacheStartEvents; otherwise
 * the error goes to errors.
 */
package core

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilerel.app.models.LSError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CloudHostViewModel(
    applicationContext : Application,
    private val mavisAdapterFactory: MavisAdapterFactory,
) : AndroidViewModel(applicationContext) {

    private val application = applicationContext

    val errors : MutableLiveData<LSError> = MutableLiveData()
    val cacheStartEvents: MutableLiveData<StartEvent> = MutableLiveData()

    fun load() {
        loadInfo()
    }

    private fun loadInfo() {

        viewModelScope.launch(Dispatchers.IO) {

            val result = mavisAdapterFactory.create(null, null, null).info


            //Switch Context back to [Dispatchers.Main] here onward...
            withContext(Dispatchers.Main) {
                // A start event is posted only when there is no error; any other result, including
                // one where both are null, posts its error (possibly null) to errors.
                if (result .startEvent != null && result .error == null)
                    cacheStartEvents.value = result .startEvent
                else errors.value = result .error
            }

        }
    }



}
