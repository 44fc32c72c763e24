/*
 * Builds a request for four lead-count metrics, posts it as JSON and parses the reply into
 * LeadKeyMetrics. The metric names depend on the user role: "Sales_User" gets the MyLeadsAdded and
 * MyLeadCount keys, and any other role gets TotalLeadsAdded and TotalLeadCount. The POST address
 * comes from a static method found by reflection, and a failure there is rethrown unchecked
 * through sneakyThrow.
 */
package o;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.helpers.HttpRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DashboardDataFetcher {
    public static LeadKeyMetrics fetchLeadMetrics(Context context) {
        List<MetricKey> leadMetricsKeyList = new ArrayList<>();
        // The "Last 7 Days" range is formatted as yyyy-MM-dd strings for the Custom keys; the
        // Today, Yesterday and total keys send null dates.
        FromToDate customFromToDate = DateHelper.getDateRange("Last 7 Days");
        String fromDate = DateHelper.format(new Date(customFromToDate.getFromDate()), "yyyy-MM-dd");
        String toDate = DateHelper.format(new Date(customFromToDate.getToDate()), "yyyy-MM-dd");
        // equals is called on the role, so a null role would throw a NullPointerException here.
        if (HeaderData.getInstance().getUserRole().equals("Sales_User")) {
            MetricKey SalesTodayLeadsCreated = new MetricKey("MyLeadsAdded", "Today", null, null);
            MetricKey SalesYesterdaysLeadsCreated = new MetricKey("MyLeadsAdded", "Yesterday", null, null);
            MetricKey SalesLast7daysLeadsCreated = new MetricKey("MyLeadsAdded", "Custom", fromDate, toDate);
            MetricKey SalesTotalLeadsCreated = new MetricKey("MyLeadCount", null, null, null);
            // The keys are added in the order Today, Yesterday, last seven days, total, and are
            // serialized in that order.
            leadMetricsKeyList.add(SalesTodayLeadsCreated);
            leadMetricsKeyList.add(SalesYesterdaysLeadsCreated);
            leadMetricsKeyList.add(SalesLast7daysLeadsCreated);
            leadMetricsKeyList.add(SalesTotalLeadsCreated);
        } else {
            MetricKey EmpTodayLeadsCreated = new MetricKey("TotalLeadsAdded", "Today", null, null);
            MetricKey EmpYesterdaysLeadsCreated = new MetricKey("TotalLeadsAdded", "Yesterday", null, null);
            MetricKey EmpLast7daysLeadsCreated = new MetricKey("TotalLeadsAdded", "Custom", fromDate, toDate);
            MetricKey EmpTotalLeadsCreated = new MetricKey("TotalLeadCount", null, null, null);
            leadMetricsKeyList.add(EmpTodayLeadsCreated);
            leadMetricsKeyList.add(EmpYesterdaysLeadsCreated);
            leadMetricsKeyList.add(EmpLast7daysLeadsCreated);
            leadMetricsKeyList.add(EmpTotalLeadsCreated);
        }

        Gson gson = new Gson();
        // Gson turns the list into a JSON array of MetricKey objects, which becomes the POST body.
        String jsonData = gson.toJson(leadMetricsKeyList);

        String urlLead;
        try {
            Object[] args = {context};
            // The target class is resolved at runtime and its static method invoked by name
            urlLead = (String) ((Class<?>) ClassResolver.resolve(9 - KeyEvent.keyCodeFromString(""),
                    (char) (ViewConfiguration.getTapTimeout() >> 16), View.MeasureSpec.getSize(0) + 17))
                    .getMethod("sendCustomAction", Context.class).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the invoked method in
            // InvocationTargetException, so its cause is rethrown to surface the original error;
            // failures without a cause are rethrown as they are.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        String responseFromServer = HttpRequest.POST(urlLead, jsonData);
        // An empty response skips parsing and the method returns null.
        if(!responseFromServer.isEmpty()) {
            try {
                Gson gsonObj = new Gson();
                return gsonObj.fromJson(responseFromServer, LeadKeyMetrics.class);
            } catch (Exception e) {
               // A parse failure is logged rather than thrown and falls through to the null
               // return.
               AppLogger.logError("Error while fetching Lead Key Metric data", "Dashboard Data Fetcher");
            }
        }
        // Null means either an empty response or one that could not be parsed, so callers must
        // handle it.
        return null;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, escapes without a
        // throws clause; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)" so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
