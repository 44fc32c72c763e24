/*
 * RecyclerView adapter that shows accounts, each held as a string map, as AccountSelectionCard
 * rows and marks the selected one. Items are appended with addItems or cleared with clearItems.
 * setSelected replaces the selection. Each of these three changes triggers a full
 * notifyDataSetChanged. A row counts as selected when its CompanyId matches the selection's,
 * ignoring case.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.Accounts.accountSelection.viewHolders.AccountSelectionCard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccountSelectionAdapter extends RecyclerView.Adapter {
    private Context context;
    private String selectionKey;
    private HashMap<String, String> selected;
    private OnAccountSelectedListener listener;
    /**
     * Starts empty and is only appended to or cleared, so rows build up across addItems calls
     * until clearItems.
     */
    private List<HashMap<String, String>> items = new ArrayList<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from createCard.
        bindCard((AccountSelectionCard) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCard(parent, viewType);
    }

    public AccountSelectionAdapter(Context context, String selectionKey, OnAccountSelectedListener listener) {
        this.context = context;
        this.selectionKey = selectionKey;
        this.listener = listener;
    }

    public AccountSelectionCard createCard(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_account_item, parent, false);
        // Each card receives the context, selection key and listener this adapter was constructed
        // with.
        return new AccountSelectionCard(view, context, selectionKey, listener);
    }

    public void bindCard(AccountSelectionCard accountSelectionCard, int i) {
        accountSelectionCard.bind(items.get(i), isSelected(items.get(i)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<HashMap<String, String>> itemList) {
        // A null list is ignored and causes no refresh.
        if(itemList != null){
            items.addAll(itemList);
            notifyDataSetChanged();
        }
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setSelected(HashMap<String, String> selected){
        this.selected = selected;
        notifyDataSetChanged();
    }

    public boolean isSelected(HashMap<String, String> account){
        // Nothing is marked when there is no selection or the selection lacks a CompanyId. For
        // example, a selection with CompanyId "ab" marks an account whose CompanyId is "AB".
        if(selected == null){
            return false;
        }

        String id = selected.get("CompanyId");

        if(id != null){
            // An account without a CompanyId compares as not selected.
            return id.equalsIgnoreCase(account.get("CompanyId"));
        }

        return false;
    }

    public HashMap<String, String> getSelected(){
        return selected;
    }

    public interface OnAccountSelectedListener {
        void onSelected(HashMap<String, String> selected);
    }
}
