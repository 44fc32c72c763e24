/*
 * Gets a location for a host screen and reports it through a LocationCallback. requestLocation
 * checks permission, shows a progress dialog and looks up addresses on a background coroutine.
 * Back on the main thread it either delivers those addresses alone or opens
 * LocationPickerActivity. The picker's answer comes back through onActivityResult or a local
 * broadcast, and both paths end in handleLocationResult. host and callback are set only by
 * requestLocation, so it must run before either result path.
 */
package o

import android.app.ProgressDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.brilerel.app.models.LSError
import com.brilerel.app.models.locationFramework.LSLocationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterOptionFetcherFactory(
    private val requestCode: Int,
    private val useActivityResult: Boolean
) : LocationProvider {

    private lateinit var host: LocationHost
    private lateinit var callback: LocationCallback<ClientInfo<LocationData>>
    /**
     * Set true only by startForResult, so onActivityResult claims a result only while one it
     * started is pending and returns false otherwise.
     */
    private var awaitingResult = false
    private var progressDialog: ProgressDialog? = null
    /**
     * One instance is reused across calls, holding both the looked-up addresses and the picked
     * location, and the same object is passed to the callback.
     */
    private val locationData = LocationData()

    override fun requestLocation(host: LocationHost, callback: LocationCallback<ClientInfo<LocationData>>) {
        this.host = host
        this.callback = callback

        if (!ImageStyle.permissions.checker().hasLocationPermission(host.context)) {
            // Without permission the callback gets a ClientInfo with both fields null, and no
            // dialog or lookup starts.
            callback.onResult(ClientInfo(null, null))
            return
        }

        val message = StringResources.fromXML(host.context, 2131886990)
        showProgress(host, message)

        // The lookup runs on the IO dispatcher, and the work switches back to Main because the
        // dialog and the activity launch need the main thread.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            locationData.setAddresses(resolveAddresses(host.context))

            withContext(Dispatchers.Main) {
                dismissProgress()

                // With no entries the result is delivered without requesting a location
                if (locationData.getAddresses().isNullOrEmpty()) {
                    callback.onResult(ClientInfo(locationData))
                } else {
                    startLocationRequest(host)
                }
            }
        }
    }

    private fun resolveAddresses(context: Context): List<AuthorizationAgent>? {
        val resolver = AddressResolver(context).geocoder()
        return resolver.addresses
    }

    private fun startLocationRequest(host: LocationHost) {
        val intent = Intent(host.context, LocationPickerActivity::class.java).apply {
            putExtra("intent_provider", LocationType.CURRENT_LOCATION)
        }

        // The activity-result path needs an activity or fragment and useActivityResult true; a
        // host with only a context uses the broadcast path.
        if ((host.activity != null || host.fragment != null) && useActivityResult) {
            startForResult(host, intent)
        } else {
            registerBroadcastAndStart(host, intent)
        }
    }

    private fun startForResult(host: LocationHost, intent: Intent) {
        awaitingResult = true
        when {
            // When both are set the activity is used, and requestCode is what onActivityResult
            // later matches.
            host.activity != null -> host.activity!!.startActivityForResult(intent, requestCode)
            host.fragment != null -> host.fragment!!.startActivityForResult(intent, requestCode)
        }
    }

    private fun registerBroadcastAndStart(host: LocationHost, intent: Intent) {
        BroadcastManager.getInstance(host.context).registerReceiver(
            locationReceiver, IntentFilter("intent_filter_location_result")
        )
        // This extra is set only on the broadcast path, so the picker gets it only when the reply
        // is expected through locationReceiver.
        intent.putExtra("intent_can_send_location_result_broad_cast", true)
        host.context.startActivity(intent)
    }

    private val locationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            synchronized(this) {
                handleLocationResult(context, intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // While awaiting, any incoming result clears the flag and returns true. For example, with
        // requestCode 5 pending, a result for 7 clears it and delivers nothing.
        if (!awaitingResult) return false

        awaitingResult = false
        if (this.requestCode == requestCode) {
            // Result code 10 carries the location result
            if (resultCode == 10) {
                handleLocationResult(host.context, data)
            } else {
                deliverError(StringResources.fromXML(host.context, 2131888506))
            }
        }
        return true
    }

    private fun showProgress(host: LocationHost, message: String) {
        try {
            progressDialog = ProgressDialog(host.context)
            progressDialog?.apply {
                setMessage(message)
                // The dialog is not cancelable. If creating or showing it throws, the failure is
                // ignored and the flow goes on.
                setCancelable(false)
                show()
            }
        } catch (_: Exception) {}
    }

    private fun dismissProgress() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            }
        } catch (_: Exception) {}
    }

    private fun deliverError(message: String) {
        callback.onResult(ClientInfo(null, LSError(message)))
    }

    private fun handleLocationResult(context: Context, intent: Intent?) {
        // This runs before any check, so the receiver handles at most one broadcast per
        // registration.
        BroadcastManager.getInstance(context).unregisterReceiver(locationReceiver)

        if (intent == null) {
            deliverError(StringResources.fromXML(context, 2131888506))
            return
        }

        val result = intent.getParcelableExtra<LSLocationResult>("intent_location_result")
        val error = intent.getParcelableExtra<LSError>("intent_location_error")

        // An error wins when both extras are present; with neither, the same message as a null
        // intent is sent.
        when {
            error != null -> callback.onResult(ClientInfo(null, error))
            result != null -> {
                locationData.setLocation(result)
                callback.onResult(ClientInfo(locationData))
            }
            else -> deliverError(StringResources.fromXML(context, 2131888506))
        }
    }
}
