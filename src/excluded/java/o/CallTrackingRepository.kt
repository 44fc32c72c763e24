/*
 * Wraps the call-tracking DAO in a singleton whose methods fetch the database through
 * CallTrackingDatabase and share one lock. Failures become -1, null or nothing, so callers never
 * see exceptions. saveIfEnabled checks the setting first and then inserts off the caller's thread.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object CallTrackingRepository {
    
    /**
     * Returns at once. The insert runs on the IO dispatcher in a new scope made per call, and its
     * returned id is dropped, so the caller gets no result for the save.
     */
    fun saveIfEnabled(context: Context, callTrackingEntityDetail: CallTrackingEntityDetail) {
        if (!CallTrackingSettings.isEnabled(context)) return // ⛔ Disabled
        
        // Save in background thread
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            insert(context, callTrackingEntityDetail)
        }
    }
    
    @Synchronized
    fun insert(context: Context, callTrackingEntityDetail: CallTrackingEntityDetail): Long {
        // Any exception from opening the database or inserting gives -1L, which callers must check
        // before treating the result as a row id.
        return try {
            CallTrackingDatabase.getInstance().getDatabase(context)
                .callTrackingDao().insert(callTrackingEntityDetail)
        } catch (e: Exception) {
            -1L
        }
    }
    
    @Synchronized
    fun getById(context: Context, id: Long): CallTrackingEntityDetail? {
        // A null result means either no match or a swallowed failure, and callers cannot tell
        // which.
        return try {
            CallTrackingDatabase.getInstance().getDatabase(context)
                .callTrackingDao().getById(id)
        } catch (e: Exception) {
            null
        }
    }
    
    @Synchronized
    fun getByPhoneNumber(context: Context, phoneNumber: String): CallTrackingEntityDetail? {
        return try {
            CallTrackingDatabase.getInstance().getDatabase(context)
                .callTrackingDao().getByPhoneNumber(phoneNumber)
        } catch (e: Exception) {
            null
        }
    }
    
    @Synchronized
    fun getLatestByPhoneNumber(context: Context, phoneNumber: String): CallTrackingEntityDetail? {
        return try {
            CallTrackingDatabase.getInstance().getDatabase(context)
                .callTrackingDao().getLatestByPhoneNumber(phoneNumber)
        } catch (e: Exception) {
            null
        }
    }
    
    @Synchronized
    fun deleteAll(context: Context) {
        try {
            CallTrackingDatabase.getInstance().getDatabase(context)
                .callTrackingDao().deleteAll()
        } catch (e: Exception) {
            // Ignore errors
        }
    }
}
