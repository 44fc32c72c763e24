/*
 * Callback pair that receives the outcome of a permission request, granted or denied.
 */
package o;

public interface PermissionListener {
  void onGranted();
  void onDenied();
}
