package com.brilerel.app.widget.paginatedadapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView for lists that load page by page: the states of the paging (loading a page, a
 * page loaded, all loaded, failed, started over), and the bases of the footer rows that show the
 * loading spinner, the error with its retry, and the empty message.
 */
public class PaginatedRecyclerView extends RecyclerView {
    public enum State {
        LOADING,
        LOADED,
        COMPLETE,
        ERROR,
        RESTART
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

    public PaginatedRecyclerView(Context context) {
        super(context);
    }

    public PaginatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaginatedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
