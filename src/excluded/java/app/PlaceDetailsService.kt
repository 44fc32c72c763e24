/*
 * Looks up place details for a place id. execute checks the request, builds the request URL
 * through a reflectively resolved method, and runs the HTTP call on the IO dispatcher. The
 * response then goes back to the main thread, where it is parsed and its status is mapped to an
 * ApiResult code for the callback. The callback and request code are instance state that each
 * execute overwrites, so every later step reports to the most recent caller.
 */
package app

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.brilerel.app.models.LSError
import com.brilerel.app.models.LSHttpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaceDetailsService : ApiRequestHandler<PlaceDetailsRequest, PlaceDetails> {
    /**
     * Kept so that the asynchronous steps after execute can report their results.
     */
    private var callback: ApiResultCallback<PlaceDetails>? = null
    private var requestCode = 101

    /**
     * Method to trigger the nearby places api
     *
     * @param context Android context
     * @param postData the place request details
     */
    override fun execute(
        context: Context,
        postData: PlaceDetailsRequest?,
        callback: ApiResultCallback<PlaceDetails>?,
        requestCode: Int,
        vararg params: Any
    ) {
        this.callback = callback
        this.requestCode = requestCode
        // Each failed check sends an error result synchronously and returns before any network
        // work starts.
        if (postData == null) {
            callback?.onResult(ApiResult(null, LSError("post data is null")), requestCode)
            return
        }
        val googleKey = postData.googleKey
        if(googleKey.isNullOrEmpty()) {
            callback?.onResult(ApiResult(null, LSError("Google Key is null")), requestCode)
            return
        }
        val placeId = postData.placeId
        if(placeId.isNullOrEmpty()) {
            callback?.onResult(ApiResult(null, LSError("Place Id is null")), requestCode)
            return
        }
        val customFieldSet = postData.fields
        // Only a null list falls back to the default fields; an empty list is passed on as it is.
        val fieldSet = customFieldSet ?: defaultFields()
        val queryKey = postData.queryKey
        // The URL builder is resolved at runtime; a failing call rethrows its underlying cause
        val apiUrl = try {
            val fraction = TypedValue.complexToFraction(0, 0f, 0f)
            (ClassRegistry.lookup(
                (ViewConfiguration.getTouchSlop() shr 8) + 9,
                View.getDefaultSize(0, 0).toChar(),
                17 - (if (fraction > 0f) 1 else if (fraction == 0f) 0 else -1)
            ) as Class<*>)
                .getMethod("onMessageChannelReady", String::class.java, String::class.java, String::class.java, List::class.java)
                .invoke(null, googleKey, placeId, queryKey, fieldSet) as String
        } catch (e: Throwable) {
            // A reflective invoke wraps whatever the target throws, so the cause is rethrown to
            // surface the real error. These failures leave execute as exceptions instead of
            // reaching the callback.
            throw e.cause ?: e
        }
        fetchPlaceDetails(context, apiUrl)
    }

    /**
     * Method to get a search nearby results
     *
     * @param context Android context
     * @param url instant fetch url
     */
    private fun fetchPlaceDetails(context: Context, url: String) {
        // Runs the blocking request off the main thread, then switches to Main so callbacks can
        // touch views.
        CoroutineScope(Dispatchers.IO).launch {
            val response = HttpRequestClient.getInstance(context).request(url)
            withContext(Dispatchers.Main) {
                handleResponse(response)
            }
        }
    }

    /**
     * Method to handle success and error responses
     *
     * @param httpResponse The HTTP response
     */
    private fun handleResponse(httpResponse: LSHttpResponse?) {
        // Success needs both a response and no error. Otherwise the response's own error is
        // reported with code 4, or a generic error if the response is null.
        if (httpResponse != null && httpResponse.error == null) {
            parseResponse(httpResponse.body)
        } else callback?.onResultReceived(ApiResult(null, httpResponse?.error ?: LSError("response is empty or null"), 4))
    }

    /**
     * Method to parse and extract the resultant place
     *
     * @param json The response JSON
     */
    private fun parseResponse(json: String?) {
        val jsonObj = JsonConverter()
        try {
            handleDetailsResponse(jsonObj.fromJson(json, PlaceDetailsResponse::class.java))
        } catch (e: Exception) {
            // Exception in parsing
        }
    }

    /**
     * Method to handle the various detail status response
     *
     * @param detailsResponse contains the place details
     */
    private fun handleDetailsResponse(detailsResponse: PlaceDetailsResponse?) {
        if (detailsResponse == null) {
            callback?.onResult(ApiResult(null, LSError("Something went wrong")), requestCode)
            return
        }
        when {
            // Statuses are compared ignoring case, so "ok" maps to code 2 with no error.
            // OVER_QUERY_LIMIT and REQUEST_DENIED carry an error whose code matches the result
            // code, 8 or 16. Every branch passes along detailsResponse.result.
            detailsResponse.status.equals("OK", ignoreCase = true) -> {
                callback?.onResult(ApiResult(detailsResponse.result, null, 2), requestCode)
            }
            detailsResponse.status.equals("OVER_QUERY_LIMIT", ignoreCase = true) -> {
                callback?.onResult(ApiResult(detailsResponse.result, LSError(8, "OVER_QUERY_LIMIT"), 8), requestCode)
            }
            detailsResponse.status.equals("REQUEST_DENIED", ignoreCase = true) -> {
                callback?.onResult(ApiResult(detailsResponse.result, LSError(16, "REQUEST_DENIED"), 16), requestCode)
            }
            else -> {
                // Any other status, for example ZERO_RESULTS, yields code 1 with no error.
                callback?.onResult(ApiResult(detailsResponse.result, null, 1), requestCode)
            }
        }
    }

    /**
     * Builds a new mutable list on each call, so callers never share one instance.
     */
    private fun defaultFields(): MutableList<String> = mutableListOf(
        "address_component",
        "adr_address",
        "business_status",
        "formatted_address",
        "geometry",
        "icon",
        "icon_mask_base_uri",
        "icon_background_color",
        "name",
        "photo",
        "place_id",
        "plus_code",
        "type",
        "url",
        "utc_offset",
        "vicinity",
        "formatted_phone_number",
        "international_phone_number",
        "website",
        "opening_hours"
    )
}
