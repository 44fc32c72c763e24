/*
 * Fetches the OTP configuration over HTTP and turns every outcome into a FetchResult that holds
 * either the parsed configuration or an LSError with a localized message. The URL comes from a
 * static call, made by reflection, that takes the context. Before the body is mapped to OtpConfig,
 * the GET response is checked for an empty body, a transport error and an error status.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

import org.json.JSONObject;

public final class OtpConfigRemoteFetcher implements ResultFetcher<OtpConfig> {

   private final Context context;


   @Override
   public FetchResult<OtpConfig> fetch() {
      try {
         try {
            ApiClient client = ApiClientFactory.create(this.context);
            Context context = this.context;
            String url;
            // The request URL is resolved through a reflective lookup
            try {
               Object[] args = new Object[]{context};
               long uptimeMillis = SystemClock.uptimeMillis();
               float length = PointF.length(0.0F, 0.0F);
               url = (String)((Class<?>)ClassResolver.resolve(10
                     - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                     (char)(length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 17 - KeyEvent.normalizeMetaState(0)))
                     .getMethod("MediaBrowserCompat$MediaBrowserImplApi21$2", Context.class).invoke(null, args);
            } catch (Throwable e) {
               // Reflective invocation wraps the target's exception. Rethrowing the cause lets the
               // real exception reach the handlers below.
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }

            LSHttpResponse response = client.get(url);
            if(response != null) {
               CharSequence body = (CharSequence)response.getBody();
               if(!(body == null || body.length() == 0) && response.getError() == null) {
                  // A JSON Status of Error counts as failure even though the HTTP call succeeded.
                  // A body that is not JSON makes the JSONObject constructor throw, and the call
                  // ends in the generic catch.
                  if(TextCompare.equals((new JSONObject(response.getBody())).optString("Status"), "Error", true)) {
                     LSError err = new LSError(ResourceHelper.getString(this.context, 2131888209));
                     return new FetchResult<>(null, err);
                  }

                  OtpConfig parsedBody = (new JsonMapper()).fromJson(response.getBody(), OtpConfig.class);
                  // The mapper returning null is treated the same way as an error status.
                  if(parsedBody == null) {
                     LSError err = new LSError(ResourceHelper.getString(this.context, 2131888209));
                     return new FetchResult<>(null, err);
                  }

                  return new FetchResult<>(parsedBody, null);
               }
            }

            // Reached for a null response, an empty body or a response that carries an error. It
            // uses a different message resource from the parse and status failures.
            LSError err = new LSError(ResourceHelper.getString(this.context, 2131886877));
            return new FetchResult<>(null, err);
         } catch (Exception e) {
            // Any Exception, including one rethrown from the reflective lookup, becomes an error
            // result instead of propagating.
            return new FetchResult<>(null, new LSError(ResourceHelper.getString(this.context, 2131888209)));
         }
      } catch (Throwable t) {
         // Throwables that are not Exceptions, such as Errors, are rethrown unchanged without
         // being declared.
         throw sneakyThrow(t);
      }
   }

   public OtpConfigRemoteFetcher(Context mContext) {
      this.context = mContext;
   }

   /**
    * The unchecked cast to T is erased, so the original throwable is thrown as is. The
    * RuntimeException return type only lets callers write throw sneakyThrow(t).
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
