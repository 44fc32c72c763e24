/*
 * Renders one opportunity row from a map of string fields and handles taps for a multi-select
 * mode. bindData first stores the selection flag and shows or hides the check box, then fills the
 * name, deal size, closure date, closure label and status; every step except the name reads the
 * "Status" entry. Won deals take the deal size from mx_Custom_7, and Won or Lost rows take closure
 * data from the 9 fields, while every other status uses mx_Custom_6 and the 8 fields. Later, the
 * stored flag decides whether a tap redraws the check icon or goes to the callback's onItemClick,
 * and a long press asks the callback to toggle the row. Views that a bind does not write keep
 * whatever this reused holder showed before.
 */
package com.brilerel.app.opportunity.list.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.brilerel.app.R;

import java.util.HashMap;

import app.AppLog;
import common.ResourceStrings;
import o.AccessChecks;
import o.ActivityEventUtils;
import o.HarvestCallback;
import util.DateUtils;

public class OpportunityListItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Key of the map entry that drives the status chip, deal size, closure date and closure label.
     */
    private static final String KEY_STATUS = "Status";
    private RelativeLayout itemLayout;
    private Context context;
    private String label;

    @BindView(R.id.check_box)
    ImageView checkBox;
    @BindView(R.id.opp_name)
    TextView opportunityName;
    @BindView(R.id.expected_deal_size)
    TextView expectedDealSize;
    @BindView(R.id.opp_status)
    TextView status;
    @BindView(R.id.expected_closure_date)
    TextView expectedClosureDate;
    @BindView(R.id.deal_size_layout)
    RelativeLayout dealSizeLayout;
    @BindView(R.id.closure_text_name)
    TextView closureTextName;
    @BindView(R.id.deal_size_image)
    ImageView dealSizeImage;
    @BindView(R.id.view_spacing)
    View view_spacing;

    /**
     * May be null; both handlers then do nothing and a long press is not consumed.
     */
    private HarvestCallback callback;
    /**
     * Copy of isFilterApplied from the last bindData call; when true the check box is shown and a
     * tap changes selection instead of opening the item.
     */
    private boolean selected;

    public OpportunityListItemViewHolder(View v, Context c, String label, HarvestCallback callback) {
        super(v);
        // Kept for resource, label and access lookups during every bind.
        context = c;
        this.label = label;
        this.callback = callback;
        itemLayout = itemView.findViewById(R.id.item_view);
        // Runs after super(v) so itemView is already set; it fills the @BindView fields and
        // attaches the item_view click and long-click handlers below.
        ButterKnife.bind(this, itemView);
    }

    @OnLongClick(R.id.item_view)
    boolean onLongPressed() {
        if (callback != null) {
            // toggle receives the current adapter position, and its boolean answer becomes the
            // check icon state.
            boolean areItemsChecked = callback.toggle(getAdapterPosition());
            // With selected true this shows the box with an unchecked icon, which the next line
            // corrects; with selected false the box stays hidden.
            setSelectionVisible(selected, false);
            updateCheckIcon(areItemsChecked);
            // A handled long press stops Android from also delivering a click for the same touch.
            return true;
        }
        return false;
    }

    @OnClick(R.id.item_view)
    void onClickItem() {
        if (callback != null) {
            // In selection mode a tap only redraws the icon from isSelected for this position and
            // never calls onItemClick.
            if (selected)
                updateCheckIcon(callback.isSelected(getAdapterPosition()));
            else
                callback.onItemClick(getAdapterPosition());
        }
    }

    /**
     * The drawable is swapped even while checkBox is hidden, so the icon is already right when the
     * box is shown again.
     */
    private void updateCheckIcon(boolean areItemsChecked) {
        if (areItemsChecked)
            checkBox.setImageDrawable(itemView.getResources().getDrawable(R.drawable.check_selected));
        else
            checkBox.setImageDrawable(itemView.getResources().getDrawable(R.drawable.check_normal));
    }

    public void bindData(HashMap<String, String> hashMap, boolean isFilterApplied, boolean isNewItem) {
        // Stored before the handlers can fire, because onClickItem and onLongPressed read it.
        selected = isFilterApplied;
        // isNewItem becomes the initial icon state: true shows check_selected.
        setSelectionVisible(isFilterApplied, isNewItem);
        bindName(hashMap);
        bindDealSize(hashMap);
        bindClosureDate(hashMap);
        bindClosureLabel(hashMap);
        bindStatus(hashMap);
    }

    private void bindClosureLabel(HashMap<String, String> hashMap) {
        // With no status nothing is written, so closureTextName keeps its earlier text.
        if (!isStatusEmpty(hashMap)) {
            String value;
            // The match ignores case, so "won" or "LOST" also take the mx_custom_9 label.
            if (hashMap.get(KEY_STATUS).equalsIgnoreCase("Won") || hashMap.get(KEY_STATUS).equalsIgnoreCase("Lost"))
                value = ActivityEventUtils.getLabel(context, hashMap.get("ActivityEvent"), "mx_custom_9");
            else
                value = ActivityEventUtils.getLabel(context, hashMap.get("ActivityEvent"), "mx_custom_8");
            if (!TextUtils.isEmpty(value))
                closureTextName.setText(String.format("%s:", value));
        }
    }

    /**
     * normal true reveals the spacer and check box and sets the icon from isItemChecked; false
     * uses GONE, so neither takes layout space.
     */
    private void setSelectionVisible(boolean normal, boolean isItemChecked) {

        if (normal) {
            view_spacing.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
            updateCheckIcon(isItemChecked);
        } else {
            view_spacing.setVisibility(View.GONE);
            checkBox.setVisibility(View.GONE);
        }
    }

    private void bindStatus(HashMap<String, String> hashMap) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the catch
        // keeps that inside this method, and because bindStatus runs last in bindData the other
        // fields are already bound.
        try {
            // This check also shields the string switch in bindStatusColor, which would throw
            // NullPointerException on null.
            if (isStatusEmpty(hashMap)) {
                status.setVisibility(View.GONE);
            } else {
                status.setVisibility(View.VISIBLE);
                bindStatusText(hashMap);
                bindStatusColor(hashMap.get(KEY_STATUS));
            }
        } catch (Exception e){
        }
    }

    private void bindStatusText(HashMap<String, String> hashMap) {
        // Example: Status "Open" with mx_Custom_2 "Stage A" shows "Open - Stage A"; a missing,
        // empty or "-" mx_Custom_2 shows just "Open".
        if (hashMap.get("mx_Custom_2") != null &&
                !TextUtils.isEmpty(hashMap.get("mx_Custom_2")) &&
                !hashMap.get("mx_Custom_2").equals("-"))
            status.setText(String.format("%s - %s", hashMap.get(KEY_STATUS), hashMap.get("mx_Custom_2")));
        else
            status.setText(hashMap.get(KEY_STATUS));
    }

    private void bindStatusColor(String opportunityState) {
        // The string switch is case-sensitive, unlike the equalsIgnoreCase checks elsewhere, so
        // "won" gets the default colours while still counting as Won for deal size and closure
        // fields.
        switch (opportunityState) {
            case "Open":
                // Each colour resource is fetched as a string and must be in a form
                // Color.parseColor accepts, such as #RRGGBB or #AARRGGBB.
                status.setTextColor(Color.parseColor(ResourceStrings.getString(context, R.color.opportunity_status_open)));
                applyStatusBackground(ResourceStrings.getString(context,R.color.light_yellow_translucent_10));
                break;
            case "Won":
                status.setTextColor(Color.parseColor(ResourceStrings.getString(context,R.color.blue)));
                applyStatusBackground(ResourceStrings.getString(context,R.color.blue_translucent_10));
                break;
            case "Lost":
                status.setTextColor(Color.parseColor(ResourceStrings.getString(context,R.color.red)));
                applyStatusBackground(ResourceStrings.getString(context,R.color.red_translucent_10));
                break;
            default:
                status.setTextColor(Color.parseColor(ResourceStrings.getString(context, R.color.opportunity_status_default)));
                applyStatusBackground(ResourceStrings.getString(context,R.color.selected_tab_translucent_10));
                break;
        }
    }

    private void applyStatusBackground(String colorAsString) {
        final int color = Color.parseColor(colorAsString);
        // A fresh drawable on each bind keeps rows from sharing one mutable background.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        // GradientDrawable takes radius and stroke width in pixels; fill and stroke use the same
        // colour, giving a solid rounded chip.
        gradientDrawable.setCornerRadius(4);
        gradientDrawable.setStroke(2,color);
        status.setBackground(gradientDrawable);
    }

    private void bindName(HashMap<String, String> hashMap) {
        // Falls back in the order FirstName with LastName, FirstName, LastName, EmailAddress,
        // Phone, mx_Custom_1, skipping only null, so an empty FirstName still wins. Example:
        // FirstName "A" and LastName "B" show "A B".
        if (hashMap.get("FirstName") != null) {
            if (hashMap.get("LastName") != null)
                opportunityName.setText(String.format("%s %s", hashMap.get("FirstName"), hashMap.get("LastName")));
            else
                opportunityName.setText(hashMap.get("FirstName"));
        } else if (hashMap.get("LastName") != null)
            opportunityName.setText(hashMap.get("LastName"));
        else if (hashMap.get("EmailAddress") != null)
            opportunityName.setText(hashMap.get("EmailAddress"));
        else if (hashMap.get("Phone") != null)
            opportunityName.setText(hashMap.get("Phone"));
        else
            opportunityName.setText(hashMap.get("mx_Custom_1"));
    }

    /**
     * Won deals show mx_Custom_7, every other status mx_Custom_6, each with its own colour. With
     * an empty status the deal size is hidden.
     */
    private void bindDealSize(HashMap<String, String> hashMap) {
        if (!isStatusEmpty(hashMap)) {
            if (hashMap.get(KEY_STATUS).equalsIgnoreCase("Won")) {
                if (hashMap.get("mx_Custom_7") != null && !TextUtils.isEmpty(hashMap.get("mx_Custom_7"))) {
                    dealSizeLayout.setVisibility(View.VISIBLE);
                    expectedDealSize.setText(hashMap.get("mx_Custom_7"));
                    // Won text and icon tint share opportunity_deal_won; the other branch uses
                    // opportunity_status_default for both.
                    expectedDealSize.setTextColor(context.getResources().getColor(R.color.opportunity_deal_won));
                    dealSizeImage.setImageResource(R.drawable.expected_deal_image);
                    dealSizeImage.setImageTintList(context.getResources().getColorStateList(R.color.opportunity_deal_won));
                } else
                    dealSizeLayout.setVisibility(View.GONE);
            } else {
                if (hashMap.get("mx_Custom_6") != null && !TextUtils.isEmpty(hashMap.get("mx_Custom_6"))) {
                    dealSizeLayout.setVisibility(View.VISIBLE);
                    expectedDealSize.setText(hashMap.get("mx_Custom_6"));
                    expectedDealSize.setTextColor(context.getResources().getColor(R.color.opportunity_status_default));
                    dealSizeImage.setImageResource(R.drawable.expected_deal_image);
                    dealSizeImage.setImageTintList(context.getResources().getColorStateList(R.color.opportunity_status_default));
                } else
                    dealSizeLayout.setVisibility(View.GONE);
            }
        } else
            dealSizeLayout.setVisibility(View.GONE);

    }

    private boolean isStatusEmpty(HashMap<String, String> hashMap) {
        // True for a missing key or an empty string; TextUtils.isEmpty alone also returns true for
        // null.
        return hashMap.get(KEY_STATUS) == null || TextUtils.isEmpty(hashMap.get(KEY_STATUS));
    }

    private void bindClosureDate(HashMap<String, String> hashMap) {
        AccessChecks checks = new AccessChecks();
        boolean isActivityEventNeeded = false;
        String dataStr = "";
        if (!isStatusEmpty(hashMap)) {
            if (hashMap.get(KEY_STATUS).equalsIgnoreCase("Won") || hashMap.get(KEY_STATUS).equalsIgnoreCase("Lost")) {
                // When AccessChecks.matches is false for the ActivityEvent value and mx_Custom_9,
                // the stored string is shown as it is; only a match sends it through date parsing
                // below.
                isActivityEventNeeded = !checks.matches(context, hashMap.get("ActivityEvent"), "mx_Custom_9");
                // dataStr stays empty when this field is missing or empty, which leads to the "--"
                // branch.
                if (!TextUtils.isEmpty(hashMap.get("mx_Custom_9")))
                    dataStr = hashMap.get("mx_Custom_9");
            } else {
                isActivityEventNeeded = !checks.matches(context, hashMap.get("ActivityEvent"), "mx_Custom_8");
                if (!TextUtils.isEmpty(hashMap.get("mx_Custom_8")))
                    dataStr = hashMap.get("mx_Custom_8");
            }
        }

        if (!TextUtils.isEmpty(dataStr)) {
            if (isActivityEventNeeded)
                expectedClosureDate.setText(dataStr);
            else {
                try {
                    // 1 = today, 2 = tomorrow, 3 = any other date
                    final int type = ActivityEventUtils.getDateOption(dataStr);
                    String dateString;
                    // A result outside 1 to 3 matches no case, and the previous text stays.
                    switch (type) {
                        case 1:
                            dateString = "Today";
                            expectedClosureDate.setText(dateString);
                            break;
                        case 2:
                            dateString = "Tomorrow";
                            expectedClosureDate.setText(dateString);
                            break;
                        case 3:
                            // The stored "yyyy-MM-dd" string is parsed, converted with
                            // DateUtils.toLocalTime and reformatted with the pattern "dd MMM,
                            // yyyy", which gives day, short month name and year.
                            dateString = DateUtils.format(DateUtils.toLocalTime(DateUtils.parse(dataStr, "yyyy-MM-dd")),
                                    "dd MMM, yyyy");
                            expectedClosureDate.setText(dateString);
                            break;
                    }
                } catch (Exception e) {
                    // A parse failure is only logged under the tag "date", and the view keeps its
                    // earlier text.
                    AppLog.error("date",e.getLocalizedMessage());
                }
            }
        } else {
            // Shown when the status is empty or the chosen closure field is empty.
            expectedClosureDate.setText("--");
        }
    }
}
