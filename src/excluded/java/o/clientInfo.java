/*
 * Uploads a lead's file as a form marked "LeadPhoto" and relays upload progress to a reporter
 * tagged with the lead GUID and file type. The constructor resolves a handler string once through
 * a reflective static call. Each upload call rebuilds the form fields, sends them with that
 * handler and turns the response into a server response, or null.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.util.ArrayList;

public class clientInfo implements BrokerResult$Builder, readTimeoutMs {
   private final Context context;
   private final com.brilerel.app.models.FileData fileData;
   private final String fileType;
   /**
    * Resolved once in the constructor and passed to every upload as the handler argument.
    */
   private final String loadedHandler;
   private final PendingRecordingRowViewHolder_ViewBinding reporter;
   private java.util.List<AzureActiveDirectorySlice> fields;
   private final String leadGUID;
   private AzureActiveDirectorySlice formData;

   public clientInfo(Context context, String leadGUID, String tag, com.brilerel.app.models.FileData fileData,
         PendingRecordingRowViewHolder_ViewBinding reporter) {
      try {
         this.context = context;
         this.leadGUID = leadGUID;
         this.fileType = tag;
         this.fileData = fileData;
         this.reporter = reporter;
         String handler;
         // Loads a class from computed arguments and invokes its static handleMessage(Context)
         // with a null receiver. Reflection wraps a failure inside the method in another
         // exception, so the cause is rethrown and callers see the original error.
         try {
            Object[] args = {context};
            handler = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(9
                  - (ViewConfiguration.getTapTimeout() >> 16), (char) Gravity.getAbsoluteGravity(0, 0),
                  16 - TextUtils.lastIndexOf("", '0'))).getMethod("handleMessage", Context.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         this.loadedHandler = handler;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Each call replaces fields and formData, then adds five fixed fields: a zero file id, the file
    * type, no overwrite, the OrgCode value and no short-expiry URL. The client is built with the
    * numbers shown and this object as the progress callback. A null response, or one whose
    * ICustomTabsCallback() is null, yields null.
    */
   @Override
   public com.brilerel.app.models.FileCFS.ServerResponse extraCallbackWithResult() {
      this.fields = new ArrayList<>();
      this.formData = new AzureActiveDirectorySlice();
      this.formData.onMessageChannelReady(this.fields, "file_id", "0");
      this.formData.onMessageChannelReady(this.fields, "FileType", "LeadPhoto");
      this.formData.onMessageChannelReady(this.fields, "Overwrite", "false");
      this.formData.onMessageChannelReady(this.fields, "OrgCode", HeaderData.onNavigationEvent().onRelationshipValidationResult());
      this.formData.onMessageChannelReady(this.fields, "ShortExpiryURLRequired", "false");
      com.brilerel.app.models.LSHttpResponse response = UrlConnectionHttpClient$3.extraCallback(this.context, 2, 2000L, 0L)
            .onMessageChannelReady(this.fileData, this.loadedHandler, null, this.fields, this);
      if(response != null && response.ICustomTabsCallback() != null) {
         return new com.brilerel.app.models.FileCFS.ServerResponse(response.onMessageChannelReady(), response.ICustomTabsCallback());
      } else {
         return null;
      }
   }

   /**
    * Progress is forwarded only when a reporter was supplied; with a null reporter the updates are
    * dropped.
    */
   @Override
   public void onNavigationEvent(int progress) {
      if(this.reporter != null) {
         this.reporter.onNavigationEvent(this.leadGUID, this.fileType, progress);
      }

   }

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable leaves unchanged. The
      // RuntimeException return type only lets callers write throw rethrow(...), so the compiler
      // treats that path as ending.
      throw (T) thrown;
   }
}
