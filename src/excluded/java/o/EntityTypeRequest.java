/*
 * Loads activity metadata for one entity type as a callable. It posts a JSON body holding
 * EntityTypeId to an endpoint URL obtained through reflection, parses the reply into an
 * ActivityResponse and wraps it in an ActionResult. Success gives status 0 and a one-element value
 * list. Status 1 is returned when the HTTP response is missing, has an error or has no body, or
 * when parsing fails or leaves sections or payload null.
 */
package o;

import android.content.Context;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EntityTypeRequest implements RequestCallable<ActivityResponse> {


  private Context context;
  private String entityTypeId;

  public EntityTypeRequest(Context context, String entityTypeId) {
    this.context = context;
    this.entityTypeId = entityTypeId;
  }

  private ActionResult<ActivityResponse> fetch() {
    try {
      ActionResult<ActivityResponse> activityLoadResult;
      // The whole load runs under this instance's lock, so concurrent calls on the same instance
      // are serialized.
      synchronized (this) {
        List<ActivityResponse> lockResult = new ArrayList<>();
        activityLoadResult = new ActionResult<>();
        String json = buildJson();
        ActivityResponse metadata;
        String url;
        try {
          Object[] args = {context};
          // the endpoint provider is resolved and invoked reflectively
          Method method = ((Class) ClassResolver.resolve(9 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
              (char) (android.os.Process.myPid() >> 22), android.graphics.Color.green(0) + 17))
              .getMethod("extraCallbackWithResult", Context.class);
          metadata = null;
          url = (String) method.invoke(null, args);
        } catch (Throwable e) {
          // A reflective failure is unwrapped to its cause when it has one, for example the target
          // of an InvocationTargetException, and rethrown.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        com.brilerel.app.models.LSHttpResponse response = MetadataFactory.create(context).send(url, json);
        if (response == null || response.getError() != null || response.getBody() == null) {
          activityLoadResult.setStatus(1);
          return activityLoadResult;
        }
        try {
          // A parse exception leaves metadata null, which the check below turns into status 1.
          metadata = new JsonParser().parse(response.getBody(), ActivityResponse.class);
        } catch (Exception e) {
        }

        if (metadata == null || metadata.getSections() == null || metadata.getPayload() == null) {
          activityLoadResult.setStatus(1);
          return activityLoadResult;
        }
        lockResult.add(metadata);
        activityLoadResult.setValue(lockResult);
        activityLoadResult.setStatus(0);
      }
      return activityLoadResult;
    } catch (Throwable thrown) {
      // Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  private String buildJson() {
    JsonBuilder json = new JsonBuilder();
    json.put("EntityTypeId", entityTypeId);
    return json.toString();
  }

  @Override
  public ActionResult<ActivityResponse> call() {
    return fetch();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
