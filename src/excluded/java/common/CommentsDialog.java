/*
 * Shows a dialog listing comment items from CommentsData, lets the user narrow them with a
 * debounced, case-insensitive text filter, and hands the chosen item to a CommentsDialogCallback.
 * Builder.build creates the dialog and shows it at once, and show inflates the layout, finds the
 * views, attaches listeners and then binds data, in that order. The adapter, the filter timer and
 * the height flag are shared between the listeners and the binding steps, and the comment button
 * is enabled only while the visible list has items.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Class representing comment dialog view
 * Use {@link Builder} to create object
 *
 */
public class CommentsDialog {

    private final Context context;
    private ActionDialog dialog;
    private View rootView;
    private ImageView clearSearchImageView;
    private TextView titleTextView;
    private LinearLayout editTextLayout;
    private EditText searchEditText;
    private Button commentButton;
    private RecyclerView commentsRecyclerView;
    private TextView errorTextView;
    private View emptyView;
    /**
     * Makes the global-layout listener in adjustHeight act once; it is cleared on the first layout
     * pass that runs.
     */
    private boolean adjustHeightPending;
    private final CommentsDialogCallback callback;
    private CommentsData commentsData;
    private CommentsAdapter commentsAdapter;
    /**
     * Holds the pending filter countdown so the next keystroke can cancel it.
     */
    private CountDownTimer searchTimer;


    private CommentsDialog(Builder builder) {
        context = builder.context;
        commentsData = builder.commentsData;
        callback = builder.callback;
    }


    public void show() {
        initDialog();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    private void initDialog() {

        rootView = inflateView();

        // Without a LayoutInflater no view exists and the dialog is never created, so dialog stays
        // null and dismiss does nothing.
        if (null == rootView)
            return;

        dialog = new ActionDialog(context, 2131951856);
        dialog.setContentView(rootView);

        // Listeners are attached before bindData so that the setText call at its end already
        // reaches the text watcher.
        initViews(rootView);
        setListeners();
        bindData();

        dialog.show();
    }


    private void bindData() {

        // Enabled only when the source list has items; each filter run later recomputes this for
        // the filtered list.
        setCommentButtonEnabled(!commentsData.getComments().isEmpty());

        setTitle(commentsData.getTitle());
        setInputHint(commentsData.getHint(), commentsData.isInputVisible());

        setupRecyclerView();

        setButtonText(commentsData.getButtonText());

        setRootBackground();

        adjustHeight();

        // Clearing the text fires the watcher, which starts the first 500 ms filter run and so
        // fills in the empty view and status text for the full list.
        searchEditText.setText("");
    }


    private void setListeners() {
        setSearchTextWatcher();
        setClearSearchListener();
        setCommentButtonListener();
    }


    private View inflateView() {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return inflater == null ? null : inflater.inflate(2131558615, null);
    }

    private void initViews(View parent) {

        rootView = parent;

        titleTextView = parent.findViewById(R.id.title_tv);
        editTextLayout = parent.findViewById(R.id.edit_text_ll);
        searchEditText = parent.findViewById(R.id.comments_tf);
        commentsRecyclerView = parent.findViewById(R.id.comments_rv);
        commentButton = parent.findViewById(R.id.comment_bt);
        emptyView = parent.findViewById(R.id.loading_progress_sfl);
        errorTextView = parent.findViewById(R.id.comment_sync_error_tv);
        clearSearchImageView = parent.findViewById(R.id.search_clear_iv);

        // Hidden at start because the query is empty; the text watcher shows it once text is
        // typed.
        clearSearchImageView.setVisibility(View.GONE);
    }


    private void setButtonText(String commentsCount) {
        commentButton.setText(commentsCount);
    }


    private void setClearSearchListener() {
        clearSearchImageView.setOnClickListener(v -> {
            clearSearchImageView.setVisibility(View.GONE);
            searchEditText.setText("");
        });
    }


    private void setSearchTextWatcher() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Every change restarts the debounce in filterComments, while the clear icon
                // updates at once.
                filterComments(charSequence);
                clearSearchImageView.setVisibility(charSequence.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    private void setInputHint(String hint, boolean visible) {
        searchEditText.setHint(hint);
        editTextLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    private void setTitle(String title) {
        titleTextView.setText(title);
    }


    private void setCommentButtonListener() {
        commentButton.setOnClickListener(v -> {
            // Without a callback, or before setupRecyclerView has created the adapter, a tap does
            // nothing.
            if (callback != null && commentsAdapter != null) {

                // With nothing selected the dialog stays open and only a short toast is shown.
                if (commentsAdapter.getSelectedItem() == null) {
                    Toast.makeText(
                            context,
                            ResourceUtils.getString(context, 2131888073),
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                callback.onItemSelected(commentsAdapter.getSelectedItem());
                dismiss();
            }
        });
    }


    private void setRootBackground() {
        rootView.setBackground(context.getResources().getDrawable(2131232275));
    }


    private void setupRecyclerView() {
        commentsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter is built from commentsData on each bind and replaces any earlier one.
        commentsAdapter = new CommentsAdapter(context, commentsData);
        commentsRecyclerView.setAdapter(commentsAdapter);
    }


    private void setCommentButtonEnabled(boolean enableCommentsBt) {

        commentButton.setEnabled(enableCommentsBt);

        // Enabled and disabled states each get their own text colour and background tint.
        if (enableCommentsBt) {
            commentButton.setTextColor(context.getResources().getColor(2131099696));
            commentButton.setBackgroundTintList(context.getResources().getColorStateList(2131099697));
        } else {

            commentButton.setTextColor(context.getResources().getColor(2131099699));
            commentButton.setBackgroundTintList(context.getResources().getColorStateList(2131099698));
        }
    }


    private void filterComments(CharSequence query) {
        if (searchTimer != null)
            searchTimer.cancel();

        // A 500 ms countdown with ignored 100 ms ticks acts as a debounce: typing a then b within
        // half a second cancels the timer for a, so only the filter for ab runs.
        searchTimer = new CountDownTimer(500, 100) {
            @Override
            public void onTick(long l) {


            }

            @Override
            public void onFinish() {

                if (commentsAdapter != null) {

                    List<CommentItem> _commentsList = getFilteredComments(query.toString());

                    CommentsDialog.this.showEmptyView(_commentsList.isEmpty());
                    // An empty query selects a fixed message; otherwise the query is formatted
                    // into the message.
                    setErrorText(query.toString().isEmpty()
                            ? ResourceUtils.getString(context, 2131887588)
                            : ResourceUtils.getFormattedString(context, 2131887606, new Object[]{query}));

                    setCommentButtonEnabled(!_commentsList.isEmpty());

                    // Selection is cleared before the new items are shown, so a choice made in an
                    // earlier result cannot be submitted.
                    commentsAdapter.clearSelection();
                    commentsAdapter.updateItems(_commentsList);
                }
            }
        };

        searchTimer.start();
    }

    private List<CommentItem> getFilteredComments(String query) {
        // An empty query returns the source list itself, not a copy.
        if (TextUtils.isEmpty(query))
            return commentsData.getComments();

        List<CommentItem> _searchedList = new ArrayList<>();

        for (CommentItem element : commentsData.getComments()) {

            // Case-insensitive substring match on item text, so a query of Ab keeps an item
            // reading table.
            if (element.getText().toLowerCase().contains(query.toLowerCase()))
                _searchedList.add(element);
        }

        return _searchedList;
    }


    private void adjustHeight() {
        try {

            // The cast needs an Activity context; any other context throws here, the catch below
            // swallows it, and no height limit is applied.
            int _rootViewHeight = ScreenUtils.getScreenHeight((Activity) context);
            adjustHeightPending = true;

            rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                // The listener stays registered, so this flag is what keeps later layout passes
                // from resizing again.
                if (!adjustHeightPending)
                    return;

                adjustHeightPending = false;

                // Limit the dialog to three quarters of the screen height
                int estimateHeight = (int) (_rootViewHeight * 0.75);

                // Example: on a 2000 px tall screen the cap is 1500, so an 1800 px root is set to
                // 1500 with a matching peek height, while a 1200 px root is left alone.
                if (rootView.getHeight() > estimateHeight) {
                    rootView.getLayoutParams().height = estimateHeight;
                    dialog.getBehavior().setPeekHeight(estimateHeight);
                }
            });

        } catch (Exception ex) {

        }
    }


    private void setErrorText(String error) {
        errorTextView.setText(error);
    }


    private void showEmptyView(boolean show) {
        if (show) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }


    /**
     * Collects context, data and callback; data must be set before build because binding reads it
     * straight away, while a missing callback only makes the comment button inert.
     */
    public static class Builder {
        private final Context context;
        private CommentsData commentsData;
        private CommentsDialogCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCommentsData(CommentsData commentsList) {
            commentsData = commentsList;
            return this;
        }

        public Builder setCallback(CommentsDialogCallback commentsDialogCallback) {
            callback = commentsDialogCallback;
            return this;
        }

        public CommentsDialog build() {
            CommentsDialog ls_dialog = new CommentsDialog(this);
            // Calling show again on the returned object builds and shows another dialog and
            // overwrites the dialog reference, so dismiss then reaches only the newest one.
            ls_dialog.show();
            return ls_dialog;
        }
    }
}
