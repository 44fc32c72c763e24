/*
 * Binds a prospect's primary contact row and turns taps on its email, message and call labels into
 * actions. Email taps check connectivity and the restricted-field list, then either ask for
 * confirmation or open a mail chooser. Message taps send the mobile number and name details on to
 * ProspectDetailsActivity. Call taps pick a number with getCallNumber, which also sets
 * callingMobile, then show a dialog of call actions built by buildActions. That list is kept in
 * the actions field and the item click reads it by position, so it must be built before the dialog
 * opens. Device and cloud calls both honour confirmBeforeCall with an AlertDialog before the final
 * call.
 */
package com.brilerel.app.Accounts.details.viewholder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.List;

import common.ActionDialog;
import common.BaseViewHolder;
import common.CloudCallHelper;
import common.ConnectivityChecker;
import common.ContactAction;
import common.ContactActionAdapter;
import common.ContactCapabilities;
import common.EntityKeys;
import common.EntityNameResolver;
import common.ProspectDetailsActivity;
import common.ResourceStrings;

public class FieldPrimaryContactViewHolder extends BaseViewHolder {
    @BindView(R.id.txt_prospect_name_task)
    AppCompatTextView mPrimaryContactNameTv;
    @BindView(R.id.txt_prospect_job_title_detail)
    AppCompatTextView mPrimaryContactJobTitleTv;
    @BindView(R.id.txt_email_detail)
    AppCompatTextView emailTv;
    @BindView(R.id.txt_message_detail)
    AppCompatTextView messageTv;
    @BindView(R.id.txt_call_detail)
    AppCompatTextView callTv;

    /**
     * When true, and the email field is not restricted, an email tap asks for confirmation before
     * opening the mail chooser.
     */
    private boolean preferEmail;
    private String emailId;
    private Context context;
    private String prospectId;
    private String phoneNumber, mobileNumber;
    /**
     * callingMobile is written by getCallNumber and read later by isDeviceCallAllowed and
     * handleAction to choose which restriction and which cloud call routine apply.
     */
    private boolean confirmBeforeCall, callingMobile;
    private String leadName, firstName, lastName;
    /**
     * Holds field names such as "EmailAddress", "Phone" and "Mobile"; contains is called on it
     * with no null check, so it must be set before any tap is handled.
     */
    private List<String> restrictedFields;
    private String entityName;
    /**
     * The list from the most recent buildActions call; the dialog's item click indexes into this
     * field, not into a local copy.
     */
    private List<ContactAction> actions;

    @OnClick(R.id.txt_email_detail)
    public void handleEmailTvClick() {
        emailPrimaryContact();
    }

    @OnClick(R.id.txt_message_detail)
    public void handleMessageClick() {
        openMessageScreen();
    }

    @OnClick(R.id.txt_call_detail)
    public void handleCallClick() {
        callPrimaryContact();
    }

    /**
     * Connectivity is checked first, so an offline device shows the internet error even when the
     * email is restricted. With preferEmail true and "EmailAddress" restricted, the second branch
     * shows the restriction toast and no mail is opened.
     */
    private void emailPrimaryContact() {
        if (ConnectivityChecker.isOnline(context)) {
            if (preferEmail && !restrictedFields.contains("EmailAddress")) {
                confirmEmail(emailId);
            } else if (restrictedFields.contains("EmailAddress")) {
                Toast.makeText(context, R.string.no_emailid_restriction, Toast.LENGTH_SHORT).show();
            } else {
                sendEmail(emailId);
            }
        } else {
            Toast.makeText(context, R.string.internet_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty or null number ends the tap silently, with no dialog and no message.
     */
    private void callPrimaryContact() {
        String phone = getCallNumber();
        if (!TextUtils.isEmpty(phone)) {
            showActionDialog(phone);
        }
    }

    private void showActionDialog(final String value) {
        // The resolved name is stored in the field so that entityName() can use it later for cloud
        // calls.
        entityName = EntityNameResolver.resolve(context, EntityKeys.Default);
        // buildActions assigns this.actions and returns that same list, so this local and the
        // field the click listener reads refer to one list.
        final List<ContactAction> actions = buildActions(entityName);
        final ActionDialog dialog = new ActionDialog(context, 2131951856);
        LayoutInflater layoutInflater
                = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.contact_actions, null);
        dialog.setContentView(view);
        ListView listView = view.findViewById(R.id.listView);
        ContactActionAdapter adapter = new ContactActionAdapter(actions, context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any failure while dismissing is swallowed so the chosen action still runs.
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception ex) {

                }
                handleAction(FieldPrimaryContactViewHolder.this.actions.get(position), value);
            }
        });
        // The dialog opens only when at least one action exists; otherwise the tap ends here, and
        // any reason is given only by a toast from isDeviceCallAllowed.
        if (actions != null && actions.size() > 0) {
            dialog.show();
        }
    }

    /**
     * value is the number returned by getCallNumber for this tap.
     */
    private void handleAction(ContactAction action, String value) {
        switch (action.getKind()) {
            case DEVICE_CALL:
                if (confirmBeforeCall)
                    confirmDial(value);
                else
                    dialNumber(value);
                break;
            case CLOUD_CALL_PHONE:
                // Without a connection the tap ends here with a toast, before any CloudCallHelper
                // is created.
                if (!ConnectivityChecker.isOnline(context)) {
                    Toast.makeText(context,
                            ResourceStrings.getString(context, R.string.please_check_internet_connectivity),
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                CloudCallHelper cloudCallHelper = new CloudCallHelper();
                // callingMobile true goes to cloudCallPhone with type code 0, and false goes to
                // cloudCallMobile with code 1. The confirm path passes the matching code so
                // confirmCloudCall later resumes the same routine.
                if (callingMobile) {
                    if (!confirmBeforeCall)
                        cloudCallPhone(cloudCallHelper, value);
                    else
                        confirmCloudCall(cloudCallHelper, value, 0);
                } else {
                    if (!confirmBeforeCall)
                        cloudCallMobile(cloudCallHelper, value);
                    else
                        confirmCloudCall(cloudCallHelper, value, 1);

                }
                break;
        }
    }

    /**
     * The field is reset on each call. The device action is added only when device calling exists
     * and isDeviceCallAllowed agrees. The cloud action is added whenever cloud calling exists,
     * whatever the restrictions. The device label includes entityName.
     */
    private List<ContactAction> buildActions(String entityName) {
        this.actions = new ArrayList<>();

        if (ContactCapabilities.instance().hasDeviceCalling(context)) {
            if (isDeviceCallAllowed()) {
                final ContactAction action = new ContactAction();
                action.setLabel(ResourceStrings.getString(context, R.string.call_through_device, entityName));
                action.setKind(ContactAction.Kind.DEVICE_CALL);
                action.setIconRes(R.drawable.ic_contact_call);
                actions.add(action);
            }
        }

        if (ContactCapabilities.instance().hasCloudCalling(context)) {
            final ContactAction action = new ContactAction();
            action.setLabel(ResourceStrings.getString(context, R.string.call_through_cloud_contact));

            action.setKind(ContactAction.Kind.CLOUD_CALL_PHONE);
            action.setIconRes(R.drawable.ic_contact_cloud);

            actions.add(action);
        }

        return actions;
    }

    /**
     * With callingMobile true the "Phone" restriction blocks device calling; with it false the
     * "Mobile" restriction does.
     */
    private boolean isDeviceCallAllowed() {
        boolean isPhoneRestricted = restrictedFields.contains("Phone");
        boolean isMobileRestricted = restrictedFields.contains("Mobile");
        // The toast appears only when device calling is the sole option, since the action list
        // would then be empty. For example, callingMobile true, restrictedFields ["Phone"] and no
        // cloud calling gives a toast, returns false, and no dialog is shown.
        if (!ContactCapabilities.instance().hasCloudCalling(context) && ContactCapabilities.instance().hasDeviceCalling(context)) {
            if (callingMobile && isPhoneRestricted) {
                Toast.makeText(context, R.string.no_call_preferred_number_restriction, Toast.LENGTH_SHORT).show();
                return false;
            } else if (!callingMobile && isMobileRestricted) {
                Toast.makeText(context, R.string.no_call_preferred_number_restriction, Toast.LENGTH_SHORT).show();
                return false;
            } else {
                return true;
            }
        }

        // When cloud calling is also available, the same rules apply silently; only the device
        // action is dropped.
        if (callingMobile && isPhoneRestricted)
            return false;
        else if (!callingMobile && isMobileRestricted)
            return false;
        else
            return true;
    }

    /**
     * A null number does nothing. When the number is unrestricted, startPhoneCall gets the number.
     * When "Phone" is restricted, GENERIC mode still uses startPhoneCall, and any other mode calls
     * startCall with prospectId passed before the number.
     */
    private void cloudCallPhone(CloudCallHelper cloudCallHelper, String phone) {
        if (phone != null && !restrictedFields.contains("Phone")) {
            cloudCallHelper.startPhoneCall(context, phone, null, entityName(), phone, prospectId);
        } else if (phone != null && restrictedFields.contains("Phone")) {
            if (ContactCapabilities.instance().getCloudCallMode(context) == ContactCapabilities.CallMode.GENERIC)
                cloudCallHelper.startPhoneCall(context, phone, null, entityName(), phone, prospectId);
            else
                cloudCallHelper.startCall(context, prospectId, null, entityName(), phone);
        }
    }

    /**
     * Falls back to "Lead" when no entity name has been resolved or it is empty.
     */
    private String entityName() {
        if (entityName != null && !entityName.isEmpty())
            return entityName;
        return "Lead";
    }

    /**
     * Mirrors cloudCallPhone, but checks the "Mobile" restriction and uses startMobileCall.
     */
    private void cloudCallMobile(CloudCallHelper cloudCallHelper, String mobile) {
        if (mobile != null && !restrictedFields.contains("Mobile")) {
            cloudCallHelper.startMobileCall(context, mobile, null, entityName(), mobile, prospectId);
        } else if (mobile != null && restrictedFields.contains("Mobile")) {
            if (ContactCapabilities.instance().getCloudCallMode(context) == ContactCapabilities.CallMode.GENERIC)
                cloudCallHelper.startMobileCall(context, mobile, null, entityName(), mobile, prospectId);
            else
                cloudCallHelper.startCall(context, prospectId, null, entityName(), mobile);
        }
    }

    /**
     * type 0 resumes cloudCallPhone and type 1 resumes cloudCallMobile. Any other code only
     * dismisses on the positive button. Because the dialog is cancelable, back or an outside tap
     * closes it with no call.
     */
    private void confirmCloudCall(final CloudCallHelper cloudCallHelper, final String phone, final int type) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        if (type == 0)
                            cloudCallPhone(cloudCallHelper, phone);
                        else if (type == 1)
                            cloudCallMobile(cloudCallHelper, phone);
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setMessage(context.getString(R.string.call_confirm_message))
                .setPositiveButton(context.getResources().getString(R.string.proceedtext), dialogClickListener)
                .setNegativeButton(context.getResources().getString(R.string.canceltext), dialogClickListener).show();
    }

    /**
     * With no usable number, nothing opens. The extras keys below are read by the target activity
     * under these exact names.
     */
    private void openMessageScreen() {
        String phone = getSmsNumber();
        if (!TextUtils.isEmpty(phone)) {
            Intent i = new Intent(context, ProspectDetailsActivity.class);
            i.putExtra("prospectId", prospectId);
            i.putExtra("phoneNumber", phone);
            i.putExtra("emailId", emailId);
            i.putExtra("leadName", leadName);
            i.putExtra("firstName", firstName);
            i.putExtra("lastName", lastName);
            context.startActivity(i);
        }
    }

    /**
     * A non-empty mobile number is used unless "Phone" is restricted, in which case a toast is
     * shown and null is returned.
     */
    private String getSmsNumber() {
        if (!TextUtils.isEmpty(mobileNumber)) {
            String phone = mobileNumber;
            if(restrictedFields.contains("Phone")){
                Toast.makeText(context, R.string.no_call_preferred_number_restriction, Toast.LENGTH_SHORT).show();
                return null;
            }
            return phone;
        } else if (!TextUtils.isEmpty("") && !TextUtils.isEmpty(phoneNumber)) {
            // The first check never passes, so the phone number is not used here
            String phone = phoneNumber;
            if(restrictedFields.contains("Mobile")){
                Toast.makeText(context, R.string.no_call_preferred_number_restriction, Toast.LENGTH_SHORT).show();
                return null;
            }
            return phone;
        }
        return null;
    }

    /**
     * Sets callingMobile as a side effect. When mobileNumber is empty it returns null and leaves
     * callingMobile at its earlier value.
     */
    private String getCallNumber() {
        if (!TextUtils.isEmpty(mobileNumber)) {
            String phone = mobileNumber;
            callingMobile = true;
            return phone;
        } else if (!TextUtils.isEmpty("") && !TextUtils.isEmpty(phoneNumber)) {
            // The first check never passes, so the phone number is not used here
            String phone = phoneNumber;
            callingMobile = false;
            return phone;
        }

        return null;
    }

    /**
     * Not cancelable, so the user must pick Proceed or Cancel to close it.
     */
    private void confirmDial(final String number) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Proceed opens the dialer before dismissing; Cancel only dismisses.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        dialNumber(number);
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                }
            }
        };
        builder.setMessage(ResourceStrings.getString(context, R.string.call_confirm_message))
                .setPositiveButton(ResourceStrings.getString(context, R.string.proceedtext), dialogClickListener)
                .setNegativeButton(ResourceStrings.getString(context, R.string.canceltext), dialogClickListener).show();
    }

    private void dialNumber(String number) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        // Failures such as no app handling the intent are swallowed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        try {
            context.startActivity(intent);
        } catch (Exception ex) {

        }
    }

    private void sendEmail(String emailId) {
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // The address is passed through Uri.encode so characters like "+" or "?" don't break the
        // mailto URI; subject and body are left empty.
        emailIntent.setData(Uri.parse("mailto:" + Uri.encode(emailId) + "?subject=" + "&body=" + ""));
        try {
            // Wrapping the intent in a chooser lets the user pick a mail app. A failure to start
            // it is ignored.
            context.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (Exception ex) {

        }
    }

    /**
     * Shown when email is the preferred mode. The positive button sends and the negative button
     * only dismisses, and back also closes it because it is cancelable.
     */
    private void confirmEmail(final String email) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        sendEmail(email);
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(true);
        builder.setMessage(ResourceStrings.getString(context, R.string.email_confirm_dialog_message))
                .setPositiveButton(ResourceStrings.getString(context, R.string.preferred_mode_email_confirm_positive), dialogClickListener)
                .setNegativeButton(ResourceStrings.getString(context, R.string.preferred_mode_email_confirm_negative), dialogClickListener).show();
    }
}
