/*
 * Callback for a location request: one method takes an error, and two others each take a location
 * result.
 */
package o;

public interface IntuneAppProtectionPolicyRequiredException {
  void ICustomTabsCallback(com.brilerel.app.models.locationFramework.LSLocationError error);
  
  void extraCallback(com.brilerel.app.models.locationFramework.LSLocationResult result);
  
  void extraCallbackWithResult(com.brilerel.app.models.locationFramework.LSLocationResult result);
}
