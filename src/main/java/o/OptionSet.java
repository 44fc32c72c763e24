/*
 * Downloads additional settings using the stored access and secret keys and hands the response
 * text to the caller's AttachmentUploadParams for saving. fetch returns false when offline, when
 * no response body comes back or when saving fails. A successful save writes the current time
 * under AdditionalSettingLastSavedTime in the LOGIN_DETAILS PreferenceStore. getLastSavedTime
 * returns that time, or 0 before any save. The request URL comes from a no-argument static method
 * invoked at run time.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.Date;

public class OptionSet implements DateRange {
  private Context context;
  
  private final String lastSavedTimeKey = "AdditionalSettingLastSavedTime";
  
  private PreferenceStore preferenceStore;
  
  public OptionSet(Context context) {
    this.context = context;
    this.preferenceStore = new PreferenceStore(context, "LOGIN_DETAILS");
  }
  
  @Override
  public boolean fetch(AttachmentUploadParams params) {
    if (common.NetworkUtils.isOffline(this.context))
      return false; 
    String str = fetchSettings();
    if (str == null) {
      AppLogger.error("fetch : Response is null", "AdditionalSettingMetaFetcher");
      return false;
    } 
    if (params.save(this.context, str)) {
      saveLastSaveTime((new Date()).getTime());
      return true;
    } 
    AppLogger.error("fetch : Could not save the data " + str, "AdditionalSettingMetaFetcher");
    return false;
  }
  
  @Override
  public long getLastSavedTime() {
    return this.preferenceStore.getLong("AdditionalSettingLastSavedTime", 0L);
  }
  
  private void saveLastSaveTime(long time) {
    this.preferenceStore.putLong("AdditionalSettingLastSavedTime", time);
  }
  
  private String fetchSettings() {
    try {
      String result = null;
      try {
        HttpClient metadataService = MetadataFactory.createDefault();
        String body = buildTokenJson();
        // Without complete credentials no request is made, so fetch logs "Response is null" and
        // returns false.
        if (body == null)
          return null; 
        String url;
        // The request URL comes from a method looked up by name at run time
        try {
          url = (String) ((Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 9,
              (char) (android.os.Process.myTid() >> 22), 17 - (android.os.Process.myTid() >> 22)))
              .getMethod("ICustomTabsCallback", null).invoke(null, null);
        } catch (Throwable e) {
          // The cause of the reflective failure is thrown, so the catch below sees the invoked
          // method's own exception and leaves result null.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        com.brilerel.app.models.LSHttpResponse response = metadataService.post(url, body);
        // result stays null for a null response or one with an error. Exceptions anywhere in this
        // block also leave it null, while Errors reach the outer catch and are rethrown through
        // rethrowUnchecked.
        if (response != null && response.getError() == null) {
          result = response.getBody();
        }
      } catch (Exception exception) {}
      return result;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }
  
  private String buildTokenJson() {
    JsonBuilder jsonBuilder = new JsonBuilder();
    ApplicationCredentials credentials = SessionManager.getInstance().getCredentials(this.context);
    // Both keys are required: a null credentials object or a missing key returns null instead of a
    // partial body.
    if (credentials != null && credentials.getAccessKey() != null && credentials.getSecretKey() != null) {
      jsonBuilder.putString("accessKey", credentials.getAccessKey());
      jsonBuilder.putString("secretKey", credentials.getSecretKey());
      return jsonBuilder.toString();
    } 
    return null;
  }
  
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
