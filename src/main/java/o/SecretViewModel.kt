/*
 * Exposes locally loaded templates, and a key-value map fetched for a code, as LiveData.
 * templates() refills and returns the same LiveData on each call. loadSecret runs on the main
 * dispatcher and leaves the blocking load to fetchSecret on IO.
 */
package o

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brilerel.app.models.template.Template
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecretViewModel(application: Application) : AndroidViewModel(application) {

    val secret = MutableLiveData<HashMap<String, String>>()

    private var templateList = MutableLiveData<ArrayList<Template>>()

    /**
     * Loads synchronously on the calling thread before setting value, so it must be called from
     * the main thread.
     */
    fun templates(): MutableLiveData<ArrayList<Template>> {
        this.templateList.value = TemplateStore.loader().templatesFor(
            getApplication<Application>().applicationContext
        )
        return templateList
    }

    /**
     * The returned Job lets callers wait for the load or cancel it.
     */
    fun loadSecret(code: String?): Job {
        return viewModelScope.launch(Dispatchers.Main) {
            val result: ApiResult<HashMap<String, String>>? = if (!code.isNullOrEmpty()) {
                fetchSecret(code)
            } else null

            // A null or empty code, an error, or null or empty data each publish a new empty map,
            // so observers get a non-null value every time.
            if (result == null || result.error != null) {
                secret.value = HashMap()
            } else {
                val result = result.data
                if (!result.isNullOrEmpty()) {
                    secret.value = result
                } else {
                    secret.value = HashMap()
                }
            }
        }
    }

    private suspend fun fetchSecret(code: String): ApiResult<HashMap<String, String>> {
        return withContext(Dispatchers.IO) {
            KeyValueLoader(
                getApplication<Application>().applicationContext,
                code
            ).load()
        }
    }
}
