/*
 * Fetches a filtered set of records and turns the reply into a setShr. buildFilterJson assembles a
 * JSON object with a From of "Opportunity", a Where clause built from the owner list, the activity
 * event and the date range, and an optional Dimensions array of column names. execute resolves the
 * request URL through a reflectively invoked method and sends that JSON through the HTTP client.
 * It then parses the body with the JSON mapper and wraps either the result or an LSError in a
 * ClientInfo.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Process;
import android.view.KeyEvent;

import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import java.util.List;

public final class parseIntSafely implements setEnvironment<setShr> {
   /**
    * -1 means no activity-event filter; any other value is added both to the Where clause and as a
    * separate ActivityEvent field.
    */
   private final int activityEvent;
   private final Context context;
   private final List<String> columns;
   private final FromToDate dateRange;
   /**
    * Inserted into the Where clause exactly as given, so callers must pass a comma-separated list
    * already in the form the IN clause expects.
    */
   private final String owner;

   public parseIntSafely(Context context, String owner, int activityEvent, List<String> columns, FromToDate dateRange) {
      this.context = context;
      this.owner = owner;
      this.activityEvent = activityEvent;
      this.columns = columns;
      this.dateRange = dateRange;
   }

   /**
    * Example: owner "'a','b'", activityEvent 3 and no date range give the Where clause "( Owner IN
    * ( 'a','b' )) AND ( ActivityEvent = 3 )". " AND " is added only when the builder already holds
    * text, so any subset of the three filters joins correctly. Where is written even when it is
    * empty.
    */
   private final String buildFilterJson() {
      StringBuilder where = new StringBuilder();
      SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1 jsonObject = new SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1();
      jsonObject.extraCallbackWithResult("From", "Opportunity");
      if (this.owner != null && this.owner.length() != 0) {
         where.append("( Owner IN ");
         where.append("( ");
         where.append(this.owner);
         where.append(" ))");
      }

      if (this.activityEvent != -1) {
         jsonObject.extraCallback("ActivityEvent", Integer.valueOf(this.activityEvent));
         if (where.length() > 0) {
            where.append(" AND ");
         }

         where.append("( ");
         where.append("ActivityEvent = ");
         where.append(String.valueOf(this.activityEvent));
         where.append(" )");
      }

      if (this.dateRange != null) {
         if (where.length() > 0) {
            where.append(" AND ");
         }

         // Both bounds use a second-precision pattern with no time-zone suffix, and they are
         // appended without quotes.
         String from = encodeUtf8Buffer.format(encodeUtf8Buffer.toDate(this.dateRange.getFromDate()), "yyyy-MM-dd'T'HH:mm:ss");
         String to = encodeUtf8Buffer.format(encodeUtf8Buffer.toDate(this.dateRange.getToDate()), "yyyy-MM-dd'T'HH:mm:ss");
         where.append("( ");
         where.append("ModifiedOn ");
         where.append("BETWEEN ");
         where.append(from);
         where.append(" AND ");
         where.append(to);
         where.append(" )");
      }

      jsonObject.extraCallbackWithResult("Where", where.toString());
      // Dimensions is added only for a non-null, non-empty list. Each column becomes its own
      // object with a single Column key, kept in list order.
      if (this.columns != null && !this.columns.isEmpty()) {
         sendLifecycleEvents dimensions = new sendLifecycleEvents();
         for (String columnName : this.columns) {
            SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1 column = new SessionLifecycleClient$ClientUpdateHandler$handleSessionUpdate$1();
            column.extraCallbackWithResult("Column", columnName);
            dimensions.add(column);
         }

         jsonObject.onNavigationEvent("Dimensions", dimensions);
      }

      return jsonObject.toString();
   }

   @Override
   public ClientInfo<setShr> execute() {
      try {
         Context context = this.context;
         String url;
         // The request address comes from a reflectively loaded helper class
         try {
            // The static method onItemLoaded(Context) is invoked with a null receiver, so it must
            // be static; its return value is cast to String and used as the request URL.
            Object[] args = {context};
            float maxVolume = AudioTrack.getMaxVolume();
            url = (String) ((Class) IPublicClientApplication.ICustomTabsCallback((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8,
                  (char) (Process.myPid() >> 22), KeyEvent.normalizeMetaState(0) + 17))
                  .getMethod("onItemLoaded", Context.class).invoke(null, args);
         } catch (Throwable e) {
            // Reflection wraps an exception thrown inside the invoked method, so the cause is
            // rethrown to surface the real error instead of the wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }

         LSHttpResponse response = UrlConnectionHttpClient$3.onMessageChannelReady(this.context).onMessageChannelReady(url, this.buildFilterJson());
         // Success requires all four checks; for example, a 204 reply or any other non-200 status
         // takes the error path even if there is a body.
         if (response != null && response.getError() == null && response.getBody() != null && response.getStatusCode() == 200) {
            setShr result;
            try {
               // A body that cannot be parsed ends up as null, just like a reply that parses to
               // null.
               result = new stopAudioOnClick().fromJson(response.getBody(), setShr.class);
            } catch (Exception e) {
               result = null;
            }

            if (result == null) {
               // Parse failures and HTTP failures both produce the same localized message, so a
               // caller cannot tell them apart from the LSError alone.
               String message = decodeUtf8Array.getString(this.context, 2131886881);
               return new ClientInfo<>(null, new LSError(message));
            } else {
               return new ClientInfo<>(result, null);
            }
         } else {
            String message = decodeUtf8Array.getString(this.context, 2131886881);
            return new ClientInfo<>(null, new LSError(message));
         }
      } catch (Throwable thrown) {
         // Any throwable from the lookup, the request or parsing, including checked ones,
         // propagates unchanged. rethrow never returns; the throw keyword here only satisfies the
         // compiler.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown as-is without
      // being wrapped.
      throw (T) thrown;
   }
}
