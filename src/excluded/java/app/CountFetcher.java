/*
 * Fetches a count for an advanced search and returns it as a DataResult holding either the count
 * or an LSError. The query is built first and an empty query ends the fetch early. A reflectively
 * resolved method supplies the endpoint, and MetadataFactory posts the query to it. The JSON reply
 * is then checked for a Status of Error and a non-empty Count.
 */
package app;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import org.json.JSONObject;

public final class CountFetcher implements Fetcher<String> {
   private final String searchData;
   private final int mode;
   private final String eventCode;
   private final Context context;

   @Override
   public DataResult<String> fetch() {
      return this.fetchData();
   }

   /**
    * Every path returns exactly one of a value or an error. Throwables that escape the inner
    * handlers are rethrown unchecked.
    */
   private final DataResult<String> fetchData() {
      try {
         String query = SearchQueryBuilder.build(this.context, this.searchData, (String)null, this.eventCode, this.mode);
         CharSequence queryText = (CharSequence)query;
         int empty;
         // empty is used as a 0/1 flag. It is 1 for a null or zero-length query, and the method
         // returns before any network call.
         if (queryText == null || queryText.length() == 0) {
            empty = 1;
         } else {
            empty = 0;
         }

         if (empty != 0) {
            LSError error = new LSError(ResourceStrings.get(this.context, 2131888209));
            return new DataResult<>((String)null, error);
         }

         String endpoint;
         try {
            Context ctx = this.context;
            Object[] args = new Object[]{ctx};
            // The target class is resolved at runtime and called reflectively
            endpoint = (String)((Class)HiddenClasses.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 10, (char)View.MeasureSpec.makeMeasureSpec(0, 0), 17 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("ICustomTabsService", Context.class).invoke((Object)null, args);
         } catch (Throwable e) {
            // When the reflective call fails, its cause is thrown instead, so callers see the
            // underlying failure rather than the reflection wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         MetadataFactory factory = MetadataFactory.getInstance(this.context);
         LSHttpResponse response = factory.execute(endpoint, query);
         CharSequence body = (CharSequence)response.getBody();
         // The reply is parsed only when the body is non-empty and the response carries no error.
         // Anything else falls through to the generic error below.
         if (body != null && body.length() != 0 && response.getError() == null) {
            try {
               JSONObject json = new JSONObject(response.getBody());
               if (StringExt.equals(json.optString("Status"), "Error", true)) {
                  LSError error = new LSError(ResourceStrings.get(this.context, 2131886879));
                  return new DataResult<>((String)null, error);
               }

               String count;
               try {
                  // org.json optString returns an empty string for a missing key, so a reply
                  // without Count leads to the error branch below.
                  count = json.optString("Count");
               } catch (Exception e) {
                  count = null;
               }

               CharSequence countText = (CharSequence)count;
               if (countText != null && countText.length() != 0) {
                  empty = 0;
               } else {
                  empty = 1;
               }

               if (empty != 0) {
                  LSError error = new LSError(ResourceStrings.get(this.context, 2131886879));
                  return new DataResult<>((String)null, error);
               }

               return new DataResult<>(count, (LSError)null);
            } catch (Exception e) {
               LSError error = new LSError(ResourceStrings.get(this.context, 2131888209));
               return new DataResult<>((String)null, error);
            }
         }

         LSError error = new LSError(ResourceStrings.get(this.context, 2131888209));
         return new DataResult<>((String)null, error);
      } catch (Throwable undeclared) {
         // Checked exceptions from the reflective call escape fetch unwrapped, even though fetch
         // declares none.
         throw rethrow(undeclared);
      }
   }

   // Rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * context, advanceSearchData and eventCode are checked for null up front. mode is a primitive
    * and is stored unchecked.
    */
   public CountFetcher(Context context, String advanceSearchData, String eventCode, int mode) {
      KotlinChecks.checkNotNullParameter(context, "context");
      KotlinChecks.checkNotNullParameter(advanceSearchData, "advanceSearchData");
      KotlinChecks.checkNotNullParameter(eventCode, "eventCode");
      this.context = context;
      this.searchData = advanceSearchData;
      this.eventCode = eventCode;
      this.mode = mode;
   }
}
