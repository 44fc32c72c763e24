/*
 * RecyclerView adapter that shows account rows, each a map of string fields, as inflated cards,
 * and keeps a separate list of the rows that are selected. addItems appends rows and clearAll
 * wipes both lists. toggleSelection adds a row to the selection or removes it, then refreshes that
 * row. Binding passes each card its data, whether it is selected, whether any row is selected, and
 * an options object shared by all cards and enabled at construction.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.Accounts.accountsnew.accountList.viewHolders.AccountCardViewHolder;
import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.HashMap;

public class AccountListAdapter extends RecyclerView.Adapter {
    private final String accountType;
    private final Context context;
    /**
     * Every bound card gets this one instance, so a change to it reaches all cards when they are
     * next bound.
     */
    private final AccountCardOptions cardOptions;
    private final AccountCardListener listener;
    private final java.util.List<HashMap<String, String>> items;
    /**
     * Entries are compared by map equality. toggleSelection adds an item only when no equal entry
     * is already here, so the list never holds duplicates.
     */
    private final java.util.List<HashMap<String, String>> selectedItems;

    public AccountListAdapter(Context context, String str, AccountCardListener accountCardListener) {
        this.items = new ArrayList();
        this.selectedItems = new ArrayList();
        this.cardOptions = new AccountCardOptions();
        this.context = context;
        this.accountType = str;
        this.listener = accountCardListener;
        this.cardOptions.setEnabled(true);
    }

    public AccountCardViewHolder createAccountCardViewHolder(ViewGroup parent, int i) {
        // The view is inflated against parent without being attached to it, because RecyclerView
        // attaches it itself.
        AccountCardViewHolder accountCardViewHolder = new AccountCardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_account_card, parent, false), this.context, this.accountType, this.listener);
        return accountCardViewHolder;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return this.createAccountCardViewHolder(parent, i);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        this.bindAccountCardViewHolder((AccountCardViewHolder) holder, i);
    }

    public void bindAccountCardViewHolder(AccountCardViewHolder accountCardViewHolder, final int i) {
        // The third argument is true whenever at least one row is selected, so each card can tell
        // that the list is in selection mode.
        accountCardViewHolder.bind(this.items.get(i), this.selectedItems.contains(this.items.get(i)), this.selectedItems.size() > 0, this.cardOptions);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void addItems(java.util.List<HashMap<String, String>> list) {
        // A null list is ignored and nothing is refreshed. Otherwise the rows are added after the
        // existing ones and never replace them.
        if (list != null) {
            this.items.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    public void clearAll() {
        this.items.clear();
        this.selectedItems.clear();
        this.notifyDataSetChanged();
    }

    public void toggleSelection(java.util.HashMap<String, String> item, int i, String str) {
        if (!this.isSelected(item)) {
            // Adding to an existing selection requires multi-select to be allowed
            if (this.getSelectedCount() > 0) {
                if (!new AccountPermissionHelper().isMultiSelectAllowed(this.context, str)) {
                    Toast.makeText(this.context, R.string.account_list_select_single_element, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            this.selectedItems.add(item);
        } else {
            this.selectedItems.remove(item);
        }
        // Only position i is rebound, so i must be the adapter position of item.
        this.notifyItemChanged(i);
    }

    public boolean isSelected(java.util.HashMap<String, String> item) {
        return this.selectedItems.contains(item);
    }

    public int getSelectedCount() {
        return this.selectedItems.size();
    }

    public void clearSelection() {
        this.selectedItems.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller that edits it changes the selection
     * without any refresh.
     */
    public java.util.List<HashMap<String, String>> getSelectedItems() {
        return this.selectedItems;
    }
}
