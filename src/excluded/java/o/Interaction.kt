/*
 * Configures a prospect lookup around a location and delivers the result to a callback. Callers
 * fill an Interaction.Builder, then call fetch on the instance its build returns. fetch picks one
 * of two fetcher types by the builder's ApiVersion. It runs that fetcher's fetch on the IO
 * dispatcher and hands the response, with a limit, to the callback on the main thread. The
 * non-VERSION_1 path keeps its fetcher in session so that later fetch calls reuse it.
 */
package o

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.brilerel.app.bl.Task.Fetcher
import com.brilerel.app.models.Prospect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Interaction private constructor(builder: Builder) {
    /**
     * Null until the first non-VERSION_1 fetch; buildSession fills it and it is kept from then on.
     */
    private var session: LeadsNearMeV2Fetcher?=null;
    private var timeout:  Int = 1000
    private var apiVersion: ApiVersion = ApiVersion.VERSION_1
    private var location: LatLng?
    private var radius: Double
    private var keyword: String?
    private var sortOrder: String?
    private var filter: String?
    private var enabled: Boolean
    private var authStatus: AuthStatus?
    private var fetcherCallback: Fetcher.ResponseCallback<Prospect>?
    private var limit: Int? = null
    private var context: Context? = null;

    /**
     * Copies each builder value once, and nothing in the class reassigns them afterwards, so an
     * instance keeps the settings it was built with.
     */
    init {
        this.apiVersion = builder.apiType
        this.location = builder.location
        this.radius = builder.radius
        this.keyword = builder.keyword
        this.sortOrder = builder.sortOrder
        this.filter = builder.filter
        this.timeout = builder.timeout
        this.enabled = builder.enabled
        this.authStatus = builder.authStatus
        this.fetcherCallback = builder.fetcherCallback
        this.limit = builder.limit;
        this.context = builder.context
    }

    companion object

    /**
     * The outer constructor is private, so this builder is the only way to get an Interaction. Its
     * properties have private setters and change only through the with methods, each of which
     * returns this builder for chaining.
     */
    class Builder(val apiType: ApiVersion) {
        var enabled: Boolean = false
            private set
        var keyword: String? = null
            private set
        var limit: Int? = null
            private set
        var authStatus: AuthStatus? = null
            private set
        var context: Context? = null
            private set
        var location: LatLng? = null
            private set
        var radius: Double = 0.toDouble()
            private set
        var filter: String? = null
            private set
        var sortOrder: String? = null
            private set
        var fetcherCallback: Fetcher.ResponseCallback<Prospect>? = null
            private set
        var timeout: Int = 1000
            private set


        fun withLocation(location: LatLng?): Builder {
            this.location = location
            return this
        }

        fun withRadius(radius: Double): Builder {
            this.radius = radius
            return this
        }

        fun withSortOrder(sortOrder: String?): Builder {
            this.sortOrder = sortOrder
            return this
        }

        fun withFilter(filter: String?): Builder {
            this.filter = filter
            return this
        }

        fun withEnabled(enabled: Boolean): Builder {
            this.enabled = enabled
            return this
        }

        fun withFetcherCallback(fetcherCallback: Fetcher.ResponseCallback<Prospect>): Builder {
            this.fetcherCallback = fetcherCallback
            return this
        }

        fun withLimit(limit:Int?): Builder {
            this.limit = limit
            return this
        }

        /**
         * Stores the context as the last step and then constructs, so changes made to this builder
         * afterwards do not reach the returned instance.
         */
        fun build(context: Context): Interaction {
            this.context = context;
           return  Interaction(this)
        }
    }

    fun fetch(){
        // Without a callback there is nowhere to deliver a result, so no fetcher is built or run.
        if(this.fetcherCallback==null) return
            if(this.apiVersion === ApiVersion.VERSION_1) {
                this.fetchWithTrace();
            }else{
                this.fetchWithSession();
            }

    }

    private fun fetchWithSession(){
        // Reuses the fetcher built on an earlier call, if any.
        val sessionInstance =this.session ?: buildSession();
        // The fetch runs off the main thread, and only the callback is switched back to Main.
        CoroutineScope(Dispatchers.IO).launch {
            val result: FetcherResponse<Prospect> = sessionInstance.fetch();
            withContext(Dispatchers.Main){
                // A null limit is replaced by 16777216 before it reaches the callback.
                fetcherCallback?.onResponse(result, this@Interaction.limit ?: 16777216)
            }
        }
    }
    /**
     * The build result is cast to LeadsNearMeV2Fetcher and stored in session before it is
     * returned, so the next fetchWithSession skips building.
     */
    private fun buildSession(): LeadsNearMeV2Fetcher {
        val interaction = LeadsNearMeV2Fetcher.Builder().setRadius
                    (this.radius)
                .setFilter(this.filter)
                .setTimeout(this.timeout)
                .setSortOrder(this.sortOrder)
                .setAuthStatus(
                        this.authStatus
                ).setLocation(
                this.location
                ).setEnabled
                    (this.enabled)
                .build
                    (FetcherConfig.get()) as LeadsNearMeV2Fetcher;
        this.session = interaction;
                return interaction;
    }

    private fun buildTrace():LeadsNearMeFetcher{
        return LeadsNearMeFetcher.Builder().setRadius(this.radius)
                .setTimeout(this.timeout).setKeyword(this.keyword).setLocation
                    (this.location)
                .build(FetcherConfig.get());
    }

    /**
     * Unlike the session path, this builds a new fetcher on every call, so nothing is cached
     * between fetches.
     */
    private fun fetchWithTrace(){
        val trace =buildTrace();

        CoroutineScope(Dispatchers.IO).launch {
            val result = trace.fetch();
            withContext(Dispatchers.Main){
                fetcherCallback?.onResponse(result, this@Interaction.limit ?: 16777216)
            }
        }

    }


}
