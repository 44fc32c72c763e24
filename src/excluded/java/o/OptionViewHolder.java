/*
 * Row holder for an option list: it finds a title, a container and an icon in the item view,
 * redraws them for each RFC3339DateToString item and passes row clicks to a listener. bind must
 * run before a click reports a useful item, because the click handler reads whichever item was
 * bound last. The item's boolean from onNavigationEvent picks the title suffix, font, background
 * and tint. Whether its extraCallbackWithResult value equals the int given to bind picks the icon
 * and the suffix text.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OptionViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    private final Context context;
    private RFC3339DateToString item;
    private LinearLayout container;
    private ImageView iconView;
    private final Constants$UIResponse listener;
    private TextView titleView;


    private void setClickListener(View view) {
        // Reads this.item when the click happens, not when the listener is set, so rebinding
        // changes what is reported; with a null listener the click does nothing.
        view.setOnClickListener(clickedView -> {
            Constants$UIResponse constants$UIResponse = this.listener;
            if (constants$UIResponse != null) {
                constants$UIResponse.onMessageChannelReady(this.item);
            }
        });
    }

    public OptionViewHolder(View view, Context context, Constants$UIResponse constants$UIResponse) {
        super(view);
        this.context = context;
        this.listener = constants$UIResponse;
        bindViews(view);
        setClickListener(view);
    }

    private void bindViews(View view) {
        this.titleView = (TextView) view.findViewById(2131362992);
        this.container = (LinearLayout) view.findViewById(2131364673);
        this.iconView = (ImageView) view.findViewById(2131364672);
    }

    /**
     * The title and icon compare extraCallbackWithResult with i, and the boolean from
     * onNavigationEvent drives both title and state.
     */
    public void bind(RFC3339DateToString item, int i) {
        this.item = item;
        setTitle(item.extraCallback(), item.onNavigationEvent(), item.extraCallbackWithResult(), i);
        setIcon(item.extraCallbackWithResult(), i);
        applyState(item.onNavigationEvent());
    }

    private void applyState(boolean z) {
        if (z) {
            this.container.setBackgroundResource(2131231239);
            this.iconView.setImageTintList(this.context.getResources().getColorStateList(2131100639));
            return;
        }
        this.container.setBackgroundResource(2131231240);
        this.iconView.setImageTintList(this.context.getResources().getColorStateList(2131100643));
    }

    private void setIcon(int i, int i2) {
        // The icon depends only on whether i2 equals i; for example, 3 and 3 give the first
        // drawable and 3 and 4 the second.
        this.iconView.setImageResource(i2 == i ? 2131231586 : 2131231588);
    }

    private void setTitle(String str, boolean z, int i, int i2) {
        if (z) {
            // A suffix is appended only when z is true; for example, "Name" becomes "Name: " plus
            // one of two strings chosen by i2 == i.
            str = str + ": " + (i2 == i ? StringResources.getString(this.context, 2131886712) : StringResources.getString(this.context, 2131886345));
        }
        this.titleView.setText(str);
        this.titleView.setTypeface(z ? FontResources.getFont(this.context, 2131296260) : FontResources.getFont(this.context, 2131296256));
    }
}
