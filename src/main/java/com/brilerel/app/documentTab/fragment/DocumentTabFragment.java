package com.brilerel.app.documentTab.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.documentTab.details.DocumentTabDetailsActivity;
import com.brilerel.app.documentTab.factories.AbstractDocumentFetcherFactory;
import com.brilerel.app.documentTab.fetcher.Fetcher;
import com.brilerel.app.documentTab.util.DocumentConfigData;
import com.brilerel.app.models.documenttab.DocumentDetails;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import common.DocumentTabSource;
import common.EntityLabels;
import common.FetchParameter;
import common.LabelForm;
import common.NetworkUtils;
import o.DocumentAdapter;
import o.Page;

/**
 * The documents of one entity, from one of the document sources it is given. The source's name
 * heads the list; a tap on it picks another source, a pull reloads, and a tap on a document opens
 * its details under the lead's name.
 */
public class DocumentTabFragment extends Fragment implements DocumentAdapter.DocumentClickListener {
    private static final String ARG_FETCHER_FACTORY = "document_fetcher_factory";
    private static final String ARG_SOURCES = "document_sources";
    private static final String ARG_CONFIG = "document_config_data";
    private static final Executor LOADER = Executors.newSingleThreadExecutor();

    RecyclerView documentList;
    TextView documentSourceName;
    SwipeRefreshLayout swipeRefreshLayout;
    ShimmerFrameLayout layoutShimmerDocumentTabList;
    LinearLayout layoutNoInternet;
    LinearLayout layoutNoDocumentFound;

    private AbstractDocumentFetcherFactory fetcherFactory;
    private ArrayList<DocumentTabSource> sources;
    private DocumentConfigData config;
    private DocumentTabSource source;
    private DocumentAdapter adapter;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DocumentTabFragment newInstance(AbstractDocumentFetcherFactory fetcherFactory, ArrayList<DocumentTabSource> sources, DocumentConfigData config) {
        DocumentTabFragment fragment = new DocumentTabFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_FETCHER_FACTORY, fetcherFactory);
        arguments.putSerializable(ARG_SOURCES, sources);
        arguments.putParcelable(ARG_CONFIG, config);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetcherFactory = getArguments().getParcelable(ARG_FETCHER_FACTORY);
        sources = (ArrayList<DocumentTabSource>) getArguments().getSerializable(ARG_SOURCES);
        config = getArguments().getParcelable(ARG_CONFIG);
        source = sources == null || sources.isEmpty() ? null : sources.get(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_tab, container, false);
        ButterKnife.bind(this, view);
        adapter = new DocumentAdapter(requireContext(), config, this);
        documentList.setLayoutManager(new LinearLayoutManager(requireContext()));
        documentList.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this::loadDocuments);
        showSourceName();
        loadDocuments();
        return view;
    }

    void onCLick() {
        if (sources == null || sources.size() < 2) {
            return;
        }
        String[] names = new String[sources.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = sources.get(i).getDocumentTabSource();
        }
        new AlertDialog.Builder(requireContext()).setItems(names, (dialog, which) -> {
            source = sources.get(which);
            showSourceName();
            loadDocuments();
        }).show();
    }

    @Override
    public void onDocumentClick(DocumentDetails document) {
        Intent intent = new Intent(requireContext(), DocumentTabDetailsActivity.class);
        intent.putExtra("document_details_response", document);
        intent.putExtra("document_config_data", config);
        intent.putExtra("toolbar_title_key", config.getLabel());
        intent.putExtra("toolbar_subtitle_key", EntityLabels.getLabel(requireContext(), LabelForm.Default));
        startActivity(intent);
    }

    private void showSourceName() {
        documentSourceName.setText(source == null ? "" : source.getDocumentTabSource());
    }

    private void loadDocuments() {
        layoutNoDocumentFound.setVisibility(View.GONE);
        if (!NetworkUtils.isOnline(requireContext())) {
            swipeRefreshLayout.setRefreshing(false);
            documentList.setVisibility(View.GONE);
            layoutNoInternet.setVisibility(View.VISIBLE);
            return;
        }
        layoutNoInternet.setVisibility(View.GONE);
        layoutShimmerDocumentTabList.setVisibility(View.VISIBLE);
        layoutShimmerDocumentTabList.startShimmer();
        Fetcher<DocumentDetails> fetcher = fetcherFactory.createFetcher(new FetchParameter(source)).createFetcher(requireContext());
        LOADER.execute(() -> {
            List<DocumentDetails> documents = null;
            try {
                Page<DocumentDetails> page = fetcher == null ? null : fetcher.nextPage();
                documents = page == null || page.getError() != null ? null : page.getData();
            } catch (Throwable e) {
                // No more pages, or the page could not be fetched: the list shows as empty.
            }
            List<DocumentDetails> shown = documents == null ? new ArrayList<>() : documents;
            mainHandler.post(() -> showDocuments(shown));
        });
    }

    private void showDocuments(List<DocumentDetails> documents) {
        if (!isAdded() || documentList == null) {
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        layoutShimmerDocumentTabList.stopShimmer();
        layoutShimmerDocumentTabList.setVisibility(View.GONE);
        adapter.setDocuments(source, documents);
        documentList.setVisibility(documents.isEmpty() ? View.GONE : View.VISIBLE);
        layoutNoDocumentFound.setVisibility(documents.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
