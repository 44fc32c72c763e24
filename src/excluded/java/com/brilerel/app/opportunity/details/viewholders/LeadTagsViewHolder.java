/*
 * Shows a lead's tags as chips in a three-column staggered grid, with an add button that opens a
 * tag picker and a remove button on each chip that deletes the tag through a network task. bind
 * stores the LeadTagsItem and picks one of three states: the tag list, the item's error message,
 * or its disabled message with the add button greyed out. The item is shared state: the picker
 * callback replaces its tags, a successful delete removes from its list, and the "more" link sets
 * its expanded flag. Each of these then redraws through showTags or setAdapter.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import o.AppStrings;
import o.AppTheme;
import o.BaseViewHolder;
import o.EncryptedTask;
import o.LeadTagsItem;
import o.LocalizedText;
import o.OpportunityItem;
import o.ReflectionHelper;
import o.TagPickerDialog;
import o.TextStyle;
import o.ThemeKeys;
import o.ThemeRegistry;
import o.ViewUtils;
import o.resetAnimation;
import o.setTagIfAbsent;

public class LeadTagsViewHolder extends BaseViewHolder implements TagPickerDialog.TagSelectionListener {

    @BindView
    LinearLayout addTagLl;

    @BindView
    TextView moreTv;

    @BindView
    ImageView addIv;

    @BindView
    RecyclerView recyclerView;

    @BindView
    TextView errorTv;

    @BindView
    TextView addTagTv;

    private final Context context;
    /**
     * Set on each bind and read by every click handler, the picker callback and the delete task.
     */
    private LeadTagsItem leadTagsItem;

    public LeadTagsViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(OpportunityItem item) {
        this.item = item;
        leadTagsItem = (LeadTagsItem) item;

        // A disabled item never shows tags, only its disabled message; an enabled item shows tags
        // unless it carries a non-empty error message, and in both enabled cases adding stays
        // possible.
        if (leadTagsItem.isEnabled()) {
            if (TextUtils.isEmpty(leadTagsItem.getErrorMessage())) {
                showTags(leadTagsItem.getTags());
            } else {
                showError(leadTagsItem.getErrorMessage());
            }
            setAddEnabled(true);
        } else {
            showError(leadTagsItem.getDisabledMessage());
            setAddEnabled(false);
        }
    }

    public void setAddEnabled(boolean enabled) {
        // The theme is looked up on each call from the shared registry under LEAD_DETAILS; enabled
        // uses its active palette and disabled its inactive one, for both the icon tint and the
        // label colour.
        AppTheme appTheme = (AppTheme) ThemeRegistry.registry.get(ThemeKeys.LEAD_DETAILS);
        if (enabled) {
            addIv.setImageTintList(ColorStateList.valueOf(appTheme.getActive().getAccent().getTint().getColor(2131099749)));
            addTagTv.setTextColor(appTheme.getActive().getSecondary().getAccent().getColor(2131099749));
            addTagLl.setEnabled(true);
        } else {
            addIv.setImageTintList(ColorStateList.valueOf(appTheme.getInactive().getAccent().getTint().getColor(2131099970)));
            addTagTv.setTextColor(appTheme.getInactive().getSecondary().getAccent().getColor(2131099978));
            // Disabling addTagLl also stops taps on it from reaching onAddTagClick, not just its
            // look.
            addTagLl.setEnabled(false);
        }
    }

    @Override
    public String getDescriptor() {
        // Returns null before the first bind, when no item is set yet.
        if (null == item)
            return null;

        return item.getDescriptor();
    }

    @OnClick
    void onAddTagClick() {
        // When offline only a toast is shown and the picker never opens.
        if (ViewUtils.isOffline(context)) {
            Toast.makeText(context, AppStrings.getString(context, 2131886597), Toast.LENGTH_SHORT).show();
        } else {
            showAddTagDialog();
        }
    }

    private void showAddTagDialog() {
        // context must be a setTagIfAbsent instance or this cast throws ClassCastException; the
        // transaction from its fragment manager is handed to the dialog's show call.
        final resetAnimation transaction = ((setTagIfAbsent) context).getSupportFragmentManager().onMessageChannelReady();

        // The dialog gets the lead id and the current tags; registering this holder as listener
        // routes the final selection back into onTagsSelected.
        TagPickerDialog dialog = TagPickerDialog.newInstance(leadTagsItem.getLeadId(), leadTagsItem.getTags());
        dialog.setListener(this);
        dialog.show(transaction, "txn_tag");
    }

    public void showError(String message) {
        // Hiding moreTv along with the list keeps a stale "more" link from showing next to an
        // error.
        recyclerView.setVisibility(View.GONE);
        moreTv.setVisibility(View.GONE);

        errorTv.setVisibility(View.VISIBLE);
        errorTv.setText(message);
    }

    public void showTags(List<String> tags) {
        // A null or empty tag list is shown as the item's empty message through the error view.
        if (null == tags || tags.isEmpty()) {
            showError(leadTagsItem.getEmptyMessage());
            return;
        }

        errorTv.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // A new three-span vertical layout manager is set on every call.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        // At most six tags show until the item is expanded; with ten tags unexpanded, the first
        // six go to the adapter and moreTv receives "4", the hidden count, as its string argument.
        if (tags.size() <= 6 || leadTagsItem.isExpanded()) {
            setAdapter(tags);
            moreTv.setVisibility(View.GONE);
        } else {
            setAdapter(tags.subList(0, 6));

            moreTv.setText(AppStrings.getString(context, 2131888613, String.valueOf(tags.size() - 6)));
            moreTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    void onMoreClick() {
        // Expanding shows the full list and records it on the item, so a later bind of the same
        // item keeps all tags visible.
        if (leadTagsItem != null && leadTagsItem.getTags() != null) {
            setAdapter(leadTagsItem.getTags());
            moreTv.setVisibility(View.GONE);

            leadTagsItem.setExpanded(true);
        }
    }

    private void setAdapter(List<String> tags) {
        // A fresh adapter is made per call, and TagAdapter copies the list, so changes to the
        // item's list show up only after the next setAdapter.
        TagAdapter adapter = new TagAdapter(tags);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onTagsSelected(ArrayList<String> tags) {
        if (null == leadTagsItem) {
            return;
        }

        // The picker's list replaces the item's tags before redrawing, so the item and the screen
        // stay in step.
        leadTagsItem.setTags(tags);
        showTags(tags);
    }

    /**
     * Inner, non-static class, so each chip can reach the outer holder's context and deleteTag.
     */
    public class LeadTagViewHolder extends RecyclerView.ViewHolder {

        @BindView
        TextView tagNameTv;

        public LeadTagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setTagText(String tag) {
            tagNameTv.setText(tag);
        }

        @OnClick
        void onRemoveTagClick() {
            if (ViewUtils.isOffline(context)) {
                Toast.makeText(context, AppStrings.getString(context, 2131886597), Toast.LENGTH_SHORT).show();
            } else {
                // The tag to delete is read back from the chip's displayed text.
                deleteTag(tagNameTv.getText().toString());
            }
        }
    }

    class TagAdapter extends RecyclerView.Adapter<LeadTagViewHolder> {

        /**
         * Private copy of the given tags; a null input leaves it empty, which gives zero rows.
         */
        private final List<String> tags = new ArrayList<>();

        private TagAdapter(List<String> tags) {
            if (null != tags) {
                this.tags.addAll(tags);
            }
        }

        public LeadTagViewHolder createHolder(ViewGroup parent, int type) {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(2131559039, parent, false);
            return new LeadTagViewHolder(itemView);
        }

        public void bindTag(LeadTagViewHolder holder, int position) {
            holder.setTagText(tags.get(position));
        }

        @Override
        public LeadTagViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return createHolder(viewGroup, viewType);
        }

        @Override
        public void onBindViewHolder(LeadTagViewHolder holder, int position) {
            bindTag(holder, position);
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }
    }

    public void deleteTag(final String tag) {
        try {
            try {
                // The tag is URL-encoded with UTF-8 before it goes into the removal URL; leadId is
                // passed as read.
                String encodedTag = URLEncoder.encode(tag, "UTF-8");
                String leadId = leadTagsItem.getLeadId();
                String url;
                // invoke is called with a null receiver, so the resolved method must be static and
                // take a Context, the encoded tag and the lead id, returning the URL String.
                try {
                    // The removal URL is built by a class that is resolved at runtime
                    url = (String) ((Class) ReflectionHelper.resolveClass(9
                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 17))
                            .getMethod("ICustomTabsCallback$Stub$Proxy", Context.class, String.class, String.class)
                            .invoke(null, context, encodedTag, leadId);
                } catch (Throwable e) {
                    // Reflection wraps anything the invoked method throws in an
                    // InvocationTargetException, so its cause is rethrown to surface the real
                    // failure; a throwable with no cause is rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The cast requires context to be an Activity.
                EncryptedTask encryptedTask = new EncryptedTask(url, true, (Activity) context, 0);
                encryptedTask.listener = (result, code) -> {
                    // Success is judged only by the response containing "Success"; a null or empty
                    // result counts as failure.
                    if (result != null && !result.isEmpty() && result.contains("Success")) {
                        Toast.makeText(context, AppStrings.getString(context, 2131887257, LocalizedText.getLabel(context, TextStyle.Default)), Toast.LENGTH_SHORT).show();
                        // List.remove(Object) drops only the first entry equal to the tag, and the
                        // grid is then rebuilt from the updated list.
                        leadTagsItem.getTags().remove(tag);
                        showTags(leadTagsItem.getTags());
                    } else {
                        Toast.makeText(context, AppStrings.getString(context, 2131886955, LocalizedText.getMessage(context, TextStyle.Default)), Toast.LENGTH_SHORT).show();
                    }
                    return null;
                };
                encryptedTask.setPayload(null);
                // THREAD_POOL_EXECUTOR lets several deletes run in parallel instead of queueing on
                // AsyncTask's default serial executor.
                encryptedTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported
            }
        } catch (Throwable thrown) {
            // Any throwable from the steps above, checked or not, leaves unchanged; sneakyThrow
            // never returns, so the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
