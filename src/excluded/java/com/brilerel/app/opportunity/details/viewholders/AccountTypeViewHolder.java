/*
 * Shows one account row in a details list, with a title, the account name and an optional border,
 * and opens the account's details screen when the value is tapped. bind casts the item to
 * AccountItem and stores it, and the click path later reads that stored item, so bind must run
 * before any tap. A tap on a locked account does nothing. If the access checks block it, a short
 * message appears. When offline, another message appears instead of the details screen.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.Accounts.details.AccountDetailsActivity;
import com.brilerel.app.models.accounts.AccountType;

import o.AccessRestrictions;
import o.AccountItem;
import o.AccountTypeFilter;
import o.AppUtils;
import o.BaseViewHolder;
import o.Item;
import o.ResourceStrings;
import o.TextResolver;

public class AccountTypeViewHolder extends BaseViewHolder {
    @BindView
    TextView textViewTitle;
    @BindView
    TextView textViewValue;
    @BindView
    View viewBorder;

    private Context context;
    private AccountItem accountItem;

    public AccountTypeViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(Item item) {
        // The cast fails with ClassCastException if this holder is handed any other Item type. The
        // stored reference is what onAccountClick and openAccount read later.
        accountItem = (AccountItem) item;
        setBorderVisible(item.isBorderVisible());
        setTitle(item.getTitle());
        setValueText(accountItem.getName());
    }

    /**
     * An empty name and a locked account get the same colour resource. Only a non-empty name on an
     * unlocked account gets the other colour, so a blank value looks like a locked one.
     */
    private void setValueText(String text) {
        if(!TextUtils.isEmpty(text)) {
            if(accountItem != null && accountItem.isLocked()) textViewValue.setTextColor(context.getResources().getColor(2131099719));
            else textViewValue.setTextColor(context.getResources().getColor(2131099749));
        } else {
            textViewValue.setTextColor(context.getResources().getColor(2131099719));
        }
        textViewValue.setText(TextResolver.resolveText(context, text));
    }

    private void setTitle(String title) {
        textViewTitle.setText(title);
    }

    @Override
    public String getItemKey() {
        if(item != null) {
            return item.getItemId();
        }

        return null;
    }

    @OnClick
    void onAccountClick() {
        // Locked accounts ignore the tap before any access check runs, so no message is shown for
        // them.
        if(accountItem != null && accountItem.isLocked()) return;

        if(canOpenAccount()) openAccount();
        else Toast.makeText(context, ResourceStrings.get(context, 2131888712), Toast.LENGTH_SHORT).show();
    }

    private void openAccount() {
        // The offline check comes before the Intent is built, so no details screen starts without
        // a connection.
        if(AppUtils.isOffline(context)) {
            Toast.makeText(context, ResourceStrings.get(context, 2131886162), Toast.LENGTH_SHORT).show();
            return;
        }

        Intent accountDetailsActivity = new Intent(context, AccountDetailsActivity.class);
        // The details screen receives the type, subtype and category wrapped in one AccountType,
        // plus the id taken from getValue and the display name, each under a fixed string key.
        accountDetailsActivity.putExtra("AccountType", createAccountType(accountItem.getType(), accountItem.getSubtype(), accountItem.getCategory()));
        accountDetailsActivity.putExtra("AccountId", accountItem.getValue());
        accountDetailsActivity.putExtra("AccountName", accountItem.getName());
        context.startActivity(accountDetailsActivity);
    }

    private boolean canOpenAccount() {
        // New restriction and filter objects are made on every tap. Because of short-circuiting,
        // the type filter is only consulted when the context is not restricted.
        AccessRestrictions restrictions = new AccessRestrictions();
        AccountTypeFilter filter = new AccountTypeFilter();

        // Not restricted and the account type is allowed
        return !(restrictions.isRestricted(context)) && filter.isAllowed(context, accountItem.getType());
    }

    private AccountType createAccountType(String type, String subtype, String category) {
        AccountType accountType = new AccountType();
        accountType.setType(type);
        accountType.setCategory(category);
        accountType.setSubtype(subtype);
        return accountType;
    }


    private void setBorderVisible(boolean visible) {
        viewBorder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
