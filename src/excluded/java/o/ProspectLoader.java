/*
 * Loads prospects from a URL by running a request synchronously inside load and wrapping the
 * outcome in a Result. A null or empty URL is sent as an empty string. Response code 0 yields a
 * copied list; any other code or any exception yields null data with an LSError of code -1
 * carrying a localized loading message.
 */
package o;

import android.content.Context;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;

public final class ProspectLoader implements Loader<ArrayList<Prospect>>
{
 private final Context context;
 private final String url;

 public ProspectLoader (Context context, final String url)
 {
  Preconditions.checkParameter(context, "context");
  this.context = context;
  this.url = url;
 }

 @Override
 public Result<ArrayList<Prospect>> load ()
 {
  try
  {
   final Response<ArrayList<Prospect>> response = new RequestTask<Void, ArrayList<Prospect>>(context, url == null || url.length() == 0 ? "" : url, null).execute();

   if (response.getCode() == 0)
    return new Result<ArrayList<Prospect>>(new ArrayList<Prospect>(response.getData()));
  }
  catch (Exception ignored)
  {
  }

  final String message = ResourceStrings.get(context, R.string.leads_jumbotron_error_loadingleads_validmsg);
  final LSError error  = new LSError(-1, message);
  return new Result<ArrayList<Prospect>>(null, error);
 }
}
