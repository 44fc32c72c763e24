/*
 * Runs an immediate in-app update on top of AppUpdateFlow using the supplied UpdateManager.
 * startIfAvailable launches the flow when update type 1 is allowed and availability is 2 or 3.
 * resumeIfInProgress relaunches it for availability 3, the state its log describes as in progress.
 * The flow is started for result with request code 12345, and onActivityResult reports the
 * matching result to the callback set by setCallback.
 */
package o;

import android.content.Intent;
import android.content.IntentSender;

public final class OptionViewHolder_ViewBinding extends AppUpdateFlow {
  public static final Companion Companion = new Companion();
  
  private final int updateRequestCode;
  
  private AppUpdateFlowCallback callback;
  
  public OptionViewHolder_ViewBinding(UpdateManager appUpdateManager) {
    super(appUpdateManager);
    this.updateRequestCode = 12345;
  }
  
  @Override
  public boolean isSupported(UpdateInfo appUpdateInfo) {
    // Always returns true, so this flow accepts any update info.
    return true;
  }
  
  @Override
  public boolean startIfAvailable(UpdateInfo appUpdateInfo) {
    if (!appUpdateInfo.isUpdateTypeAllowed(1)) {
      UpdateLog.info("Immediate update not allowed", "ImmediateAppUpdateFlow");
      return false;
    } 
    // Availability values other than 2 and 3 log "Update Not Available" and return false without
    // launching anything.
    if (appUpdateInfo.getUpdateAvailability() != 2 && appUpdateInfo.getUpdateAvailability() != 3) {
      UpdateLog.info("Update Not Available", "ImmediateAppUpdateFlow");
      return false;
    } 
    UpdateLog.info("Update Available or in progress version code- " + appUpdateInfo.getAvailableVersionCode(), "ImmediateAppUpdateFlow");
    startUpdateFlow(appUpdateInfo);
    // Returns true once the flow is requested, even if startUpdateFlow catches a
    // SendIntentException and only logs it.
    return true;
  }
  
  @Override
  public boolean resumeIfInProgress(UpdateInfo appUpdateInfo) {
    if (appUpdateInfo.getUpdateAvailability() == 3) {
      UpdateLog.info("onResume, Update Available version code- " + appUpdateInfo.getAvailableVersionCode() + " and in progress", "ImmediateAppUpdateFlow");
      startUpdateFlow(appUpdateInfo);
      return true;
    } 
    return false;
  }
  
  @Override
  public void setCallback(AppUpdateFlowCallback appUpdateFlowCallback) {
    this.callback = appUpdateFlowCallback;
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Results with another request code are ignored. RESULT_OK (-1) calls onUpdateAccepted,
    // RESULT_CANCELED (0) calls onUpdateCancelled and 1 calls onUpdateFailed, each tagged
    // IMMEDIATE. Other codes and a null callback do nothing.
    if (this.updateRequestCode == requestCode)
      if (resultCode != -1) {
        if (resultCode != 0) {
          if (resultCode == 1) {
            AppUpdateFlowCallback appUpdateFlowCallback = this.callback;
            if (appUpdateFlowCallback != null)
              appUpdateFlowCallback.onUpdateFailed(StatusTypeViewHolder.IMMEDIATE); 
          } 
        } else {
          AppUpdateFlowCallback appUpdateFlowCallback = this.callback;
          if (appUpdateFlowCallback != null)
            appUpdateFlowCallback.onUpdateCancelled(StatusTypeViewHolder.IMMEDIATE); 
        } 
      } else {
        AppUpdateFlowCallback appUpdateFlowCallback = this.callback;
        if (appUpdateFlowCallback != null)
          appUpdateFlowCallback.onUpdateAccepted(StatusTypeViewHolder.IMMEDIATE); 
      }  
  }
  
  private final void startUpdateFlow(UpdateInfo appUpdateInfo) {
    try {
      getUpdateManager().startUpdateFlowForResult(appUpdateInfo, 1, getActivity(), this.updateRequestCode);
    } catch (IntentSender.SendIntentException sendIntentException) {
      UpdateLog.error("Exception in startUpdateFlowForResult- " + sendIntentException.getMessage(), "ImmediateAppUpdateFlow");
    } 
  }
  
  /**
   * Has no members; the private constructor limits creation to this class, which creates the
   * Companion field.
   */
  public static final class Companion {
    private Companion() {}
  }
}
