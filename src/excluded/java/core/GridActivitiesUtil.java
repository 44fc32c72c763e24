/*
 * Static helpers that build search JSON for activity grids and read values back out of stored
 * smart-view data. The build methods fill request objects and serialize them with Gson: filter
 * groups of criteria, or a search configuration with paging, sort and columns. The shorter
 * overloads pass null for the filter string, and buildLeadJson also supplies a fixed column list
 * and the default page size. The lookup methods parse product, activity-code and form-metadata
 * data, take products and views from SmartViews, and fall back to null, -1, -- or an empty map.
 */
package core;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.models.smartViews.FetchCriteria;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class GridActivitiesUtil {

    /**
     * Builds the search request JSON that filters activities by the given activity code.
     *
     * @param smartViewID ID of the smart view; 0 also filters by owner
     * @param activityCode Activity event code
     * @return json string
     */
    public static String buildSearchJson(Context context, int smartViewID, String activityCode) {
        final SearchRequest request = new SearchRequest();

        request.setJoinOperator("And");
        request.setTimeZone("India Standard Time");

        // Builds exactly one Activity filter group joined with and. Its criteria list always
        // starts with the criterion ActivityEvent equals activityCode.
        final List<FilterGroup> filterGroups = new ArrayList<>();
        final FilterGroup filterGroup = new FilterGroup();
        filterGroup.setFilterType("Activity");
        filterGroup.setOperator("and");

        final List<FilterCriterion> criterionList = new ArrayList<>();

        FilterCriterion criterion = new FilterCriterion();
        criterion.setJoinOperator("And");
        criterion.setFieldName("ActivityEvent");
        criterion.setDataType("PAEvent");
        criterion.setCondition("eq");
        criterion.setValue(activityCode);

        criterionList.add(criterion);

        // Only smartViewID 0 adds a second criterion, whose value is the access token from
        // HeaderData. Any other ID filters by activity code alone.
        if(smartViewID == 0) {
            criterion = new FilterCriterion();
            criterion.setJoinOperator("And");

            // Activity code 30 compares the token with mx_Custom_4, and every other code compares
            // it with Owner. A null activityCode throws here, but only on this path.
            if(activityCode.equals("30"))
                criterion.setFieldName("mx_Custom_4");
            else
                criterion.setFieldName("Owner");

            criterion.setDataType("PAEvent");
            criterion.setCondition("eq");
            criterion.setValue(HeaderData.getInstance().getAccessToken());

            criterionList.add(criterion);
        }

        filterGroup.setCriteria(criterionList);
        filterGroups.add(filterGroup);

        request.setFilterGroups(filterGroups);

        Gson gson = new Gson();
        return gson.toJson(request);
    }

    /**
     * Builds the Lead json.
     * Json used for both card view and list view
     *
     * @return json string
     */
    public static String buildLeadJson(Context context, String activityEvent, String activityCode,final String searchText,final int pageNum) {
        return buildLeadJson(context, activityEvent, activityCode, searchText, pageNum, null);
    }

    public static String buildLeadJson(Context context, String activityEvent, String activityCode,final String searchText,final int pageNum, final String filterStr) {
        // The columns go out as one comma-separated string, unchanged. The page size comes from
        // PageSettings, not from the caller.
        String columns = "LeadIdentifier,ActivityEvent_Note,PACreatedOn,Status,mx_Custom_4,mx_Custom_3,Owner,ProspectActivityId,Phone,P_Mobile,P_ProspectStage,,P_mx_City,P_mx_State,P_mx_Country,P_DoNotCall,P_DoNotEmail,P_Longitude,P_Latitude";
        int pageSize = PageSettings.getInstance().getDefaultPageSize();
        return buildActivityJson(context, activityEvent, activityCode, searchText, pageNum, pageSize, columns, filterStr);
    }

    public static String buildActivityJson(Context context, String activityEvent, String activityCode,final String searchText,final int pageNum,final int pageSize,final String columns) {
        return buildActivityJson(context, activityEvent, activityCode, searchText, pageNum, pageSize, columns, null);
    }

    /**
     * activityCode becomes the entity type and activityEvent the filter query. Results are sorted
     * by CreatedOn with order value 1, and pageNum and pageSize are copied into paging as given.
     */
    public static String buildActivityJson(Context context, String activityEvent, String activityCode,final String searchText,final int pageNum,final int pageSize,final String columns, final String filterString) {

        SearchConfiguration configuration = new SearchConfiguration();

        PagingInfo paging = new PagingInfo();
        paging.setPageIndex(pageNum);
        paging.setPageSize(pageSize);
        SortInfo sort = new SortInfo();
        sort.setSortBy("CreatedOn");
        sort.setSortOrder("1");
        SearchOptions.Columns column = new SearchOptions.Columns();
        column.setColumns(columns);

        configuration.setEntityType(activityCode);
        configuration.setSearchText(searchText);
        configuration.setPaging(paging);
        configuration.setColumns(column);
        configuration.setFilterQuery(activityEvent);
        configuration.setSort(sort);
        configuration.setFilterExpression(filterString);

        // Owner columns and a limit of -1 are set only when an account ID is set; otherwise both
        // keep whatever SearchConfiguration starts with.
        if (AccountId.isSet(context)) {
            final SearchOptions.Columns ownerColumns = new SearchOptions.Columns();
            ownerColumns.setColumns("O_mx_Custom_1, O_ActivityEvent,O_Status,O_mx_Custom_2,O_Owner");
            configuration.setLimit("-1");
            configuration.setOwnerColumns(ownerColumns);
        }

        Gson gson = new Gson();
        return gson.toJson(configuration);
    }

    public static FilterCriterion createCriterion(String column, String dataType, String value){
        FilterCriterion criterion = new FilterCriterion();
        criterion.setJoinOperator("And");
        criterion.setFieldName(column);
        criterion.setDataType(dataType);
        criterion.setCondition("eq");
        criterion.setValue(value);
        return criterion;
    }

    /**
     * Looks for the product name from the product id
     * @param productId ProductId of the item for which the name needs to be retrieved
     * @param context Current Context
     * @return product name
     */
    static String getProductName(String productId, Context context){
        // Three different empty results are possible: blank or null input gives --, no match in
        // the key-value form gives an empty string, and no match in the JSON form gives null.
        if(TextUtils.isEmpty(productId))
            return "--";

        if(productId.contains("{keyvalueinfo}")){
            // Keeps the characters from index 21 up to, but not including, the last one, then
            // splits the rest into entries on {next}.
            String[] entries = productId.substring(21, productId.length() - 1).split("\\{next\\}");
            String productName = "";
            for(String entry : entries){
                // Limit -1 keeps trailing empty strings, so Product{=} yields an empty name
                // instead of a one-element array. If several entries are Product, the last one
                // wins: Product{=}Pen{next}Product{=}Ink gives Ink.
                String[] keyVal = entry.split("\\{=\\}", -1);
                if(keyVal[0].equals("Product")){
                    productName = keyVal[1];
                }
            }

            return productName;
        }else {
            Gson gson = new Gson();
            Type type = new TypeHolder<HashMap<String, String>>() {
            }.getType();
            // Otherwise the input is read as a JSON object of strings, and only its ProductId
            // value is used. The cached product list is searched in order, and the first item with
            // that ID supplies the name.
            HashMap<String, String> map = gson.fromJson(productId, type);
            productId = map.get("ProductId");

            List<ProductItem> productItems = SmartViews.getInstance().getProductItems(context);

            if (productItems != null) {
                for (ProductItem item : productItems) {
                    if (item.getProductId().equals(productId))//looks for the item with the productId obtained earlier in productItems list
                        return item.getProductName();
                }
            }

            return null;
        }
    }

    /**
     * Looks for the Code of the activity for which the Smart View is applied.
     * @return activity code for cards view, or -1 if none could be read
     */
    public static int getActivityCode(FetchCriteria fetchCriteria){
        if(fetchCriteria == null)
            return -1;

        // The result stays -1 for missing criteria, parse failures and when no criterion matches.
        int activityCode = -1;
        try {
            String criteria = fetchCriteria.getJsonCriteria();
            if (!TextUtils.isEmpty(criteria)) {
                Gson gson = new Gson();
                SearchRequest request = gson.fromJson(criteria, SearchRequest.class);
                // break leaves only the inner loop, so the outer loop goes on to later groups.
                // Within a group the first match counts, and a match in a later group overwrites
                // it: groups with ActivityEvent 12 and then 30 give 30.
                for (FilterGroup filterGroup : request.getFilterGroups())
                    for (FilterCriterion criterion : filterGroup.getCriteria()) {
                        //Looks for the column ActivityEvent and returns the corresponding value
                        if (criterion.getFieldName() != null && criterion.getFieldName().equals("ActivityEvent") &&
                                criterion.getDataType().equalsIgnoreCase("PAEvent")) {
                            activityCode = Integer.parseInt(criterion.getValue());
                            break;
                        }
                    }
            } else {
                // Without JSON criteria, the code comes from the ActivityCode field of the
                // activity criteria JSON. A missing field gives an empty string, which fails to
                // parse and leaves -1.
                String criterion = fetchCriteria.getActivityCriteria();
                JSONObject object = new JSONObject(criterion);
                activityCode = Integer.parseInt(object.optString("ActivityCode"));
            }
        }catch (Exception e){ /*ignore*/ }

        return activityCode;
    }

    public static String getSmartViewName(final int smartViewId, final Context context){
        // The first view with a matching ID supplies the name; null means no view has that ID.
        for(SmartView smartView : SmartViews.getInstance().getAllSmartViews(context)){
            if(smartView.getViewId() == smartViewId){
                return smartView.getViewName();
            }
        }

        return null;
    }

    /**
     * Fetching and parsing view_grid json to retrieve the list of fields
     * @return FormMetaDataList or null if encountered Exception
     */
    public static List<FormMetaData> getFormMetaDataList(Context context, int smartViewId){
        // Any failure, such as a missing smart view or criteria JSON that cannot be parsed, is
        // logged and becomes a null return.
        try{
            SmartView smartView = SmartViews.getInstance().getSmartView(context, smartViewId);
            SmartViewJsonParser parser = new SmartViewJsonParser();
            FormMetaDataResponse response = parser.parse(smartView.getCriteriaJson(), FormMetaDataResponse.class);

            return response.getFormMetaDataList();
        }
        catch (Exception e){
            ErrorLogger.logError("Exception in getFormMetaDataList:" + e.getMessage(), "GridActivitiesUtil");
        }

        return null;
    }

    /**
     * Generates and returns a map of form metadata key to the respective form metadata
     * @return Map of String:FormMetaData, empty if the metadata list could not be read or is empty
     */
    public static HashMap<String, FormMetaData> getFormMetaDataMap(Context context, int smartViewID){
        List<FormMetaData> formMetaDataList = getFormMetaDataList(context, smartViewID);
        HashMap<String, FormMetaData> formMetaDataMap = new HashMap<>();

        // Items are keyed by getKey, so a later item with the same key replaces the earlier one. A
        // null list leaves the map empty, not null.
        if(formMetaDataList != null && !formMetaDataList.isEmpty()){
            for(FormMetaData formMetaData : formMetaDataList){
                formMetaDataMap.put(formMetaData.getKey(), formMetaData);
            }
        }

        return formMetaDataMap;
    }
}
