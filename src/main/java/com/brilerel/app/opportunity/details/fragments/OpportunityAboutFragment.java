package com.brilerel.app.opportunity.details.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brilerel.app.R;
import com.brilerel.app.opportunity.details.factories.DetailAdapterFactory;
import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import common.DetailAdapter;

/**
 * The "About" tab of a details page: the details that its factory's adapter gives, or the no
 * data view where it gives none. A pull, or a tap on a "try again" button, shows them anew.
 */
public class OpportunityAboutFragment extends Fragment {
    private static final String ARG_FACTORY = "detail_adapter_factory";
    private static final String ARG_FLAG = "about_flag";
    private static final String ARG_EDITABLE = "editable";

    RecyclerView recyclerViewAboutDetails;
    SwipeRefreshLayout swipeRefreshLayoutAbout;
    ShimmerFrameLayout mShimmerLayout;
    RecyclerView mRecyclerViewShimmer;
    LinearLayout layoutNoInternet;
    RelativeLayout layoutNoDataFetched;
    TextView textViewErrorMessage;

    private Unbinder unbinder;

    public static OpportunityAboutFragment newInstance(DetailAdapterFactory factory) {
        OpportunityAboutFragment fragment = new OpportunityAboutFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_FACTORY, factory);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static OpportunityAboutFragment newInstance(DetailAdapterFactory factory, boolean flag, boolean editable) {
        OpportunityAboutFragment fragment = newInstance(factory);
        fragment.getArguments().putBoolean(ARG_FLAG, flag);
        fragment.getArguments().putBoolean(ARG_EDITABLE, editable);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_opportunity_about, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerViewAboutDetails.setLayoutManager(new LinearLayoutManager(getContext()));
        swipeRefreshLayoutAbout.setOnRefreshListener(this::showDetails);
        showDetails();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void showDetails() {
        swipeRefreshLayoutAbout.setRefreshing(false);
        mShimmerLayout.setVisibility(View.GONE);
        layoutNoInternet.setVisibility(View.GONE);
        DetailAdapterFactory factory = getArguments() == null ? null : getArguments().getParcelable(ARG_FACTORY);
        DetailAdapter adapter = factory == null ? null : factory.createAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        recyclerViewAboutDetails.setAdapter(adapter);
        recyclerViewAboutDetails.setVisibility(empty ? View.GONE : View.VISIBLE);
        layoutNoDataFetched.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    void clickTryAgainNoInternet() {
        showDetails();
    }

    void clickTryAgainNoData() {
        showDetails();
    }
}
