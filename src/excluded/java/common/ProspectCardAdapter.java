/*
 * Builds and binds the card rows of a prospect list, reusing recycled row views, and handles taps
 * on a row's call, email, flag, action and selection areas. getView casts the item and hands it to
 * bindProspectRow, which inflates a row or recovers its child views from per-id tags, then runs
 * one bind step per area. Contact cells are created once for each inflated row by
 * createPhoneViews, kept in viewGroupMap under that row view, and refreshed by bindPhones on every
 * bind. A phone tap goes through placeCall, which sets the selectedProspect and useMobile fields
 * that buildOptions and isCallAllowed then read, so that order must hold. Selection comes from the
 * shared checkedItems array and the selectable flag, and user actions reach the
 * ProspectCardListener as row positions.
 */
package common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProspectCardAdapter implements CardViewProvider {

    /**
     * Changed through setSelectable; when false, bindRank hides the check image and makes the row
     * container non-clickable. Rows already on screen change only when they are bound again.
     */
    private boolean selectable;
    /**
     * The caller's array is stored as is, so checks the owner records are seen on the next bind;
     * it is read by row position for the initials background, the initials click toggle and the
     * row-click guard.
     */
    private final SparseBooleanArray checkedItems;
    private final ProspectCardListener listener;

    private final Context context;
    /**
     * Turns a row's columnHeadings into the title, count and contact field lists that the bind
     * steps show.
     */
    private final CardFieldRepository repository;
    /**
     * Field keys loaded once in the constructor; a key in this list blocks device calls and email,
     * and changes which cloud-call method is used.
     */
    private final java.util.List<String > hiddenKeys;

    /**
     * Replaced by each buildOptions call; performCall indexes into it, so it has to be the same
     * list the dialog adapter shows.
     */
    private java.util.List<CallOption > options;
    /**
     * Set by placeCall just before buildOptions, because isCallAllowed reads the prospect's phone
     * and mobile from here.
     */
    private Prospect selectedProspect;
    /**
     * True when the tapped key is anything but "Mobile" (case-insensitive); isCallAllowed then
     * checks the prospect's phone number, and otherwise its mobile number.
     */
    private boolean useMobile;
    /**
     * Last fallback name in prospectName when the prospect has neither a display name nor an
     * alternate name.
     */
    private final String entityName = "Lead";
    private final int defaultIndex = 0;
    private final int altIndex = 1;
    /**
     * Maps each inflated row view to its contact cells, keyed as "Phone", "EmailAddress" or
     * "TextView" plus the field's index among kept fields, for example "Phone0" or
     * "EmailAddress1".
     */
    private final Map<View, HashMap<String, View>> viewGroupMap = new HashMap<>();

    // Child views of one card row
    private static class ViewHolder {
        TextView lead_profile;
        TextView lead_profile_name;
        RelativeLayout leadRelativeLayout;
        ImageView passed;
        TextView countTxt;
        TextView days;
        LinearLayout emailBreakdown;
        LinearLayout acionContainer;
        ImageView emailIcon;
        ImageView prefIcon;
        LinearLayout phoneBreakdown;
    }


    /**
     * Throws ClassCastException if item is not a Prospect; the raw columnHeadings map is passed on
     * unchecked as a String-to-String map.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent, Object item, HashMap columnHeadings) {
        return bindProspectRow(position, convertView, parent, (Prospect)item, columnHeadings);
    }

    /**
     * The context is kept for inflation, resources, toasts and dialogs; hidden fields are read for
     * the Lead entity type only.
     */
    public ProspectCardAdapter(Context context, ProspectCardListener listener, boolean selectable, SparseBooleanArray checkedItems, CardFieldRepository repository) {
        this.context = context;
        this.listener = listener;
        this.selectable = selectable;
        this.checkedItems = checkedItems;
        this.repository = repository;
        this.hiddenKeys = new HiddenFieldsProvider().getHiddenFields(context, EntityType.Lead);
    }


    /**
     * Inflates or reuses a row, then fills every area from the prospect and its columnHeadings.
     * position is also the rank that the click callbacks report and the key into checkedItems.
     */
    public View bindProspectRow(int position, View convertView, ViewGroup parent, Prospect item, HashMap<String, String> columnHeadings) {
        ViewHolder viewHolder;
        int rowPosition = position;
        final Prospect prospect = item;
        View rowView = null;

        // A new row: look up each child view once, build its contact cells, and store every child
        // as a tag so later binds can skip the lookups.
        if(convertView==null){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.item_lead_card, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.lead_profile = (TextView) rowView.findViewById(R.id.lead_profile);
            viewHolder.lead_profile_name = (TextView) rowView.findViewById(R.id.lead_profile_name);

            viewHolder.leadRelativeLayout = rowView.findViewById(R.id.rl_lead_container);

            viewHolder.passed = (ImageView) rowView.findViewById(R.id.lead_passed);
            viewHolder.countTxt = rowView.findViewById(R.id.lead_number_phones);
            viewHolder.days = rowView.findViewById(R.id.lead_days);
            viewHolder.emailBreakdown = rowView.findViewById(R.id.card_email_container);
            viewHolder.acionContainer = rowView.findViewById(R.id.ll_card_action_container);
            viewHolder.emailIcon = rowView.findViewById(R.id.card_mail_icon);
            viewHolder.prefIcon = rowView.findViewById(R.id.lead_pref_icon);
            viewHolder.phoneBreakdown = rowView.findViewById(R.id.card_number_container);

            // Contact cells are laid out from the columnHeadings of the first bind; later binds
            // reuse them by key and add any that are missing.
            viewGroupMap.put(rowView, createPhoneViews(viewHolder.phoneBreakdown, columnHeadings));

            // Each child is stored under its own view id as the tag key, which is how the recycled
            // branch below gets it back.
            rowView.setTag(R.id.lead_profile_name, viewHolder.lead_profile_name);
            rowView.setTag(R.id.lead_profile, viewHolder.lead_profile);
            rowView.setTag(R.id.lead_passed, viewHolder.passed);
            rowView.setTag(R.id.rl_lead_container, viewHolder.leadRelativeLayout);
            rowView.setTag(R.id.lead_number_phones, viewHolder.countTxt);
            rowView.setTag(R.id.lead_days, viewHolder.days);
            rowView.setTag(R.id.ll_card_action_container, viewHolder.acionContainer);
            rowView.setTag(R.id.card_mail_icon, viewHolder.emailIcon);
            rowView.setTag(R.id.card_email_container, viewHolder.emailBreakdown);
            rowView.setTag(R.id.card_number_container, viewHolder.phoneBreakdown);
            rowView.setTag(R.id.lead_pref_icon, viewHolder.prefIcon);

        }
        else{
            // A recycled row: the holder is rebuilt from the tags set at inflation, so every tag
            // key used here must match one set above.
            rowView = convertView;
            viewHolder = new ViewHolder();
            viewHolder.lead_profile = (TextView) rowView.getTag(R.id.lead_profile);
            viewHolder.lead_profile_name = (TextView) rowView.getTag(R.id.lead_profile_name);
            viewHolder.passed = (ImageView) rowView.getTag(R.id.lead_passed);
            viewHolder.leadRelativeLayout = (RelativeLayout) rowView.getTag(R.id.rl_lead_container);
            viewHolder.countTxt = (TextView) rowView.getTag(R.id.lead_number_phones);
            viewHolder.days = (TextView) rowView.getTag(R.id.lead_days);
            viewHolder.acionContainer = (LinearLayout) rowView.getTag(R.id.ll_card_action_container);
            viewHolder.emailIcon = (ImageView) rowView.getTag(R.id.card_mail_icon);
            viewHolder.emailBreakdown = (LinearLayout) rowView.getTag(R.id.card_email_container);
            viewHolder.phoneBreakdown = (LinearLayout) rowView.getTag(R.id.card_number_container);
            viewHolder.prefIcon = (ImageView) rowView.getTag(R.id.lead_pref_icon);
        }

        // The view found as lead_profile_name is passed as the initials target and lead_profile as
        // the name target, so lead_profile gets the full name and lead_profile_name gets the
        // initials and selection background.
        bindNameAndSource(viewHolder.lead_profile_name, viewHolder.lead_profile, rowPosition, columnHeadings, prospect);

        bindPhoneCount(viewHolder.countTxt, columnHeadings);

        bindDays(viewHolder.days, prospect);

        bindRank(viewHolder.leadRelativeLayout, rowPosition, viewHolder.passed, prospect);
        // This row's own cell map is passed in, so the cells of one recycled row are never bound
        // into another.
        bindPhones(viewHolder.phoneBreakdown, viewGroupMap.get(rowView), columnHeadings, prospect);

        bindEmails(viewHolder.emailBreakdown, prospect, viewHolder.emailIcon,rowPosition);

        bindActions(viewHolder.acionContainer, rowPosition, prospect);

        bindPrimary(viewHolder.prefIcon, columnHeadings);

        // Runs after the name text has been set on the same view and changes only its right
        // compound drawable.
        bindInitials(viewHolder.lead_profile, prospect);


        return rowView;
    }

    /**
     * Shows the small hexagon to the right of the text when the badge flag is 0 and badges are
     * enabled on the device; otherwise it clears the drawables so a recycled row does not keep an
     * old badge.
     */
    private void bindInitials(TextView lead_profile, Prospect prospect) {
        if( prospect.getBadgeFlag() == 0 && DeviceUtils.isBadgeEnabled(context)) {
            Drawable drawable = ResourceUtils.getDrawable(context, R.drawable.ic_hexagon_small);
            lead_profile.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            lead_profile.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Shows the formatted age with a " d" suffix, for example "3 d" if formatDays returns "3", and
     * hides it when the app setting says days are hidden.
     */
    private void bindDays(TextView view, Prospect prospect) {
        view.setText(ProspectUtils.formatDays(prospect.getAgeValue()) + " d");
        view.setVisibility(AppSettings.getInstance().isDaysHidden(context) ? View.GONE : View.VISIBLE);
    }



    /**
     * Shows the primary-contact icon only when IsPrimaryContact is "1" (case-insensitive); a null
     * map, a missing key or any other value hides it.
     */
    private void bindPrimary(ImageView view, HashMap<String, String> columnHeadings) {
        if(columnHeadings != null && columnHeadings.get("IsPrimaryContact")!=null){
            view.setVisibility("1".equalsIgnoreCase(columnHeadings.get("IsPrimaryContact")) ? View.VISIBLE : View.GONE);
        }
        else{
            view.setVisibility(View.GONE);
        }
    }


    /**
     * Only affects rows bound after the call.
     */
    @Override
    public void setSelectable(boolean selectable){
        this.selectable = selectable;
    }

    /**
     * Uses only the first count field; a null or empty list, or a first field that is not visible,
     * hides the count view.
     */
    private void bindPhoneCount(TextView view, HashMap<String, String> columnHeadings) {
        java.util.List<CardField> phoneHeaders = repository.countFields().countValues(columnHeadings);
        CardField header = null;
        if(phoneHeaders != null && phoneHeaders.size() > 0){
            header = phoneHeaders.get(0);
        }
        if (header != null && header.isVisible()) {
            view.setVisibility(View.VISIBLE);
            view.setText(header.getValue());
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the first title field's value when it is non-empty, and otherwise the prospect's
     * display name from ProspectUtils; that one name feeds both the name text and the initials.
     */
    private void bindNameAndSource(TextView initials, TextView nameText, int rowPosition, HashMap<String, String> columnHeadings, Prospect prospect) {
        java.util.List<CardField> values = repository.titleFields().titleValues(columnHeadings);
        CardField header = null;
        if(values != null && values.size() > 0){
            header = values.get(0);
        }
        String name;
        if(header != null && !TextUtils.isEmpty(header.getValue())) {
            name = header.getValue();
        } else {
            name = ProspectUtils.getDisplayName(prospect);
        }
        setNameText(nameText, name);
        setInitialsBackground(initials, rowPosition, name);
    }

    private void setNameText(TextView nameText, String name) {
        nameText.setText(name);
    }

    /**
     * Picks one of three looks: a checked row shows the selected icon with no text; an unchecked
     * row with no initials shows the primary hexagon; otherwise rounded initials are tinted with
     * an avatar colour chosen from rowPosition.
     */
    private void setInitialsBackground(TextView initials, final int rowPosition, String name) {
        String initialStr = getInitials(name);

        if (checkedItems.get(rowPosition))  {
            initials.setBackground(ResourceUtils.getDrawable(context, R.drawable.ic_lead_selected));
            initials.setBackgroundTintList(ResourceUtils.getColorStateList(context, R.color.colorPrimary));
            initials.setText("");
        } else {
            if(initialStr.isEmpty()) {
                initials.setBackground(ResourceUtils.getDrawable(context, R.drawable.ic_hexagon_primary));
                initials.setBackgroundTintList(ResourceUtils.getColorStateList(context, R.color.colorPrimary));
                initials.setText("");
            } else {
                initials.setBackground(ResourceUtils.getDrawable(context, R.drawable.background_shape_rect_rounded));
                initials.setBackgroundTintList(ResourceUtils.getColorStateList(context, ProspectUtils.getAvatarColor(rowPosition)));
                initials.setText(initialStr);
            }
        }

        // The new checked state is worked out from checkedItems when tapped, not when bound, so
        // the toggle matches the latest stored state.
        initials.setClickable(true);
        // The listener gets the same zero-based rowPosition that checkedItems is read with.
        initials.setOnClickListener(v -> listener.onCheckChanged(rowPosition, !checkedItems.get(rowPosition)));

    }

    /**
     * Splits on single spaces and takes the upper-cased first letter of the first two pieces. "ada
     * lovelace" gives "AL", "ada b c" gives "AB", "ada" gives "A", " ada" splits into "" and "ada"
     * and gives "A", and "" gives "".
     */
    private String getInitials(String name) {
        String[] list = name.split(" ");
        String fletter = "";
        if (list.length>=2) {
            if(!TextUtils.isEmpty(list[0])) {
                fletter = fletter + list[0].toUpperCase().charAt(0);
            }
            if(!TextUtils.isEmpty(list[1])) {
                fletter += list[1].toUpperCase().charAt(0);
            }
        } else if(list.length == 1 && !TextUtils.isEmpty(list[0])) {
            fletter += list[0].toUpperCase().charAt(0);
        }

        return fletter;
    }

    /**
     * Walks the contact fields, skips any with no data type, and adds one weight-1 cell per kept
     * field, with a divider after each one except when it is the last entry of the list.
     * phoneCount counts only kept fields, which is the same index bindPhones builds its keys from.
     */
    private HashMap<String, View> createPhoneViews(LinearLayout parent, HashMap<String, String> columnHeadings) {
        java.util.List<CardField> phoneValues = repository.contactFields().contactValues(columnHeadings);
        int position = 0;
        int phoneCount = 0;
        HashMap<String, View> phoneViews = new HashMap<>();
        for (CardField header : phoneValues) {
            if(header.getDataType() == null )
                continue;
            // The order of these tests sets the cell type: a Phone or Mobile key or a Phone data
            // type wins over the email test. bindPhones repeats the same tests so the keys it
            // looks up match the ones stored here.
            if (header.getKey().equals("Phone") || header.getKey().equals("Mobile") || header.getDataType().equals("Phone")) {
                View view = addPhoneRow(parent, position);
                phoneViews.put("Phone" + phoneCount, view);
            } else if (header.getKey().equals("EmailAddress") || header.getDataType().equals("Email")) {
                View view = addEmailRow(parent, position);
                phoneViews.put("EmailAddress" + phoneCount, view);
            } else {
                View view = addTextRow(parent, position);
                phoneViews.put("TextView" + phoneCount, view);
            }
            // divider between cells, not after the last one
            if(phoneCount != phoneValues.size()-1) {
                // Pre-incrementing puts the divider right after the cell, and the increment below
                // moves past it; with three fields the children become cell, divider, cell,
                // divider, cell at indices 0 to 4.
                parent.addView(createDivider(), ++position);
            }
            phoneCount++;
            position++;
        }
        return phoneViews;
    }

    /**
     * Greys the call icon and label for a restricted field and otherwise tints both with the
     * colour resource given by its numeric id.
     */
    private void bindPhoneIcon(View view, CardField header) {
        ImageView icon = view.findViewById(R.id.card_call);
        TextView label = view.findViewById(R.id.lab_card_call);
        if (header.isRestricted()) {
            icon.setImageTintList(ResourceUtils.getColorStateList(context, R.color.colorGray500));
            label.setTextColor(context.getResources().getColor(R.color.colorGray500));
        } else {
            icon.setImageTintList(ResourceUtils.getColorStateList(context, 2131099932));
            label.setTextColor(context.getResources().getColor(2131099932));
        }
    }

    /**
     * Same as bindPhoneIcon for email cells, using the secondary accent colour when the field is
     * not restricted.
     */
    private void bindEmailIcon(View view, CardField header) {
        ImageView icon = view.findViewById(R.id.card_mail);
        TextView label = view.findViewById(R.id.lab_card_mail);
        if (header.isRestricted()) {
            icon.setImageTintList(ResourceUtils.getColorStateList(context, R.color.colorGray500));
            label.setTextColor(context.getResources().getColor(R.color.colorGray500));
        } else {
            icon.setImageTintList(ResourceUtils.getColorStateList(context, R.color.colorAccentSecondary));
            label.setTextColor(context.getResources().getColor(R.color.colorAccentSecondary));
        }
    }

    /**
     * Refreshes each cell using the same skip and type tests as createPhoneViews. A missing cell
     * is created and inserted at child index i, which counts fields rather than dividers.
     */
    private void bindPhones(LinearLayout parent, HashMap<String, View> views, HashMap<String, String> columnHeadings, Prospect prospect) {
        java.util.List<CardField> phoneValues = repository.contactFields().contactValues(columnHeadings);

        int i = 0;
        for (CardField header : phoneValues) {
            if(header.getDataType() == null )
                continue;
            if (header.getKey().equals("Phone") || header.getKey().equals("Mobile") || header.getDataType().equals("Phone")) {
                View phoneView = views.get("Phone" + i);
                if(phoneView == null) {
                    phoneView = addPhoneRow(parent, i);
                    views.put("Phone" + i, phoneView);
                }
                bindPhoneIcon(phoneView, header);
                // Disabling the cell keeps a restricted field from taking taps, although its click
                // listener is still set below.
                phoneView.setEnabled(!header.isRestricted());
                // Listeners are replaced on every bind, so a recycled cell always acts on the
                // prospect and value of its current row.
                bindCallClick(phoneView, prospect, header.getValue(), header.getKey());
            } else if (header.getKey().equals("EmailAddress") || header.getDataType().equals("Email")) {
                View emailView = views.get("EmailAddress" + i);
                if(emailView == null) {
                    emailView = addEmailRow(parent, i);
                    views.put("EmailAddress" + i, emailView);
                }
                bindEmailIcon(emailView, header);
                emailView.setEnabled(!header.isRestricted());
                bindEmailClick(emailView, prospect.getPosition(), header.getValue(), header.getKey(), prospect);
            } else {
                View textView = views.get("TextView" + i);
                if(textView == null) {
                    textView = addTextRow(parent, i);
                    views.put("TextView" + i, textView);
                }
                TextView txtCard = textView.findViewById(R.id.txt_card);
                txtCard.setText(header.getValue());
            }
            i++;
        }
    }

    /**
     * Logs the tap, then picks a path: with network and a visible key, it opens the in-app
     * composer when that is enabled and a prospect is present, and otherwise sends through
     * ContactActions. A hidden key shows the restricted toast even when offline; only a visible
     * key with no network shows the configure-email toast.
     */
    private void bindEmailClick(View emailView, int position, String emailAddress, String emailKey, Prospect prospect) {
        emailView.setOnClickListener((v) -> {
            Analytics.getInstance().logEvent("leadList_card_emailIcon_click", "");
            if(DeviceUtils.isNetworkAvailable(context) && !isHiddenKey(emailKey)) {
                if(EmailSettings.INSTANCE.isInAppComposeEnabled(context) && prospect != null) {
                    EmailComposer.INSTANCE.open(context, prospect, false, CallOption.Type.SEND_EMAIL);
                }
                else {
                    ContactActions.sendEmail(context, position, emailAddress);
                }
            } else if(isHiddenKey(emailKey)) {
                Toast.makeText(context, R.string.fail_email_restricted, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.error_configure_email, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * primary is true for any key other than Mobile or Phone (case-insensitive), such as a custom
     * field with a Phone data type; such a field never gets the cloud-call option.
     */
    private void bindCallClick(View phoneView, Prospect prospect, String prospectNumber, String key) {
        phoneView.setOnClickListener((v) -> {
            trackCallClick();
            placeCall(prospect, prospectNumber, key, !key.equalsIgnoreCase("Mobile") && !key.equalsIgnoreCase("Phone"));
        });
    }

    /**
     * Sends one analytics event whose properties name the call icon on the lead list as the
     * source.
     */
    private void trackCallClick() {
        HashMap<String, String> properties = new HashMap<>();
        properties.put("eventName", "call_click");
        properties.put("source", "leadList");
        properties.put("event", "callIcon");
        properties.put("Action", "click");
        Analytics.getInstance().logEventProperties("leadList_card_callIcon_Click", properties);
    }

    /**
     * Stops with a toast when the number is null or the key is hidden, stores the tap state that
     * buildOptions reads, then checks that the prospect has a phone or mobile. With no options it
     * returns silently, with one it calls at once, and with two it shows a bottom dialog to
     * choose.
     */
    private void placeCall(Prospect prospect, String prospectNumber, String key, boolean primary) {
        if(prospectNumber == null) {
            Toast.makeText(context, context.getResources().getString(R.string.contact_number_unavailable), Toast.LENGTH_SHORT).show();
            return;
        }
        if(hiddenKeys.contains(key)) {
            Toast.makeText(context, R.string.call_blocked, Toast.LENGTH_SHORT).show();
            return;
        }
        useMobile = !key.equalsIgnoreCase("Mobile");
        selectedProspect = prospect;

        // The saved default preference string goes into the device-call option's title, not into
        // choosing the number.
        final String powerOptKey = Preferences.getString(context, PreferenceKey.Default);
        if (prospect == null || (prospect.getPhone() == null && prospect.getMobile() == null)) {
            Toast.makeText(context, context.getResources().getString(R.string.contact_number_unavailable), Toast.LENGTH_SHORT).show();
        } else {
            final java.util.List<CallOption> optionList =
                    buildOptions(powerOptKey, primary, key);
            if(optionList == null || optionList.size()==0){
                return;
            }

            if(optionList.size() == 1) {
                // options is the same list that buildOptions just returned, so index 0 is that
                // single option.
                performCall(prospect, options.get(0), prospectNumber, key);
                return;
            }


            final ActionDialog dialog = new ActionDialog(context,
                    R.style.BottomDialog);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
            View layoutView = inflater.inflate(R.layout.lead_call_options_dialog, null);
            dialog.setContentView(layoutView);

            ListView callOptionListView = layoutView.findViewById(R.id.lv_call_options);
            CallOptionAdapter adapter = new CallOptionAdapter(optionList, context);
            callOptionListView.setAdapter(adapter);
            // The dialog position indexes options, which holds the same entries as the list given
            // to the adapter.
            callOptionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A failure while dismissing is ignored so the chosen call still goes ahead.
                    try {
                        if(dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    catch (Exception e) {}

                    performCall(prospect, options.get(position), prospectNumber, key);
                }
            });

            if(optionList!=null && optionList.size()>0)
                dialog.show();
        }
    }

    /**
     * A device call puts the number in the mobile slot for a Mobile key and in the phone slot
     * otherwise. A cloud call needs the network; at restriction level 0 it calls directly, and at
     * any other level it first asks for confirmation, passing index 1 for mobile and 0 for phone.
     */
    private void performCall(Prospect prospect, CallOption opt, String prospectNumber, String key) {
        switch (opt.getType()) {
            case DEVICE_CALL:
                if(key.equalsIgnoreCase("Mobile"))
                    ContactActions.dial(context, prospect.getRestrictionLevel(), null, prospectNumber);
                else
                    ContactActions.dial(context, prospect.getRestrictionLevel(), prospectNumber, null);
                break;
            case CLOUD_CALL_PHONE:
                final CloudCallHelper cloudCaller = new CloudCallHelper();

                if (!DeviceUtils.isNetworkAvailable(context)) {
                    Toast.makeText(context, StringResources.getString(context, R.string.no_internet_cloud_call), Toast.LENGTH_SHORT).show();
                    break;
                }

                if(key.equalsIgnoreCase("Mobile")) {
                    if (prospect.getRestrictionLevel() == 0) {
                        cloudCallMobile(cloudCaller, prospectNumber, prospect);
                    } else {
                        cloudCallWithIndex(cloudCaller, prospectNumber, 1, prospect);
                    }
                } else {
                    if (prospect.getRestrictionLevel() == 0) {
                        cloudCallPhone(cloudCaller, prospectNumber, prospect);
                    } else {
                        cloudCallWithIndex(cloudCaller, prospectNumber, 0, prospect);
                    }
                }
                break;
        }
    }

    /**
     * Does nothing for a null number. With Phone visible it calls the number; with Phone hidden it
     * still calls the number for the generic provider, and calls by prospect id for any other
     * provider.
     */
    private void cloudCallPhone(CloudCallHelper cloudCaller, String customerNo, Prospect prospect) {
        if(customerNo != null && !hiddenKeys.contains("Phone")){
            cloudCaller.callPhone(context, customerNo, null, prospectName(prospect), customerNo,
                    prospect.getProspectId());
        } else if(customerNo != null && hiddenKeys.contains("Phone")){
            if(CallSettings.getInstance().getProvider(context) == CallSettings.Provider.GENERIC) {
                cloudCaller.callPhone(context, customerNo, null, prospectName(prospect),
                        customerNo, prospect.getProspectId());
            }
            else{
                cloudCaller.callById(context, prospect.getProspectId(), null, prospectName(prospect), customerNo);
            }
        }
    }

    /**
     * Falls back from display name to alternate name to "Lead"; a null or empty name moves to the
     * next choice.
     */
    private String prospectName(Prospect prospect) {
        String examName;
        if(prospect.getDisplayName() != null && !prospect.getDisplayName().isEmpty())
            examName = prospect.getDisplayName();
        else if(prospect.getAlternateName() != null && !prospect.getAlternateName().isEmpty())
            examName = prospect.getAlternateName();
        else
            examName = entityName;
        return examName;
    }

    /**
     * Mobile counterpart of cloudCallPhone, with the same null, hidden-key and provider rules
     * applied to the Mobile key.
     */
    private void cloudCallMobile(CloudCallHelper cloudCaller, String customerNo, Prospect prospect) {
        if(customerNo != null && !hiddenKeys.contains("Mobile")){
            cloudCaller.callMobile(context, customerNo, null, prospectName(prospect), customerNo,
                    prospect.getProspectId());
        }
        else if(customerNo != null && hiddenKeys.contains("Mobile")){
            if(CallSettings.getInstance().getProvider(context) == CallSettings.Provider.GENERIC) {
                cloudCaller.callMobile(context, customerNo, null, prospectName(prospect),
                        customerNo, prospect.getProspectId());
            }
            else{
                cloudCaller.callById(context, prospect.getProspectId(), null, prospectName(prospect), customerNo);
            }
        }
    }

    /**
     * Asks the user to confirm a call to a restricted prospect. The parameter named defaultIndex
     * hides the field of the same name; on Yes, 0 calls the phone path and 1 the mobile path, and
     * other values only close the dialog. No, or cancelling, closes it with no call.
     */
    private void cloudCallWithIndex(CloudCallHelper cloudCaller, String customerNo, int defaultIndex, Prospect prospect) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            public  void onClick(DialogInterface dialog, int which) {

                switch (which){
                    case DialogInterface.BUTTON_POSITIVE:

                        if(defaultIndex == 0)
                            cloudCallPhone(cloudCaller, customerNo, prospect);
                        else if(defaultIndex == 1)
                            cloudCallMobile(cloudCaller, customerNo, prospect);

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
        builder.setMessage(context.getString(R.string.alert_restricted))
                .setPositiveButton(context.getResources().getString(R.string.pos_call_action), dialogClickListener)
                .setNegativeButton(context.getResources().getString(R.string.neg_call_action), dialogClickListener).show();

    }

    /**
     * Rebuilds options with at most two entries: a device call when device calling is on and
     * isCallAllowed passes, then a cloud call when cloud calling is on and the field is not
     * primary. key is the saved default preference and FieldKey is the tapped field's key.
     */
    private  java.util.List<CallOption> buildOptions(String key, boolean primary, String FieldKey) {
        options = new ArrayList<>();
        if(CallSettings.getInstance().isDeviceCallEnabled(context) && isCallAllowed(primary, FieldKey)) {
            CallOption option = new CallOption();
            option.setTitle(StringResources.getFormattedString(context, R.string.cont_call_option_device, key));
            option.setType(CallOption.Type.DEVICE_CALL);
            option.setIconRes(R.drawable.ic_navi_mobile1);
            options.add(option);
        }
        if(CallSettings.getInstance().isCloudCallEnabled(context) && !primary) {
            CallOption option = new CallOption();
            option.setTitle(StringResources.getString(context, R.string.cont_call_option_cloud));
            option.setType(CallOption.Type.CLOUD_CALL_PHONE);
            option.setIconRes(R.drawable.ic_perm_phone_msg_black_24dp);
            options.add(option);
        }
        return options;
    }

    /**
     * Reads hidden fields again instead of using hiddenKeys. A primary field that is not hidden is
     * allowed outright; otherwise the result is true only when the number chosen by useMobile is
     * non-null, its field is not hidden, and it is non-blank after trimming. For example,
     * useMobile true and phone " 555 " gives "555" and true, while phone "  " gives false.
     */
    private boolean isCallAllowed(boolean primary, String key) {
        java.util.List<String> hiddenFields = new HiddenFieldsProvider()
                .getHiddenFields(context, EntityType.Lead);
        boolean isPhoneHidden = hiddenFields.contains("Phone");
        boolean isMobileHidden = hiddenFields.contains("Mobile");

        if(primary && !hiddenFields.contains(key))
            return true;

        String customerNo  = "";
        if(useMobile && selectedProspect.getPhone() != null && !isPhoneHidden)
            customerNo = selectedProspect.getPhone().trim();
        else if(!useMobile && selectedProspect.getMobile() != null && !isMobileHidden)
            customerNo = selectedProspect.getMobile().trim();
        if(useMobile && customerNo.isEmpty() && !isPhoneHidden)
            return false;
        if(!useMobile && customerNo.isEmpty() && !isMobileHidden)
            return false;
        if(useMobile && customerNo.isEmpty() && DeviceUtils.isMaskedNumber(selectedProspect.getPhone()))
            return false;
        if(!useMobile && customerNo.isEmpty() && DeviceUtils.isMaskedNumber(selectedProspect.getMobile()))
            return false;

        if(customerNo.isEmpty())
            return false;

        return true;
    }

    private boolean isHiddenKey(String key) {
        return hiddenKeys.contains(key);
    }

    /**
     * When selectable, a row tap goes to the listener only while checkedItems is empty, and the
     * check image follows prospect.isSelected(): the selected icon at full opacity, or the grey
     * unselected icon at half opacity.
     */
    private void bindRank(RelativeLayout leadRelativeLayout, final int rank, ImageView passed, Prospect prospect) {
        if (!selectable) {
            passed.setVisibility(View.GONE);
            leadRelativeLayout.setClickable(false);
            return;
        }
        passed.setVisibility(View.VISIBLE);
        leadRelativeLayout.setClickable(true);
        leadRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SparseBooleanArray.size() counts stored entries, so this is zero only when no
                // position has an entry at all.
                if(checkedItems.size() == 0)
                    listener.onRowClick(rank);
            }
        });

        if (prospect.isSelected()) {
            passed.setImageResource(R.drawable.ic_selected_blue);
            passed.setImageTintList(context.getResources().getColorStateList(2131100705));
            passed.setAlpha(1f);
        } else {
            passed.setImageResource(R.drawable.ic_unselected_gray);
            passed.setImageTintList(context.getResources().getColorStateList(R.color.colorGray900));
            passed.setAlpha(0.5f);
        }
    }

    /**
     * Handles the row's flag area, not emails: for a prospect with a flag it reads
     * FlagDisplayColor from the flag JSON, shows the area, stores the rank for clicks and colours
     * the icon. Any exception from the JSON or the colour parse skips the remaining steps, leaving
     * the area as a previous bind left it.
     */
    private void bindEmails(View convertView, Prospect prospect, ImageView mail, int rank) {
        if(prospect.getFlag() != null) {
            String statusColorJson = prospect.getFlagJson();
            try {
                JSONObject data =  new JSONObject(statusColorJson);
                String statusColorCode = data.getString("FlagDisplayColor");
                convertView.setVisibility(View.VISIBLE);
                convertView.setTag(rank);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The rank is read from the tag at click time; the tag is reset on every
                        // bind, so a recycled view reports its current position.
                        int rank = (int) v.getTag();
                        listener.onFlagClick(rank);
                    }
                });
                mail.setBackgroundColor(Color.parseColor(statusColorCode));
            } catch (Exception e) {
            }
        }
        else {
            convertView.setVisibility(View.GONE);
        }
    }

    /**
     * The container is tagged with the rank for its click and shown only when the prospect has
     * actions.
     */
    private void bindActions(LinearLayout acionContainer, int rank, Prospect prospect) {
        acionContainer.setTag(rank);
        acionContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int rank = (int) v.getTag();
                listener.onActionsClick(rank);
            }
        });

        if(prospect.getActions() != null) {
            acionContainer.setVisibility(View.VISIBLE);
        }
        else {
            acionContainer.setVisibility(View.GONE);
        }
    }

    /**
     * A 1 dp wide, full-height grey line, centred, with margins of 11 dp at the top and 10 dp at
     * the bottom.
     */
    private View createDivider() {
        View divider = new View(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DeviceUtils.dpToPx(1),
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        lp.topMargin = DeviceUtils.dpToPx(11);
        lp.bottomMargin = DeviceUtils.dpToPx(10);
        divider.setLayoutParams(lp);
        divider.setBackgroundColor(context.getResources().getColor(R.color.colorTabGrey));
        return divider;
    }

    /**
     * Inflated without a parent and then given zero width with weight 1, so all cells share the
     * row's width equally; inserted at the given child index.
     */
    private View addPhoneRow(LinearLayout parent, int index) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_lead_number, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        view.setLayoutParams(params);

        parent.addView(view, index);
        return view;
    }

    /**
     * Email-cell version of addPhoneRow with the same equal-weight layout.
     */
    private View addEmailRow(LinearLayout parent, int index) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_lead_mail, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        view.setLayoutParams(params);

        parent.addView(view, index);
        return view;
    }

    /**
     * Plain-text cell version of addPhoneRow; bindPhones sets its text on the txt_card child.
     */
    private View addTextRow(LinearLayout parent, int index) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_lead_text, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params.weight = 1;
        view.setLayoutParams(params);

        parent.addView(view, index);
        return view;
    }
}
