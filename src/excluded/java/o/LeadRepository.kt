/*
 * Wraps calls to the lead DAO reached through AppServices, catching any Exception so that none
 * reaches the caller. Lookups report failure as -1 or null, while the write and notify methods
 * drop failures silently. Two of them do their work on an IO coroutine and return before it
 * finishes.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LeadRepository {
    /**
     * Returns -1 when the DAO call throws, so a caller can tell a failed count from a real count
     * of zero.
     */
    fun countLeads(context: Context, retrieveLeadByPhone: Lead): Long {
        return try {
            AppServices.getInstance().getLeadManager(context)
                .leadDao()
                .getCount(retrieveLeadByPhone)
        } catch (e: java.lang.Exception) {
            -1
        }
    }

    fun findLeadByPhone(context: Context, phoneNumber: String): Lead? {
        return try {
            AppServices.getInstance().getLeadManager(context)
                .leadDao()
                .getLeadByPhone(phoneNumber)
        } catch (e: java.lang.Exception) {
            // Null here also stands for a failed lookup, not only for there being no lead with
            // that number.
            null
        }
    }

    fun loadLeadInBackground(context: Context, analyticsEvent: String?) {
        try {
            // A fresh scope is built for each call and not kept, so the launched job cannot be
            // cancelled from here.
            CoroutineScope(Dispatchers.IO).launch {
                notifyReady(context, analyticsEvent)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    fun notifyReady(context: Context, analyticsEvent: String?) {
        try {
            AppServices.getInstance().getLeadManager(context)
                .leadDao().notifyReady(analyticsEvent)
        } catch (e: java.lang.Exception) {
        }
    }


    fun saveLead(context: Context, analyticsEvent: String?, leadListStr: String?) {
        try {
            AppServices
                .getInstance()
                .getLeadManager(context)
                .leadDao()
                .saveLead(analyticsEvent, leadListStr)
        } catch (e: java.lang.Exception) {
        }
    }

    fun saveLeadList(context: Context, listOfLeadString: List<String>?) {
        try {
            // Null or empty input returns before any coroutine is launched.
            if (listOfLeadString.isNullOrEmpty()) {
                return
            }

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    AppServices.getInstance().getLeadManager(context)
                        .leadDao().saveLeadList(listOfLeadString)
                } catch (e: java.lang.Exception) {
                }
            }

        } catch (e: java.lang.Exception) {
        }
    }
}
