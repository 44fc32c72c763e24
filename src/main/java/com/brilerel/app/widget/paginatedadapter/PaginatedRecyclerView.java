package com.brilerel.app.widget.paginatedadapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView for lists that load page by page. Its paginator keeps the state of the paging
 * (loading a page, a page loaded, all loaded, failed, started over); the footer rows that show
 * the loading spinner, the error with its retry, and the empty message come from the placeholder,
 * error and empty-view adapters set on it.
 */
public class PaginatedRecyclerView extends RecyclerView {
    public enum State {
        LOADING,
        LOADED,
        COMPLETE,
        ERROR,
        RESTART
    }

    /** The state of the footer row: a page loading, or a page that failed. */
    public enum LoadState {
        LOADING,
        ERROR
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page);
    }

    /** The adapter of a one-row footer: the row is made by the subclass, and binds nothing here. */
    public abstract static class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    /** The footer row shown while a page loads. */
    public abstract static class PlaceholderAdapter extends FooterAdapter {
    }

    public abstract static class LoadingStateAdapter extends PlaceholderAdapter {
    }

    /** The footer row shown when a page fails. */
    public abstract static class ErrorAdapter extends FooterAdapter {
    }

    public abstract static class ErrorStateAdapter extends ErrorAdapter {
    }

    /** The row shown when the list has nothing. */
    public abstract static class EmptyViewAdapter extends FooterAdapter {
    }

    public abstract static class EmptyStateAdapter extends EmptyViewAdapter {
    }

    /** The paging state, as the list's owner reports each page's outcome. */
    public static final class Paginator {
        private State state = State.LOADED;

        public State getState() {
            return state;
        }

        public void loading() {
            state = State.LOADING;
        }

        public void loaded() {
            state = State.LOADED;
        }

        public void complete() {
            state = State.COMPLETE;
        }

        public void error() {
            state = State.ERROR;
        }

        public void restart() {
            state = State.RESTART;
        }
    }

    private final Paginator paginator = new Paginator();
    private PlaceholderAdapter placeholderAdapter;
    private ErrorAdapter errorAdapter;
    private EmptyViewAdapter emptyViewAdapter;

    public PaginatedRecyclerView(Context context) {
        super(context);
    }

    public PaginatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaginatedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Paginator getPaginator() {
        return paginator;
    }

    public PlaceholderAdapter getPlaceholderAdapter() {
        return placeholderAdapter;
    }

    public PlaceholderAdapter getPlaceHolderAdapter() {
        return placeholderAdapter;
    }

    public void setPlaceholderAdapter(PlaceholderAdapter adapter) {
        placeholderAdapter = adapter;
    }

    public ErrorAdapter getErrorAdapter() {
        return errorAdapter;
    }

    public ErrorAdapter getErrorHolderAdapter() {
        return errorAdapter;
    }

    public void setErrorAdapter(ErrorAdapter adapter) {
        errorAdapter = adapter;
    }

    public EmptyViewAdapter getEmptyViewAdapter() {
        return emptyViewAdapter;
    }

    public void setEmptyViewAdapter(EmptyViewAdapter adapter) {
        emptyViewAdapter = adapter;
    }
}
