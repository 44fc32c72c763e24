package com.brilerel.app.Accounts.accountsnew.accountList.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brilerel.app.Accounts.accountsnew.accountList.actions.multi.factories.MultipleEntityActionAbstractFactory;
import com.brilerel.app.Accounts.accountsnew.accountList.actions.single.factories.SingleEntityActionAbstractFactory;
import com.brilerel.app.Accounts.accountsnew.accountList.factories.AccountAbstractFetcherFactory;
import com.brilerel.app.Accounts.accountsnew.accountList.viewHolders.AccountCardViewHolder;
import com.brilerel.app.Accounts.details.AccountDetailsActivity;
import com.brilerel.app.R;
import com.brilerel.app.models.accounts.AccountType;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.AccountCardActionListener;
import common.PagedFetcher;
import common.AccountsCountListener;
import common.FilterCountListener;
import common.SelectionChangeListener;
import common.NetworkUtils;
import common.StringResources;
import common.SwipeLockManager;
import o.FetchResult;

/**
 * The accounts of one account type, as the fetcher factory's fetcher gives them page by page (the
 * next page when the list is scrolled to its end): a loading placeholder while the first page
 * comes, then the account cards, or the view for no accounts (or none matching the filters), for
 * no internet, or for a failed fetch, with a retry. Its host hears how many accounts there are.
 */
public class AccountListFragment extends Fragment {
    private static final String ARG_FETCHER_FACTORY = "fetcherFactory";
    private static final String ARG_ACCOUNT_TYPE = "accountType";
    private static final String ARG_SINGLE_ACTIONS = "singleEntityActionFactory";
    private static final String ARG_MULTIPLE_ACTIONS = "multipleEntityActionFactory";
    private static final String ARG_SHOW_ADD_ACCOUNT = "showAddAccount";

    SwipeRefreshLayout swipeRefreshLayout;
    PaginatedRecyclerView paginatedRecyclerView;
    ShimmerFrameLayout shimmerFrameLayout;
    RecyclerView shimmerRecyclerView;
    View noAccountFoundView;
    View noFilterFoundView;
    View noInternetView;
    View errorLayout;
    TextView noAccountFound;
    Button addAccount;
    View createLeadAccountBottomAction;
    TextView accountTypeNameTv;
    LinearLayout bottomActionLayout;
    TextView extraMessageTextView;
    View bottomBorder;
    TextView errorIllustrationMessageTv;
    ImageButton addAccountFab;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final AccountAdapter adapter = new AccountAdapter();
    private AccountAbstractFetcherFactory fetcherFactory;
    private AccountType accountType;
    private boolean showAddAccount;
    private boolean filterApplied;
    private AccountsCountListener accountsCountListener;
    private SelectionChangeListener selectionChangeListener;
    private FilterCountListener filterCountListener;
    private PagedFetcher<HashMap<String, String>> fetcher;
    private Unbinder unbinder;
    private boolean loading;
    /** Counts the loads begun, so that a page fetched for an earlier load is dropped. */
    private int load;

    public static AccountListFragment newInstance(AccountAbstractFetcherFactory fetcherFactory, AccountType accountType,
                                                  SingleEntityActionAbstractFactory singleEntityActionFactory,
                                                  MultipleEntityActionAbstractFactory multipleEntityActionFactory,
                                                  boolean showAddAccount) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_FETCHER_FACTORY, fetcherFactory);
        args.putParcelable(ARG_ACCOUNT_TYPE, accountType);
        args.putParcelable(ARG_SINGLE_ACTIONS, singleEntityActionFactory);
        args.putParcelable(ARG_MULTIPLE_ACTIONS, multipleEntityActionFactory);
        args.putBoolean(ARG_SHOW_ADD_ACCOUNT, showAddAccount);
        AccountListFragment fragment = new AccountListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        if (fetcherFactory == null) {
            fetcherFactory = args.getParcelable(ARG_FETCHER_FACTORY);
        }
        accountType = args.getParcelable(ARG_ACCOUNT_TYPE);
        showAddAccount = args.getBoolean(ARG_SHOW_ADD_ACCOUNT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        paginatedRecyclerView.setLayoutManager(layoutManager);
        paginatedRecyclerView.setAdapter(adapter);
        paginatedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!loading && fetcher != null && Boolean.TRUE.equals(fetcher.hasMore())
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadPage(false);
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this::reload);
        String typeName = accountType == null ? "" : accountType.getCompanyTypeName();
        String pluralName = accountType == null ? "" : accountType.getPluralName();
        noAccountFound.setText(StringResources.getString(requireContext(), R.string.no_accounts_found, pluralName));
        accountTypeNameTv.setText(StringResources.getString(requireContext(), R.string.add_account_of_type, typeName));
        int addVisibility = showAddAccount ? View.VISIBLE : View.GONE;
        bottomActionLayout.setVisibility(addVisibility);
        bottomBorder.setVisibility(addVisibility);
        addAccountFab.setVisibility(addVisibility);
        addAccount.setVisibility(addVisibility);
        createLeadAccountBottomAction.setVisibility(View.GONE);
        reload();
        return view;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        load++;
        unbinder.unbind();
        super.onDestroyView();
    }

    public void setFetcherFactory(AccountAbstractFetcherFactory fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    public void setFilterApplied(boolean filterApplied) {
        this.filterApplied = filterApplied;
    }

    public void setAccountsCountListener(AccountsCountListener accountsCountListener) {
        this.accountsCountListener = accountsCountListener;
    }

    public void addSelectionListener(SelectionChangeListener selectionChangeListener) {
        this.selectionChangeListener = selectionChangeListener;
    }

    public void addFilterCountListener(FilterCountListener filterCountListener) {
        this.filterCountListener = filterCountListener;
    }

    /**
     * The account type's stages as JSON ([{"Order", "Value"}]) for the filter's stage category;
     * the list has none, so null.
     */
    public String getFilterSource() {
        return null;
    }

    /**
     * Starts over from the first page with a new fetcher from the factory.
     */
    public void reload() {
        if (paginatedRecyclerView == null) {
            return;
        }
        load++;
        adapter.clear();
        fetcher = fetcherFactory.createFetcher();
        loadPage(true);
    }

    private void loadPage(boolean firstPage) {
        if (NetworkUtils.isOffline(requireContext())) {
            swipeRefreshLayout.setRefreshing(false);
            if (firstPage) {
                show(noInternetView);
            }
            return;
        }
        loading = true;
        if (firstPage) {
            show(shimmerFrameLayout);
        }
        int thisLoad = load;
        PagedFetcher<HashMap<String, String>> pageFetcher = fetcher;
        executor.execute(() -> {
            FetchResult<HashMap<String, String>> page;
            try {
                page = pageFetcher.fetch();
            } catch (Exception failure) {
                page = new FetchResult<>(null, null);
                page.setStatus(1);
            }
            FetchResult<HashMap<String, String>> fetched = page;
            mainThread.post(() -> {
                if (thisLoad == load && paginatedRecyclerView != null) {
                    showPage(fetched, firstPage);
                }
            });
        });
    }

    /**
     * A null page means that the fetcher had no page left.
     */
    private void showPage(FetchResult<HashMap<String, String>> page, boolean firstPage) {
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
        if (page != null && page.getStatus() != 0) {
            if (firstPage) {
                errorIllustrationMessageTv.setText(StringResources.getString(requireContext(), R.string.something_went_wrong));
                extraMessageTextView.setText(page.getError() == null ? "" : page.getError().getMessage());
                show(errorLayout);
            }
            return;
        }
        if (page != null && page.getData() != null) {
            adapter.add(page.getData());
        }
        if (firstPage && accountsCountListener != null) {
            accountsCountListener.onAccountsCountLoaded(page == null ? 0 : page.getTotalCount());
        }
        if (firstPage && filterCountListener != null) {
            filterCountListener.onFilterCountChanged(page == null ? 0 : page.getTotalCount());
        }
        if (adapter.getItemCount() == 0) {
            show(filterApplied ? noFilterFoundView : noAccountFoundView);
        } else {
            show(swipeRefreshLayout);
        }
    }

    /** Shows one of the list's states and hides the others. */
    private void show(View state) {
        for (View view : new View[]{swipeRefreshLayout, shimmerFrameLayout, noAccountFoundView, noFilterFoundView,
                noInternetView, errorLayout}) {
            view.setVisibility(view == state ? View.VISIBLE : View.GONE);
        }
    }

    void onTryAgainClick() {
        reload();
    }

    /** Does nothing. */
    void onAddAccountClick() {
    }

    /** Does nothing. */
    void onAddLeadClick() {
    }

    /**
     * A tap on a card opens the account's details with its id, its name and the list's account
     * type; the swipe actions and the long press do nothing.
     */
    private class AccountAdapter extends RecyclerView.Adapter<AccountCardViewHolder> implements AccountCardActionListener {
        private final List<HashMap<String, String>> accounts = new ArrayList<>();
        private final SwipeLockManager swipeStates = new SwipeLockManager();

        void add(List<HashMap<String, String>> page) {
            int start = accounts.size();
            accounts.addAll(page);
            notifyItemRangeInserted(start, page.size());
        }

        void clear() {
            accounts.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public AccountCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_account_card, parent, false);
            return new AccountCardViewHolder(card, parent.getContext(), null, this);
        }

        @Override
        public void onBindViewHolder(@NonNull AccountCardViewHolder holder, int position) {
            holder.bind(accounts.get(position), false, false, swipeStates);
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }

        @Override
        public void onCardOpen(HashMap<String, String> account, int position) {
            startActivity(new Intent(requireContext(), AccountDetailsActivity.class)
                    .putExtra("AccountId", account.get("CompanyId"))
                    .putExtra("AccountName", account.get("CompanyName"))
                    .putExtra("AccountType", accountType));
        }

        @Override
        public void onAssignLead(HashMap<String, String> account) {
        }

        @Override
        public void onAddActivity(HashMap<String, String> account) {
        }

        @Override
        public void onCardAction(HashMap<String, String> account, int position) {
        }
    }
}
