/*
 * A list adapter that shows notification actions as single-line labels. Each row is built in code
 * as a padded, centred LinearLayout holding one TextView. A new row is built only when no recycled
 * view is passed in; otherwise the recycled row's first child is reused as the label. styleItem
 * gives every row the same rounded background and link text colour.
 */
package o;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilerel.app.models.notifications.Action;

import common.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class LeadActionFactory extends BaseAdapter {
    private final Context context;
    private final List<Action> actions;

    public LeadActionFactory(final Context context) {
        this.actions = new ArrayList<Action>();
        this.context = context;
    }

    public void addActions(final List<Action> list) {
        // Appends to the actions already shown rather than replacing them, then refreshes the
        // list.
        this.actions.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.actions.size();
    }

    @Override
    public Object getItem(final int n) {
        return this.actions.get(n);
    }

    @Override
    public long getItemId(final int n) {
        // The position is used as the item id.
        return n;
    }

    @Override
    public View getView(final int n, View child, ViewGroup viewGroup) {
        TextView textView = null;
        if (child == null) {
            viewGroup = (ViewGroup) (child = new LinearLayout(this.context));
            viewGroup.setPadding(AppUtils.dpToPx(8), AppUtils.dpToPx(8), AppUtils.dpToPx(8), AppUtils.dpToPx(8));
            ((LinearLayout) viewGroup).setGravity(Gravity.CENTER);
            textView = new TextView(this.context);
            textView.setTypeface(ThemeUtils.getFont(this.context, R.font.roboto_medium));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((LinearLayout) viewGroup).addView(textView);
        } else {
            viewGroup = (ViewGroup) child;
            // Relies on every recycled view being a row built here, with the label as child 0.
            textView = (TextView) ((LinearLayout) viewGroup).getChildAt(0);
        }
        this.styleItem(n, (LinearLayout) viewGroup, textView);
        textView.setText(this.actions.get(n).getDisplayName());
        return viewGroup;
    }

    private void styleItem(final int n, final LinearLayout linearLayout, final TextView textView) {
        // A new drawable is made on each call, so rows do not share a background instance. The
        // styling is the same for every position.
        final GradientDrawable background = new GradientDrawable();
        background.setColor(this.context.getResources().getColor(2131099783));
        background.setCornerRadius((float) AppUtils.dpToPx(2));
        linearLayout.setBackground(background);
        textView.setTextColor(this.context.getResources().getColor(R.color.opportunity_details_link));
    }
}
