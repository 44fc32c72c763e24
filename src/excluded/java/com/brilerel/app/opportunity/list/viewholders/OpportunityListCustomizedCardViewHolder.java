/*
 * Renders one opportunity row of a RecyclerView as a card whose header, related-details section
 * and footer are driven by the layoutMap configuration. bind() resolves each configured field
 * through createField, which sets the data type, an access-based disabled flag and a formatted
 * value from the row map. It then places the field into a text, currency, call or email CardItem.
 * Footer and related-detail views are created on the first bind and reused on later binds, while
 * header views are rebuilt on every bind. A selection flag stored by bind decides whether a tap
 * toggles the row or opens it. Call and email icons get click listeners that act on values
 * captured at bind time, and the email path also uses the Prospect filled from the same row.
 */
package com.brilerel.app.opportunity.list.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.brilerel.app.R;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.AccessEntity;
import common.AccessManager;
import common.AccessType;
import common.ActivityStatus;
import common.CallCardItem;
import common.CallInvoker;
import common.CallType;
import common.CardField;
import common.CardFieldConfig;
import common.CardItem;
import common.CardItemFactory;
import common.CardItemProperties;
import common.CardViewType;
import common.ColorHelper;
import common.CurrencyCardItem;
import common.EmailCardItem;
import common.EmailComposer;
import common.EmailHelper;
import common.EmailRequest;
import common.EmailSettings;
import common.EntityType;
import common.FieldRenderer;
import common.FieldValueResolver;
import o.HarvestCallback;
import common.NetworkHelper;
import common.TextCardItem;
import common.ValueRenderer;

/**
 * Holds the row views injected by ButterKnife, the configuration and renderers passed in by the
 * caller, and per-bind state: the selection flag, the resolver and the cached section views.
 */
public class OpportunityListCustomizedCardViewHolder extends RecyclerView.ViewHolder {

    @BindView
    LinearLayout headerLayout;

    @BindView
    LinearLayout relativeDetailSection;

    @BindView
    LinearLayout footer;

    @BindView
    ImageView checkBox;

    @BindView
    View view_spacing;

    /**
     * Used for resources, access checks, toasts, and call and email launching.
     */
    private final Context context;
    private final String cardType;
    private final HashMap<String, FieldRenderer> fieldRenderers;
    private final HashMap<String, ValueRenderer> valueRenderers;
    private final HarvestCallback callback;
    /**
     * Replaced on every bind, before any field is resolved, because createField depends on it.
     */
    private FieldValueResolver valueResolver;
    /**
     * Rebuilt from scratch on each bind and keyed by "HeaderLeftPanel" and "HeaderRightPanel".
     */
    private HashMap<String, CardItem> headerViews;
    /**
     * Created once on the first bind that reaches the related section, then reused and looked up
     * by schema name.
     */
    private HashMap<String, CardItem> relatedDetailViews;
    /**
     * Selection mode as passed in bind's first argument. It switches taps from opening the row to
     * toggling it.
     */
    private boolean isSelected;
    /**
     * Section name mapped to that section's slot configs. The keys read here are
     * "HeaderLeftPanel", "HeaderRightPanel", "RelatedDetailsSection" and "Footer".
     */
    private HashMap<String, HashMap<String, CardFieldConfig>> layoutMap;
    /**
     * Created once like relatedDetailViews. A field whose schema name has no view here is skipped
     * when binding.
     */
    private HashMap<String, CardItem> footerViews;
    /**
     * A single instance is reused for every row this holder shows, and fillProspect overwrites it
     * on each bind.
     */
    private Prospect prospect;

    public OpportunityListCustomizedCardViewHolder(View itemView,
                                                   Context context, String cardType,
                                                   HashMap<String, HashMap<String, CardFieldConfig>> layoutMap,
                                                   HashMap<String, FieldRenderer> fieldRenderers,
                                                   HashMap<String, ValueRenderer> valueRenderers,
                                                   HarvestCallback callback) {
        // ButterKnife.bind must run after super so the @BindView fields are filled before any bind
        // or click handler touches them.
        super(itemView);
        this.context = context;
        this.cardType = cardType;
        this.layoutMap = layoutMap;
        this.fieldRenderers = fieldRenderers;
        this.valueRenderers = valueRenderers;
        this.callback = callback;
        ButterKnife.bind(this, itemView);
    }

    /**
     * The callback reports whether the row is now selected, and that result chooses the check
     * icon. Checkbox visibility follows isSelected as set by the last bind, because this method
     * leaves the flag unchanged. Returning true consumes the long press. Without a callback the
     * press is not consumed.
     */
    @OnLongClick
    boolean onLongPressed() {
        if (callback != null) {
            boolean isLead = callback.onItemLongPressed(getAdapterPosition());
            setCardVisible(isSelected, false);
            updateCheckIcon(isLead);
            return true;
        }
        return false;
    }

    @OnClick
    void onClickItem() {
        if (callback != null) {
            if (isSelected) {
                boolean isLead = callback.onItemToggled(getAdapterPosition());
                updateCheckIcon(isLead);
            } else {
                callback.onItemClicked(getAdapterPosition());
            }
        }
    }

    private void updateCheckIcon(boolean isLeadSelected) {
        if (isLeadSelected) {
            checkBox.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_check_square_selected));
        } else {
            checkBox.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_check_square));
        }
    }

    /**
     * The spacer and checkbox are shown or hidden together. The icon is refreshed only when they
     * become visible.
     */
    private void setCardVisible(boolean isVisible, boolean isLeadSelected) {
        if (isVisible) {
            view_spacing.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
            updateCheckIcon(isLeadSelected);

        } else {
            view_spacing.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
        }
    }

    /**
     * The first flag sets selection mode and checkbox visibility, and the second only picks the
     * checked or unchecked icon. The resolver is created before the sections are bound because
     * each section calls createField. fillProspect runs last and feeds the email composer when the
     * email icon is tapped.
     */
    public void bind(HashMap<String, String> valueMap, boolean selected, boolean isSelected) {
        this.isSelected = selected;
        valueResolver = new FieldValueResolver();
        setCardVisible(selected, isSelected);
        bindHeader(valueMap);
        bindRelatedDetails(valueMap);
        bindFooter(valueMap);
        fillProspect(valueMap);
    }

    private void fillProspect(HashMap<String, String> valueMap) {
        // Keys absent from the row yield null from HashMap.get, so a property missing from this
        // row clears the previous row's value instead of keeping it.
        if (prospect == null) {
            prospect = new Prospect();
        }
        prospect.setProspectId(valueMap.get("ProspectId"));
        prospect.setEmailAddress(valueMap.get("P_EmailAddress"));
        prospect.setLeadName(valueMap.get("LeadName"));
        prospect.setDoNotEmail(valueMap.get("P_DoNotEmail"));
        prospect.setMobile(valueMap.get("P_Mobile"));
        prospect.setPhone(valueMap.get("P_Phone"));
        prospect.setDoNotCall(valueMap.get("P_DoNotCall"));
    }

    /**
     * buildFieldList returns null for a missing or empty section config, which skips the section
     * entirely.
     */
    private void bindRelatedDetails(HashMap<String, String> valueMap) {
        if (layoutMap != null && layoutMap.containsKey("RelatedDetailsSection")) {
            List<CardField> relatedFieldsList =
                    buildFieldList(layoutMap.get("RelatedDetailsSection"), valueMap);

            if (relatedFieldsList == null) return;

            // Views are made only when the map is still null. Later rows therefore reuse the first
            // row's views, matched by schema name.
            if (relatedDetailViews == null) {
                relatedDetailViews = new HashMap<>();
                relatedDetailViews.putAll(createRelatedViews(relativeDetailSection, relatedFieldsList));
            }
            bindRelatedFields(relatedDetailViews, relatedFieldsList, valueMap);
        }
    }

    private void bindRelatedFields(HashMap<String, CardItem> relatedDetailViews,
                                   List<CardField> relatedFieldsList, HashMap<String, String> valueMap) {
        for (CardField field : relatedFieldsList) {
            // Fields without a resolved data type got no view in createRelatedViews, so they are
            // skipped here too.
            if (field.getDataType() == null) continue;

            CardItem cardItem = relatedDetailViews.get(field.getSchemaName());
            if (cardItem != null) {
                bindFieldView(cardItem, field.getValue(),
                        field.isDisabled(), valueMap, field.getSchemaName());

                // Related details are hidden rather than shown as a placeholder when the value is
                // empty or the "-" dash.
                if (TextUtils.isEmpty(field.getValue()) ||
                        field.getValue().equals("-"))
                    cardItem.getView().setVisibility(View.GONE);
                else
                    cardItem.getView().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * index counts only fields that received a view, so positions stay contiguous even when a
     * field is skipped. Currency schema names get a 10-size currency item at full alpha. All other
     * fields get a 12-size text item at 0.87 alpha. Every view here starts with its label hidden.
     */
    private Map<String, CardItem> createRelatedViews(LinearLayout layout, List<CardField> relatedFieldsList) {
        Map<String, CardItem> relatedDetailViews = new HashMap<>();

        int index = 0;
        for (CardField field : relatedFieldsList) {
            if (field.getDataType() == null) continue;
            if (!TextUtils.isEmpty(field.getSchemaName()) && (field.getSchemaName().equals
                    ("mx_Custom_7") || field.getSchemaName().equals
                    ("mx_Custom_6"))) {
                CardItem iconCurrencyView = createTextItem(layout, 10,
                        R.dimen.disimilar_token_mapping_error_text_size,
                        Gravity.START, -1, R.color.textColorSecondary, 1,
                        CardViewType.CURRENCY_TEXT_TYPE.getCardViewType(), 1.0f, index, View.GONE);

                relatedDetailViews.put(field.getSchemaName(), iconCurrencyView);
            } else {
                CardItem iconTextView = createTextItem(layout, 12,
                        R.dimen.access_token_renewal_failure_error_text_size, Gravity.START, -1,
                        R.color.textColorSecondary, 1,
                        CardViewType.TEXT_TYPE.getCardViewType(), 0.87f, index, View.GONE);

                relatedDetailViews.put(field.getSchemaName(), iconTextView);
            }
            index++;
        }
        return relatedDetailViews;
    }

    /**
     * Slots are read in the fixed order Field1, Field2, Field3, and absent keys are skipped. A
     * non-empty config with none of these keys yields an empty list, not null.
     */
    private List<CardField> buildFieldList(HashMap<String, CardFieldConfig> layout, HashMap<String, String> valueMap) {
        if (layout == null || layout.size() == 0) return null;
        List<CardField> fieldList = new ArrayList<>();


        CardFieldConfig option1 = layout.get("Field1");
        if (option1 != null) {
          CardField  leadApiField = createField(option1, valueMap);
            fieldList.add(leadApiField);
        }

        CardFieldConfig option2 = layout.get("Field2");
        if (option2 != null) {
            CardField  leadApiField = createField(option2, valueMap);
            fieldList.add(leadApiField);
        }

        CardFieldConfig option3 = layout.get("Field3");
        if (option3 != null) {
            CardField  leadApiField = createField(option3, valueMap);
            fieldList.add(leadApiField);
        }
        return fieldList;
    }

    /**
     * Same flow as bindRelatedDetails, but for the "Footer" section with Footer1 to Footer3 slots.
     */
    private void bindFooter(HashMap<String, String> valueMap) {
        if (layoutMap != null && layoutMap.containsKey("Footer")) {
            List<CardField> fieldList =
                    buildFooterFields(layoutMap.get("Footer"), valueMap);

            if (fieldList == null) return;

            if (footerViews == null) {
                footerViews = new HashMap<>();

                footerViews.putAll(createFooterViews(footer, fieldList));

            }
            bindFooterFields(footerViews, fieldList, valueMap);
        }
    }

    /**
     * Phone and email fields become icons, and the rest become currency or text items. A separator
     * follows every item except the last, so item and separator positions interleave. For example,
     * with three typed fields the positions are: item 0, separator 1, item 2, separator 3, item 4.
     * separatorIndex advances only for fields that got a view, while the comparison uses the full
     * list size.
     */
    private Map<String, CardItem> createFooterViews(LinearLayout footer, List<CardField> leadApiFieldList) {
        Map<String, CardItem> footerViews = new HashMap<>();
        int index = 0;
        int separatorIndex = 0;
        for (CardField lapiField : leadApiFieldList) {
            if (lapiField.getDataType() == null) continue;
            // A field counts as a phone field by schema name ("Phone" or "Mobile") or by the
            // resolved data type "Phone". Email is matched the same way.
            if (lapiField.getSchemaName().equals("Phone") ||
                    lapiField.getSchemaName().equals("Mobile") ||
                    lapiField.getDataType().equals("Phone")) {
                CardItem phoneItem = createIconItem(footer, Gravity.CENTER,
                        Gravity.CENTER_HORIZONTAL,
                        CardViewType.CALL_IMAGE_TYPE.getCardViewType(), index);
                footerViews.put(lapiField.getSchemaName(), phoneItem);
            } else if (lapiField.getSchemaName().equals("EmailAddress") ||
                    lapiField.getDataType().equals("Email")) {
                CardItem emailItem = createIconItem(footer, Gravity.CENTER, Gravity.CENTER_HORIZONTAL,
                        CardViewType.EMAIL_IMAGE_TYPE.getCardViewType(), index);
                footerViews.put(lapiField.getSchemaName(), emailItem);
            } else {
                if (!TextUtils.isEmpty(lapiField.getSchemaName()) &&
                        (lapiField.getSchemaName().equals("mx_Custom_7")
                                || lapiField.getSchemaName().equals("mx_Custom_6"))) {
                    CardItem iconCurrencyView = createTextItem(footer, 10, R.dimen.disimilar_token_mapping_error_text_size,
                            Gravity.CENTER, Gravity.CENTER_HORIZONTAL, R.color.textColorSecondary, 2,
                            CardViewType.CURRENCY_TEXT_TYPE.getCardViewType(), 1.0f, index, -1);
                    footerViews.put(lapiField.getSchemaName(), iconCurrencyView);
                } else {
                    CardItem iconTextView = createTextItem(footer, 13, R.dimen.access_token_renewal_failure_error_text_size,
                            Gravity.CENTER, Gravity.CENTER_HORIZONTAL, R.color.textColorSecondary, 1,
                            CardViewType.TEXT_TYPE.getCardViewType(), 0.87f, index, -1);
                    footerViews.put(lapiField.getSchemaName(), iconTextView);
                }
            }

            // The pre-increment gives the separator the slot after the item. The index++ that
            // follows moves past the separator.
            if (separatorIndex != leadApiFieldList.size() - 1) {
                addSeparator(footer, ++index);
            }
            separatorIndex++;
            index++;
        }

        return footerViews;
    }

    /**
     * The separator is created with null properties and only its position set.
     */
    private void addSeparator(LinearLayout footer, int i) {
        new CardItemFactory().
                create(context, footer, CardViewType.SEPARATOR_VIEW
                        .getCardViewType(), null).setPosition(i);

    }

    /**
     * Colouring is applied before the text is set. "Status" gets a full badge, while "mx_Custom_2"
     * only takes a text colour derived from the row's Status. value is never null here because
     * bindFieldView has already replaced empty values with "-". That matters because switching on
     * a null String throws.
     */
    private void bindFieldValue(String propertyName, String value,
                                HashMap<String, String> valueMap, TextView textView) {
        if (propertyName.equals("Status")) {
           applyStatusBadge(value, textView);
        }else if (propertyName.equals("mx_Custom_2")) {
            applyStatusColor(textView,valueMap);
        }
        textView.setText(value);

    }

    /**
     * Colour comes from the row's "Status" entry, not from this field's own value. A missing or
     * unknown status falls back to the secondary text colour.
     */
    private void applyStatusColor(TextView textView, HashMap<String, String> valueMap) {
        String st = valueMap.get("Status");
        if (st == null) {
            textView.setTextColor(Color.parseColor(ColorHelper.getColorHex(context,
                    R.color.textColorSecondary)));
            return;
        }

        switch (st) {
            case "Won":
                textView.setTextColor(Color.parseColor(ColorHelper.getColorHex(context,
                        R.color.colorBadgeDrawableGreen)));
                break;
            case "Lost":
                textView.setTextColor(Color.parseColor(ColorHelper.getColorHex(context,
                        R.color.colorTextLost)));
                break;
            case "Open":
                textView.setTextColor(Color.parseColor(ColorHelper.getColorHex(context,
                        R.color.colorTextOpen)));
                break;
            default:
                textView.setTextColor(Color.parseColor(ColorHelper.getColorHex(context,
                        R.color.textColorSecondary)));
                break;

        }
    }

    /**
     * Each status sets a text colour, 8-pixel horizontal padding and a rounded background. Any
     * value other than Won, Lost or Open, including "-", takes the default branch.
     */
    private void applyStatusBadge(String status, TextView textView) {
        switch (status) {
            case "Won":
                textView.setTextColor(Color.parseColor(ColorHelper.getColorHex(context,
                        R.color.colorBadgeDrawableGreen)));
                textView.setPadding(8, 0, 8, 0);
                setBadgeBackground(ColorHelper.getColorHex(context, R.color.colorTextWon), textView);
                break;
            case "Lost":
                textView.setTextColor(Color.parseColor(ColorHelper.getColorHex(context,
                        R.color.colorTextLost)));
                textView.setPadding(8, 0, 8, 0);
                setBadgeBackground(ColorHelper.getColorHex(context, R.color.colorBadgeDrawableRed), textView);
                break;
            case "Open":
                textView.setTextColor(Color.parseColor(ColorHelper.getColorHex(context,
                        R.color.colorTextOpen)));
                textView.setPadding(8, 0, 8, 0);
                setBadgeBackground(ColorHelper.getColorHex(context,
                        R.color.colorBadgeDrawableYellow), textView);
                break;
            default:
                textView.setTextColor(Color.parseColor(ColorHelper.getColorHex(context,
                        R.color.textColorSecondary)));
                textView.setPadding(8, 0, 8, 0);
                setBadgeBackground(ColorHelper.getColorHex(context, 2131100008),
                        textView);
                break;
        }
    }

    /**
     * Stroke and fill use the same colour, so the border blends into the fill. Radius 4 and stroke
     * width 2 are in pixels. Color.parseColor throws IllegalArgumentException if the hex string is
     * not in a form it accepts.
     */
    private void setBadgeBackground(String color, TextView button) {
        int strokeColor = Color.parseColor(color);
        int backgroundColor = Color.parseColor(color);

        GradientDrawable gd = new GradientDrawable();
        gd.setColor(backgroundColor);
        gd.setCornerRadius(4);
        gd.setStroke(2, strokeColor);

        button.setBackground(gd);
    }

    /**
     * Unlike the other sections, the header is torn down and rebuilt on every bind, so each row
     * gets views matching its own resolved fields. Index 0 is always the left field because
     * addHeaderLeftField always adds one. A second entry exists only when the right panel resolved
     * a field.
     */
    private void bindHeader(HashMap<String, String> valueMap) {

        if (layoutMap != null && layoutMap.containsKey("HeaderLeftPanel")) {
            List<CardField> headerFields = new ArrayList<>();

            addHeaderLeftField(valueMap, headerFields);

            addHeaderRightField(valueMap, headerFields);

            // Removing the old views first stops header items from piling up when the holder is
            // reused.
            headerLayout.removeAllViews();
            headerViews = new HashMap<>();
            headerViews.put("HeaderLeftPanel", createHeaderView(headerLayout, headerFields.get(0)));

            if (headerFields.size() == 2)
                headerViews.put("HeaderRightPanel", createActionView(headerLayout,
                        headerFields.get(1)));

            bindHeaderLeft(headerViews, headerFields.get(0), valueMap);
            if (headerFields.size() == 2)
                bindHeaderRight(headerViews, headerFields.get(1), valueMap);

        }
    }

    /**
     * Currency schema names get a 10-size currency item, and anything else gets a 14-size text
     * item. Both are placed at position 0 with up to two label lines.
     */
    private CardItem createHeaderView(LinearLayout headerLayout, CardField field) {
        if (!TextUtils.isEmpty(field.getSchemaName()) && (field.getSchemaName().equals
                ("mx_Custom_7")
                || field.getSchemaName().equals("mx_Custom_6"))) {
            CardItem iconCurrencyView = createTextItem(headerLayout,
                    10, R.dimen.disimilar_token_mapping_error_text_size, Gravity.START,
                    7, R.color.textColorSecondary,
                    2, CardViewType.CURRENCY_TEXT_TYPE.getCardViewType(), 1.0f, 0, -1);
            return iconCurrencyView;
        }

        else {
            CardItem iconTextView = createTextItem(headerLayout,
                    14, R.dimen.disimilar_token_mapping_error_text_size, Gravity.START,
                    7, R.color.textColorSecondary,
                    2, CardViewType.TEXT_TYPE.getCardViewType(), 1.0f, 0, -1);
            return iconTextView;
        }
    }

    /**
     * An empty value hides the right item instead of showing a dash or a dimmed icon. A non-empty
     * value goes through bindFieldView.
     */
    private void bindHeaderRight(HashMap<String, CardItem> headerViews, CardField field,
                                 HashMap<String, String> valueMap) {
        String value = field.getValue();

        if (headerViews.containsKey("HeaderRightPanel") &&
                headerViews.get("HeaderRightPanel") != null) {
            CardItem iAction = headerViews.get("HeaderRightPanel");
            if (!TextUtils.isEmpty(value) || iAction == null || iAction.getView() == null) {
                bindFieldView(iAction, value,
                        field.isDisabled(), valueMap, field.getSchemaName());
            } else iAction.getView().setVisibility(View.GONE);
        }
    }


    /**
     * The left item is always bound, so an empty text value shows as "-".
     */
    private void bindHeaderLeft(HashMap<String, CardItem> headerViews, CardField field,
                                HashMap<String, String> valueMap) {
        String value = field.getValue();

        if (headerViews.containsKey("HeaderLeftPanel") &&
                headerViews.get("HeaderLeftPanel") != null) {
            CardItem cardItem = headerViews.get("HeaderLeftPanel");
            bindFieldView(cardItem, value,
                    field.isDisabled(), valueMap, field.getSchemaName());
        }
    }

    /**
     * The result of layoutMap.get("HeaderRightPanel") is dereferenced directly, so that section
     * must exist whenever "HeaderLeftPanel" does. A null "LeadFields" config makes createField
     * return null, and then no right field is added.
     */
    private void addHeaderRightField(HashMap<String, String> valueMap, List<CardField> headerFields) {
        CardFieldConfig option1 = layoutMap.get("HeaderRightPanel").get("LeadFields");
        CardField field = createField(option1, valueMap);

        if (field != null) headerFields.add(field);
    }

    /**
     * The first of Option1 and Option2 with a non-empty resolved value becomes the left field.
     * Their configs are read without a null check on the created field, so both options are
     * expected to be configured.
     */
    private void addHeaderLeftField(HashMap<String, String> valueMap, List<CardField> headerFields) {
        HashMap<String, CardFieldConfig> leftPanel = layoutMap.get("HeaderLeftPanel");

        CardFieldConfig option1 = leftPanel.get("Option1");
        CardField field = createField(option1, valueMap);
        if (!TextUtils.isEmpty(field.getValue())) {
            headerFields.add(field);
            return;
        }

        CardFieldConfig option2 = leftPanel.get("Option2");
        field = createField(option2, valueMap);
        if (!TextUtils.isEmpty(field.getValue())) {
            headerFields.add(field);
            return;

        }

        // Option3 is a fallback that shows the configured display name as plain text, not a row
        // value. It is added even when empty, so bindHeader always finds a left item at index 0.
        field = new CardField();
        field.setDataType("Text");
        CardFieldConfig option3 = leftPanel
                .get("Option3");
        field.setValue(option3.getDisplayName());
        field.setSchemaName(option3.getSchemaName());
        headerFields.add(field);

    }

    /**
     * Dispatches on the CardItem subtype that the create methods chose for the field. Text and
     * currency items show "-" for empty values. Call and email items are made visible and get both
     * a visual state and a click listener.
     */
    private void bindFieldView(CardItem cardItem, String value,
                               boolean isDisabled, HashMap<String, String> valueMap,
                               String key) {
        if (cardItem instanceof TextCardItem) {
            TextView textView = (TextView) cardItem.getView();

            value = TextUtils.isEmpty(value) ? "-" : value;

            bindFieldValue(key, value, valueMap, textView);

        } else if (cardItem instanceof EmailCardItem) {
            // An empty DoNotEmail flag, or one containing "xx", is treated as 1. Any other value
            // must parse as an int, or Integer.parseInt throws NumberFormatException.
            String doNotEmail = valueMap.get("DoNotEmail");
            if (TextUtils.isEmpty(doNotEmail) || doNotEmail.contains("xx"))
                doNotEmail = "1";
            ImageView emailIcon = (ImageView) cardItem.getView();
            emailIcon.setVisibility(View.VISIBLE);
            setEmailIconState(emailIcon, value, isDisabled);
            // The listener is set after the icon state. setOnClickListener makes the view
            // clickable again, so a tap on a disabled email icon still reaches the listener, which
            // then shows the read-only message.
            setEmailClick(emailIcon, Integer.parseInt(doNotEmail), value, isDisabled);
        } else if (cardItem instanceof CallCardItem) {
            String doNotCall = valueMap.get("DoNotCall");
            if (TextUtils.isEmpty(doNotCall) || doNotCall.contains("xx"))
                doNotCall = "1";
            ImageView callIcon = (ImageView) cardItem.getView();
            callIcon.setVisibility(View.VISIBLE);
            // The "P_" prefix is stripped from the schema key before it is passed as the field
            // name. A missing ProspectId is passed as an empty string.
            setCallClick(callIcon, value, Integer.parseInt(doNotCall), key.replace("P_",""),
                    valueMap.get("ProspectId") == null?"": valueMap.get("ProspectId"),
                    valueMap.get("ProspectActivityId"), valueMap.get("mx_Custom_1"),
                    valueMap.get("ActivityEvent"));
            // This runs after setCallClick because setOnClickListener marks the view clickable.
            // Setting the state afterwards keeps a disabled or empty call icon unclickable.
            setCallIconState(callIcon, value, isDisabled);
        } else if (cardItem instanceof CurrencyCardItem) {
            value = TextUtils.isEmpty(value) ? "-" : value;
            View v = cardItem.getView();
            TextView textView = v.findViewById(R.id.currency_field);
            ImageView icon=v.findViewById(R.id.dimmed_network_icon);
            // The network icon inside the currency item is shown only for the mx_Custom_6 and
            // mx_Custom_7 keys.
            if(!TextUtils.isEmpty(key)&&(key.equals("mx_Custom_6")||key.equals("mx_Custom_7")))
               icon.setVisibility(View.VISIBLE);
            else
                icon.setVisibility(View.GONE);
            textView.setText(value);
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The right-hand header item sits at position 1, after the left item at 0. Phone and email
     * fields become icons. Any other field is shown with the currency-text item type.
     */
    private CardItem createActionView(LinearLayout headerLayout, CardField field) {

        if ((!TextUtils.isEmpty(field.getSchemaName()) && (field.getSchemaName().equals("Phone") ||
                field.getSchemaName().equals("Mobile")))
                || (!TextUtils.isEmpty(field.getDataType()) && field.getDataType().equals("Phone"))) {
            CardItem iconView = createIconItem(headerLayout, Gravity.END,
                    3, CardViewType.CALL_IMAGE_TYPE.getCardViewType(), 1);
            return iconView;
        } else if ((!TextUtils.isEmpty(field.getSchemaName()) && field.getSchemaName().equals("EmailAddress")) ||
                (!TextUtils.isEmpty(field.getDataType()) && field.getDataType().equals("Email"))) {
            CardItem iconView = createIconItem(headerLayout, Gravity.END,
                    3, CardViewType.EMAIL_IMAGE_TYPE.getCardViewType(), 1);
            return iconView;
        } else {
            CardItem iconTextView = createTextItem(headerLayout, 10,
                    R.dimen.disimilar_token_mapping_error_text_size, Gravity.END,
                    3, R.color.textColorSecondary, 1,
                    CardViewType.CURRENCY_TEXT_TYPE.getCardViewType(), 1.0f, 1, -1);
            return iconTextView;
        }
    }

    /**
     * Returns null only for a null config. The data type is resolved first, and the disabled flag
     * is derived before the value because the formatter receives it.
     */
    private CardField createField(CardFieldConfig field, HashMap<String, String> valueMap) {
        CardField customField = new CardField();
        if(field==null) return null;
        customField.setDataType(valueResolver.resolveDataType(field, valueRenderers, fieldRenderers));
        customField.setSchemaName(field.getSchemaName());
         boolean isDisabled = !isFieldEditable(field, valueMap);

        customField.setDisabled(isDisabled);
        customField.setValue(resolveFieldValue(field, valueMap, customField, isDisabled));
        return customField;
    }

    /**
     * Lead fields are checked for view access by schema name. Entity type 5 is checked as an
     * activity field for the row's ActivityEvent. Any other entity type counts as not editable,
     * which leaves the field disabled.
     */
    private boolean isFieldEditable(CardFieldConfig field, HashMap<String, String> valueMap) {
        if (field.getEntityType() == EntityType.LEAD.getEntityType())
            return new AccessManager().forEntity(AccessEntity.Lead,
                    AccessType.View)
                    .canAccessField(context, field.getSchemaName());
        else if (field.getEntityType() == 5) {
            return  new AccessManager().forActivities().canAccessActivityField
                    (context, valueMap.get("ActivityEvent") , field.getSchemaName());
            }
        return false;
    }

    private List<CardField> buildFooterFields(HashMap<String, CardFieldConfig> layout, HashMap<String, String> valueMap) {
        if (layout == null || layout.size() == 0) return null;
        List<CardField> fieldList = new ArrayList<>();


        CardFieldConfig option1 = layout.get("Footer1");
        if (option1 != null) {
            CardField  leadApiField = createField(option1, valueMap);
            fieldList.add(leadApiField);
        }

        CardFieldConfig option2 = layout.get("Footer2");
        if (option2 != null) {
            CardField  leadApiField = createField(option2, valueMap);
            fieldList.add(leadApiField);
        }

        CardFieldConfig option3 = layout.get("Footer3");
        if (option3 != null) {
           CardField  leadApiField = createField(option3, valueMap);
            fieldList.add(leadApiField);
        }
        return fieldList;
    }

    private void bindFooterFields(HashMap<String, CardItem> footerViews,
                                  List<CardField> leadApiFields,
                                  HashMap<String, String> valueMap) {
        // Unlike related details, footer items are not hidden for empty values. Call and email
        // icons are dimmed instead by their state methods.
        for (CardField field : leadApiFields) {

            if (field.getDataType() == null) continue;

            CardItem cardItem = footerViews.get(field.getSchemaName());
            if (cardItem != null) {
                bindFieldView(cardItem, field.getValue(), field.isDisabled(),
                        valueMap, field.getSchemaName());
            }
        }
    }

    /**
     * The property name comes from the resolver. "ModifiedBy" and "CreatedBy" are redirected to
     * their name columns. The two name properties combine the row's FirstName and LastName keys.
     * For example, FirstName "A" and LastName "B" give "A B" for P_FirstName and "B A" for
     * P_LastName, and either part alone is returned as-is. Any other property is formatted only
     * when its row value is non-empty. Otherwise the result is null.
     */
    private String resolveFieldValue(CardFieldConfig field,
                                     HashMap<String, String> row, CardField leadApiField, boolean isDisabled) {
        if (leadApiField == null) {
            return "";
        }
        String value = valueResolver.getPropertyName(field);
        if (TextUtils.isEmpty(value)) return null;

        if (value.equals("ModifiedBy")) {
            value = "ModifiedByName";
        } else if (value.equals("CreatedBy")) {
            value = "CreatedByName";
        }


        if (value.equals("P_FirstName")) {
            if (row.get("FirstName") != null) {
                if (row.get("LastName") != null)
                    return String.format("%s %s",
                            row.get("FirstName"),
                            row.get("LastName"));
                else return row.get("FirstName");
            } else if (row.get("LastName") != null) {
                return row.get("LastName");
            }
        } else if (value.equals("P_LastName")) {
            if (row.get("LastName") != null) {
                if (row.get("FirstName") != null)
                    return String.format("%s %s",
                            row.get("LastName"),
                            row.get("FirstName"));
                else return row.get("LastName");
            } else if (row.get("FirstName") != null) {
                return row.get("FirstName");
            }
        } else if (row.get(value) != null && !TextUtils.isEmpty(row.get(value))) {
            return valueResolver.formatValue(context, value, row, leadApiField, isDisabled);
        } else return null;
        return null;
    }

    /**
     * All styling is packed into CardItemProperties before the factory builds the item in the
     * given layout. index is then passed to setPosition.
     */
    private CardItem createTextItem(LinearLayout headerLayout, int textSize, int labelSize,
                                       int itemGravity, int labelGravity, int labelColor,
                                       int labelMaxLines, int cardType, float alpha, int index,
                                       int labelVisibility) {
        CardItemProperties ItemProperty = new CardItemProperties();

        ItemProperty.setTextSize(textSize);
        ItemProperty.setLabelSize(labelSize);
        ItemProperty.setItemGravity(itemGravity);
        ItemProperty.setLabelGravity(labelGravity);
        ItemProperty.setLabelColor(labelColor);
        ItemProperty.setLabelMaxLines(labelMaxLines);
        ItemProperty.setAlpha(alpha);
        ItemProperty.setLabelVisibility(labelVisibility);

        CardItem cardItem = new CardItemFactory()
                .create(context, headerLayout, cardType, ItemProperty);

        cardItem.setPosition(index);
        return cardItem;
    }

    /**
     * Icon size 16 and icon gravity 17, which equals Gravity.CENTER, are the same for every call
     * and email icon.
     */
    private CardItem createIconItem(LinearLayout footer, int iconGravity, int labelGravity,
                                       int cardType, int index) {
        CardItemProperties ItemProperty = new CardItemProperties();

        ItemProperty.setItemGravity(iconGravity);
        ItemProperty.setLabelGravity(labelGravity);
        ItemProperty.setIconSize(16);
        ItemProperty.setIconGravity(17);

        CardItem cardItem = new CardItemFactory()
                .create(context, footer, cardType, ItemProperty);
        cardItem.setPosition(index);
        return cardItem;
    }

    /**
     * An empty number or a disabled field gives a secondary-tinted icon at 0.54 alpha with clicks
     * off. Otherwise the icon uses the primary tint at full alpha.
     */
    private void setCallIconState(ImageView phoneIcon, String value, boolean isDisabled) {
        if (TextUtils.isEmpty(value) || isDisabled) {
            phoneIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_phone));
            phoneIcon.setImageTintList(context.getResources().getColorStateList(R.color.textColorSecondary));
            phoneIcon.setAlpha(0.54f);
            phoneIcon.setClickable(false);
        } else {
            phoneIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_phone));
            phoneIcon.setImageTintList(context.getResources().getColorStateList(R.color.colorPrimary));
            phoneIcon.setAlpha(1.0f);
            phoneIcon.setClickable(true);
        }
    }

    /**
     * Same dimming rule as setCallIconState, applied to the email icon.
     */
    private void setEmailIconState(ImageView emailIcon, String value, boolean isDisabled) {
        if (TextUtils.isEmpty(value) || isDisabled) {
            emailIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_email));
            emailIcon.setImageTintList(context.getResources().getColorStateList(R.color.textColorSecondary));
            emailIcon.setAlpha(0.54f);
            emailIcon.setClickable(false);
        } else {
            emailIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_email));
            emailIcon.setImageTintList(context.getResources().getColorStateList(R.color.colorPrimary));
            emailIcon.setAlpha(1.0f);
            emailIcon.setClickable(true);
        }
    }

    /**
     * The lambda captures value, isDisabled and doNotEmail from this bind, and a later bind
     * replaces the listener. When online and enabled, the composer is used only if it is turned on
     * and a Prospect exists. Otherwise EmailHelper sends using the do-not-email flag. A disabled
     * field shows the read-only message, and only an enabled field while offline shows the offline
     * warning.
     */
    private void setEmailClick(ImageView email, final int doNotEmail, String value, boolean isDisabled) {
        email.setOnClickListener(v -> {

            if (NetworkHelper.isOnline(context) && !isDisabled) {
                if (EmailSettings.INSTANCE.isComposerEnabled(context) && prospect != null)
                    EmailComposer.INSTANCE.open(context,
                            prospect, false, EmailRequest.Type
                                    .SEND_EMAIL);
                else {
                    EmailHelper.sendEmail(context, doNotEmail, value);
                }
            } else if (isDisabled) {
                Toast.makeText(context, R.string.read_only_field_message, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, R.string.offline_mode_warning_message2, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * All arguments are captured at bind time, while ActivityStatus is resolved from activityState
     * only when the icon is tapped. This listener checks neither connectivity nor the disabled
     * flag. A disabled call icon is kept from firing because setCallIconState makes it
     * unclickable.
     */
    private void setCallClick(ImageView phone, String phoneNumber, final int doNotCall,
                              String field, String prospectId, String prospectActivityId,
                              String activityState, String activityEvent) {
        phone.setOnClickListener(v -> {
            //Create a call invoker
            new CallInvoker.Builder()
                    .setProspectId(prospectId)
                    .setProspectActivityId(prospectActivityId)
                    .setActivityEvent(activityEvent)
                    .setActivityStatus(ActivityStatus
                            .fromValue(context, activityState))
                    .setPhoneNumber(phoneNumber)
                    .setDoNotCall(doNotCall)
                    .setFieldName(field)
                    .setCallType(CallType.CALL)
                    .call(context);
        });
    }
}
