/*
 * Builds mailto intents for a list of addresses and opens them through a system chooser, sometimes
 * behind a confirmation dialog. sendEmail launches directly when recipientType is 0, and otherwise
 * shows a dialog whose message depends on whether there is one address or several.
 * sendEmailWithBody makes the same choice from its launch_chooser flag and carries a body. Each
 * path ends in one of the two launchMailChooser overloads. These join the addresses with commas,
 * encode them into a mailto URI with an empty subject, and start a chooser; an empty or null list
 * shows a toast instead.
 */
package app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.brilerel.app.R;

import java.util.List;

import common.ResourceStrings;

public class EmailIntents {

    /**
     * recipientType 0 skips confirmation and any other value asks first; launch_chooser is passed
     * through and only decides the NEW_TASK flag, since a chooser is shown in every case.
     */
    public static void sendEmail(final Context context, final List<String> emailAddresses, int recipientType, final boolean launch_chooser) {
        if (recipientType == 0)
            launchMailChooser(context, emailAddresses, launch_chooser);
        else {
            sendToSingleOrMany(context, emailAddresses, launch_chooser);
        }
    }

    public static void sendEmailWithBody(final Context context, final List<String> emailAddresses, final String emailBody, final boolean
            launch_chooser) {
        // Here launch_chooser selects a confirmation dialog when true, while false opens the
        // chooser at once.
        if (launch_chooser)
            showMailDialog(context, emailAddresses, emailBody);
        else {
            launchMailChooser(context, emailAddresses, emailBody);
        }
    }

    private static void sendToSingleOrMany(final Context context, final List<String> emailAddresses, final boolean launch_chooser) {
        // Exactly one address picks the single-recipient dialog; zero or several pick the
        // multiple-recipient one, so an empty list reaches the no-address toast only after the
        // user proceeds.
        if (emailAddresses.size() == 1)
            EmailIntents.showSingleRecipientDialog(context, emailAddresses, launch_chooser);
        else
            EmailIntents.showMultipleRecipientsDialog(context, emailAddresses, launch_chooser);
    }

    private static void showMultipleRecipientsDialog(final Context context, final List<String> emailAddresses, final boolean launch_chooser) {
        // Any exception while building or showing the dialog is swallowed, so nothing appears and
        // no mail is started.
        try {
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            // The chooser is started before the dialog is dismissed; since the
                            // dialog is cancelable, back or an outside touch closes it without
                            // sending.
                            launchMailChooser(context, emailAddresses, launch_chooser);
                            dialog.dismiss();
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            //No button clicked
                            dialog.dismiss();
                            break;
                    }
                }
            };


            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(true);
            builder.setMessage(context.getString(R.string.msg_mail_delivery))
                    .setPositiveButton(ResourceStrings.getString(context,
                            R.string.action_proceed), dialogClickListener).setNegativeButton(ResourceStrings.getString(context,
                    R.string.fb_users_nopeicon), dialogClickListener)
                    .show();
        } catch (Exception ignored) {
        }
    }

    private static void showMailDialog(final Context context, final List<String> emailAddresses, final String emailBody) {
        // The negative button only dismisses; the positive one hands the body to the string
        // overload.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    launchMailChooser(context, emailAddresses, emailBody);
                    dialog.dismiss();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        };

        // Unlike the other two dialogs, this one uses the app's alert style and has no try/catch,
        // so a failure to show reaches the caller.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(true);
        builder.setMessage(context.getString(R.string.meg_mail_delivery_single))
                .setPositiveButton(ResourceStrings.getString(context,
                        R.string.action_proceed), dialogClickListener).setNegativeButton(ResourceStrings.getString(context,
                R.string.fb_users_nopeicon), dialogClickListener)
                .show();
    }

    /**
     * Follows the same flow as the multiple-recipient dialog and differs only in the message
     * resource.
     */
    private static void showSingleRecipientDialog(final Context context, final List<String> emailAddresses, final boolean launch_chooser) {
        try {
            DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            launchMailChooser(context, emailAddresses, launch_chooser);
                            dialog.dismiss();
                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            //No button clicked
                            dialog.dismiss();
                            break;
                    }
                }
            };


            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setCancelable(true);
            builder.setMessage(context.getString(R.string.meg_mail_delivery_single))
                    .setPositiveButton(ResourceStrings.getString(context,
                            R.string.action_proceed), dialogClickListener).setNegativeButton(ResourceStrings.getString(context,
                    R.string.fb_users_nopeicon), dialogClickListener)
                    .show();
        } catch (Exception ignored) {
        }
    }

    private static void launchMailChooser(Context context, List<String> emailAddresses, boolean launch_chooser) {
        if (emailAddresses == null || emailAddresses.size() == 0) {
            Toast.makeText(context, ResourceStrings.getString(context,
                    R.string.msg_mail_to_no_address), Toast.LENGTH_SHORT).show();
            return;
        }
        // Each address gets a trailing comma, so ["a@x", "b@y"] becomes "a@x,b@y,"; trim() removes
        // only whitespace, leaving the final comma in the recipient list.
        StringBuilder emailAddressesString = new StringBuilder();
        for (String emailAddress :
                emailAddresses) {
            emailAddressesString.append(emailAddress).append(",");
        }

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // Uri.encode escapes the commas and @ signs as well, and the subject and body parameters
        // are present but empty.
        String uriString = "mailto:" + Uri.encode(emailAddressesString.toString().trim()) + "?subject=" +
                "" + "&body=";
        Uri uri = Uri.parse(uriString);
        intent.setData(uri);

        Intent fintent = Intent.createChooser(intent, ResourceStrings.getString(context,
                R.string.action_choose_email_client));
        // NEW_TASK is required when starting an activity from a non-Activity context; here it is
        // added only when launch_chooser is true.
        if (launch_chooser)
            fintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(fintent);
    }

    /**
     * Same as the overload above, but it appends the encoded emailBody to the URI and never adds
     * NEW_TASK.
     */
    public static void launchMailChooser(Context context, List<String> emailAddresses, String emailBody) {
        if (emailAddresses == null || emailAddresses.size() == 0) {
            Toast.makeText(context, ResourceStrings.getString(context,
                    R.string.msg_mail_to_no_address), Toast.LENGTH_SHORT).show();
            return;
        }
        StringBuilder emailAddressesString = new StringBuilder();
        for (String emailAddress :
                emailAddresses) {
            emailAddressesString.append(emailAddress).append(",");
        }

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The body is percent-encoded, so spaces, newlines or & in it cannot split the query.
        String uriString = "mailto:" + Uri.encode(emailAddressesString.toString().trim()) + "?subject=" +
                "" + "&body=" + Uri.encode(emailBody);
        Uri uri = Uri.parse(uriString);
        intent.setData(uri);

        Intent fintent = Intent.createChooser(intent, ResourceStrings.getString(context,
                R.string.action_choose_email_client));
        context.startActivity(fintent);
    }
}
