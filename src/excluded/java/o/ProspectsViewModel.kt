/*
 * Loads prospects for an optional query and publishes either the list or an error through two
 * LiveData fields. Work runs in viewModelScope on the IO dispatcher and stops when the view model
 * is cleared. Later calls do not cancel earlier ones, so the call that finishes last sets the
 * value.
 */
package o

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilerel.app.models.LSError
import com.brilerel.app.models.Prospect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProspectsViewModel(application: Application) : AndroidViewModel(application) {

    val prospects = MutableLiveData<ArrayList<Prospect>>()

    val error = MutableLiveData<LSError>()

    fun loadProspects(query: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val repository = ProspectRepository()
            val data = repository.fetch(getApplication<Application>().applicationContext, query)
            val result = data.result()
            // LiveData.value must be set on the main thread, hence the switch. Each call updates
            // exactly one of the two fields.
            withContext(Dispatchers.Main) {
                if (result.error != null) {
                    error.value = result.error
                } else {
                    prospects.value = result.data
                }
            }
        }
    }
}
