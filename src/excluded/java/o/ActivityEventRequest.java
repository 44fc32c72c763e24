/*
 * Builds a JSON request body from form field entries plus activity, company and event identifiers,
 * posts it to an endpoint URL obtained by reflection, and wraps the outcome in a ClientResult.
 * send calls buildBody first, and a null body ends the call with an unreachable-server error
 * before any network work. Entries whose schema is the note or the date-time become top-level
 * properties, and every other entry with a schema goes into a Fields array of SchemaName/Value
 * pairs. The response body becomes the result unless it is missing, carries an error, or parses as
 * JSON with Status Error.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.forms.FormAssociation;

import java.util.List;

import org.json.JSONObject;

public class ActivityEventRequest implements RequestHandler {
  private List<FieldEntry> fields;
  private String relatedCompanyId;
  private String activityEvent;
  private String activityId;
  public ActivityEventRequest(List<FieldEntry> fields, String relatedCompanyId, String activityEvent, String activityId) {
    this.fields = fields;
    this.relatedCompanyId = relatedCompanyId;
    this.activityEvent = activityEvent;
    this.activityId = activityId;
  }

  @Override
  public ClientResult<String> send(Context context) {
    ClientResult<String> info = new ClientResult<>(null);
    // buildBody returns null when fields is null, and TextUtils.isEmpty treats null as empty, so
    // no request is sent in that case.
    String json = buildBody();
    if (TextUtils.isEmpty(json)) {
      info.setError(new LSError(Strings.get(context, R.string.error_unable_reach_server)));
      return info;
    }
    String url;
    // The endpoint URL comes from a class resolved at runtime
    try {
      Object[] args = {context};
      // The URL is the return value of a static onTransact(Context) method, invoked by reflection
      // on the Class that ClassResolver.resolve returns, so the receiver passed to invoke is null.
      url = (String) ((Class<?>) ClassResolver.resolve(View.getDefaultSize(0, 0) + 9,
          (char) View.resolveSizeAndState(0, 0, 0), 17 - Color.red(0)))
          .getMethod("onTransact", Context.class).invoke(null, args);
    } catch (Throwable e) {
      // Reflection wraps a failure thrown inside the invoked method in an
      // InvocationTargetException, so its cause is rethrown to surface the original exception;
      // otherwise the throwable itself is rethrown unchecked.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw sneakyThrow(cause);
      }
      throw sneakyThrow(e);
    }
    LSHttpResponse response = MetadataFactory.create(context).post(url, json);
    if (response == null || response.getBody() == null) {
      info.setError(new LSError(Strings.get(context, R.string.error_unable_reach_server)));
    }
    else if (response.getError() != null) {
      info.setError(response.getError());
    }
    else {
      try {
        JSONObject result = new JSONObject(response.getBody());
        // optString returns an empty string for a missing key, so equalsIgnoreCase cannot throw
        // here, and only a Status of Error in any case counts as a server-side failure.
        if (result.optString("Status").equalsIgnoreCase("Error")) {
          info.setError(new LSError(result.optString("ExceptionMessage")));
          return info;
        }
      } catch (Exception e) {}
      info.setResult(response.getBody());
      info.setError(null);
    }
    return info;
  }

  private String buildBody() {
    JsonBuilder builder = new JsonBuilder();
    if (fields == null) return null;
    builder.put("CompanyActivityId", activityId);
    builder.put("RelatedCompanyId", relatedCompanyId);
    builder.put("ActivityEvent", activityEvent);
    JsonArrayBuilder array = new JsonArrayBuilder();
    String note = null;
    String dateTime = null;
    for (FieldEntry fieldEntry : fields) {
      FormAssociation schema = fieldEntry.getAssociation();
      // Entries without an association are dropped entirely and never reach the Fields array.
      if (schema == null) continue;
      // When several entries share a schema name, the last one wins; for example, notes "a" then
      // "b" give ActivityNote "b".
      if (schema.getSchemaName().equalsIgnoreCase("ActivityEvent_Note")) {
        note = fieldEntry.getValue();
      }
      else if (schema.getSchemaName().equalsIgnoreCase("ActivityDateTime")) {
        dateTime = fieldEntry.getValue();
      }
      else {
        JsonBuilder data = new JsonBuilder();
        data.put("SchemaName", schema.getSchemaName());
        data.put("Value",fieldEntry.getValue());
        array.add(data);
      }
    }
    builder.put("ActivityDateTime", dateTime);
    builder.put("ActivityNote", note);
    builder.putArray("Fields", array);
    return builder.toString();
  }

  // Rethrows a checked throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so the original throwable propagates
    // unchanged, while the declared return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
