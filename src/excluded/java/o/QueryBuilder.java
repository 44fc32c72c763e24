/*
 * Builds JSON request bodies for activity searches. buildActivityQuery supplies a fixed column
 * list and hands off to buildQuery. buildQuery pages by the given index and size, sorts on
 * ModifiedOn with direction "1", and fixes event type 5, event filter "-1" and mode 1.
 * buildRelatedQuery builds one filter group matching RelatedProspectId equal to the given id and
 * ActivityType "2". Both serialize through GsonInstrumentation.
 */
package o;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class QueryBuilder {
   public static String buildActivityQuery(String leadId, String fromDate, String toDate, int pageIndex, int pageSize) {
      return buildQuery(leadId, fromDate, toDate, pageIndex, pageSize, "ActivityEvent_Note,mx_Custom_1 , Status, Owner, mx_Custom_3 , mx_Custom_5, mx_Custom_6, mx_Custom_7, mx_Custom_8, mx_Custom_9, mx_Custom_10,CreatedOn,CreatedBy,ModifiedOn,ModifiedBy,P_Mobile,P_DoNotCall,P_DoNotEmail,P_Latitude,P_Longitude,mx_Custom_2");
   }

   public static String buildQuery(String leadId, String fromDate, String toDate, int pageIndex, int pageSize, String columns) {
      // Paging, sorting and column selection are nested into the configuration; pageIndex and
      // pageSize are passed through unchecked.
      CompressorConfiguration configuration = new CompressorConfiguration();
      PageSettings paging = new PageSettings();
      paging.setPageIndex(pageIndex);
      paging.setPageSize(pageSize);
      SortSettings sorting = new SortSettings();
      sorting.setColumnName("ModifiedOn");
      sorting.setDirection("1");
      SearchRequest.ColumnSelection selection = new SearchRequest.ColumnSelection();
      selection.setIncludeCSV(columns);
      configuration.setEventType(5);
      configuration.setEventFilter("-1");
      configuration.setIncludeEmpty(false);
      configuration.setFromDate(fromDate);
      configuration.setToDate(toDate);
      configuration.setPaging(paging);
      configuration.setColumns(selection);
      configuration.setLeadId(leadId);
      configuration.setSorting(sorting);
      configuration.setMode(1);
      Gson gson = new Gson();
      String json;
      // gson is declared as Gson, so the check holds and GsonInstrumentation.toJson does the
      // serialization.
      if (!(gson instanceof Gson)) {
         json = gson.toJson(configuration);
      } else {
         json = GsonInstrumentation.toJson(gson, configuration);
      }

      return json;
   }

   public static String buildRelatedQuery(String prospectId) {
      ActivityFilter filter = new ActivityFilter();
      filter.setConditionOperator("And");
      // The time zone is fixed and does not follow the device setting.
      filter.setTimeZone("India Standard Time");
      List<AzureActiveDirectoryTokenResponse> groups = new ArrayList<>();
      AzureActiveDirectoryTokenResponse group = new AzureActiveDirectoryTokenResponse();
      group.setGroupName("Activity");
      group.setGroupOperator("and");
      // The two conditions are joined with "And", so an activity must match both the prospect id
      // and the type.
      List<FilterCondition> conditions = new ArrayList<>();
      FilterCondition prospectCondition = new FilterCondition();
      prospectCondition.setConditionOperator("And");
      prospectCondition.setLookupName("RelatedProspectId");
      prospectCondition.setLookupType("string");
      prospectCondition.setOperator("eq");
      prospectCondition.setLookupValue(prospectId);
      conditions.add(prospectCondition);
      FilterCondition typeCondition = new FilterCondition();
      typeCondition.setConditionOperator("And");
      typeCondition.setLookupName("ActivityType");
      typeCondition.setLookupType("string");
      typeCondition.setOperator("eq");
      typeCondition.setLookupValue("2");
      conditions.add(typeCondition);
      group.setConditions(conditions);
      groups.add(group);
      filter.setGroups(groups);
      Gson gson = new Gson();
      String json;
      if (!(gson instanceof Gson)) {
         json = gson.toJson(filter);
      } else {
         json = GsonInstrumentation.toJson(gson, filter);
      }

      return json;
   }
}
