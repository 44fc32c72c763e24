package app

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataLoader {
    /**
     * Loads the data asynchronously on a background thread.
     * The result is then delivered back to the main thread via the provided callback.
     *
     * @param context The context, used to create the repository and its configuration.
     * @param callback The callback to be invoked with the result of the load.
     */
    fun load(context: Context, callback: ResultCallback<ResultWrapper<ResponseData>>?) {
        // Launch the coroutine on the IO dispatcher so the repository call runs off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // The config and repository are built inside the coroutine, so their construction also
            // runs on the IO thread.
            val repositoryConfig = RepositoryConfig(context)
            val repository = DataRepository(context, repositoryConfig)

            // The result is handed to the callback as returned, without being inspected here.
            val result = repository.fetch()

            // Switch to the Main dispatcher to invoke the callback on the UI thread.
            withContext(Dispatchers.Main) {
                // The '?' safely handles the case where the callback is null.
                callback?.onResult(result)
            }
        }
    }
}
