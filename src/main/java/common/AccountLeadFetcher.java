package common;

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

import core.DeviceInfo;
import core.LeadConverter;
import core.LeadSearchResponse;
import o.IPublicClientApplication;
import o.JsonBuilder;
import o.MetadataFactory;
import o.Page;
import o.ResourceHelper;
import o.SortPreferences;

import java.lang.reflect.Method;
import java.util.List;

public class AccountLeadFetcher implements Fetcher<Prospect> {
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
	public Page<Prospect> fetchNextPage() throws Fetcher.NoNextPageAvailableException {
		return nextPage();
	}

	public AccountLeadFetcher(Context context, int pageSize, String companyId) {
		this.context = context;
		this.pageSize = pageSize;
		this.companyId = companyId;
	}

	public Page<Prospect> nextPage() throws Fetcher.NoNextPageAvailableException {
		if (!hasNextPage) {
			throw new Fetcher.NoNextPageAvailableException();
		}

		return fetchPage();
	}

	private Page<Prospect> fetchPage() {
		try {
			Page<Prospect> result;
			synchronized (this) {
				result = new Page<>();
				LeadSearchResponse response = null;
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
					LSHttpResponse httpResponse = MetadataFactory.createWithFlag(context, true).post(targetUrl, jsonString);
					String responseBody = httpResponse.getBody();

					if (httpResponse.getError() != null) {
						result.setStatus(1);
						result.setError(new FetchError(0, ResourceHelper.getString(context, 2131886879)));
					} else if (responseBody == null || responseBody.isEmpty()) {
						result.setStatus(1);
						result.setError(new FetchError(0, ResourceHelper.getString(context, 2131886879)));
					} else if (responseBody.contains("\"Status\":\"Error\"")) {
						result.setStatus(1);
						result.setError(new FetchError(0, ResourceHelper.getString(context, 2131886879)));
					} else {
						Gson gson = new Gson();
						try {
							response = !(gson instanceof Gson) ? gson.fromJson(responseBody, LeadSearchResponse.class) : GsonInstrumentation.fromJson(gson, responseBody, LeadSearchResponse.class);
						} catch (Exception e) {
						}
						if (response == null) {
							result.setStatus(1);
							result.setError(new FetchError(0, ResourceHelper.getString(context, 2131886879)));
						} else {
							List<Prospect> prospects = LeadConverter.convert(response);
							long count = prospects.size();
							hasNextPage = count >= pageSize;
							result.setTotalCount(count);
							result.setStatus(0);
							result.setItems(prospects);
							result.setPageIndex(pageIndex);
							result.setExtras(DeviceInfo.getRequestInfo(response));
							pageIndex++;
						}
					}
				} else {
					result.setStatus(1);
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
		JsonBuilder mainJson = new JsonBuilder();
		mainJson.put(ARG_COMPANY_ID, companyId);

		JsonBuilder paging = new JsonBuilder();
		paging.put(ARG_PAGE_INDEX, Integer.valueOf(pageIndex));
		paging.put(ARG_PAGE_SIZE, Integer.valueOf(pageSize));
		mainJson.put(ARG_PAGING, paging);

		JsonBuilder sorting = new JsonBuilder();
		SelectedSort selectedSort = new SortPreferences().getSort(context);
		sorting.put(ARG_SORT_COLUMN_NAME, selectedSort.getPostValue());
		sorting.put(ARG_DIRECTION, String.valueOf(selectedSort.getDirection()));
		mainJson.put(ARG_SORTING, sorting);
		return mainJson.toString();
	}

	@Override
	public Boolean hasNextPage() {
		return hasNextPage;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
