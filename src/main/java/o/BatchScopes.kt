/*
 * Builds coroutine scopes on a given dispatcher whose SupervisorJob keeps one child's failure from
 * cancelling its siblings.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class BatchScopes {
    companion object {
        fun createScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())
    }
}
