/*
 * Shows account types in a RecyclerView with one AccountTypeViewHolder per item. Each holder gets
 * the selection listener, so taps reach the host through AccountSelectionListener. The adapter
 * works on the list it was given, clearing and appending to it directly and refreshing the whole
 * view after each change.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.Accounts.accountsnew.accountdashboard.viewholders.AccountTypeViewHolder;
import com.brilerel.app.models.accounts.AccountType;

import java.util.List;

public class AccountSalesActivityListFragment extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<AccountType> accounts;
    private AccountSelectionListener listener;


    public AccountSalesActivityListFragment(Context context, List<AccountType> accounts, AccountSelectionListener listener) {
        this.context = context;
        // The list is held, not copied. clearAccounts and addAccounts change the caller's list, so
        // that list must be mutable.
        this.accounts = accounts;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558980, parent, false);
        return new AccountTypeViewHolder(view, context, this.listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AccountTypeViewHolder finalHolder = (AccountTypeViewHolder) holder;
        finalHolder.bind(this.accounts.get(position));
    }

    @Override
    public int getItemCount() {
        return this.accounts.size();
    }

    public void clearAccounts(){
        this.accounts.clear();
        notifyDataSetChanged();
    }

    public void addAccounts(List<AccountType> accounts){
        // A null list is ignored and triggers no refresh; an empty list still refreshes.
        if(accounts != null) {
            this.accounts.addAll(accounts);
            notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the host to learn which account type was chosen.
     */
    public interface AccountSelectionListener{
        void onAccountSelected(AccountType accountType);
    }
}
