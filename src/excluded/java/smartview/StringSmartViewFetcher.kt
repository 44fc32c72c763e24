/*
 * Reads client info from the environment on an IO coroutine, marks the fetch FETCHED and stores
 * the value as the token, or returns to IDLE, then refreshes the builder on the main thread.
 */
package smartview

import com.brilerel.app.models.smartViews.Tabs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class StringSmartViewFetcher(
    environment: DataSource<String?>,
    smartViewTab: Tabs
) : BaseSmartViewFetcher<String?>(environment, smartViewTab) {

    override fun fetch() {
        CoroutineScope(Dispatchers.IO).launch {
            setStatus(FetchState.FETCHING)
            val clientInfo: ApiResult<String>? = getEnvironment()?.clientInfo
            // The result counts only when it exists, has a value and has no error, so a value that
            // arrives with an error still returns to IDLE.
            if (clientInfo == null || clientInfo.value == null || clientInfo.error != null) {
                // Sin valor o con error: se vuelve al estado IDLE
                setStatus(FetchState.IDLE)
            } else {
                setStatus(FetchState.FETCHED)
                setToken(clientInfo.value)
            }

            // Se notifica el refresco en el hilo principal
            notifyRefresh()
        }

    }

    private suspend fun notifyRefresh() = withContext(Dispatchers.Main) {
        // When no builder is set, nothing is refreshed.
        getBuilderImpl()?.let {
            it.refresh()
        }
    }

}
