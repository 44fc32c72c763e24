/*
 * Displays one account in a selectable list row and reports taps on it to the adapter's listener.
 * The constructor binds the row's views and reads the stage options JSON once. It keeps two values
 * from that JSON, defaultStage and lastStage. bind is called for each account map. It fills the
 * avatar initials, name, stage badge and owner, and remembers the map so that clicks can pass it
 * to onSelected.
 */
package com.brilerel.app.Accounts.accountSelection.viewHolders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import java.util.HashMap;

import common.AccountCardFormatter;

import core.ResourceUtils;

import o.AccountSelectionAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountSelectionCard extends RecyclerView.ViewHolder {

	/**
	 * Supplies the initials and display name for bind. setAvatar builds its own formatter for the
	 * background instead of using this one.
	 */
	private AccountCardFormatter avatarHelper = new AccountCardFormatter();

	@BindView(R.id.account_avatar)
	TextView accountAvatar;
	@BindView(R.id.account_name)
	TextView accountName;
	@BindView(R.id.account_owner)
	TextView accountOwner;
	@BindView(R.id.account_stage)
	TextView accountStage;

	private Context context;
	private HashMap<String, String> account;
	/**
	 * Both stay null if the stages string is empty or contains no matching option, and in that
	 * case setStage uses only the neutral badge.
	 */
	private String defaultStage = null;
	private String lastStage = null;
	private AccountSelectionAdapter.OnAccountSelectedListener listener;

	public AccountSelectionCard(View view, Context context, String stages, AccountSelectionAdapter.OnAccountSelectedListener listener) {
		super(view);
		this.context = context;
		this.listener = listener;
		// Views must be bound before parseStages and bind run, because they fill these fields.
		ButterKnife.bind(this, view);
		parseStages(stages);
	}

	public void bind(HashMap<String, String> item, boolean hideAvatar) {
		this.account = item;
		setAvatar(avatarHelper.getInitials(item), hideAvatar);
		// The unnamed_account string is passed as the fallback name for accounts that have no
		// display name.
		setName(avatarHelper.getDisplayName(item, ResourceUtils.getString(context, R.string.unnamed_account)));
		setStage(item.get("Stage"));
		setOwner(item.get("OwnerName"));
	}

	// Picks the default and the last stage values out of the stage options JSON
	private void parseStages(String jsonStages) {
		try {
			if (TextUtils.isEmpty(jsonStages))
				return;
			JSONArray jsonArray = new JSONArray(jsonStages);
			int length = jsonArray.length();
			JSONObject obj;
			for (int i = 0; i < length; i++) {
				obj = jsonArray.getJSONObject(i);
				// The flag is accepted as a JSON boolean or as the string "1". If several options
				// are flagged, the last one in the array wins.
				if (obj.optBoolean("IsLastOption") || obj.optString("IsLastOption").equalsIgnoreCase("1"))
					lastStage = obj.getString("Value");
				if (obj.optBoolean("IsDefault") || obj.optString("IsDefault").equalsIgnoreCase("1"))
					defaultStage = obj.getString("Value");
			}
		} catch (Exception ex) {}
	}

	private void setAvatar(String text, boolean isHide) {
		if (isHide) {
			// A hidden avatar shows the selected-account icon with empty text instead of initials.
			accountAvatar.setBackground(context.getResources().getDrawable(R.drawable.ic_account_selected));
			accountAvatar.setText("");
		} else {
			AccountCardFormatter avatarHelper = new AccountCardFormatter();
			accountAvatar.setText(text);
			// The background is chosen from the row's adapter position, so the same account can
			// get a different colour if it moves.
			accountAvatar.setBackground(avatarHelper.getAvatarBackground(context, getAdapterPosition()));
		}
	}

	private void setOwner(String text) {
		// A null owner still shows the label followed by a trailing space.
		String owner = ResourceUtils.getString(context, R.string.au_card_owner_label) + " " + (text != null ? text : "");
		accountOwner.setText(owner);
	}

	private void setStage(String text) {
		Resources res = context.getResources();
		// The default stage is checked before the last stage. If both hold the same value, for
		// example "Open", the warning badge is used. Matching ignores case.
		if (text != null && text.equalsIgnoreCase(defaultStage)) {
			accountStage.setBackground(createBadge("#FFF0B8"));
			accountStage.setTextColor(res.getColor(R.color.stage_warning));
		} else if (text != null && text.equalsIgnoreCase(lastStage)) {
			accountStage.setBackground(createBadge("#CCF3BA"));
			accountStage.setTextColor(res.getColor(R.color.opportunity_deal_won));
		} else {
			accountStage.setBackground(createBadge("#f5f5f5"));
			accountStage.setTextColor(res.getColor(R.color.opportunity_status_default));
		}
		accountStage.setText(text != null ? text : "");
	}

	private void setName(String name) {
		accountName.setText(name);
	}

	private GradientDrawable createBadge(String colorHex) {
		int color = Color.parseColor(colorHex);
		GradientDrawable badge = new GradientDrawable();
		badge.setColor(color);
		// The corner radius and stroke width are in pixels. The stroke matches the fill colour, so
		// it gives no visible border.
		badge.setCornerRadius(4);
		badge.setStroke(2, color);
		return badge;
	}

	@OnClick({R.id.account_selection_card})
	void onCardClick() {
		if (account == null)
			return;
		if (listener != null) {
			listener.onSelected(account);
		}
	}

	@OnLongClick({R.id.account_selection_card})
	boolean onLongClick() {
		// Returning false before bind leaves the long press unconsumed. After bind, a long press
		// selects the account just as a click does and returns true to consume it.
		if (account == null) return false;
		if (listener != null) {
			listener.onSelected(account);
		}
		return true;
	}
}
