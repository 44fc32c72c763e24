/*
 * Downloads opportunity type metadata and hands it to the caller's AttachmentUploadParams for
 * storage, recording when that last succeeded. fetch skips the download and reports success when
 * the opportunity setting is present and not "1", and returns false when offline. Otherwise it
 * posts an EntityTypes request through a MetadataService from MetadataFactory, using a URL
 * returned by a static method invoked at run time. A successful save writes the current time under
 * opportunity_type_last_save_time in the LOGIN_DETAILS PreferenceStore. getLastSaveTime reads that
 * value back and yields 0 before the first save.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;

import java.util.Date;

public class OpportunityWidgetConfig implements DateRange {
  private Context context;
  
  private PreferenceStore preferenceStore;
  
  public OpportunityWidgetConfig(Context context) {
    this.context = context;
    this.preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
  }
  
  @Override
  public boolean fetch(AttachmentUploadParams params) {
    String str = AppSettings.getInstance().getOpportunitySetting(this.context);
    // A null setting or "1" in any case continues to the download; any other value, such as "0",
    // returns true with nothing fetched or saved.
    if (str != null && !str.equalsIgnoreCase("1"))
      return true; 
    if (NetworkState.isOffline(this.context))
      return false; 
    str = fetchOpportunityTypes();
    if (str == null) {
      AppLog.error("fetch : Response is null", "OpportunityTypeMetaFetcher");
      return false;
    } 
    // The timestamp is written only after params.save reports success, so a failed save leaves the
    // previous time in place.
    if (params.save(this.context, str)) {
      saveLastSaveTime((new Date()).getTime());
      return true;
    } 
    AppLog.error("fetch : Could not save the data " + str, "OpportunityTypeMetaFetcher");
    return false;
  }
  
  @Override
  public long getLastSaveTime() {
    return this.preferenceStore.getLong("opportunity_type_last_save_time", 0L);
  }
  
  private String fetchOpportunityTypes() {
    // Exceptions inside the inner try, including a failed request, make this method return null.
    // Other Throwables, such as Errors, reach the outer catch and are rethrown unchanged.
    try {
      try {
        MetadataService metadataService = MetadataFactory.create(this.context, 3);
        Context context = this.context;
        String url;
        // The request URL comes from a method looked up by name at run time
        try {
          Object[] args = {context};
          url = (String) ((Class) ClassLookup.resolve(8 - TextUtils.indexOf("", '0', 0),
              (char) TextUtils.getOffsetBefore("", 0), KeyEvent.keyCodeFromString("") + 17))
              .getMethod("MediaBrowserCompat$MediaBrowserImplApi21", Context.class).invoke(null, args);
        } catch (Throwable e) {
          // A reflective invoke wraps the target's failure in InvocationTargetException.
          // Rethrowing its cause exposes the original exception, which the catch below turns into
          // a null result if it is an Exception.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        com.brilerel.app.models.LSHttpResponse response = metadataService.post(url, buildEntityTypesJson());
        // A response yields its body only when it is non-null and carries no error; otherwise the
        // method logs and falls through to null.
        if (response != null && response.getError() == null) {
          return response.getBody();
        }
        AppLog.error("callOpportunityTypesAPI : Response is null", "OpportunityTypeMetaFetcher");
      } catch (Exception exception) {}
      return null;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }
  
  private String buildEntityTypesJson() {
    JsonBuilder jsonBuilder = new JsonBuilder();
    JsonList entityTypes = new JsonList();
    entityTypes.add(Integer.valueOf(5));
    jsonBuilder.putList("EntityTypes", entityTypes);
    return jsonBuilder.toString();
  }
  
  private void saveLastSaveTime(long time) {
    this.preferenceStore.putLong("opportunity_type_last_save_time", time);
  }
  
  /**
   * Rethrows any Throwable without declaring it. T is inferred as an unchecked type at the call
   * site, so the unchecked cast lets a checked exception propagate as is. The RuntimeException
   * return type exists only so callers can write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
