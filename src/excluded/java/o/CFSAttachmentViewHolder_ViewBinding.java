/*
 * Offers quick contact actions for one lead or opportunity contact. A Builder collects the
 * contact's numbers, email, names, ids and prospect record, and build() fixes the action mode and
 * fills in a default prospect. onClick must run first, because it stores the Context and loads the
 * tab list that validation and option building both read. It then builds the allowed actions: a
 * single action runs at once, and several are listed in a dialog. handleOption starts a device
 * call (logged when placed), a cloud call, WhatsApp or WhatsApp Business, or an SMS details
 * screen, and a registered ActionCallback then receives the action type and prospect id.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CFSAttachmentViewHolder_ViewBinding {
    /**
     * Contact types that count as a number. Only these allow the cloud-call option and the
     * phone-selection picker, and a tab contact type outside this list fails validation.
     */
    private final List<String> phoneTypes = Arrays.asList("Phone", "Mobile");
    /**
     * Chooses the option groups in buildOptions: CALL gives only call options, SMS gives only SMS
     * and WhatsApp options, and any other value gives both.
     */
    private DateTimeFieldViewHolder_ViewBinding dateTimeBinding;
    private String phone;
    private String mobile;
    private String email;
    /**
     * Passed to the device call as is, and sent to the cloud call as "1" when it equals 1 or "0"
     * otherwise.
     */
    private int flag;
    private String prospectId;
    private String firstName;
    private String lastName;
    /**
     * May be null; every notification site checks it before calling.
     */
    private CFSAttachmentViewHolder_ViewBinding.ActionCallback callback;
    /**
     * Never null after construction, since resolveContactType falls back to "Phone", "Mobile" or
     * "None". It is compared against tabs and phoneTypes to decide which options appear.
     */
    private String contactType;
    private String opportunityId;
    private String source;
    private String note;
    private Prospect prospect;
    /**
     * Null until onClick stores it; the handlers and validateOptions read this field.
     */
    private Context context;
    /**
     * Replaced in onClick with the lead-module tab list. A contact type found here hides device
     * call, SMS and WhatsApp, and makes validation stricter.
     */
    private List<String> tabs = new ArrayList();
    private int statusId;

    private CFSAttachmentViewHolder_ViewBinding() {
    }

    /**
     * phone and mobile must be assigned before resolveContactType runs, because it reads
     * this.phone and this.mobile rather than the builder's values; if it ran first, both would
     * still be null and the type would resolve to "None".
     */
    private CFSAttachmentViewHolder_ViewBinding(CFSAttachmentViewHolder_ViewBinding.Builder builder) {
        this.dateTimeBinding = builder.dateTimeBinding;
        this.phone = builder.phone;
        this.mobile = CFSAttachmentViewHolder_ViewBinding.Builder.mobileOf(builder);
        this.email = CFSAttachmentViewHolder_ViewBinding.Builder.emailOf(builder);
        this.flag = builder.flag;
        this.prospectId = CFSAttachmentViewHolder_ViewBinding.Builder.prospectIdOf(builder);
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.callback = builder.callback;
        this.contactType = this.resolveContactType(builder);
        this.opportunityId = builder.opportunityId;
        this.source = builder.source;
        this.note = builder.note;
        this.prospect = builder.prospect;
        // builder.statusId is an Integer. build() replaces null with 0, so this unboxing never
        // meets null.
        this.statusId = builder.statusId;
    }

    // Without an explicit contact type, use the kind of the first number that is present.
    private String resolveContactType(CFSAttachmentViewHolder_ViewBinding.Builder builder) {
        // For example, with no contact type, an empty phone and a non-empty mobile, the result is
        // "Mobile". With both numbers empty it is "None", which is not in phoneTypes.
        return !TextUtils.isEmpty(builder.contactType) ? builder.contactType : (!TextUtils.isEmpty(this.phone) ? "Phone" : (!TextUtils.isEmpty(this.mobile) ? "Mobile" : "None"));
    }

    private DateTimeFieldViewHolder_ViewBinding getDateTimeBinding() {
        return this.dateTimeBinding;
    }

    private String getPhone() {
        return this.phone;
    }

    private String getMobile() {
        return this.mobile;
    }

    private String getEmail() {
        return this.email;
    }

    private int getFlag() {
        return this.flag;
    }

    public String getProspectId() {
        return this.prospectId;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public Prospect getProspect() {
        return this.prospect;
    }

    /**
     * context and tabs are set before the dialog is built because validation and option building
     * read both fields. A null dialog means either one action already ran or no action was
     * allowed.
     */
    public void onClick(Context context) {
        this.context = context;
        this.tabs = (new OpportunityTabCustomizedCardViewHolder()).getTabs(context, ModuleType.Lead);
        ActionDialog dialog = this.buildDialog(context);
        if (dialog != null) {
            dialog.show();
        }

    }

    /**
     * Zero options return null and no dialog is shown; any validation toast has already appeared.
     * One option runs immediately, and two or more are listed in a dialog. For example, type
     * "Phone" not in tabs, with device and cloud calling enabled and CALL mode, yields two options
     * and a dialog.
     */
    private ActionDialog buildDialog(Context context) {
        List<QuickAction> options = this.buildOptions(context, Utf8.getLabel(context, LabelType.Default));
        if (options.size() == 1) {
            this.handleOption(options.get(0));
            return null;
        } else {
            ActionDialog dialog = new ActionDialog(context, 2131951856);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            View dialogView = inflater.inflate(2131558602, null);
            dialog.setContentView(dialogView);
            ListView listView = (ListView) dialogView.findViewById(2131363612);
            if (options.size() > 0) {
                this.setupOptions(context, dialog, listView, options);
                return dialog;
            } else {
                return null;
            }
        }
    }

    private void setupOptions(Context context, ActionDialog dialog, ListView listView, List<QuickAction> options) {
        QuickActionAdapter quickActionListAdapter = new QuickActionAdapter(options, context);
        listView.setAdapter(quickActionListAdapter);
        // On a tap the dialog is dismissed first, ignoring any exception that throws, and then the
        // option at the tapped position is handled.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                }

                CFSAttachmentViewHolder_ViewBinding.this.handleOption((QuickAction) options.get(position));
            }
        });
    }

    /**
     * Dispatches on the option type. Every branch reads this.context, so onClick must have run
     * first.
     */
    private void handleOption(QuickAction option) {
        switch (option.getType()) {
        case DEVICE_CALL: {
            // PhoneCallHelper picks the number from phone and mobile, and the lambda receives
            // whether the call was placed.
            String number = PhoneCallHelper.pickNumber(this.getPhone(), this.getMobile());
            // Only a placed call is logged, with a new id, the formatted number, the opportunity
            // id, the source and the current time. It is typed LEAD when opportunityId is empty
            // and OPPORTUNITY otherwise.
            PhoneCallHelper.placeCall(this.context, this.getFlag(), number, (placed) -> {
                if (placed) {
                    String id = AppUtils.newId();
                    String formattedNumber = PhoneFormatter.INSTANCE.format(number);
                    String opportunityId = this.opportunityId;
                    String source = this.source;
                    long currentTimeMillis = System.currentTimeMillis();
                    EntityType entityType = TextUtils.isEmpty(this.opportunityId) ? EntityType.LEAD : EntityType.OPPORTUNITY;
                    CallLogEntry entry = new CallLogEntry(id, formattedNumber, opportunityId, source, currentTimeMillis, null, entityType.getEntityType());
                    CallLogStore.INSTANCE.save(this.context, entry);
                }

            });
            // The callback runs after placeCall returns and outside the lambda, so it does not
            // depend on whether the call was placed.
            if (this.callback != null) {
                this.callback.onAction(QuickAction.Type.DEVICE_CALL, this.getProspectId());
            }

            return;
        }
        case CLOUD_CALL_PHONE:
            // Cloud calls need a network. Offline, only a toast is shown and the callback is not
            // called.
            if (AppUtils.isOnline(this.context)) {
                this.openWebView(new CustomWebView());
                if (this.callback != null) {
                    this.callback.onAction(QuickAction.Type.CLOUD_CALL_PHONE, this.getProspectId());
                }

                return;
            }

            Toast.makeText(this.context, ResourceUtils.getString(this.context, 2131887562), 0).show();
            return;
        case WHATSAPP_MESSAGE:
            // Falls back to the Business app when plain WhatsApp is absent. handleWhatsAppBusiness
            // shows a toast if that app is missing too.
            if (WhatsAppUtils.isWhatsAppInstalled(this.context)) {
                this.handleWhatsApp();
            } else {
                this.handleWhatsAppBusiness();
            }
            break;
        case WHATSAPP_BUSINESS_MESSAGE:
            this.handleWhatsAppBusiness();
            return;
        case SEND_SMS:
            this.openDetails(this.context);
            break;
        default:
            break;
        }

    }

    /**
     * Uses phone when it is non-empty, otherwise the trimmed mobile. The callback runs only when
     * WhatsApp Business is installed, even if the phone picker is shown instead of a chat.
     */
    private void handleWhatsAppBusiness() {
        String phone = !TextUtils.isEmpty(this.getPhone()) ? this.getPhone() : this.getMobile().trim();
        if (WhatsAppUtils.isWhatsAppBusinessInstalled(this.context)) {
            this.sendWhatsAppBusiness(phone);
            if (this.callback != null) {
                this.callback.onAction(QuickAction.Type.WHATSAPP_BUSINESS_MESSAGE, this.getProspectId());
            }
        } else {
            Toast.makeText(this.context, 2131888641, 0).show();
        }

    }

    /**
     * Same number choice as the Business variant. Installation is checked again here, and a toast
     * replaces the chat if the app is absent.
     */
    private void handleWhatsApp() {
        String phone = !TextUtils.isEmpty(this.getPhone()) ? this.getPhone() : this.getMobile().trim();
        if (WhatsAppUtils.isWhatsAppInstalled(this.context)) {
            this.sendWhatsApp(phone);
            if (this.callback != null) {
                this.callback.onAction(QuickAction.Type.WHATSAPP_MESSAGE, this.getProspectId());
            }
        } else {
            Toast.makeText(this.context, 2131888641, 0).show();
        }

    }

    /**
     * With phone selection enabled and a Phone or Mobile contact type, the picker is shown for the
     * stored prospect instead of a chat. Otherwise a chat opens with an empty message. Exceptions
     * are logged, not rethrown, and the caller still notifies the callback.
     */
    private void sendWhatsApp(String phone) {
        try {
            if (ListTheme.INSTANCE.isPhoneSelectionEnabled(this.context) && this.phoneTypes.contains(this.contactType)) {
                ByteBufferUtil.INSTANCE.showPhoneSelection(this.context, this.getProspect(), false, QuickAction.Type.WHATSAPP_MESSAGE);
            } else {
                WhatsAppUtils.openWhatsApp(this.context, phone, "");
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Mirrors sendWhatsApp, but passes the Business action type to the picker and opens the
     * Business app.
     */
    private void sendWhatsAppBusiness(String phone) {
        try {
            if (ListTheme.INSTANCE.isPhoneSelectionEnabled(this.context) && this.phoneTypes.contains(this.contactType)) {
                ByteBufferUtil.INSTANCE.showPhoneSelection(this.context, this.getProspect(), false, QuickAction.Type.WHATSAPP_BUSINESS_MESSAGE);
            } else {
                WhatsAppUtils.openWhatsAppBusiness(this.context, phone, "");
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Builds a fresh Prospect from the fields instead of using the stored one, so the cloud call
     * gets these values even when a different prospect was supplied. The flag maps 1 to "1" and
     * anything else to "0", whereas build() uses String.valueOf; a flag of 2 therefore becomes "2"
     * there but "0" here.
     */
    private void openWebView(CustomWebView webView) {
        CloudCallManager callManager = new CloudCallManager(this.context);
        Prospect prospect = new Prospect();
        prospect.setProspectId(this.getProspectId());
        prospect.setFirstName(this.getFirstName());
        prospect.setLastName(this.getLastName());
        prospect.setPhone(this.getPhone());
        prospect.setMobile(this.getMobile());
        prospect.setFlag(this.getFlag() == 1 ? "1" : "0");
        callManager.makeCall(prospect, this.opportunityId, this.note, webView);
    }

    /**
     * With phone selection on for a Phone or Mobile type, only the picker is shown and the
     * callback is not called. Otherwise the details activity opens with the chosen number, email
     * and names, and the callback follows.
     */
    private void openDetails(Context context) {
        if (ListTheme.INSTANCE.isPhoneSelectionEnabled(context) && this.phoneTypes.contains(this.contactType)) {
            ByteBufferUtil.INSTANCE.showPhoneSelection(context, this.getProspect(), false, QuickAction.Type.SEND_SMS);
        } else {
            String numberToUse = !TextUtils.isEmpty(this.getPhone()) ? this.getPhone() : this.getMobile().trim();
            Intent intent = new Intent(context, DefaultItemViewHolder_ViewBinding.class);
            intent.putExtra("prospectId", this.getProspectId());
            intent.putExtra("phoneNumber", numberToUse);
            intent.putExtra("emailId", this.getEmail());
            // When both names are present they are joined directly with no separator, so X and Y
            // give XY. Otherwise the result is whichever name is non-empty, or an empty string.
            intent.putExtra("leadName", !TextUtils.isEmpty(this.getFirstName()) && !TextUtils.isEmpty(this.getLastName()) ? this.getFirstName() + this.getLastName() : (!TextUtils.isEmpty(this.getFirstName()) ? this.getFirstName() : (!TextUtils.isEmpty(this.getLastName()) ? this.getLastName() : "")));
            intent.putExtra("firstName", this.getFirstName());
            intent.putExtra("lastName", this.getLastName());
            context.startActivity(intent);
            if (this.callback != null) {
                this.callback.onAction(QuickAction.Type.SEND_SMS, this.getProspectId());
            }
        }

    }

    /**
     * When validation fails, the message is shown as a toast and an empty list is returned.
     * contactName is the default label and goes into the call and WhatsApp titles.
     */
    private List<QuickAction> buildOptions(Context context, String contactName) {
        List<QuickAction> options = new ArrayList();
        String errorMessage = this.validateOptions(context);
        if (TextUtils.isEmpty(errorMessage)) {
            switch (this.getDateTimeBinding()) {
            case CALL:
                options.addAll(this.buildCallOptions(context, contactName));
                break;
            case SMS:
                this.addOptions(context, options, contactName);
                break;
            default:
                options.addAll(this.buildCallOptions(context, contactName));
                this.addOptions(context, options, contactName);
            }
        } else {
            Toast.makeText(context, errorMessage, 0).show();
        }

        return options;
    }

    /**
     * SMS and WhatsApp options are added only when contactType is not one of the loaded tabs, and
     * SMS comes before any WhatsApp option.
     */
    private void addOptions(Context context, List<QuickAction> options, String contactName) {
        if (!this.tabs.contains(this.contactType)) {
            options.add(this.buildSmsOption(context));
            options.addAll(this.buildMessageOptions(context, contactName));
        }

    }

    /**
     * Returns null when options may be built, or a message otherwise. Both numbers empty always
     * fails. A contact type found in tabs fails unless it is Phone or Mobile, and it also fails
     * when device calling is on but cloud calling is off. For example, tab type "Phone" with cloud
     * calling on passes and later gets only the cloud-call option.
     */
    private String validateOptions(Context context) {
        if (TextUtils.isEmpty(this.getPhone()) && TextUtils.isEmpty(this.getMobile())) {
            return ResourceUtils.getString(context, 2131886608);
        } else {
            boolean isOppTab = this.tabs.contains(this.contactType);
            boolean isPhone = this.phoneTypes.contains(this.contactType);
            if (isOppTab && !isPhone) {
                return ResourceUtils.getString(this.context, 2131886419);
            } else if (isOppTab && !Template.getInstance().isCloudCallEnabled(this.context) && Template.getInstance().isDeviceCallEnabled(this.context)) {
                return ResourceUtils.getString(this.context, 2131886419);
            } else {
                return null;
            }
        }
    }

    /**
     * Device call needs device calling enabled and a contact type outside tabs. Cloud call needs
     * cloud calling enabled and a Phone or Mobile type. Both options can appear together, with
     * device call first.
     */
    private List<QuickAction> buildCallOptions(Context context, String contactName) {
        List<QuickAction> options = new ArrayList();
        QuickAction option;
        if (Template.getInstance().isDeviceCallEnabled(context) && !this.tabs.contains(this.contactType)) {
            option = new QuickAction();
            option.setTitle(ResourceUtils.getFormattedString(context, 2131886417, contactName));
            option.setType(QuickAction.Type.DEVICE_CALL);
            option.setIcon(2131231294);
            options.add(option);
        }

        if (Template.getInstance().isCloudCallEnabled(context) && this.phoneTypes.contains(this.contactType)) {
            option = new QuickAction();
            option.setTitle(ResourceUtils.getString(context, 2131886546));
            option.setType(QuickAction.Type.CLOUD_CALL_PHONE);
            option.setIcon(2131231292);
            options.add(option);
        }

        return options;
    }

    private QuickAction buildSmsOption(Context context) {
        QuickAction option = new QuickAction();
        option.setTitle(ResourceUtils.getString(context, 2131888098));
        option.setType(QuickAction.Type.SEND_SMS);
        option.setIcon(2131232344);
        return option;
    }

    /**
     * Adds one option per installed app, so the result holds both, one or none, with WhatsApp
     * before Business.
     */
    private List<QuickAction> buildMessageOptions(Context context, String contactName) {
        List<QuickAction> options = new ArrayList();
        boolean isWhatsAppEnabled = WhatsAppUtils.isWhatsAppInstalled(context);
        boolean isWhatsAppBusinessEnabled = WhatsAppUtils.isWhatsAppBusinessInstalled(context);
        if (isWhatsAppEnabled && isWhatsAppBusinessEnabled) {
            options.add(this.buildWhatsAppOption(context, contactName));
            options.add(this.buildWhatsAppBusinessOption(context, contactName));
        } else if (isWhatsAppEnabled) {
            options.add(this.buildWhatsAppOption(context, contactName));
        } else if (isWhatsAppBusinessEnabled) {
            options.add(this.buildWhatsAppBusinessOption(context, contactName));
        }

        return options;
    }

    private QuickAction buildWhatsAppOption(Context context, String contactName) {
        QuickAction option = new QuickAction();
        option.setTitle(ResourceUtils.getFormattedString(context, 2131888642, contactName));
        option.setType(QuickAction.Type.WHATSAPP_MESSAGE);
        option.setIcon(2131231296);
        return option;
    }

    private QuickAction buildWhatsAppBusinessOption(Context context, String contactName) {
        QuickAction option = new QuickAction();
        option.setTitle(ResourceUtils.getFormattedString(context, 2131888640, contactName));
        option.setType(QuickAction.Type.WHATSAPP_BUSINESS_MESSAGE);
        option.setIcon(2131231297);
        return option;
    }

    /**
     * Receives the action type and prospect id after a handler has started an action.
     */
    public interface ActionCallback {
        void onAction(QuickAction.Type type, String prospectId);
    }

    public static class Builder {
        private String prospectId;
        private DateTimeFieldViewHolder_ViewBinding dateTimeBinding;
        private String opportunityId;
        private Prospect prospect;
        /**
         * Unset values start as follows: numbers, email, callback, type and source are null, names
         * and note are empty, and flag is 0.
         */
        private String phone = null;
        private String mobile = null;
        private String email = null;
        private int flag = 0;
        private String firstName = "";
        private String lastName = "";
        private CFSAttachmentViewHolder_ViewBinding.ActionCallback callback = null;
        private String contactType = null;
        private String source = null;
        private String note = "";
        /**
         * Kept as an Integer so build() can tell an unset status from 0.
         */
        private Integer statusId = null;

        public Builder() {
        }

        static String mobileOf(CFSAttachmentViewHolder_ViewBinding.Builder builder) {
            return builder.mobile;
        }

        static String emailOf(CFSAttachmentViewHolder_ViewBinding.Builder builder) {
            return builder.email;
        }

        static String prospectIdOf(CFSAttachmentViewHolder_ViewBinding.Builder builder) {
            return builder.prospectId;
        }

        public CFSAttachmentViewHolder_ViewBinding.Builder phone(String phoneNo) {
            this.phone = phoneNo;
            return this;
        }

        public CFSAttachmentViewHolder_ViewBinding.Builder mobile(String mobileNo) {
            this.mobile = mobileNo;
            return this;
        }

        public CFSAttachmentViewHolder_ViewBinding.Builder email(String email) {
            this.email = email;
            return this;
        }

        public CFSAttachmentViewHolder_ViewBinding.Builder flag(int flag) {
            this.flag = flag;
            return this;
        }

        public CFSAttachmentViewHolder_ViewBinding.Builder prospectId(String prospectId) {
            this.prospectId = prospectId;
            return this;
        }

        public CFSAttachmentViewHolder_ViewBinding.Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public CFSAttachmentViewHolder_ViewBinding.Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public CFSAttachmentViewHolder_ViewBinding.Builder callback(CFSAttachmentViewHolder_ViewBinding.ActionCallback callback) {
            this.callback = callback;
            return this;
        }

        public CFSAttachmentViewHolder_ViewBinding.Builder contactType(String contactType) {
            this.contactType = contactType;
            return this;
        }

        public CFSAttachmentViewHolder_ViewBinding.Builder opportunityId(String opportunityId) {
            this.opportunityId = opportunityId;
            return this;
        }

        public CFSAttachmentViewHolder_ViewBinding.Builder source(String source) {
            this.source = source;
            return this;
        }

        public CFSAttachmentViewHolder_ViewBinding.Builder note(String note) {
            this.note = note;
            return this;
        }

        public CFSAttachmentViewHolder_ViewBinding.Builder prospect(Prospect prospect) {
            this.prospect = prospect;
            return this;
        }

        public CFSAttachmentViewHolder_ViewBinding.Builder statusId(int statusId) {
            this.statusId = statusId;
            return this;
        }

        /**
         * Stores the action mode, which has no setter of its own. Without a supplied prospect, one
         * is made from the builder fields. A supplied prospect keeps its own fields and only
         * receives statusId when that is set. An unset statusId becomes 0 here, which the outer
         * constructor needs when it unboxes the value.
         */
        public CFSAttachmentViewHolder_ViewBinding build(DateTimeFieldViewHolder_ViewBinding action) {
            this.dateTimeBinding = action;
            if (this.prospect == null) {
                this.prospect = new Prospect();
                this.prospect.setProspectId(this.prospectId);
                this.prospect.setFirstName(this.firstName);
                this.prospect.setLastName(this.lastName);
                this.prospect.setPhone(this.phone);
                this.prospect.setMobile(this.mobile);
                this.prospect.setEmail(this.email);
                this.prospect.setFlag(String.valueOf(this.flag));
            }

            if (this.statusId != null) {
                this.prospect.setStatusId(String.valueOf(this.statusId));
            } else {
                this.statusId = 0;
            }

            return new CFSAttachmentViewHolder_ViewBinding(this);
        }
    }
}
