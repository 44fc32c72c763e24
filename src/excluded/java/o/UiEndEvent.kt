package o

import android.app.ProgressDialog
import com.brilerel.app.R
import com.brilerel.app.models.location.GeocoderResult
import com.brilerel.app.models.location.LatLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.Geocoder.Mode

/**
 * Geocodes a location on a background thread and delivers the result on the main thread,
 * optionally showing a progress dialog while it runs.
 */
class UiEndEvent(private val contextProvider: ContextProvider, private val builder: Builder) {

    /**
     * Set by each call to geocode and cancelled by dispose.
     */
    private var job: Job? = null
    /**
     * Stays null unless showLoader is true and the context provider returns a fragment or an
     * activity.
     */
    private var progressDialog: ProgressDialog? = null

    companion object {
        private const val TAG = "GeocoderAddressAsync"
    }

    /**
     * Setters are private, so values change only through the with methods; message has no with
     * method, so build always fills it in.
     */
    class Builder {

        var latLong: LatLong? = null
            private set

        var showLoader: Boolean = false
            private set

        var geocoderMode: Mode = Mode.API_GEOCODER_FALLBACK
            private set

        var message: String? = null
            private set

        fun withLatLong(latLong: LatLong): Builder {
            this.latLong = latLong
            return this
        }

        fun withGeocoderMode(geocoderMode: Mode): Builder {
            this.geocoderMode = geocoderMode
            return this
        }

        fun withShowLoader(showLoader: Boolean): Builder {
            this.showLoader = showLoader
            return this
        }

        fun build(contextProvider: ContextProvider): UiEndEvent {
            // latLong is required, so build fails fast here instead of geocoding a null location.
            if (this.latLong == null) throw IllegalArgumentException("Lat long cannot be nulll")

            if (this.message == null)
                this.message =
                    ResourceHelper.getString(contextProvider.context(), R.string.fetching_address)

            return UiEndEvent(contextProvider, this)
        }
    }

    fun geocode(callback: ResultCallback<GeocoderResult>) {

        showLoaderIfRequired()

        // The geocoder call runs on the IO dispatcher; the result is then handed back on Main,
        // where the callback and the dialog can touch the UI.
        job = CoroutineScope(Dispatchers.IO).launch {
            val resultGeoCode = Geocoder.geocode(
                contextProvider.context(),
                builder.latLong,
                builder.geocoderMode
            )

            withContext(Dispatchers.Main) {
                try {
                    // The loader is dismissed only after the callback returns normally.
                    callback.onResult(resultGeoCode)
                    dismissLoader()
                } catch (e: Exception) {
                    Logger.error("Exception in sending callback- ${e.message}", TAG)
                }
            }
        }
    }

    private fun showLoaderIfRequired() {
        try {

            if (builder.showLoader) {

                val fragment = contextProvider.fragment()
                if (fragment != null)
                    progressDialog = ProgressDialog(fragment.context)

                val activity = contextProvider.activity()
                if (activity != null)
                    // This runs after the fragment check, so when both are present the activity's
                    // dialog replaces the fragment's.
                    progressDialog = ProgressDialog(activity)

                // If neither a fragment nor an activity is present, the non-null assertion throws
                // and the catch logs it, so geocoding still starts, just without a dialog.
                progressDialog!!.setMessage(builder.message)
                // The user cannot cancel the dialog, so only dismissLoader closes it.
                progressDialog!!.setCancelable(false)
                progressDialog!!.show()
            }
        } catch (e: Exception) {
            Logger.error("Exception in showLoaderIfRequired- ${e.message}", TAG)
        }
    }

    private fun dismissLoader() {
        if (progressDialog != null) {
            try {
                if (progressDialog!!.isShowing)
                    progressDialog!!.dismiss()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Cancelling the job makes the switch to Main throw a cancellation error, so a result not yet
     * delivered never reaches the callback.
     */
    fun dispose() {
        try{
            dismissLoader()
            job?.cancel()
        }catch (e : Exception) {}
    }
}
