/*
 * Renders one opportunity as a RecyclerView card with a header, a related-details section and a
 * footer. Each section's layout comes from a per-activity-event config cached in LayoutCache.
 * bind() loads that config and the value stubs, then rebuilds each section. Building a section
 * means turning config slots into FieldData through buildField/resolveValue, creating a matching
 * widget per field through FieldWidgetFactory, and filling each widget in bindWidget. Selection
 * state lives in the HarvestCallback. The holder keeps only the selectionMode flag from the last
 * bind, and it drives what taps and long presses do.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.brilerel.app.R;

import common.ActionType;
import common.CallActionBuilder;
import common.ColorResolver;
import common.CustomFieldResolver;
import common.EntityScope;
import common.EntityType;
import common.FieldConfig;
import common.FieldData;
import common.FieldViewType;
import common.FieldValueResolver;
import common.FieldWidget;
import common.FieldWidgetFactory;
import common.FieldWidgetOptions;
import o.HarvestCallback;
import common.LayoutCache;
import common.PermissionChecker;
import common.PhoneActionHandler;
import common.AccessLevel;
import common.ValueDefinition;
import common.ValueStub;
import common.VisibilityChecker;
import common.ImageWidget;
import common.CallWidget;
import common.ContainerWidget;
import common.TextWidget;

/**
 * One instance is reused across rows. All state below except context, callback and
 * valueDefinitions is replaced on each bind().
 */
public class OpportunityTabCustomizedCardViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final HarvestCallback callback;
    /**
     * Fixed at construction and read only by buildField, which passes it to resolveType together
     * with valueStubs.
     */
    private final HashMap<String, ValueDefinition> valueDefinitions;
    /**
     * Maps section name to slot key to config. The section keys read here are HeaderLeftPanel,
     * HeaderRightPanel, RelatedDetailsSection and Footer. It is null or partial when the cache has
     * nothing for the event.
     */
    private HashMap<String, HashMap<String, FieldConfig>> layoutConfig;
    private FieldValueResolver valueResolver;
    /**
     * Set by bind() and read later by the click handlers, so it reflects the mode at the last
     * bind, not at tap time.
     */
    private boolean selectionMode;
    /**
     * Keyed by field name. If two fields share a name, the later widget replaces the earlier one
     * in the map.
     */
    private HashMap<String, FieldWidget> relatedWidgets;
    private HashMap<String, FieldWidget> footerWidgets;
    /**
     * Keyed by panel name (HeaderLeftPanel or HeaderRightPanel), not by field name as in the other
     * two maps.
     */
    private HashMap<String, FieldWidget> headerWidgets;
    private HashMap<String, ValueStub> valueStubs;

    @BindView(R.id.checkBox) ImageView checkBox;
    @BindView(R.id.relativeDetailSection) LinearLayout relativeDetailSection;
    @BindView(R.id.view_spacing) View view_spacing;
    @BindView(R.id.footer) LinearLayout footer;
    @BindView(R.id.headerLayout) LinearLayout headerLayout;

    public OpportunityTabCustomizedCardViewHolder(View itemView, Context context, HashMap<String, ValueDefinition> valueDefinitions, HarvestCallback callback) {
        super(itemView);
        this.context = context;
        this.valueDefinitions = valueDefinitions;
        this.callback = callback;
        // Must run after super() so itemView is set. The bound views stay null until this call.
        ButterKnife.bind(this, this.itemView);
    }

    /**
     * Returning true consumes the long press, so Android does not also deliver a click to
     * onClickItem.
     */
    @OnLongClick
    boolean onLongPressed(){
        if(callback != null) {
            boolean selectedNow = callback.toggleSelection(getAdapterPosition());
            // This first resets the row to unchecked in the current mode. The next line then sets
            // the real state returned by toggleSelection. If selectionMode is false, the checkbox
            // is hidden and only its drawable changes.
            updateSelectionViews(selectionMode,false);
            updateCheckBox(selectedNow);
            return true;
        }
        return false;
    }

    @OnClick
    void onClickItem(){
        if(callback != null) {
            if (selectionMode) {
                // In selection mode a tap selects through the callback, and the callback's return
                // value decides the check drawable.
                updateCheckBox(callback.selectItem(getAdapterPosition()));
            } else {
                callback.onItemClick(getAdapterPosition());
            }
        }
    }


    /**
     * Selected shows ic_check_gray, and unselected shows ic_check_box.
     */
    private void updateCheckBox(boolean selected) {
        if(selected)
            checkBox.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_check_gray));
        else
            checkBox.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_check_box));
    }

    /**
     * currentSelection is applied only when selectMode is true. When hiding, the checkbox drawable
     * is left as it was.
     */
    private void updateSelectionViews(boolean selectMode, boolean currentSelection){
        if(selectMode){
            view_spacing.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
            updateCheckBox(currentSelection);
        }else {
            view_spacing.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
        }
    }


    /**
     * Order matters. valueResolver, valueStubs and layoutConfig must be set before the section
     * builders run, because buildField reads all three.
     */
    public void bind(HashMap<String, String> item, boolean isSelectionMode, boolean isSelected) {
        this.selectionMode = isSelectionMode;
        valueResolver = new FieldValueResolver();
        // Both cache lookups are keyed by the row's ActivityEvent value, so rows of different
        // events can get different layouts.
        valueStubs = LayoutCache.getInstance().getValueStubs(context, item.get("ActivityEvent"));
        layoutConfig = LayoutCache.getInstance().getSections(context, item.get("ActivityEvent"));
        updateSelectionViews(isSelectionMode, isSelected);
        bindHeader(item);
        bindRelatedDetails(item);
        bindFooter(item);

    }

    private void bindRelatedDetails(HashMap<String,String> item) {

        // Each section is rebuilt only when its key exists in the layout. Otherwise the section is
        // left empty.
        relativeDetailSection.removeAllViews();
        // A missing config or missing section key leaves the section cleared but empty.
        // relatedWidgets then keeps the map from the previous bind.
        if (layoutConfig != null && layoutConfig.containsKey("RelatedDetailsSection")) {
            List<FieldData> relatedFields = buildFields(layoutConfig.get("RelatedDetailsSection"), item);
            if (relatedFields == null) return;

            relativeDetailSection.removeAllViews();
            relatedWidgets = new HashMap<>();
            relatedWidgets.putAll(addRelatedWidgets(relativeDetailSection, relatedFields));
            // Widgets are created first for all fields, and values are bound afterwards by looking
            // each field up by name.
            bindFields(relatedWidgets, relatedFields,item);
        }
    }


    /**
     * At most three fields are read, in the fixed order Field1 to Field3; missing slots are
     * skipped. Returns null for an empty or missing config, which makes the caller leave the
     * section empty.
     */
    private List<FieldData> buildFields(HashMap<String, FieldConfig> config, HashMap<String,String> item) {
        List<FieldData> fields;
        if (config == null || config.size() == 0) return null;

        fields = new ArrayList<>();

        FieldConfig field = config.get("Field1");
        if (field != null) fields.add(buildField(field, item));
        field = config.get("Field2");
        if (field != null)  fields.add(buildField(field, item));
        field = config.get("Field3");
        if (field != null)  fields.add(buildField(field, item));

        return fields;
    }

    /**
     * Fields with a null type get no widget. index counts only the widgets created, so for fields
     * [A, null-type, B], A gets position 0 and B gets position 1.
     */
    private Map<String, FieldWidget> addRelatedWidgets(LinearLayout layout, List<FieldData> items) {

        Map<String, FieldWidget> widgets = new HashMap<>();

        int index = 0;
        for (FieldData item: items) {
            if (item.getType() == null) continue;

            FieldWidget widget;
            // mx_Custom_7 and mx_Custom_6 get a 10sp semibold currency widget at full weight.
            // Other fields get 12sp regular text at weight 0.87. Both use a one-line limit and
            // width 8.
            if(!TextUtils.isEmpty(item.getName()) && (item.getName().equals("mx_Custom_7")||item.getName().equals("mx_Custom_6"))){
                widget = createWidget(layout,10,R.font.open_sans_semibold, Gravity.START,-1,R.color.grey_16,1,FieldViewType.CURRENCY_TEXT_TYPE.getCardViewType(),1f,index,8);
                widgets.put(item.getName(), widget);
            }else {
                widget = createWidget(layout,12,R.font.open_sans, Gravity.START,-1,R.color.grey_16,1,FieldViewType.TEXT_TYPE.getCardViewType(),0.87f,index,8);
                widgets.put(item.getName(), widget);
            }
            ++index;

        }
        return  widgets;
    }

    /**
     * Only fields that got a widget are bound. A field is hidden when its value is empty or equal
     * to "-", so the "-" placeholder from bindWidget never shows in this section.
     */
    private void bindFields(HashMap<String, FieldWidget> widgets, List<FieldData> items,HashMap<String,String>item) {
        for (FieldData field: items) {

            if (field.getType() == null) continue;
            FieldWidget widget = widgets.get(field.getName());
            if (widget != null) {
                bindWidget(widget, field.getValue(), field.isEditable(),item,field.getName());
                if(!TextUtils.isEmpty(field.getValue()) && !field.getValue().equals("-"))
                widget.getView().setVisibility(View.VISIBLE);
                else
                widget.getView().setVisibility(View.GONE);

            }
        }
    }




    /**
     * Cleared once up front, so a missing Footer config leaves an empty footer.
     */
    private void bindFooter(HashMap<String,String> item) {
        footer.removeAllViews();
        if (layoutConfig != null && layoutConfig.containsKey("Footer")) {
            List<FieldData> items = buildFooterFields(layoutConfig.get("Footer"),item);
            if (items == null) return;
            footerWidgets = new HashMap<>();
            footerWidgets.putAll(addFooterWidgets(footer, items));
            bindFooterFields(footerWidgets, items,item);
        }
    }




    /**
     * pos counts layout slots and index counts fields. With three typed fields, pos runs item 0,
     * separator 1, item 2, separator 3, item 4, so no separator follows the last field.
     */
    private Map<String, FieldWidget> addFooterWidgets(LinearLayout layout, List<FieldData> items) {
        Map<String, FieldWidget> widgets = new HashMap<>();
        int pos = 0;
        int index = 0;
        for (FieldData item: items) {
            if (item.getType() == null) continue;
                FieldWidget wdgt;
                // Name is checked with type as an alternative. A field named Phone gets the call
                // icon whatever its type, and phone wins over email when both match.
                if (item.getName().equals("Phone") || item.getName().equals("Mobile") || item.getType().equals("Phone")) {
                    wdgt = createIconWidget(layout, Gravity.CENTER, 1, FieldViewType.CALL_IMAGE_TYPE.getCardViewType(), pos);
                    widgets.put(item.getName(), wdgt);
                }else if(item.getName().equals("EmailAddress") || item.getType().equals("Email")) {
                    wdgt = createIconWidget(layout, Gravity.CENTER, 1, FieldViewType.EMAIL_IMAGE_TYPE.getCardViewType(), pos);
                    widgets.put(item.getName(), wdgt);
                } else if(!TextUtils.isEmpty(item.getName()) && (item.getName().equals("mx_Custom_7")||item.getName().equals("mx_Custom_6"))){
                    wdgt = createWidget(layout, 10, R.font.open_sans_semibold, Gravity.CENTER, 1, R.color.grey_16, 2, FieldViewType.CURRENCY_TEXT_TYPE.getCardViewType(),1f, pos, -1);
                    widgets.put(item.getName(), wdgt);
                }else{
                    wdgt = createWidget(layout, 13, R.font.open_sans, Gravity.CENTER, 1, R.color.grey_16, 1, FieldViewType.TEXT_TYPE.getCardViewType(),0.87f, pos, -1);
                    widgets.put(item.getName(), wdgt);
                }
            // separators take their own slot between footer items
            if (index != items.size()-1) {
                ++pos;
                addSeparator(layout, pos);
            }
            ++index;
            ++pos;
        }
        return widgets;
    }

    /**
     * The separator gets no options, only a slot position. No reference to it is kept.
     */
    private void addSeparator(LinearLayout layout, int pos) {
        FieldWidgetFactory factory = new FieldWidgetFactory();
        FieldWidget separator = factory.createWidget(context, layout, FieldViewType.SEPARATOR_VIEW.getCardViewType(), null);
        separator.setPosition(pos);
    }

    /**
     * Styling runs before setText. Status gets a colored badge from its own value. mx_Custom_2 is
     * colored by the row's Status field instead of by its own value.
     */
    private void bindTextValue(String fieldName, String value, HashMap<String, String> item, TextView view) {

        if(fieldName.equals("Status")) {
            applyStatusStyle(value, view);
        }else if(fieldName.equals("mx_Custom_2")){
           applyStatusColor(view,item);
        }
        view.setText(value);
    }



    /**
     * Same color mapping as applyStatusStyle but text color only, with no badge or padding. A null
     * Status gives grey_16.
     */
    private void applyStatusColor(TextView view,HashMap<String,String>item) {
    String status=item.get("Status");
    if(status==null){
        view.setTextColor(Color.parseColor(ColorResolver.getColorHex(context, R.color.grey_16)));
        return;
    }
        // Matching is exact and case-sensitive. For example, "won" falls to default grey.
        switch(status) {
            case "Open":
                view.setTextColor(Color.parseColor(ColorResolver.getColorHex(context, R.color.orange_11)));
                break;
            case "Won":
                view.setTextColor(Color.parseColor(ColorResolver.getColorHex(context, R.color.green_13)));
                break;
            case "Lost":
                view.setTextColor(Color.parseColor(ColorResolver.getColorHex(context, R.color.red_1)));
                break;
            default:
                view.setTextColor(Color.parseColor(ColorResolver.getColorHex(context, R.color.grey_16)));
                break;
        }
    }

    /**
     * Every branch uses the same 8px horizontal padding and differs only in text color and badge
     * fill. Unknown statuses get grey_16 text on a grey_0 badge.
     */
    private void applyStatusStyle(String leadStatus, TextView status) {
            switch(leadStatus) {
                case "Open":
                    status.setTextColor(Color.parseColor(ColorResolver.getColorHex(context, R.color.orange_11)));
                    status.setPadding(8,0,8,0);
                    applyBadgeBackground(ColorResolver.getColorHex(context,R.color.orange_5),status);
                    break;
                case "Won":
                    status.setTextColor(Color.parseColor(ColorResolver.getColorHex(context, R.color.green_13)));
                    status.setPadding(8,0,8,0);
                    applyBadgeBackground(ColorResolver.getColorHex(context,R.color.green_16),status);
                    break;
                case "Lost":
                    status.setTextColor(Color.parseColor(ColorResolver.getColorHex(context, R.color.red_1)));
                    status.setPadding(8,0,8,0);
                    applyBadgeBackground(ColorResolver.getColorHex(context,R.color.red_5),status);
                    break;
                default:
                    status.setTextColor(Color.parseColor(ColorResolver.getColorHex(context, R.color.grey_16)));
                    status.setPadding(8,0,8,0);
                    applyBadgeBackground(ColorResolver.getColorHex(context,R.color.grey_0),status);
                    break;
            }
    }

    /**
     * The 2px stroke uses the fill color, so the badge shows as a solid rounded rectangle with a
     * 4px corner radius.
     */
    private void applyBadgeBackground(String color, TextView view) {
        int fillColor = Color.parseColor(color);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadius(4);
        drawable.setStroke(2,fillColor);
        view.setBackground(drawable);
    }


    /**
     * collectHeaderLeft adds exactly one item, so index 0 is the left panel. addHeaderRight
     * appends a second item only when the LeadFields slot has a config, and only then is the right
     * panel created and bound.
     */
    private void bindHeader(HashMap<String,String> item) {
        headerLayout.removeAllViews();
        if(layoutConfig != null && layoutConfig.containsKey("HeaderLeftPanel")) {
            List<FieldData> leftItems = new ArrayList<>();
            collectHeaderLeft(item, leftItems);
            addHeaderRight(item,leftItems);
            headerWidgets = new HashMap<>();
            headerWidgets.put("HeaderLeftPanel", createHeaderLeftWidget(headerLayout, leftItems.get(0)));
            if (leftItems.size() == 2)
                headerWidgets.put("HeaderRightPanel", createFooterWidget(headerLayout, leftItems.get(1)));
            bindHeaderLeft(headerWidgets, leftItems.get(0),item);
            if (leftItems.size() == 2)
                bindHeaderRight(headerWidgets, leftItems.get(1),item);
        }
    }

    /**
     * Both branches are semibold with two lines and margin 7 at position 0. Only the currency
     * names get the smaller 10sp currency widget; the rest use 14sp text.
     */
    private FieldWidget createHeaderLeftWidget(LinearLayout layout, FieldData item) {

        FieldWidget wdgt;
       if(!TextUtils.isEmpty(item.getName()) && (item.getName().equals("mx_Custom_7")||item.getName().equals("mx_Custom_6"))) {
           wdgt = createWidget(layout, 10, R.font.open_sans_semibold, Gravity.START, 7, R.color.grey_16, 2, FieldViewType.CURRENCY_TEXT_TYPE.getCardViewType(), 1f, 0, -1);
       }else{
           wdgt = createWidget(layout, 14, R.font.open_sans_semibold, Gravity.START, 7, R.color.grey_16, 2, FieldViewType.TEXT_TYPE.getCardViewType(),1f, 0, -1);
       }
        return wdgt;
    }

    private void bindHeaderRight(HashMap<String, FieldWidget> widgets, FieldData field, HashMap<String,String> item) {

        String value = field.getValue();
        if (widgets.containsKey("HeaderRightPanel") && widgets.get("HeaderRightPanel") != null) {
            FieldWidget widget = widgets.get("HeaderRightPanel");
            // An empty right value hides the widget. A left value is never hidden and shows "-"
            // instead.
            if(TextUtils.isEmpty(value) && widget!=null && widget.getView()!=null){
                widget.getView().setVisibility(View.GONE);
            }else{
                bindWidget(widget,value,field.isEditable(),item,field.getName());
            }
        }
    }

    private void bindHeaderLeft(HashMap<String, FieldWidget> widgets, FieldData field,HashMap<String,String>item) {
        String value = field.getValue();
        if (widgets.containsKey("HeaderLeftPanel") && widgets.get("HeaderLeftPanel") != null)
            bindWidget(widgets.get("HeaderLeftPanel"),value,field.isEditable(),item,field.getName());
    }


    /**
     * Reads the single LeadFields slot of HeaderRightPanel. buildField returns null only for a
     * null config, in which case the list keeps one item.
     */
    private void addHeaderRight(HashMap<String, String> item, List<FieldData> leftItems) {
        FieldData optItem;
        HashMap<String, FieldConfig> headerRightFields = layoutConfig.get("HeaderRightPanel");
            FieldConfig headRight = headerRightFields.get("LeadFields");
            optItem = buildField(headRight, item);
            if (optItem != null) leftItems.add(optItem);
    }

    /**
     * The header left panel takes the first non-empty choice among Option1, Option2 and the
     * default value of Option3, and adds exactly one item, falling back to Option3 even when its
     * default is empty. Option1 and Option2 are resolved from the item, while Option3 uses only
     * its configured default.
     */
    private void collectHeaderLeft(HashMap<String,String> item, List<FieldData> leftItems) {
        HashMap<String, FieldConfig> headerLeftFields = layoutConfig.get("HeaderLeftPanel");

        FieldConfig headerLeft = headerLeftFields.get("Option1");
        FieldData optItem = buildField(headerLeft, item);
        if (!TextUtils.isEmpty(optItem.getValue())) {
            leftItems.add(optItem);
            return;
        }

        headerLeft = headerLeftFields.get("Option2");
        optItem = buildField(headerLeft, item);
        if (!TextUtils.isEmpty(optItem.getValue())) {
            leftItems.add(optItem);
            return;
        }

        optItem = new FieldData();
        optItem.setType("Text");
        optItem.setValue(headerLeftFields.get("Option3").getDefaultValue());
        optItem.setName(headerLeftFields.get("Option3").getFieldName());
        if (!TextUtils.isEmpty(optItem.getValue())) {
            leftItems.add(optItem);
            return;
        }
        leftItems.add(optItem);
    }


    /**
     * Dispatch is by the widget's runtime class. A widget of any other class is left untouched.
     */
    private void bindWidget(FieldWidget widget, String value,boolean editable,HashMap<String,String>item,String fieldName) {
        String doNotCall, doNotEmail;
        if (widget instanceof TextWidget) {
        bindTextValue(fieldName,TextUtils.isEmpty(value) ? "-" : value,item, (TextView) widget.getView());
        } else if (widget instanceof ImageWidget) {
            doNotEmail = item.get("DoNotEmail");
            // An empty DoNotEmail, or one containing "xx", becomes "1" before it is parsed as an
            // int. Any other value must be numeric.
            if (TextUtils.isEmpty(doNotEmail)||doNotEmail.contains("xx")) {
                doNotEmail = "1";
            }
            ImageView emailIcon = (ImageView) widget.getView();
            emailIcon.setVisibility(View.VISIBLE);
            styleEmailIcon(emailIcon,value,editable);
            // The parsed DoNotEmail value goes into setDialListener's parameter named doNotCall.
            setDialListener(emailIcon, Integer.parseInt(doNotEmail), value,editable);
        } else if(widget instanceof CallWidget){
            doNotCall = item.get("DoNotCall");
            if (TextUtils.isEmpty(doNotCall)||doNotCall.contains("xx")) {
                doNotCall = "1";
            }
            ImageView callIcon = (ImageView) widget.getView();
            callIcon.setVisibility(View.VISIBLE);
            // The field name is passed with "P_" removed, for example "P_Mobile" becomes "Mobile".
            // A missing ProspectId is passed as "".
            setCallClickListener(callIcon,value,Integer.parseInt(doNotCall),fieldName.replace("P_",""),item.get("ProspectId")!=null?item.get("ProspectId"):"", item.get("ProspectActivityId"),item.get("mx_Custom_1"),item.get("ActivityEvent"));
            styleCallIcon(callIcon,value,editable);
        }else if (widget instanceof ContainerWidget) {
            // Container widgets show "-" for an empty value and show the currency image only for
            // mx_Custom_6 and mx_Custom_7.
            value = TextUtils.isEmpty(value)?"-":value;
            View cWidget = widget.getView();
            TextView text1 = cWidget.findViewById(R.id.text1);
            ImageView currencyImageView = cWidget.findViewById(R.id.currencyImageView);
            if(!TextUtils.isEmpty(fieldName) && (fieldName.equals("mx_Custom_6")|| fieldName.equals("mx_Custom_7"))){
                currencyImageView.setVisibility(View.VISIBLE);
            }else {
                currencyImageView.setVisibility(View.GONE);
            }
            text1.setText(value);
            cWidget.setVisibility(View.VISIBLE);
        }
    }

    private FieldWidget createFooterWidget(LinearLayout layout, FieldData item) {

        FieldWidget wdgt;
        if((!TextUtils.isEmpty(item.getName()) && (item.getName().equals("Phone")||item.getName().equals("Mobile")))||
                (!TextUtils.isEmpty(item.getType()) && item.getType().equals("Phone"))){
            wdgt = createIconWidget(layout,Gravity.END,3,FieldViewType.CALL_IMAGE_TYPE.getCardViewType(),1);
        }else if((!TextUtils.isEmpty(item.getName()) && item.getName().equals("EmailAddress")) ||
                (!TextUtils.isEmpty(item.getType()) && item.getType().equals("Email"))){
            wdgt = createIconWidget(layout,Gravity.END,3,FieldViewType.EMAIL_IMAGE_TYPE.getCardViewType(),1);
        }else {
            wdgt = createWidget(layout,10,R.font.open_sans_semibold,Gravity.END,3,R.color.grey_16,1,FieldViewType.CURRENCY_TEXT_TYPE.getCardViewType(),1f,1,-1);
        }
        return wdgt;
    }

    /**
     * Type is resolved before the value. The editable flag is set to the negation of what
     * isEditable returns, and that negated flag is also what resolveValue receives.
     */
    private FieldData buildField(FieldConfig config,  HashMap<String,String> item) {
        FieldData field = new FieldData();
        if (config == null) return null;
        field.setType(valueResolver.resolveType(config, valueDefinitions, valueStubs));

        field.setName(config.getFieldName());
        boolean isEditable = !isEditable(config,item);
        field.setEditable(isEditable);
            field.setValue(resolveValue(config, item, field,isEditable));

        return field;
    }

    /**
     * Returns the visibility check's result. A LEAD entity type checks lead view access by field
     * name. Entity type 5 checks activity visibility for the row's ActivityEvent. Any other type
     * returns false, which buildField turns into editable true.
     */
    private boolean isEditable(FieldConfig field,HashMap<String,String> item) {

        boolean isEditable=false;
       if(field.getEntityType() == EntityType.LEAD.getEntityType()) {
           VisibilityChecker fieldVisibility=  new VisibilityChecker().forEntity(EntityScope.Lead,AccessLevel.View);
           return fieldVisibility.isVisible(context,field.getFieldName());
       }

        if(field.getEntityType() == 5) {
            VisibilityChecker fieldVisibility =  new VisibilityChecker().forActivity();
            isEditable = fieldVisibility.isVisible(context,item.get("ActivityEvent"),field.getFieldName());
            return isEditable;
        }


        return isEditable;
    }

    /**
     * Same slot pattern as buildFields but with keys Footer1 to Footer3. A null or empty config
     * returns null, so the footer stays empty.
     */
    private List<FieldData> buildFooterFields(HashMap<String, FieldConfig> config, HashMap<String,String> item) {
        List<FieldData> buttons;

        if (config == null || config.size() == 0) return null;

        buttons = new ArrayList<>();

        FieldConfig field = config.get("Footer1");
        if (field != null) buttons.add(buildField(field, item));

        field = config.get("Footer2");
        if (field != null) buttons.add(buildField(field, item));

        field = config.get("Footer3");
        if (field != null) buttons.add(buildField(field, item));

        return buttons;
    }

    /**
     * Unlike bindFields, footer widgets are never hidden here. Empty text values show "-" through
     * bindWidget.
     */
    private void bindFooterFields(HashMap<String, FieldWidget> widgets, List<FieldData> items, HashMap<String,String> item) {
        for (FieldData field: items) {
            if (field.getType() == null) continue;
            FieldWidget widget = widgets.get(field.getName());
            if (widget != null) bindWidget(widget, field.getValue(), field.isEditable(),item,field.getName());
        }
    }



    /**
     * data is never null when called from buildField, so the "" return is not reached from there.
     * An empty resolved key yields null, and bindWidget later shows null as "-".
     */
    private String resolveValue(FieldConfig field, HashMap<String, String> item, FieldData data, boolean isEditable) {

        if (data == null) return "";

        String key = valueResolver.resolveKey(field);
        if (TextUtils.isEmpty(key))
            return null;

        // These two keys are swapped for their display-name columns before lookup. For example,
        // "CreatedBy" reads the item's CreatedByName.
        if (key.equals("ModifiedBy")) {
            key = "ModifiedByName";
        }else if (key.equals("CreatedBy")) {
            key = "CreatedByName";
        }

        // Builds the full name from the row. FirstName "Ann" and LastName "Lee" give "Ann Lee". If
        // only one is present, that one is returned. If neither is present, flow reaches the final
        // null.
        if(key.equals("P_FirstName")){
            if(item.get("FirstName")!=null) {
                if(item.get("LastName")!=null) {
                    return String.format("%s %s", item.get("FirstName"), item.get("LastName"));
                }else{
                    return item.get("FirstName");
                }
            }else if(item.get("LastName")!=null){
                return item.get("LastName");
            }
        }else if(key.equals("P_LastName")){
            if(item.get("LastName")!=null) {
                if(item.get("FirstName")!=null) {
                    return String.format("%s %s", item.get("LastName"), item.get("FirstName"));
                }else{
                    return item.get("LastName");
                }
            }else if(item.get("FirstName")!=null){
                return item.get("FirstName");
            }
        }else {
            // Missing or empty raw values short-circuit to null before the resolver runs.
            if (item.get(key) == null || TextUtils.isEmpty(item.get(key)))
                return null;

            return valueResolver.resolveFieldValue(context, key, item, data,isEditable);
        }
        return null;
    }


    /**
     * Every text-style widget goes through here. A fresh factory and options object is built per
     * call, and pos is stored on the widget after creation.
     */
    private FieldWidget createWidget(LinearLayout layout, int textSize, int textStyle, int gravity, int marginTop, int textColor, int maxLines, int fieldViewTypeId, float alpha,int pos,int width) {
        FieldWidget fieldWidget;
        FieldWidgetOptions options = new FieldWidgetOptions();
        options.setTextSize(textSize);
        options.setTextStyle(textStyle);
        options.setGravity(gravity);
        options.setMargin(marginTop);
        options.setTextColor(textColor);
        options.setMaxLines(maxLines);
        // The parameter named alpha is passed as the layout weight, and marginTop is passed to
        // setMargin.
        options.setWeight(alpha);
        options.setWidth(width);


        FieldWidgetFactory factory = new FieldWidgetFactory();
        fieldWidget = factory.createWidget(context, layout, fieldViewTypeId, options);
        fieldWidget.setPosition(pos);
        return fieldWidget;
    }

    /**
     * Icon widgets use a fixed weight of 16 and centered text alignment, with no text size, color
     * or width set.
     */
    private FieldWidget createIconWidget(LinearLayout layout, int gravity, int margin, int fieldViewTypeId,int pos){
     FieldWidget fieldWidget;
        FieldWidgetOptions options = new FieldWidgetOptions();
        options.setGravity(gravity);
        options.setMargin(margin);
        options.setWeight(16);
        options.setTextAlignment(Gravity.CENTER);


        FieldWidgetFactory factory = new FieldWidgetFactory();
        fieldWidget = factory.createWidget(context, layout, fieldViewTypeId, options);
        fieldWidget.setPosition(pos);
        return fieldWidget;
    }

    /**
     * An icon is active (blue, opaque, clickable) only with a non-empty value and editable false.
     * Otherwise it is grey at 0.54 alpha and not clickable.
     */
    private void styleCallIcon(ImageView view, String value, boolean isEditable) {
        if(!TextUtils.isEmpty(value) && !isEditable){
            view.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rnded_call));
            view.setImageTintList(context.getResources().getColorStateList(R.color.blue_2));
            view.setAlpha(1f);
            view.setClickable(true);
        }else{
            view.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rnded_call));
            view.setImageTintList(context.getResources().getColorStateList(R.color.grey_16));
            view.setAlpha(0.54f);
            view.setClickable(false);
        }
    }

    private void styleEmailIcon(ImageView view, String value, boolean isEditable) {
        if(!TextUtils.isEmpty(value) && !isEditable){
            view.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rnded_email));
            view.setImageTintList(context.getResources().getColorStateList(R.color.blue_2));
            view.setAlpha(1f);
            view.setClickable(true);
        }else{
            view.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rnded_email));
            view.setImageTintList(context.getResources().getColorStateList(R.color.grey_16));
            view.setAlpha(0.54f);
            view.setClickable(false);
        }
    }



    /**
     * Call permission and the editable flag are checked at tap time, not at bind. An editable
     * field shows access_error. A non-editable field without permission shows
     * default_error_message.
     */
    private void setDialListener(ImageView view, int doNotCall, String fieldValue, boolean isEditable) {

        view.setOnClickListener(v -> {

            if (PermissionChecker.isCallPermitted(context)&&!isEditable) {
                PhoneActionHandler.handleAction(context, doNotCall, fieldValue);
            } else {
                if(isEditable){
                    Toast.makeText(context, R.string.access_error,Toast.LENGTH_SHORT).show();
                }
                else {
                    Toast.makeText(context, R.string.default_error_message,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Arguments map by position, so eventID receives mx_Custom_1 and goes to CustomFieldResolver,
     * while acEventID receives ActivityEvent. Every tap builds and launches a new call action.
     */
    private void setCallClickListener(ImageView view, String value, int dnc, String fieldName,String prospectId,String id,String eventID,String acEventID){

        view.setOnClickListener(v -> new CallActionBuilder
                .Builder()
                .setProspectId(prospectId)
                .setProspectActivityId(id)
                .setActivityEvent(acEventID)
                .setCustomField(CustomFieldResolver.resolve(context,eventID))
                .setPhoneNumber(value)
                .setDoNotCall(dnc)
                .setFieldName(fieldName)
                .setActionType(ActionType.CALL)
                .launch(context));
    }

}
