/*
 * Fetches one note for a prospect over HTTP. It obtains a base address by reflection and appends
 * prospectId and noteId as query parameters. It then runs the request through a client built for
 * the context and wraps the response in an ApiResult.
 */
package core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;

public class NoteSender implements NoteSource {
   @Override
   public ApiResult<LSHttpResponse> fetchNote(Context context, String prospectId, String noteId) {
      try {
         StringBuilder builder = new StringBuilder();
         String baseUrl;
         try {
            // The base address comes from a reflectively loaded class.
            Object[] args = {context};
            baseUrl = (String)((Class)ClassResolver.resolve(9 - Color.argb(0, 0, 0, 0), (char)Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", '0', 0) + 18)).getMethod("notify", Context.class).invoke(null, args);
         } catch (Throwable e) {
            // A reflective invoke wraps failures in an InvocationTargetException, so the cause is
            // rethrown to bring out the exception from the called method itself.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }

            throw e;
         }

         String url = builder.append(baseUrl).append("?prospectId=").append(prospectId).append("&noteId=").append(noteId).toString();
         LSHttpResponse response = HttpClientFactory.create(context).execute(url);
         // Present data takes priority: the result then carries no error, even if the response
         // also has one.
         if (response != null && response.getData() != null) {
            return new ApiResult<>(response, null);
         }
         if (response != null && response.getError() != null) {
            return new ApiResult<>(response, new LSError(response.getError().getMessage()));
         }
         // This is reached by a null response, or by a response with neither data nor error; both
         // give a null error.
         return new ApiResult<>(response, null);
      } catch (Throwable e) {
         // fetchNote declares no checked exceptions, so sneakyThrow lets checked ones leave
         // unwrapped.
         throw sneakyThrow(e);
      }
   }

   /**
    * The cast to T is erased at runtime, so the throwable is rethrown unchanged; the return type
    * only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
