package com.brilerel.app.notes;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.NoteEntityType;
import app.NotesRequest;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.NetworkUtils;
import common.Note;
import o.FetchResult;
import o.NotesAdapter;
import o.StickyHeaderDecoration;

/**
 * The notes of one record, as the request's fetcher gives them: the note rows, or the view for no
 * notes, or, offline or when the fetch fails, the view for no internet with its try again. A pull
 * on the list fetches them again. The notes of one date group stand under its header, which stays
 * at the list's top while its notes scroll by.
 */
public class NotesListFragment extends Fragment {
    PaginatedRecyclerView mRecyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout layoutNoNoteIllustration;
    LinearLayout layoutNoInternetIllustration;
    RelativeLayout layoutMain;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final NotesAdapter adapter = new NotesAdapter(new ArrayList<>(), null);
    private NotesRequest request;
    private NoteEntityType entityType;
    private int colorRes;
    private Unbinder unbinder;
    /** Counts the loads begun, so that a page fetched for an earlier load is dropped. */
    private int load;

    /**
     * The request and the record's kind are kept on the fragment, as its host replaces the
     * arguments.
     */
    public static NotesListFragment newInstance(NotesRequest request, NoteEntityType entityType) {
        NotesListFragment fragment = new NotesListFragment();
        fragment.request = request;
        fragment.entityType = entityType;
        return fragment;
    }

    /** The colour of the list's refresh indicator. */
    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeResources(colorRes);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notes_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new StickyHeaderDecoration(adapter));
        swipeRefreshLayout.setOnRefreshListener(this::reload);
        if (colorRes != 0) {
            swipeRefreshLayout.setColorSchemeResources(colorRes);
        }
        reload();
        return view;
    }

    @Override
    public void onDestroyView() {
        load++;
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    void onTryAgainClick() {
        reload();
    }

    /** Fetches the notes again from their first page; offline nothing is fetched. */
    private void reload() {
        load++;
        adapter.clearNotes(false);
        if (request == null || NetworkUtils.isOffline(requireContext())) {
            swipeRefreshLayout.setRefreshing(false);
            show(layoutNoInternetIllustration);
            return;
        }
        int thisLoad = load;
        Fetcher<Note> fetcher = request.createFetcher(requireContext(), false);
        executor.execute(() -> {
            FetchResult<Note> page;
            try {
                page = fetcher.fetchNextPage();
            } catch (Exception failure) {
                page = new FetchResult<>(null, null);
                page.setStatus(1);
            }
            FetchResult<Note> fetched = page;
            mainThread.post(() -> {
                if (thisLoad == load && mRecyclerView != null) {
                    showPage(fetched);
                }
            });
        });
    }

    private void showPage(FetchResult<Note> page) {
        swipeRefreshLayout.setRefreshing(false);
        if (page.getStatus() != 0) {
            show(layoutNoInternetIllustration);
            return;
        }
        adapter.addNotes(page.getData(), true);
        show(adapter.getItemCount() == 0 ? layoutNoNoteIllustration : layoutMain);
    }

    /** Shows one of the list's states and hides the others. */
    private void show(View state) {
        for (View view : new View[]{layoutMain, layoutNoNoteIllustration, layoutNoInternetIllustration}) {
            view.setVisibility(view == state ? View.VISIBLE : View.GONE);
        }
    }
}
