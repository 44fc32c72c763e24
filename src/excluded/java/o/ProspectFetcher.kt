/*
 * Fetches one page of prospects per call and keeps the paging state between calls. nextPage
 * refuses to fetch once the last page has been seen. Otherwise fetchPage builds a JSON query with
 * search, sort, paging and a session-based path, resolves the endpoint URL by reflection and posts
 * the query. It turns the reply into a PageResult: status 0 on success, or status 1 with an
 * ErrorResult on failure. pageIndex advances and an audit entry is written only after a successful
 * page.
 */
package o

import android.content.Context
import android.media.AudioTrack
import android.text.TextUtils
import android.view.ViewConfiguration
import com.brilerel.app.R
import com.brilerel.app.bl.Task.Fetcher
import com.brilerel.app.models.Prospect
import com.brilerel.app.models.sort.SelectedSort
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.HashMap

class ProspectFetcher(
	private val context: Context,
	private val pageSize: Int,
	private var pageIndex: Int,
	private var searchString: String,
	private val selectedSort: SelectedSort
) : Fetcher<Prospect> {
	private var moreAvailable = true
	/**
	 * No code in this class assigns this field, so it stays 0 and is the code used for most
	 * errors.
	 */
	private var errorCode: Int = 0
	private var sessionSuffix: String? = null

	@Throws(Fetcher.NoNextPageAvailableException::class)
	override fun nextPage(): FetchResult<Prospect> {
		// moreAvailable starts true, so the first call always fetches.
		if (moreAvailable.not()) {
			throw Fetcher.NoNextPageAvailableException()
		}
		@Suppress("UNCHECKED_CAST")
		return fetchPage() as FetchResult<Prospect>
	}

	override fun hasNextPage() = moreAvailable

	private fun fetchPage(): PageResult {
		// Locking makes concurrent calls read and advance pageIndex one at a time, so two calls
		// cannot fetch the same page.
		synchronized(this) {
			val postBody = buildRequest(pageSize, pageIndex, searchString)
			val result = PageResult()

			// The request URL is returned by a method resolved through reflection
			val url = try {
				val first = (ViewConfiguration.getJumpTapTimeout() shr 16) + 9
				val maxVolume = AudioTrack.getMaxVolume()
				val maxVolume1 = AudioTrack.getMaxVolume()
				(ClassLookup.find(
					first,
					(1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
					(if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1) + 16
				) as Class<*>)
					.getMethod("MediaBrowserCompat\$MediaItem", Context::class.java)
					.invoke(null, context) as String?
			} catch (e: Throwable) {
				// Unwraps the reflection wrapper, so callers see the exception thrown by the
				// invoked method itself.
				throw e.cause ?: e
			}
			val apiResponse = MxApp.getInstance(context).post(url, postBody)

			if (apiResponse.error != null) {
				result.status = 1
				result.error = ErrorResult(errorCode, context.resources.getString(R.string.no_mx_message))
				return result
			}

			var response = apiResponse.body
			// A null body and an empty body are treated alike, as a failed page.
			if (response == null || response.isEmpty()) {
				result.status = 1
				result.error = ErrorResult(errorCode, context.resources.getString(R.string.no_mx_message))
				return result
			}

			// A body that is not a JSON object, such as a bare array, makes JSONObject throw. The
			// exception is swallowed, so parsing goes on with the body as a list.
			try {
				val jsonResponse = JSONObject(response)
				val status = jsonResponse.optString("Status")
				if (status.equals("Error", true)) {
					val errorType = jsonResponse.optString("ExceptionType")
					result.status = 1
					result.error = errorFor(errorType)
					return result
				}
			} catch (e: Exception) {
			}

			val list: ProspectResponse? = JsonParser().parse(response, ProspectResponse::class.java)
			if (list == null) {
				result.status = 1
				// A parse failure uses the literal code 0 rather than errorCode.
				result.error = ErrorResult(0, context.resources.getString(R.string.no_mx_message))
				return result
			}

			val prospects = ProspectMapper.toList(list)
			val total = list.count
			// For example, with pageSize 20, a count of 20 keeps paging on, while a count of 19
			// marks this as the last page.
			moreAvailable = total >= pageSize

			result.total = total
			result.status = 0
			result.leads = prospects
			result.pageIndex = pageIndex
			// The same body is parsed again as a raw JSON array, so the exact server fields travel
			// alongside the mapped prospects.
			result.fieldMap = buildFieldMap(prospects, response)
			saveAuditLog()
			// This runs only on success, so a failed page is requested again on the next call.
			pageIndex++

			return result
		}
	}

	/**
	 * Returns null if reading the session or serializing the query throws.
	 */
	private fun buildRequest(pageSize: Int, pageIndex: Int, searchText: String?): String? {
		val finalText = LeadFormatter.getLeadFormattedSearchText(context, searchText)

		val field: String? = selectedSort.field
		val order = selectedSort.order
		val request = QueryBuilder()
		request.search = QueryBuilder.Search().apply {
			text = finalText
		}
		val url = QueryBuilder.Url()
		request.sort = QueryBuilder.Sort().apply {
			this.field = field
			this.order = order.toString()
		}
		request.paging = QueryBuilder.Paging().apply {
			this.pageIndex = pageIndex.toString()
			this.pageSize = pageSize.toString()
		}
		try {
			val currentSessionId = Telemetry.currentSessionId()
			// The suffix is computed once per fetcher and reused for every later page. It is
			// recomputed only while it is null or empty.
			if (TextUtils.isEmpty(sessionSuffix)) {
				sessionSuffix = SessionSuffix.suffixFor(currentSessionId)
			}
			url.path = currentSessionId + sessionSuffix
			request.url = url
			val jsonParser = JsonParser()
			return jsonParser.serialize(request)
		} catch (e: Exception) {
			return null
		}
	}

	private fun errorFor(type: String?): ErrorResult {
		if (TextUtils.isEmpty(type)) {
			return ErrorResult(errorCode, context.resources.getString(R.string.no_mx_message))
		}
		// Only this one exception type gets code -10; every error type gets the same message.
		val codeType = if ("MXEntityDetailsNotFoundException" == type) -10 else errorCode
		return ErrorResult(codeType, context.resources.getString(R.string.no_mx_message))
	}

	private fun buildFieldMap(
		prospects: List<Prospect?>,
		response: String
	): HashMap<String, HashMap<String, String?>> {
		val fieldMap = HashMap<String, HashMap<String, String?>>()
		try {
			val rawList = JSONArray(response)
			var i = 0
			// Prospects are paired with raw entries by position, and pairing stops at the shorter
			// of the two lists.
			while (i < prospects.size && i < rawList.length()) {
				val rawProspect = rawList.getJSONObject(i)
				val rawFieldIterator = rawProspect.keys()
				val rawFieldMap = HashMap<String, String?>()
				while (rawFieldIterator.hasNext()) {
					val key = rawFieldIterator.next() as String
					val value: String?
					value = if (rawProspect.isNull(key)) null else rawProspect.optString(key)
					rawFieldMap[key] = value
				}
				// Null prospects are skipped, and a repeated prospectID keeps the later entry's
				// fields.
				prospects[i]?.let { fieldMap[it.prospectID] = rawFieldMap }
				i++
			}
		} catch (ignore: Exception) {
		}
		return fieldMap
	}

	private fun saveAuditLog() {
		val mParser = PreferenceStore(context, AuditConfig.logDir)
		// Appends today's date, formatted as ddMMyyyy, under AuditConfig.fileName in the audit log
		// directory.
		mParser.append(AuditConfig.fileName, DateFormatter.format(Date(), "ddMMyyyy"))
	}
}
