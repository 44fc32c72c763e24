package com.brilerel.app.opportunity.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.opportunity.details.activites.OpportunityDetailsActivity;
import com.brilerel.app.opportunity.list.viewholders.OpportunityListItemViewHolder;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.NetworkUtils;
import common.StringResources;
import core.FetcherFactory;
import o.FetchResult;
import o.HarvestCallback;
import core.CardViewType;
import o.OpportunityCountListener;
import o.OpportunityItem;
import o.OpportunityTypeSettings;
import o.SharedFilters;
import o.SortMappings;

/**
 * The opportunities of one opportunity type, as the fetcher factory's fetcher gives them page by
 * page (the next page when the list is scrolled to its end; online the remote fetcher, offline
 * the local one): a loading placeholder while the first page comes, then the opportunity rows, or
 * the view for no opportunities (or none matching the filters), for no internet, or for a failed
 * fetch. Its host hears the count the first page reports.
 */
public class OpportunityListFragment extends Fragment {
    private static final String ARG_FETCHER_FACTORY = "fetcherFactory";
    private static final String ARG_TYPE_NAME = "opportunityTypeName";
    private static final String ARG_FILTER_APPLIED = "isFilterApplied";
    private static final String ARG_TITLE = "title";

    PaginatedRecyclerView mRecyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    private int colorRes;
    View addOpportunityLayout;
    LinearLayout llBottomAction;
    ShimmerFrameLayout layoutShimmerOpportunityList;
    TextView textViewError;
    LinearLayout relativeLayoutNoOpportunityIllustration;
    TextView textViewNoDataFound;
    Button buttonAddOpportunity;
    LinearLayout layoutNoInternet;
    RelativeLayout layoutMain;
    LinearLayout layoutNoFilterData;
    ImageButton addOppoFab;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final OpportunityAdapter adapter = new OpportunityAdapter();
    private FetcherFactory<HashMap<String, String>> fetcherFactory;
    private Fetcher<HashMap<String, String>> fetcher;
    private OpportunityCountListener countListener;
    private String opportunityTypeName;
    private boolean filterApplied;
    private Unbinder unbinder;
    private boolean loading;
    /** Counts the loads begun, so that a page fetched for an earlier load is dropped. */
    private int load;

    /**
     * The list screen's form: the fetcher factory (Parcelable), the type name and the title go into
     * the arguments; the count listener is kept as given. A title, where given, is the host
     * screen's. The event code, list state, options, smart view, type settings, card type and lead
     * are the host's; this list draws the default card.
     */
    public static OpportunityListFragment newInstance(FetcherFactory<HashMap<String, String>> fetcherFactory,
                                                      int eventCode, String opportunityTypeName,
                                                      SharedFilters sharedFilters, SortMappings sortMappings,
                                                      OpportunityCountListener countListener, String title,
                                                      String smartViewId, boolean isSmartView,
                                                      OpportunityTypeSettings typeSettings,
                                                      CardViewType cardType, Prospect prospect,
                                                      boolean isFilterApplied) {
        Bundle args = new Bundle();
        if (fetcherFactory instanceof android.os.Parcelable) {
            args.putParcelable(ARG_FETCHER_FACTORY, (android.os.Parcelable) fetcherFactory);
        }
        args.putString(ARG_TYPE_NAME, opportunityTypeName);
        args.putString(ARG_TITLE, title);
        args.putBoolean(ARG_FILTER_APPLIED, isFilterApplied);
        OpportunityListFragment fragment = new OpportunityListFragment();
        fragment.setArguments(args);
        fragment.fetcherFactory = fetcherFactory;
        fragment.countListener = countListener;
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        if (fetcherFactory == null) {
            fetcherFactory = args.getParcelable(ARG_FETCHER_FACTORY);
        }
        opportunityTypeName = args.getString(ARG_TYPE_NAME);
        filterApplied = args.getBoolean(ARG_FILTER_APPLIED);
        if (!TextUtils.isEmpty(args.getString(ARG_TITLE))) {
            requireActivity().setTitle(args.getString(ARG_TITLE));
        }
        if (countListener == null && getActivity() instanceof OpportunityCountListener) {
            countListener = (OpportunityCountListener) getActivity();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_opportunity_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!loading && fetcher != null && Boolean.TRUE.equals(fetcher.hasNextPage())
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadPage(false);
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this::reload);
        applyColors();
        textViewNoDataFound.setText(StringResources.getFormattedString(requireContext(),
                R.string.msg_no_opportunity_found, opportunityTypeName == null ? "" : opportunityTypeName));
        // The add buttons stay hidden.
        for (View add : new View[]{addOpportunityLayout, llBottomAction, buttonAddOpportunity, addOppoFab}) {
            add.setVisibility(View.GONE);
        }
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

    /** Shows the list of another fetcher factory (the screen's filters changed), from its first page. */
    public void setFetcher(FetcherFactory<HashMap<String, String>> fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
        reload();
    }

    public void setFilterApplied(boolean filterApplied) {
        this.filterApplied = filterApplied;
    }

    /** Starts over from the first page with a new fetcher from the factory. */
    public void reload() {
        if (mRecyclerView == null) {
            return;
        }
        load++;
        adapter.clear();
        fetcher = fetcherFactory == null ? null
                : fetcherFactory.createFetcher(requireContext(), NetworkUtils.isOnline(requireContext()));
        loadPage(true);
    }

    private void loadPage(boolean firstPage) {
        loading = true;
        if (firstPage) {
            show(layoutShimmerOpportunityList);
        }
        int thisLoad = load;
        Fetcher<HashMap<String, String>> pageFetcher = fetcher;
        executor.execute(() -> {
            FetchResult<HashMap<String, String>> page;
            try {
                page = pageFetcher != null && Boolean.TRUE.equals(pageFetcher.hasNextPage())
                        ? pageFetcher.fetchNextPage() : null;
            } catch (Exception failure) {
                page = new FetchResult<>(null, null);
                page.setStatus(1);
            }
            FetchResult<HashMap<String, String>> fetched = page;
            mainThread.post(() -> {
                if (thisLoad == load && mRecyclerView != null) {
                    showPage(fetched, firstPage);
                }
            });
        });
    }

    /**
     * A null page means that the fetcher had no page (left). A failed first page shows the view
     * for no internet when offline, else the fetch's error, and tells the host no count.
     */
    private void showPage(FetchResult<HashMap<String, String>> page, boolean firstPage) {
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
        if (page != null && page.getStatus() != 0) {
            if (firstPage) {
                if (NetworkUtils.isOffline(requireContext())) {
                    show(layoutNoInternet);
                } else {
                    textViewError.setText(page.getError() != null && page.getError().getMessage() != null
                            ? page.getError().getMessage()
                            : StringResources.get(requireContext(), R.string.something_went_wrong));
                    show(textViewError);
                }
            }
            return;
        }
        if (page != null && page.getData() != null) {
            adapter.add(page.getData());
        }
        if (firstPage && countListener != null) {
            countListener.onOpportunityCountChanged(page == null ? 0 : page.getTotalCount(), true);
        }
        if (adapter.getItemCount() == 0) {
            show(filterApplied ? layoutNoFilterData : relativeLayoutNoOpportunityIllustration);
        } else {
            show(swipeRefreshLayout);
        }
    }

    /** Shows one of the list's states and hides the others. */
    private void show(View state) {
        for (View view : new View[]{swipeRefreshLayout, layoutShimmerOpportunityList, relativeLayoutNoOpportunityIllustration,
                layoutNoFilterData, layoutNoInternet, textViewError}) {
            view.setVisibility(view == state ? View.VISIBLE : View.GONE);
        }
    }

    void tryAgainClicked() {
        reload();
    }

    /** Does nothing. */
    void onAddLeadClick() {
    }

    /**
     * Opens the details of a row's opportunity: its id and name, its lead's id and the name the
     * row shows (the lead's name, email or phone, else the opportunity's name), the list's type and
     * the row's event code, the lead as the row holds it, and the row's status, deal sizes and
     * closure dates that the details' head shows.
     */
    private void openDetails(HashMap<String, String> opportunity) {
        Prospect lead = new Prospect();
        lead.setProspectID(opportunity.get("ProspectId"));
        lead.setFirstName(opportunity.get("FirstName"));
        lead.setLastName(opportunity.get("LastName"));
        lead.setEmailAddress(opportunity.get("EmailAddress"));
        lead.setPhone(opportunity.get("Phone"));
        String first = opportunity.get("FirstName");
        String last = opportunity.get("LastName");
        String alias = first != null ? (last != null ? first + " " + last : first) : last != null ? last
                : opportunity.get("EmailAddress") != null ? opportunity.get("EmailAddress")
                : opportunity.get("Phone") != null ? opportunity.get("Phone") : opportunity.get("mx_Custom_1");
        Intent intent = new Intent(requireContext(), OpportunityDetailsActivity.class);
        intent.putExtra("opportunity_id", opportunity.get("ProspectActivityId"));
        intent.putExtra("prospect_id", opportunity.get("ProspectId"));
        intent.putExtra("opportunity_name", opportunity.get("mx_Custom_1"));
        intent.putExtra("opportunity_name_alias", alias);
        intent.putExtra("opportunity_type_name", opportunityTypeName);
        intent.putExtra("opportunity_type_event_code", opportunity.get("ActivityEvent"));
        intent.putExtra("associated_prospect", (Parcelable) lead);
        for (String field : OpportunityItem.FIELDS)
            intent.putExtra(field, opportunity.get(field));
        startActivity(intent);
    }

    /** The opportunity rows; a tap on a row opens its details, and no row is picked. */
    private class OpportunityAdapter extends RecyclerView.Adapter<OpportunityListItemViewHolder> implements HarvestCallback {
        private final List<HashMap<String, String>> opportunities = new ArrayList<>();

        void add(List<HashMap<String, String>> page) {
            int start = opportunities.size();
            opportunities.addAll(page);
            notifyItemRangeInserted(start, page.size());
        }

        void clear() {
            opportunities.clear();
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public OpportunityListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_opportunity, parent, false);
            return new OpportunityListItemViewHolder(row, parent.getContext(), opportunityTypeName, this);
        }

        @Override
        public void onBindViewHolder(@NonNull OpportunityListItemViewHolder holder, int position) {
            holder.bindData(opportunities.get(position), false, false);
        }

        @Override
        public int getItemCount() {
            return opportunities.size();
        }

        @Override
        public void onItemClick(int position) {
            openDetails(opportunities.get(position));
        }

        @Override
        public boolean toggle(int position) {
            return false;
        }

        @Override
        public boolean isSelected(int position) {
            return false;
        }
    }

    /**
     * Colours the pull-to-refresh spinner; its caller gives no background colour.
     */
    public void setColorRes(int colorRes, Integer backgroundColorRes) {
        this.colorRes = colorRes;
        if (swipeRefreshLayout != null) {
            applyColors();
        }
    }

    private void applyColors() {
        if (colorRes != 0) {
            swipeRefreshLayout.setColorSchemeResources(colorRes);
        }
    }
}
