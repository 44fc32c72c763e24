/*
 * Lets a settings entry log the user out. A click first shuts down the running mode service. It
 * then either opens a warning screen, when offline data exists and offline mode is on, or shows a
 * confirmation dialog whose logout button runs the logout call behind a progress indicator. The
 * dialog's buttons exist only once its view is built, so they are stored in fields and wired from
 * the view-created callback.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;

public class LogoutSettingsItem implements SettingsItem {

    Context hostContext;
    public String tag;
    private Button cancelButton;
    private Button logoutButton;

    public LogoutSettingsItem(Context hostContext, String tag){
        this.hostContext = hostContext;
        this.tag = tag;
    }

    @Override
    public void onItemClick(int notInUse) {
        // Shut down whichever mode service is active before showing the logout flow
        if(AppModeHelper.getMode(hostContext) == 2)
            SecondaryModeService.shutdown(hostContext, null);
        else if(AppModeHelper.getMode(hostContext) == 1){
            PrimaryModeService.shutdown(hostContext,null);
        }

        showLogoutDialog(hostContext);
    }

    @Override
    public java.util.List<SettingsSubItem> getSubItems() {
        // Has no sub-items, so callers get null rather than an empty list.
        return null;
    }

    @Override
    public String getTag() {
        return tag;
    }


    public void showLogoutDialog(Context context){
        if(OfflineDataHelper.hasOfflineData(context) && OfflineMode.isEnabled()){
            // Inside this branch hasOfflineData was just true, so the extra passed on is always
            // true here.
            startLogoutActivity(context,OfflineDataHelper.hasOfflineData(context));
            Toast.makeText(context, StringResolver.getString(hostContext, R.string.OfflineModelogoutError), Toast.LENGTH_SHORT).show();
        }
        else {
            // The host context must be a BaseActivity for this cast; any other context throws
            // ClassCastException.
            CustomDialogFragment dialog = CustomDialogFragment.newInstance(((BaseActivity) hostContext).getSupportFragmentManager());
            dialog.setOnViewCreatedListener(view -> {
                this.cancelButton = view.findViewById(R.id.additional_action_button);
                this.logoutButton = view.findViewById(R.id.logout_yes_button);
                // Runs only after both buttons are assigned above; calling it earlier would hit
                // null buttons.
                setupDialogButtons(dialog);
            });
            dialog.setLayoutRes(R.layout.logout_layout);
            dialog.setDimAmount(0.7f);
            dialog.setDialogTag("LogoutSettingsGroup");
            // Not cancelable, so the user leaves the dialog only through its cancel or logout
            // button.
            dialog.setCancelable(false);
            dialog.setDismissListener(null);
            dialog.showDialog();
        }
    }

    private void setupDialogButtons(CustomDialogFragment dialog){
        this.logoutButton.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            // Listeners are notified before the logout request starts, not after it succeeds.
            LogoutEventNotifier.INSTANCE.notifyLogout(hostContext,null);

            ProgressDialogHelper adapter=new ProgressDialogHelper(hostContext);
            adapter.show();
            AppLogger.log("Logout By clicking on Logout Button ","LogoutSettingsGroup");

            LogoutManager.getInstance(hostContext).logout(hostContext, null, null, new LogoutManager.LogoutCallback() {
                @Override
                public void onSuccess() {
                    // The progress indicator is dismissed on both success and failure, so it never
                    // stays on screen.
                    adapter.dismiss();
                }

                @Override
                public void onFailure(LSError error) {
                    adapter.dismiss();
                    // Error code 2 shows the invalid-credentials message; every other code shows
                    // the no-internet message.
                    if(error.getErrorCode() == 2)
                        Toast.makeText(hostContext, StringResolver.getString(hostContext,R.string.login_invalid_cred), Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(hostContext, StringResolver.getString(hostContext,R.string.login_no_internet_notification), Toast.LENGTH_SHORT).show();
                }
            });
        });

        this.cancelButton.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }



    private void startLogoutActivity(Context context, boolean offlineData) {
        Intent intent = new Intent(context, WarningDialogActivity.class);
        intent.putExtra("ReceivedStatekey", offlineData);
        intent.putExtra("is_logout_warning_view_visible", true);
        intent.putExtra("dialog_positive_button_title", StringResolver.getString(hostContext,R.string.logoutText));

        // With a non-Activity host nothing is launched, though the toast after this call still
        // shows.
        if (hostContext instanceof Activity) {
            ((Activity) hostContext).startActivityForResult(intent, 101);
        }

    }
}
