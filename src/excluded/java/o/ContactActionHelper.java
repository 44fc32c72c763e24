/*
 * Offers the ways to reach a contact by phone number (a device call, SMS, WhatsApp or WhatsApp
 * Business) and runs the one the user picks. A Builder sets the numbers, contact id and action
 * mode, and its actionMode call builds the helper. show(Context) then builds the option list, runs
 * a lone option at once or lists several in a dialog, and dispatches the choice through
 * onOptionSelected. The context field is set only by show, so every action path depends on show
 * having run first. The optional listener is notified after a call or a WhatsApp send, but not
 * after SMS.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come only from Builder.actionMode, since both constructors are private.
 */
public class ContactActionHelper {

    private DateTimeFieldViewHolder_ViewBinding actionMode;
    private String primaryNumber;
    private String secondaryNumber;
    /**
     * Passed to ActionLauncher only for the device call; the builder defaults it to 0.
     */
    private int contactId;
    private OnActionListener listener;
    /**
     * Copied from the builder, which has no setter for it and so keeps its empty-string default;
     * it is the format argument of the call and WhatsApp option titles.
     */
    private String label;
    /**
     * Assigned only in show; onOptionSelected and the SMS and WhatsApp senders read it.
     */
    private Context context;

    public interface OnActionListener {
        void onAction();
    }

    /**
     * Copies every builder value except context, which stays null until show is called.
     */
    private ContactActionHelper(Builder builder) {
        this.actionMode=builder.actionMode;
        this.primaryNumber=builder.primaryNumber;
        this.secondaryNumber=builder.secondaryNumber;
        this.contactId=builder.contactId;
        this.listener=builder.listener;
        this.label=builder.label;
    }

    public static class Builder {
        private DateTimeFieldViewHolder_ViewBinding actionMode;
        private String primaryNumber = null;
        private String secondaryNumber = null;
        private int contactId = 0;
        private OnActionListener listener = null;
        private String label="";

        public Builder primaryNumber(String number) {
            primaryNumber = number;
            return this;
        }

        public Builder secondaryNumber(String number) {
            secondaryNumber = number;
            return this;
        }

        public Builder contactId(int id) {
            contactId = id;
            return this;
        }

        /**
         * Terminal step: it stores the mode and builds the helper, so the number and id setters
         * must be called before it; later setter calls change only the builder.
         */
        public ContactActionHelper actionMode(DateTimeFieldViewHolder_ViewBinding actionMode) {
            this.actionMode=actionMode;
            return new ContactActionHelper(this);
        }
    }

    private ContactActionHelper() {
    }

    private DateTimeFieldViewHolder_ViewBinding getActionMode() {
        return actionMode;
    }

    private String getPrimaryNumber() {
        return primaryNumber;
    }

    private String getSecondaryNumber() {
        return secondaryNumber;
    }

    private int getContactId() {
        return contactId;
    }

    private String getLabel() {
        return label;
    }

    /**
     * The context is saved before the dialog is built because createDialog may run the only option
     * straight away, and that option reads the field. A null dialog means either that option
     * already ran or nothing was offered.
     */
    public void show(Context context) {
        this.context=context;
        ActionDialog dialog = createDialog(context);

        if (dialog != null) {
            dialog.show();
        }
    }

    private ActionDialog createDialog(Context context) {

        final List<ContactOption> options = buildOptions(context, getLabel());

        // A single option skips the dialog. In CALL mode callOptions always yields exactly one
        // entry, so a call starts directly; in SMS mode with neither WhatsApp app installed, SMS
        // runs directly.
        if (options.size() == 1) {
            onOptionSelected(options.get(0));
            return null;
        }

        // The dialog and its layout are built before the empty check, so when options is empty
        // they are discarded and null is returned.
        final ActionDialog dialog = new ActionDialog(context, 2131951856);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(2131558602, null);
        dialog.setContentView(dialogView);
        ListView list = dialogView.findViewById(2131363612);

        if (options.size() > 0) {
            setupList(context, dialog, list, options);
            return dialog;
        }

        return null;
    }

    private void setupList(final Context context, final ActionDialog dialog, ListView list, final List<ContactOption> options) {
        list.setAdapter(new ContactOptionAdapter(options, context));

        // Any exception from dismiss is swallowed so the chosen option still runs; position
        // indexes the same list the adapter was given.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception exception) {
                }

                onOptionSelected(options.get(position));
            }
        });
    }

    private void onOptionSelected(ContactOption option) {
        // Only the DEVICE_CALL path and the WhatsApp paths notify the listener; SEND_SMS does not.
        switch (option.getType()) {
            case DEVICE_CALL:
                ActionLauncher.launch(context,getContactId(), getPrimaryNumber(), getSecondaryNumber());
                if (listener != null) {
                    listener.onAction();
                }
                break;
            case SEND_SMS:
                sendSms(context);
                break;
            case WHATSAPP_MESSAGE:
                // WHATSAPP_MESSAGE falls back to the Business app when the regular app is missing,
                // and openWhatsAppBusiness shows a toast if that one is missing too.
                if (WhatsAppHelper.isWhatsAppInstalled(context)) {
                    openWhatsApp();
                } else {
                    openWhatsAppBusiness();
                }
                break;
            case WHATSAPP_BUSINESS_MESSAGE:
                openWhatsAppBusiness();
                break;
        }
    }

    private void openWhatsAppBusiness() {
        if (WhatsAppHelper.isWhatsAppBusinessInstalled(context)) {
            sendWhatsAppBusinessMessage(getContactNumber());
            if (listener != null) {
                listener.onAction();
            }
        } else {
            Toast.makeText(context, 2131888641, Toast.LENGTH_SHORT).show();
        }
    }

    private void openWhatsApp() {
        if (WhatsAppHelper.isWhatsAppInstalled(context)) {
            sendWhatsAppMessage(getContactNumber());
            if (listener != null) {
                listener.onAction();
            }
        } else {
            Toast.makeText(context, 2131888641, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The message text is empty. A send failure is logged and not rethrown, so openWhatsApp
     * notifies the listener even then.
     */
    private void sendWhatsAppMessage(String phoneNumber) {
        try {
            WhatsAppHelper.sendWhatsApp(context, phoneNumber, "");
        } catch (Exception e) {
            ConnectionHelper.logError(e);
        }
    }

    private void sendWhatsAppBusinessMessage(String phoneNumber) {
        try {
            WhatsAppHelper.sendWhatsAppBusiness(context, phoneNumber, "");
        } catch (Exception e) {
            ConnectionHelper.logError(e);
        }
    }

    private void sendSms(Context context) {
        // getContactNumber is non-null here, because buildOptions offers no options when both
        // numbers are empty.
        SmsHelper.sendSms(context, getContactNumber(), "");
    }

    /**
     * Gives error text only when both numbers are empty; null means a usable number exists.
     */
    private String getNoContactError(Context context) {
        if (TextUtils.isEmpty(getContactNumber())) {
            return StringResolver.getString(context, 2131886608);
        }

        return null;
    }

    private List<ContactOption> buildOptions(Context context, String label) {
        List<ContactOption> options = new ArrayList<>();
        String emailValError = getNoContactError(context);

        // When there is an error, a toast shows it and the empty list makes createDialog return
        // null without running any action.
        if (TextUtils.isEmpty(emailValError)) {
            // The order of additions is the order shown in the dialog. Any mode other than CALL or
            // SMS gets the call entry, then SMS, then the WhatsApp entries.
            switch (getActionMode()) {
                case CALL:
                    options.addAll(callOptions(context, label));
                    break;
                case SMS:
                    options.add(smsOption(context));
                    options.addAll(whatsAppOptions(context, label));
                    break;
                default:
                    options.addAll(callOptions(context, label));
                    options.add(smsOption(context));
                    options.addAll(whatsAppOptions(context, label));
                    break;
            }
        } else {
            Toast.makeText(context, emailValError, Toast.LENGTH_SHORT).show();
        }

        return options;
    }

    /**
     * Returns the primary number when it is non-empty, otherwise the secondary number when that is
     * non-empty. When both are empty it gives null.
     */
    private String getContactNumber() {
        // Example: primary "" with secondary "555" gives "555"; primary "123" wins whatever the
        // secondary is.
        if (TextUtils.isEmpty(getPrimaryNumber()) && !TextUtils.isEmpty(getSecondaryNumber())) {
            return getSecondaryNumber();
        }
        if (!TextUtils.isEmpty(getPrimaryNumber())) {
            return getPrimaryNumber();
        }
        return null;
    }

    /**
     * Always returns a list holding exactly one entry, which is what lets CALL mode bypass the
     * dialog.
     */
    private List<ContactOption> callOptions(Context context, String label) {
        List<ContactOption> options = new ArrayList<>();

        ContactOption option = new ContactOption();
        option.setTitle(StringResolver.getString(context, 2131886417, label));
        option.setType(ContactOption.ActionType.DEVICE_CALL);
        option.setIcon(2131231294);
        options.add(option);

        return options;
    }

    private ContactOption smsOption(Context context) {
        ContactOption option = new ContactOption();
        option.setTitle(StringResolver.getString(context, 2131888098));
        option.setType(ContactOption.ActionType.SEND_SMS);
        option.setIcon(2131232344);

        return option;
    }

    private List<ContactOption> whatsAppOptions(Context context, String label) {
        List<ContactOption> options = new ArrayList<>();
        // Both apps installed gives two entries, WhatsApp before Business; neither installed gives
        // an empty list.
        if (WhatsAppHelper.isWhatsAppInstalled(context) && WhatsAppHelper.isWhatsAppBusinessInstalled(context)) {
            options.add(whatsAppOption(context, label));
            options.add(whatsAppBusinessOption(context, label));
        } else if (WhatsAppHelper.isWhatsAppInstalled(context)) {
            options.add(whatsAppOption(context, label));
        } else if (WhatsAppHelper.isWhatsAppBusinessInstalled(context)) {
            options.add(whatsAppBusinessOption(context, label));
        }

        return options;
    }

    private ContactOption whatsAppOption(Context context, String label) {
        ContactOption option = new ContactOption();
        option.setTitle(StringResolver.getString(context, 2131888642, label));
        option.setType(ContactOption.ActionType.WHATSAPP_MESSAGE);
        option.setIcon(2131231296);

        return option;
    }

    private ContactOption whatsAppBusinessOption(Context context, String label) {
        ContactOption option = new ContactOption();
        option.setTitle(StringResolver.getString(context, 2131888640, label));
        option.setType(ContactOption.ActionType.WHATSAPP_BUSINESS_MESSAGE);
        option.setIcon(2131231297);

        return option;
    }
}
