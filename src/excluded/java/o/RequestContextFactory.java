/*
 * Builds a setUuid from a getBaseAddress request. It wraps the request in a getSize together with
 * a value from updateSamplingRate. It then adds the app context, a SettingsCache$1 looked up by
 * class, and the request's extraCallback string.
 */
package o;

import android.content.Context;

final class RequestContextFactory extends updateConfigValue {

  private RequestContextFactory() {
  }

  @Override
  protected final Object extraCallbackWithResult(Object request) {
    getBaseAddress extraInfo = (getBaseAddress) request;
    updateSamplingRate rootUris = updateSamplingRate.extraCallbackWithResult();

    getSize size = new getSize(updateSamplingRate.extraCallbackWithResult().extraCallback(),
        extraInfo);
    String appId = extraInfo.extraCallback();

    Context appContext = rootUris.extraCallback();
    SettingsCache$1 metricsUploader = rootUris.ICustomTabsCallback(SettingsCache$1.class);
    return new setUuid(appContext, metricsUploader, size, appId);
  }

  RequestContextFactory(setReason reason) {
  }
}
