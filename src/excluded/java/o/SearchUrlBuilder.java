/*
 * Builds a search request URL from optional owner, limit, location, distance and field-list
 * parameters and starts a request task for it. The base URL comes from a reflective call, then
 * each non-null parameter is appended as a query pair in a fixed order. show passes the finished
 * URL to a RequestTask with a formatted loading message. Any failure while building is rethrown
 * unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

public class SearchUrlBuilder {
  private String fieldList;
  
  private Double latitude;
  
  private Double longitude;
  
  private Integer limit;
  
  private String ownerId;
  
  private Double distanceLimit;
  
  /**
   * Parameters are read once here; reassigning fields on params later does not change this
   * builder.
   */
  public SearchUrlBuilder(SearchParameters params) {
    this.ownerId = params.ownerId;
    this.limit = params.limit;
    this.latitude = params.latitude;
    this.longitude = params.longitude;
    this.distanceLimit = params.distanceLimit;
    this.fieldList = params.fieldList;
  }
  
  private String baseUrl(Context context) {
    try {
      String url;
      try {
        // The starting URL comes from a static method of a reflectively resolved class.
        url = (String)((Class)ClassResolver.resolve(View.MeasureSpec.getMode(0) + 9, (char)(ViewConfiguration.getPressedStateDuration() >> 16), ExpandableListView.getPackedPositionType(0L) + 17)).getMethod("onConnectionFailed", new Class[] { Context.class }).invoke(null, new Object[] { context });
      } catch (Throwable throwable) {
        // Reflective invocation wraps the target's exception, so the cause is rethrown to surface
        // the real error.
        Throwable cause = throwable.getCause();
        if (cause != null)
          throw cause; 
        throw throwable;
      } 
      StringBuilder builder = new StringBuilder(url);
      // Each pair uses "?" if the URL has no query yet, else "&"; e.g. base "/s" with owner "7"
      // and limit 10 gives "/s?OwnerId=7&Limit=10". Values are appended as is, without URL
      // encoding.
      if (this.ownerId != null) {
        String str;
        if (builder.toString().contains("?")) {
          str = "&";
        } else {
          str = "?";
        } 
        builder.append(str);
        builder.append("OwnerId=");
        builder.append(this.ownerId);
      } 
      if (this.limit != null) {
        String str;
        if (builder.toString().contains("?")) {
          str = "&";
        } else {
          str = "?";
        } 
        builder.append(str);
        builder.append("Limit=");
        builder.append(this.limit);
      } 
      if (this.latitude != null) {
        String str;
        if (builder.toString().contains("?")) {
          str = "&";
        } else {
          str = "?";
        } 
        builder.append(str);
        builder.append("Latitude=");
        builder.append(this.latitude);
      } 
      if (this.longitude != null) {
        String str;
        if (builder.toString().contains("?")) {
          str = "&";
        } else {
          str = "?";
        } 
        builder.append(str);
        builder.append("Longitude=");
        builder.append(this.longitude);
      } 
      if (this.distanceLimit != null) {
        String str;
        if (builder.toString().contains("?")) {
          str = "&";
        } else {
          str = "?";
        } 
        builder.append(str);
        builder.append("DistanceLimit=");
        builder.append(this.distanceLimit);
      } 
      if (this.fieldList != null) {
        String str;
        if (builder.toString().contains("?")) {
          str = "&";
        } else {
          str = "?";
        } 
        builder.append(str);
        builder.append("FieldList=");
        builder.append(this.fieldList);
      } 
      return builder.toString();
    } catch (Throwable throwable) {
      // sneakyThrow lets checked throwables escape without a throws clause.
      throw sneakyThrow(throwable);
    } 
  }
  
  public void show(Context context, TaskCallback callback, int requestCode) {
    String url = baseUrl(context);
    // The context must be an Activity, or this cast throws ClassCastException.
    RequestTask task = new RequestTask(url, true, (Activity)context, requestCode);
    task.callback = callback;
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(String.format(StringResources.getString(AppContext.get(), 2131886982), new Object[] { Labels.get(AppContext.get(), LabelKey.Default) }));
    stringBuilder.append("...");
    task.setLoadingMessage(stringBuilder.toString());
    Void[] params = new Void[0];
    // An AsyncTask is started through the New Relic instrumentation wrapper; anything else is
    // executed directly.
    if (!(task instanceof AsyncTask)) {
      task.execute(params);
      return;
    } 
    AsyncTaskInstrumentation.execute((AsyncTask)task, params);
  }
  
  /**
   * The unchecked generic cast throws any Throwable; the declared RuntimeException is never
   * returned.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
