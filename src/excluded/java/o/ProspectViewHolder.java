/*
 * Fills a bottom-sheet card with one Prospect's details and forwards taps on its parts to a
 * ProspectActionListener. The listener also supplies the card views. While views are unset,
 * setListener stores the listener and fetches them, and resetBehavior then sets up the sheet and
 * wires the click handlers. bind stores the prospect and fills the views at once, or marks the
 * bind pending until views exist. show replays a pending bind before expanding the sheet, and hide
 * collapses it. Each click handler passes the prospect stored at tap time to the listener.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilerel.app.R;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.views.RoundedImageView;

public final class ProspectViewHolder implements ItemBinder {
    /**
     * Created from the card root in resetBehavior and null until views exist; while it is null,
     * show and hide both return true without moving any sheet.
     */
    private com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> behavior;
    /**
     * True when bind ran before views existed; show consumes it by calling bind again.
     */
    private boolean bindPending;
    private ProspectActionListener listener;
    /**
     * Set when ensureViews obtains no views, or when resetBehavior runs with neither a listener
     * nor views.
     */
    private boolean managerMissing;
    private Prospect prospect;
    private ProspectCardViews views;

    /**
     * Casts the data to Prospect, so any other type fails with ClassCastException.
     */
    @Override
    public ItemBinder bindItem(Context context, Object data) {
        return bind(context, (Prospect) data);
    }

    /**
     * Casts to ProspectActionListener, so any other type fails with ClassCastException.
     */
    @Override
    public ItemBinder setItemListener(Object listener) {
        return setListener((ProspectActionListener) listener);
    }

    /**
     * Needs views: without them it returns early and the behavior stays null, so the next bind
     * tries again. The sheet gets zero peek height, is made not hideable and is set collapsed
     * (state 4), so with a zero peek it shows nothing until show expands it.
     */
    private final void resetBehavior() {
        if (listener == null && views == null) {
            managerMissing = true;
            return;
        }
        ProspectCardViews prospectCardViews = views;
        if (prospectCardViews == null) {
            return;
        }
        behavior = com.google.android.material.bottomsheet.BottomSheetBehavior.from(prospectCardViews.root);
        com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior = behavior;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setPeekHeight(0);
        }
        com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior2 = behavior;
        if (bottomSheetBehavior2 != null) {
            bottomSheetBehavior2.setHideable(false);
        }
        com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior3 = behavior;
        if (bottomSheetBehavior3 != null) {
            bottomSheetBehavior3.setState(4);
        }
        attachListeners();
    }

    /**
     * Sets up the sheet first if it is missing, then keeps the prospect for the click handlers and
     * show. With views present it fills them now; otherwise bindPending makes show repeat the
     * bind.
     */
    public ProspectViewHolder bind(Context context, Prospect data) {
        NullChecks.checkNotNullParameter(context, "context");
        if (behavior == null) {
            resetBehavior();
        }
        prospect = data;
        if (views != null) {
            bindPending = false;
            populate(context, data);
        } else {
            bindPending = true;
        }
        return this;
    }

    private final void populate(Context context, Prospect data) {
        ProspectCardViews prospectCardViews = views;
        // A null prospect or missing views leaves the card untouched.
        if (data != null && prospectCardViews != null) {
            prospectCardViews.nameText.setText(data.getFullName());
            // Placeholder shown for fields that have no value
            SpannableString string = new SpannableString("  -");
            // The colour span covers all three placeholder characters, from 0 up to 3, and the
            // same spannable fills every field that has no value.
            string.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.text_secondary_light)), 0, 3, 34);
            // Detail text falls back from company to job title to the placeholder: no company but
            // a job title shows the job title.
            if (!StringUtils.isNullOrEmpty(data.getCompany())) {
                prospectCardViews.detailText.setText(data.getCompany());
            } else if (!StringUtils.isNullOrEmpty(data.getJobTitle())) {
                prospectCardViews.detailText.setText(data.getJobTitle());
            } else {
                prospectCardViews.detailText.setText(string, TextView.BufferType.SPANNABLE);
            }
            if (!StringUtils.isNullOrEmpty(data.getCity())) {
                prospectCardViews.subtitleText.setText(data.getCity());
            } else {
                prospectCardViews.subtitleText.setText(string, TextView.BufferType.SPANNABLE);
            }
            CharSequence secondaryText = ProspectFormatter.getSecondaryText(data);
            // Null and empty secondary text are treated alike and both show the placeholder.
            if (secondaryText == null || secondaryText.length() == 0) {
                prospectCardViews.statusText.setText(string, TextView.BufferType.SPANNABLE);
            } else {
                prospectCardViews.statusText.setText(secondaryText);
            }
            prospectCardViews.emailText.setText(data.getEmail());
            // The score is narrowed to int before formatting, and the formatted result goes into
            // phoneText.
            int i = (int) data.getScore();
            prospectCardViews.phoneText.setText(ProspectFormatter.formatScore(context, i));
            RoundedImageView leadInfoRoundedIv = prospectCardViews.avatarView;
            NullChecks.checkNotNullExpressionValue(leadInfoRoundedIv, "binding.leadInfoRoundedIv");
            String initials = ProspectNames.getInitials(data);
            NullChecks.checkNotNullExpressionValue(initials, "getTextForAvatar(prospect)");
            String displayName = ProspectNames.getDisplayName(data);
            NullChecks.checkNotNullExpressionValue(displayName, "getDisplayName(prospect)");
            showAvatar(context, leadInfoRoundedIv, initials, displayName);
        }
    }

    private final void showAvatar(Context context, RoundedImageView imageView, String initials, String displayName) {
        Resources resources = context.getResources();
        NullChecks.checkNotNullExpressionValue(resources, "context.resources");
        // One dimension serves as both width and height, so the generated avatar is square.
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.non_zero_px);
        // Empty initials show the default avatar drawable instead of a generated bitmap.
        if (initials.length() == 0) {
            imageView.setImageResource(R.drawable.ic_lead_details_default_avatar);
        } else {
            imageView.setImageBitmap(new AvatarBitmapGenerator(context).generate(initials, displayName, dimensionPixelSize, dimensionPixelSize));
        }
        imageView.setClickable(true);
    }

    /**
     * Each view is read from the current views and skipped when absent, so a layout lacking some
     * views still gets handlers on the others.
     */
    private final void attachListeners() {
        LinearLayout editLayout;
        LinearLayout callLayout;
        TextView detailText;
        TextView subtitleText;
        TextView statusText;
        RelativeLayout emailLayout;
        ImageView moreButton;
        ProspectCardViews prospectCardViews = views;
        if (!(prospectCardViews == null || (editLayout = prospectCardViews.editLayout) == null)) {
            editLayout.setOnClickListener(view -> onEditClick(this, view));
        }
        ProspectCardViews prospectCardViews2 = views;
        if (!(prospectCardViews2 == null || (callLayout = prospectCardViews2.callLayout) == null)) {
            callLayout.setOnClickListener(view -> onCallClick(this, view));
        }
        ProspectCardViews prospectCardViews3 = views;
        if (!(prospectCardViews3 == null || (detailText = prospectCardViews3.detailText) == null)) {
            // Detail taps go through the public dispatchDetailClick, which forwards to
            // onDetailClick like the other handlers.
            detailText.setOnClickListener(view -> dispatchDetailClick(this, view));
        }
        ProspectCardViews prospectCardViews4 = views;
        if (!(prospectCardViews4 == null || (subtitleText = prospectCardViews4.subtitleText) == null)) {
            subtitleText.setOnClickListener(view -> onSubtitleClick(this, view));
        }
        ProspectCardViews prospectCardViews5 = views;
        if (!(prospectCardViews5 == null || (statusText = prospectCardViews5.statusText) == null)) {
            statusText.setOnClickListener(view -> onStatusClick(this, view));
        }
        ProspectCardViews prospectCardViews6 = views;
        if (!(prospectCardViews6 == null || (emailLayout = prospectCardViews6.emailLayout) == null)) {
            emailLayout.setOnClickListener(view -> onEmailClick(this, view));
        }
        ProspectCardViews prospectCardViews7 = views;
        if (prospectCardViews7 != null && (moreButton = prospectCardViews7.moreButton) != null) {
            moreButton.setOnClickListener(view -> onMoreClick(this, view));
        }
    }

    /**
     * Reads the listener and prospect when the tap happens, so a later setListener or bind changes
     * what the tap reports; with no listener the tap does nothing.
     */
    private static final void onEditClick(ProspectViewHolder holder, View view) {
        NullChecks.checkNotNullParameter(holder, "this$0");
        ProspectActionListener listener = holder.listener;
        if (listener != null) {
            listener.onEditClicked(holder.prospect);
        }
    }

    /**
     * Same pattern: forwards the stored prospect to onCallClicked when a listener is set.
     */
    private static final void onCallClick(ProspectViewHolder holder, View view) {
        NullChecks.checkNotNullParameter(holder, "this$0");
        ProspectActionListener listener = holder.listener;
        if (listener != null) {
            listener.onCallClicked(holder.prospect);
        }
    }

    /**
     * Same pattern for detail taps, reached only through dispatchDetailClick.
     */
    private static final void onDetailClick(ProspectViewHolder holder, View view) {
        NullChecks.checkNotNullParameter(holder, "this$0");
        ProspectActionListener listener = holder.listener;
        if (listener != null) {
            listener.onDetailClicked(holder.prospect);
        }
    }

    private static final void onSubtitleClick(ProspectViewHolder holder, View view) {
        NullChecks.checkNotNullParameter(holder, "this$0");
        ProspectActionListener listener = holder.listener;
        if (listener != null) {
            listener.onSubtitleClicked(holder.prospect);
        }
    }

    private static final void onStatusClick(ProspectViewHolder holder, View view) {
        NullChecks.checkNotNullParameter(holder, "this$0");
        ProspectActionListener listener = holder.listener;
        if (listener != null) {
            listener.onStatusClicked(holder.prospect);
        }
    }

    private static final void onEmailClick(ProspectViewHolder holder, View view) {
        NullChecks.checkNotNullParameter(holder, "this$0");
        ProspectActionListener listener = holder.listener;
        if (listener != null) {
            listener.onEmailClicked(holder.prospect);
        }
    }

    private static final void onMoreClick(ProspectViewHolder holder, View view) {
        NullChecks.checkNotNullParameter(holder, "this$0");
        ProspectActionListener listener = holder.listener;
        if (listener != null) {
            listener.onMoreClicked(holder.prospect);
        }
    }

    @Override
    public boolean show(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior = behavior;
        // Returns false without any change while the sheet is already expanded (3) or settling
        // (2).
        if ((bottomSheetBehavior != null && bottomSheetBehavior.getState() == 3) || (behavior != null && behavior.getState() == 2)) {
            return false;
        }
        // A pending bind is replayed before expanding; the flag is cleared here even if that bind
        // still found no views and set it again.
        if (bindPending) {
            bind(context, this.prospect);
            bindPending = false;
        }
        com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior3 = behavior;
        if (bottomSheetBehavior3 != null) {
            bottomSheetBehavior3.setState(3);
        }
        return true;
    }

    @Override
    public boolean hide(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior = behavior;
        // An already collapsed sheet (4) returns false; with no behavior the method still returns
        // true although nothing moves.
        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == 4) {
            return false;
        }
        com.google.android.material.bottomsheet.BottomSheetBehavior<LinearLayout> bottomSheetBehavior3 = behavior;
        if (bottomSheetBehavior3 == null) {
            return true;
        }
        bottomSheetBehavior3.setState(4);
        return true;
    }

    /**
     * The listener must be stored before ensureViews runs, because ensureViews asks it for the
     * views.
     */
    public ProspectViewHolder setListener(ProspectActionListener manager) {
        listener = manager;
        ensureViews();
        return this;
    }

    /**
     * Runs only while views are unset, so once fetched the card views are never replaced by a
     * later listener; a listener that returns null leaves views null and managerMissing true.
     */
    private final void ensureViews() {
        if (views == null) {
            ProspectActionListener cardActionListener = listener;
            views = cardActionListener != null ? cardActionListener.getViews() : null;
            managerMissing = views == null;
            resetBehavior();
        }
    }

    /**
     * Public static entry point that forwards to the private detail handler.
     */
    public static void dispatchDetailClick(ProspectViewHolder holder, View view) {
        onDetailClick(holder, view);
    }
}
