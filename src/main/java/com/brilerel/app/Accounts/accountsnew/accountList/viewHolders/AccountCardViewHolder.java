/*
 * Shows one account as a swipeable card in a RecyclerView list. The constructor binds the child
 * views and reads a JSON stage list once, keeping the stage values flagged as default and as last
 * option. bind is then called for each row the holder shows: it stores the row map, resets the
 * swipe and fills the avatar, name, stage chip, owner and assign-lead label. Taps and long presses
 * first close an open swipe and otherwise pass the row map to the action listener, which may be
 * null.
 */
package com.brilerel.app.Accounts.accountsnew.accountList.viewHolders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.brilerel.app.R;
import com.brilerel.app.views.swipereveallayout.SwipeRevealLayout;

import java.util.HashMap;

import common.AccountCardActionListener;
import common.AccountCardFormatter;
import common.EntityLabels;
import common.LabelForm;
import common.StringResources;
import common.SwipeLockManager;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountCardViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    private AccountCardFormatter cardFormatter = new AccountCardFormatter();
    private AccountCardActionListener listener;
    /**
     * Null until the first bind, so every handler checks it and ignores taps that arrive before
     * any data is shown.
     */
    private HashMap<String, String> accountData;
    /**
     * When true, a tap on the card goes to onCardAction, the same call a long press makes, and
     * dragging the swipe is locked.
     */
    private boolean useAlternateClick;
    /**
     * Both stay null when stages is empty, malformed or flags nothing, and because
     * equalsIgnoreCase(null) returns false, every stage then gets the neutral gray chip.
     */
    private String defaultStageValue = null, lastOptionValue = null;

    @BindView(R.id.tv_account_avatar)
    TextView accountAvatar;
    @BindView(R.id.tv_account_name)
    TextView accountName;
    @BindView(R.id.tv_account_stage)
    TextView accountStage;
    @BindView(R.id.tv_account_owner)
    TextView accountOwner;
    @BindView(R.id.tv_assign_lead)
    TextView assignLeadActionTv;
    @BindView(R.id.srl_account_card_swipe)
    SwipeRevealLayout swipeRevealLayout;

    public AccountCardViewHolder(@NonNull View itemView, Context context, String stages, AccountCardActionListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        // Fills the fields marked with @BindView and wires the click handlers; it must run before
        // bind uses any view.
        ButterKnife.bind(this, itemView);
        parseStages(stages);
    }

    /**
     * data and swipeLockManager must be non-null. The swipe is closed on every bind so a recycled
     * holder doesn't show the previous row's open actions.
     */
    public void bind(HashMap<String, String> data, boolean hideAvatar, boolean useAlternateClick,
                     SwipeLockManager swipeLockManager) {
        accountData = data;
        this.useAlternateClick = useAlternateClick;
        // Registers this row's swipe layout with the shared manager, keyed by the row's CompanyId
        // value.
        swipeLockManager.bind(swipeRevealLayout, data.get("CompanyId"));
        closeSwipe();
        setAvatar(cardFormatter.getInitials(data), hideAvatar);
        setName(cardFormatter.getDisplayName(data, StringResources.getString(context, R.string.unnamed_account)));
        setStage(data.get("Stage"));
        setOwner(data.get("OwnerName"));
        setAssignLeadText(EntityLabels.getLabel(context, LabelForm.Default));
        // Swipe actions cannot be dragged open while alternate click is on.
        setSwipeLocked(useAlternateClick);

    }

    private void setSwipeLocked(boolean useAlternateClick) {
        swipeRevealLayout.setLockDrag(useAlternateClick);
    }


    /**
     * A flag counts as set when it is JSON true or the string "1". Example:
     * [{"Value":"New","IsDefault":true},{"Value":"Won","IsLastOption":"1"}] gives
     * defaultStageValue "New" and lastOptionValue "Won". A later flagged entry overwrites an
     * earlier one, and any exception stops the loop silently, keeping whatever was found before
     * it.
     */
    private void parseStages(String stages) {
        try {
            if (TextUtils.isEmpty(stages)) return;
            JSONArray stageArray = new JSONArray(stages);
            for (int i = 0; i < stageArray.length(); i++) {
                JSONObject stage = stageArray.getJSONObject(i);
                if (stage.optBoolean("IsLastOption") || stage.optString("IsLastOption").equalsIgnoreCase("1")) {
                    lastOptionValue = stage.getString("Value");
                }
                if (stage.optBoolean("IsDefault") || stage.optString("IsDefault").equalsIgnoreCase("1")) {
                    defaultStageValue = stage.getString("Value");
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * With hideAvatar the chip is a plain grey shape with no text; otherwise the background is
     * chosen from the adapter position, so the color follows the row's place in the list.
     */
    private void setAvatar(String initials, boolean hideAvatar) {
        if (hideAvatar) {
            accountAvatar.setBackground(context.getResources().getDrawable(R.drawable.shape_person_title_grey_fill));
            accountAvatar.setText("");
        } else {
            AccountCardFormatter cardFormatter = new AccountCardFormatter();
            accountAvatar.setText(initials);
            accountAvatar.setBackground(cardFormatter.getAvatarBackground(context, getAdapterPosition()));
        }
    }

    private void setAssignLeadText(String leadLabel) {
        assignLeadActionTv.setText(StringResources.getString(context, R.string.au_assign_lead, leadLabel));
    }

    private void setOwner(String ownerName) {
        // A null owner gives the label followed by a single trailing space, never the text "null".
        String ownerText = StringResources.getString(context, R.string.au_card_owner_label) + " " +
                (ownerName == null ? "" : ownerName);
        accountOwner.setText(ownerText);
    }

    /**
     * The default value is checked first, so a stage equal to both values gets the warning style.
     * Matching ignores case, so "won" matches "Won". A null stage gets the gray style and an empty
     * label.
     */
    private void setStage(String stage) {
        Resources resources = context.getResources();
        if (stage != null && stage.equalsIgnoreCase(defaultStageValue)) {
            accountStage.setBackground(createStageBackground("#FFF0B8"));
            accountStage.setTextColor(resources.getColor(R.color.stage_warning));
        } else if (stage != null && stage.equalsIgnoreCase(lastOptionValue)) {
            accountStage.setBackground(createStageBackground("#CCF3BA"));
            accountStage.setTextColor(resources.getColor(R.color.stage_success));
        } else {
            accountStage.setBackground(createStageBackground("#f5f5f5"));
            accountStage.setTextColor(resources.getColor(R.color.color_gray_23));
        }
        accountStage.setText(stage == null ? "" : stage);
    }


    private void setName(String name) {
        accountName.setText(name);
    }

    /**
     * Three views route here through the binding, so tapping the text, the row or the icon all
     * behave the same.
     */
    @OnClick({R.id.tv_assign_lead, R.id.rl_assign_lead, R.id.ib_assign_lead})
    void onAssignLeadClick() {
        closeSwipe();
        if (listener != null && accountData != null)
            listener.onAssignLead(accountData);
    }

    @OnClick({R.id.rl_add_activity, R.id.ib_add_activity, R.id.tv_add_activity})
    void onAddActivityClick() {
        closeSwipe();
        if (listener != null && accountData != null)
            listener.onAddActivity(accountData);
    }

    /**
     * Returning false leaves the long press unconsumed, both when it only closes an open swipe and
     * when no data is bound. It returns true once data exists, even with no listener.
     */
    @OnLongClick(R.id.cv_root_card_layout)
    boolean onLongClick() {
        if (swipeRevealLayout.isOpened()) {

            closeSwipe();
            return false;
        }
        if (accountData == null) return false;
        if (listener != null) listener.onCardAction(accountData, getAdapterPosition());
        return true;
    }

    /**
     * A tap on an open card only closes the swipe; otherwise useAlternateClick chooses between the
     * action call and the open call.
     */
    @OnClick(R.id.cv_root_card_layout)
    void onCardClick() {
        if (swipeRevealLayout.isOpened()) {
            closeSwipe();
            return;
        }
        if (accountData == null) return;
        if (listener != null) {
            if (useAlternateClick)
                listener.onCardAction(accountData, getAdapterPosition());
            else
                listener.onCardOpen(accountData, getAdapterPosition());
        }
    }

    private void closeSwipe() {
        swipeRevealLayout.close(true);
    }

    /**
     * Fill and stroke share one color, so the 2 px stroke blends into the fill. The corner radius
     * and stroke width are given in pixels.
     */
    private GradientDrawable createStageBackground(String colorString) {
        int color = Color.parseColor(colorString);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(4);
        drawable.setStroke(2, color);
        return drawable;
    }

}
