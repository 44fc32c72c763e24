/*
 * Contract for fetching filters for a request, wrapped in an ApiResult.
 */
package o;

import android.content.Context;

public interface FilterDataSource {
    ApiResult<FilterResponse> fetchFilters(Context context, FilterRequest request, boolean option);
}
