/*
 * Shows a bottom-sheet dialog with a restriction message and an optional row of tag labels joined
 * by AND/OR operator labels. Builder collects the message, tags, operator and dismiss listener.
 * build() creates the instance and calls init, which inflates the layout, binds the views, fills
 * them, wires both dismiss clicks, forces the sheet expanded and then shows it. Views must be
 * bound before the message and tags are filled, because those steps write straight into the bound
 * fields.
 */
package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brilerel.app.R;

import java.util.List;

public class AccessRestrictedDialog {

    /**
     * Kept as a field so that the icon and button listeners can dismiss the same dialog that init
     * showed.
     */
    private ActionDialog dialog;
    private TextView messageText;
    private ImageView accessIcon;
    private LinearLayout tagsLayout;
    private Button gotItButton;

    /**
     * Instances come only from Builder.build, which runs init at once, so no instance exists
     * without an attempt to show its dialog.
     */
    private AccessRestrictedDialog() {
    }

    private void init(Context context, Builder builder) {
        dialog = new ActionDialog(context, 2131951856);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Without an inflater, init returns here: the dialog exists but is never shown, and every
        // view field stays null.
        if (inflater == null) return;

        @SuppressLint("InflateParams")
        View rootView = inflater.inflate(2131558707, null);

        dialog.setContentView(rootView);
        // The builder's listener may be null when setOnDismissListener was never called.
        dialog.setOnDismissListener(builder.dismissListener);

        // This must run before setMessage and addTags, because both dereference the fields it
        // assigns.
        bindViews(rootView);
        setMessage(builder.message);

        addTags(context, builder.tags, builder.filter);

        setupGotItClick();
        setupIconClick();
        // Expansion is requested before show(), so the sheet opens fully expanded rather than at
        // its default peek state.
        expandBottomSheet(dialog);

        dialog.show();
    }


    @SuppressLint("RestrictedApi")
    private void expandBottomSheet(ActionDialog dialog) {
        // Any exception from getBehavior or setState is swallowed, so the dialog still shows even
        // if it cannot be forced open.
        try {
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
            dialog.getBehavior().extraCallbackWithResult(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // The sheet snaps back to expanded as soon as a drag starts, so the user
                    // cannot drag it down to collapse it.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        dialog.getBehavior().setState((BottomSheetBehavior.STATE_EXPANDED));
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
        } catch (Exception ex) {

        }
    }

    private TextView createTagView(Context context, String tagName) {
        TextView frameTag = new TextView(context);
        frameTag.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameTag.getLayoutParams();
        // Margins and padding in these views are raw pixel values, not density-scaled units.
        layoutParams.setMargins(0, 16, 0, 0);

        frameTag.setTextSize(12);
        frameTag.setTypeface(FontLoader.getFont(context, 2131296256));
        frameTag.setTextColor(context.getResources().getColor(2131099719));
        frameTag.setText(tagName);
        return frameTag;
    }

    private TextView createOperatorView(Context context, LogicalOperator frameFilter) {

        TextView frameFilterTag = new TextView(context);
        frameFilterTag.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) frameFilterTag.getLayoutParams();
        layoutParams.setMargins(0, 16, 0, 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        frameFilterTag.setPadding(8, 4, 8, 4);

        frameFilterTag.setTextSize(10);
        frameFilterTag.setTypeface(FontLoader.getFont(context, 2131296260));
        frameFilterTag.setTextColor(context.getResources().getColor(2131099719));
        frameFilterTag.setBackground(createOperatorBackground());
        frameFilterTag.setAllCaps(true);

        // An operator whose text matches OR, ignoring case, gets one string resource; every other
        // operator, AND included, gets the other.
        if (frameFilter.getOperator().equalsIgnoreCase(LogicalOperator.OR.getOperator())) {
            frameFilterTag.setText(ResourceUtils.getString(context, 2131887709));
        } else {
            frameFilterTag.setText(ResourceUtils.getString(context, 2131886311));
        }
        return frameFilterTag;
    }


    private GradientDrawable createOperatorBackground() {

        // Fill and stroke share this colour, so the 2-pixel border blends into the light grey
        // fill.
        int backgroundColor = Color.parseColor("#EAEAEA");

        int backgroundRadius = 4;

        GradientDrawable shape = new GradientDrawable();
        shape.setColor(backgroundColor);

        shape.setCornerRadius(backgroundRadius);
        shape.setStroke(2, backgroundColor);

        return shape;
    }

    private void linkifyTag(Context context, TextView frameTag) {
        CommonUtils.styleLinkText(context, frameTag);
        // URLs that match WEB_URL inside the tag text become clickable links; the null transform
        // filter leaves the matched text unchanged.
        Linkify.addLinks(frameTag, Patterns.WEB_URL, null);
    }

    private void setMessage(String title) {
        messageText.setText(title);
    }

    private void addTags(Context context, List<String> tagsList, LogicalOperator frameFilter) {

        // With no operator, nothing is added at all, even when tags are present.
        if (tagsList == null || tagsList.isEmpty() || frameFilter == null) {
            return;
        }

        // Each tag adds two children, the label and then an operator. For example, tags [a, b]
        // first give a, OP, b, OP.
        for (String tag : tagsList) {
            TextView frameTextTag = createTagView(context, tag);

            TextView frameFilterTag = createOperatorView(context, frameFilter);

            linkifyTag(context, frameTextTag);

            tagsLayout.addView(frameTextTag);

            tagsLayout.addView(frameFilterTag);
        }

        // Dropping the last child removes the trailing operator, so [a, b] ends as a OP b and a
        // single tag ends as just its label.
        if (tagsLayout.getChildCount() > 1) {
            //Remove OR/AND at the end
            tagsLayout.removeViewAt(tagsLayout.getChildCount() - 1);
        }
    }


    /**
     * Both the icon and the button only dismiss, and dismissing calls the builder's dismiss
     * listener.
     */
    private void setupIconClick() {
        accessIcon.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    private void setupGotItClick() {

        gotItButton.setOnClickListener(view -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    private void bindViews(View view) {
        messageText = view.findViewById(R.id.txt_message);
        accessIcon = view.findViewById(R.id.ic_dont_have_access);
        tagsLayout = view.findViewById(R.id.lyt_center);
        gotItButton = view.findViewById(R.id.got_it);
    }

    public static class Builder {

        /**
         * This text is shown when setMessage is never called.
         */
        private String message = "Access Restricted";
        private DialogInterface.OnDismissListener dismissListener;
        private java.util.List<String> tags;
        private LogicalOperator filter;

        public Builder setMessage(String accessMessage) {
            this.message = accessMessage;
            return this;
        }

        public Builder setTags(java.util.List<String> filterTags) {
            this.tags = filterTags;
            return this;
        }

        public Builder setFilter(LogicalOperator frameFilter) {
            this.filter = frameFilter;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        /**
         * Each call creates, fills and shows a new dialog right away; nothing is shown lazily.
         */
        public AccessRestrictedDialog build(Context context) {
            AccessRestrictedDialog decorator = new AccessRestrictedDialog();
            decorator.init(context, this);
            return decorator;
        }
    }
}
