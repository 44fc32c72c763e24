/*
 * Loads call records on the IO dispatcher and publishes either the list or the error through two
 * SingleLiveEvent fields. It also runs delete and associate checks for a single call. For each
 * check, it builds an action from AssociationApi and evaluates it on IO. When the check passes, it
 * starts ActionLauncher. The Boolean result is then handed to an optional callback on Main.
 */
package o

import android.app.Application
import android.content.Context
import app.ResultCallback
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brilerel.app.models.LSError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExpandableHeightListView(
    application: Application,
    private val callFetcher: CallFetcher<List<CallRecord>>,
    private val opportunityAssociateActionFactory: AssociationApi
) : AndroidViewModel(application) {

    val calls = SingleLiveEvent<List<CallRecord>>()
    val errors = SingleLiveEvent<LSError>()

    // Publishes the fetch error if there is one, otherwise the fetched calls.
    fun loadCalls() {
        viewModelScope.launch(Dispatchers.Main + SupervisorJob()) {
            val clientInfo = fetchCalls()
            // The error takes precedence, so a result carrying both an error and data publishes
            // only the error.
            if (clientInfo.error != null) {
                errors.send(clientInfo.error)
            } else {
                calls.send(clientInfo.data)
            }
        }
    }

    private suspend fun fetchCalls(): ClientInfo<List<CallRecord>> {
        // Only the fetch leaves Main; its result returns to the calling coroutine's dispatcher for
        // publishing.
        return withContext(Dispatchers.IO) {
            callFetcher.fetch()
        }
    }

    fun checkDelete(context: Context, call: CallRecord, resultCallback: ResultCallback<Boolean>?) {
        viewModelScope.launch(Dispatchers.IO) {
            val deletionResult = opportunityAssociateActionFactory.create(ActionType.DELETE, call).check(context)
            // ActionLauncher is started only on a true check, and before the callback is notified.
            if (deletionResult) {
                ActionLauncher.launch(context)
            }
            // The callback hears both outcomes on Main; a null callback simply skips notification.
            withContext(Dispatchers.Main) {
                resultCallback?.onResult(deletionResult)
            }
        }
    }

    fun checkAssociate(context: Context, call: CallRecord, entityType: EntityType, resultCallback: ResultCallback<Boolean>?) {
        viewModelScope.launch(Dispatchers.IO) {
            // This follows the same flow as checkDelete, but the action is built with the entity
            // type.
            val associationResult = opportunityAssociateActionFactory.createWithEntity(ActionType.ASSOCIATE, call, entityType).check(context)
            if (associationResult) {
                ActionLauncher.launch(context)
            }
            withContext(Dispatchers.Main) {
                resultCallback?.onResult(associationResult)
            }
        }
    }
}
