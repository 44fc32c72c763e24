package o;

import android.content.Context;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.sort.SelectedSort;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Method;
import java.util.List;

public class ProspectFetcher implements Fetcher<Prospect> {
	private static final String ARG_COMPANY_ID = "CompanyId";
	private static final String ARG_DIRECTION = "Direction";
	private static final String ARG_PAGING = "Paging";
	private static final String ARG_PAGE_INDEX = "PageIndex";
	private static final String ARG_PAGE_SIZE = "PageSize";
	private static final String ARG_SORTING = "Sorting";
	private static final String ARG_SORT_COLUMN_NAME = "ColumnName";
	private Context context;
	private String companyId;
	private Boolean hasNextPage = true;
	private int pageIndex = 1;
	private int pageSize;

	@Override
	public OpportunityTabViewHolder_ViewBinding extraCallback() throws Fetcher.NoNextPageAvailableException {
		return nextPage();
	}

	public ProspectFetcher(Context context, int pageSize, String companyId) {
		this.context = context;
		this.pageSize = pageSize;
		this.companyId = companyId;
	}

	public getPrtProtocolVersion nextPage() throws Fetcher.NoNextPageAvailableException {
		if (!hasNextPage) {
			throw new Fetcher.NoNextPageAvailableException();
		}

		return fetchPage();
	}

	private getPrtProtocolVersion fetchPage() {
		try {
			getPrtProtocolVersion result;
			synchronized (this) {
				result = new getPrtProtocolVersion();
				AzureActiveDirectoryTokenRequest response = null;
				String targetUrl;
				String jsonString = buildRequestBody();
				if (jsonString != null) {
					// the request URL comes from a class resolved at runtime
					try {
						Object[] ctx = {context};
						int offset = 9 - View.resolveSizeAndState(0, 0, 0);
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						Method m = ((Class) IPublicClientApplication.ICustomTabsCallback(offset, (char) (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1)), 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("getDefaultImpl", Context.class);
						targetUrl = (String) m.invoke(null, ctx);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					LSHttpResponse httpResponse = unbind.extraCallbackWithResult(targetUrl, jsonString);
					String responseBody = httpResponse.ICustomTabsCallback();

					if (httpResponse.onNavigationEvent() != null) {
						result.onNavigationEvent(1);
						result.ICustomTabsCallback(new OpportunityTabDetailsFetcherFactory(0, decodeUtf8Array.onNavigationEvent(context, 2131886879)));
					} else if (responseBody == null || responseBody.isEmpty()) {
						result.onNavigationEvent(1);
						result.ICustomTabsCallback(new OpportunityTabDetailsFetcherFactory(0, decodeUtf8Array.onNavigationEvent(context, 2131886879)));
					} else if (responseBody.contains("\"Status\":\"Error\"")) {
						result.onNavigationEvent(1);
						result.ICustomTabsCallback(new OpportunityTabDetailsFetcherFactory(0, decodeUtf8Array.onNavigationEvent(context, 2131886879)));
					} else {
						Gson gson = new Gson();
						try {
							response = !(gson instanceof Gson) ? gson.fromJson(responseBody, AzureActiveDirectoryTokenRequest.class) : GsonInstrumentation.fromJson(gson, responseBody, AzureActiveDirectoryTokenRequest.class);
						} catch (Exception e) {
						}
						if (response == null) {
							result.onNavigationEvent(1);
							result.ICustomTabsCallback(new OpportunityTabDetailsFetcherFactory(0, decodeUtf8Array.onNavigationEvent(context, 2131886879)));
						} else {
							List<Prospect> prospects = onUserCodeReceived.onNavigationEvent(response);
							long count = prospects.size();
							hasNextPage = count >= pageSize;
							result.onNavigationEvent(count);
							result.onNavigationEvent(0);
							result.onNavigationEvent(prospects);
							result.extraCallback(pageIndex);
							result.extraCallback(getCurrentTelemetryInstance.extraCallbackWithResult(response));
							pageIndex++;
						}
					}
				} else {
					result.onNavigationEvent(1);
				}
			}
			return result;
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	private String buildRequestBody() {
		if (companyId == null || companyId.isEmpty()) {
			return null;
		}
		SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1 mainJson = new SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1();
		mainJson.extraCallbackWithResult(ARG_COMPANY_ID, companyId);

		SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1 paging = new SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1();
		paging.extraCallback(ARG_PAGE_INDEX, Integer.valueOf(pageIndex));
		paging.extraCallback(ARG_PAGE_SIZE, Integer.valueOf(pageSize));
		mainJson.onNavigationEvent(ARG_PAGING, paging);

		SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1 sorting = new SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1();
		SelectedSort selectedSort = new saveRequestTelemetryToCache().ICustomTabsCallback(context);
		sorting.extraCallbackWithResult(ARG_SORT_COLUMN_NAME, selectedSort.ICustomTabsCallback());
		sorting.extraCallbackWithResult(ARG_DIRECTION, String.valueOf(selectedSort.extraCallbackWithResult()));
		mainJson.onNavigationEvent(ARG_SORTING, sorting);
		return mainJson.toString();
	}

	@Override
	public Boolean extraCallbackWithResult() {
		return hasNextPage;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
