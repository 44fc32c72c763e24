/*
 * Saves and looks up keys through a key service that is fetched from the locator on every call.
 * Any exception, including one thrown while getting the service, is caught: getKeyId then returns
 * -1 and getKey returns null.
 */
package o;

import android.content.Context;

public final class KeyIdResolver {

  public final long getKeyId(Context context, DerivedKey formId) {
    NullChecks.checkNotNullParameter(context, "context");
    try {
      IKeyService service = KeyServiceLocator.getInstance().getClient(context).getService();
      return service.saveKey(formId);
    } catch (Exception exception) {

      return -1;
    }
  }

  public final DerivedKey getKey(Context context, String formId) {
    NullChecks.checkNotNullParameter(context, "context");
    NullChecks.checkNotNullParameter(formId, "formId");
    try {
      IKeyService result = KeyServiceLocator.getInstance().getClient(context).getService();
      DerivedKey key = result.findKey(formId);
      return key;
    } catch (Exception exception) {

      return null;
    }
  }
}
