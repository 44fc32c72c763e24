/*
 * Shows one database field in a list row, with its display name as the title and its address as
 * the subtitle, and opens that address when the row is tapped. bind looks up the child views,
 * stores the field and fills the title and subtitle through TextFormatter. It then sets whether
 * the action view is visible and puts a click listener on the container. A tap calls openAddress,
 * which reads the field that bind stored, so bind must run first. openAddress shows a toast
 * instead when DeviceState reports the context unavailable, does nothing for an empty address, and
 * otherwise starts an ACTION_VIEW activity for a URL built from the address.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public final class AddressViewHolder extends FieldViewHolder {
    /**
     * The view references stay null until bindViews runs, and each setter below skips its work
     * when its view was not found in the layout.
     */
    private View actionView;
    private final Context context;
    private RelativeLayout container;
    private final View itemView;
    private TextView subtitleView;
    private TextView titleView;

    public AddressViewHolder(Context context, View itemView) {
        super(itemView);
        NullChecks.checkParameter(context, "mContext");
        NullChecks.checkParameter(itemView, "itemView");
        this.context = context;
        this.itemView = itemView;
    }

    /**
     * Static bridge called by the click listener; the clicked view is ignored.
     */
    private static final void onContainerClick(AddressViewHolder addressViewHolder, View view) {
        NullChecks.checkParameter(addressViewHolder, "this$0");
        addressViewHolder.openAddress();
    }

    @Override // o.FieldViewHolder
    public void bind(DataBaseField field) {
        // Views are looked up again on every bind, so a recycled row always writes to its current
        // children.
        bindViews();
        this.dataBaseField = field;
        // The field is stored before this check, so a null field fails here after it has already
        // replaced the previous one.
        NullChecks.checkNotNull(field);
        String displayName = field.getDisplayName();
        NullChecks.checkExpression(displayName, "dataBaseField!!.displayName");
        setTitle(displayName);
        setSubtitle(field.getAddress());
        setActionVisible(field.isActionVisible());
        RelativeLayout relativeLayout = this.container;
        if (relativeLayout != null) {
            // The listener captures the holder rather than the field, so a tap opens whichever
            // field was bound most recently.
            relativeLayout.setOnClickListener(view -> onContainerClick(this, view));
        }
    }

    private final void openAddress() {
        try {
            // When DeviceState reports the context unavailable, a string resource is shown as a
            // short toast and no activity is started.
            if (DeviceState.isUnavailable(this.context)) {
                Context context = this.context;
                Toast.makeText(context, (CharSequence) context.getResources().getString(2131886597), 0).show();
                return;
            }
            CharSequence address = this.dataBaseField.getAddress();
            // A null or zero-length address ends the tap without any visible feedback.
            if (((address == null || address.length() == 0) ? 1 : 0) != 0) {
                return;
            }
            String addressText = this.dataBaseField.getAddress();
            NullChecks.checkExpression(addressText, "address");
            if (((CharSequence) addressText).length() == 0) {
                return;
            }
            String url;
            // the URL is built by a static method of a class resolved at runtime
            try {
                Object[] args = {addressText};
                float complexToFloat = TypedValue.complexToFloat(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The class and the static method are resolved at runtime. The method takes the
                // address text, and its return value is cast to String and used as the URL.
                url = (String) ((Class) ClassLookup.find((complexToFloat > 0.0F ? 1
                        : complexToFloat == 0.0F ? 0 : -1) + 9,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                        16 - TextUtils.lastIndexOf("", '0'))).getMethod("ICustomTabsCallback", String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an exception from the invoked method in an
                // InvocationTargetException, so rethrowing its cause surfaces the method's own
                // exception. An error with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // If no activity can handle the intent, startActivity throws, and the outer catch
            // passes that exception on to the caller.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.context.startActivity(intent);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves the method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    private final void bindViews() {
        this.titleView = (TextView) this.itemView.findViewById(2131365275);
        this.subtitleView = (TextView) this.itemView.findViewById(2131365277);
        this.actionView = this.itemView.findViewById(2131365378);
        this.container = (RelativeLayout) this.itemView.findViewById(2131364328);
    }

    @Override // o.FieldViewHolder
    public String getFieldId() {
        // Null until bind has stored a field.
        DataBaseField field = this.dataBaseField;
        if (field != null) {
            return field.getId();
        }
        return null;
    }

    public final void setSubtitle(String str) {
        TextView textView = this.subtitleView;
        if (textView != null) {
            textView.setText(TextFormatter.format(this.context, str));
        }
    }

    private final void setTitle(String str) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(TextFormatter.format(this.context, str));
        }
    }

    private final void setActionVisible(boolean z) {
        View view = this.actionView;
        if (view != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden action view takes no room in the
            // layout.
            view.setVisibility(z ? 0 : 8);
        }
    }

    // lets a checked throwable pass without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets a caller write throw rethrow(e).
        throw (T) thrown;
    }
}
