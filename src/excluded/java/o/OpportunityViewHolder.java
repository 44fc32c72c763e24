/*
 * Binds one opportunity, held as a string map, to a RecyclerView row. bind picks a display name
 * through a chain of fallback keys, shows the raw "Status" value and tints the status bar
 * according to that status. It also installs a click listener that passes the same map to the
 * callback given at construction. Because a holder is reused for other rows, bind replaces the
 * text, the tint and the listener on every call, so nothing from the previous row remains.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class OpportunityViewHolder extends RecyclerView.ViewHolder {

    private final OpportunityItemBinding binding;
    /**
     * Receives the whole opportunity map when the row is tapped.
     */
    private final Callback<HashMap<String, String>> callback;

    public OpportunityViewHolder(OpportunityItemBinding binding, Callback<HashMap<String, String>> callback) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(callback, "callback");
        super(binding.getRoot());
        this.binding = binding;
        this.callback = callback;
    }

    public final void bind(HashMap<String, String> opportunity) {
        Intrinsics.checkNotNullParameter(opportunity, "opportunity");
        setupOpportunityName(opportunity);
        bindStatusText(opportunity);
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        // The status is read from the map again here, so a missing "Status" key reaches
        // colorStatus as null and takes the default tint.
        colorStatus(context, opportunity.get("Status"));
        OpportunityViewHolder holder = this;
        // A new listener is set on every bind so that a recycled row reports the map it now shows,
        // not the one it was first bound to.
        this.itemView.setOnClickListener(view -> onItemClick(holder, opportunity, view));
    }

    private static final void onItemClick(OpportunityViewHolder this$0, HashMap opportunity, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(opportunity, "$opportunity");
        this$0.callback.onClick(opportunity);
    }

    /**
     * Precedence: non-empty mx_Custom_1, then "First Last" when both are present, then FirstName,
     * LastName, EmailAddress, Phone, and finally "No Name". For example, FirstName "Ana" with no
     * LastName shows "Ana". After mx_Custom_1 the keys are tested only for null, so an empty value
     * still beats the next key in the chain.
     */
    private final void setupOpportunityName(HashMap<String, String> userInfo) {
        String str = userInfo.get("mx_Custom_1");
        String str2 = str;
        // The test passes only when mx_Custom_1 is non-null and has at least one character.
        if ((str2 == null || str2.length() == 0) != true) {
            this.binding.name.setText(userInfo.get("mx_Custom_1"));
            return;
        }
        if (userInfo.get("FirstName") != null) {
            if (userInfo.get("LastName") != null) {
                TextView textView = this.binding.name;
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // Reached only when both names are non-null, so the format never has a missing
                // argument; "Ana" and "Lee" give "Ana Lee".
                String strFormat = String.format("%s %s", Arrays.copyOf(new Object[]{userInfo.get("FirstName"), userInfo.get("LastName")}, 2));
                Intrinsics.checkNotNullExpressionValue(strFormat, "format(format, *args)");
                textView.setText(strFormat);
                return;
            }
            this.binding.name.setText(userInfo.get("FirstName"));
            return;
        }
        if (userInfo.get("LastName") != null) {
            this.binding.name.setText(userInfo.get("LastName"));
            return;
        }
        if (userInfo.get("EmailAddress") != null) {
            this.binding.name.setText(userInfo.get("EmailAddress"));
        } else if (userInfo.get("Phone") != null) {
            this.binding.name.setText(userInfo.get("Phone"));
        } else {
            this.binding.name.setText(new StringBuilder("No Name"));
        }
    }

    private final void bindStatusText(HashMap<String, String> opportunity) {
        this.binding.status.setText(opportunity.get("Status"));
    }

    /**
     * The switch on hashCode only narrows the candidates, and equals confirms the exact,
     * case-sensitive match. "Won", "Lost" and "Open" each get their own resource id. Null, any
     * other text or a different case such as "won" falls through to the default tint at the end.
     */
    private final void colorStatus(Context context, String status) {
        if (status != null) {
            switch (status.hashCode()) {
                case 87158:
                    if (status.equals("Won")) {
                        this.binding.statusBar.setBackgroundTintList(getInterfaceDescriptor.onMessageChannelReady(context, 2131099929));
                        return;
                    }
                    break;
                case 2374468:
                    if (status.equals("Lost")) {
                        this.binding.statusBar.setBackgroundTintList(getInterfaceDescriptor.onMessageChannelReady(context, 2131100553));
                        return;
                    }
                    break;
                case 2464362:
                    if (status.equals("Open")) {
                        this.binding.statusBar.setBackgroundTintList(getInterfaceDescriptor.onMessageChannelReady(context, 2131100703));
                        return;
                    }
                    break;
            }
        }
        // The shared fallback for a null status and for every status that no case returned on.
        this.binding.statusBar.setBackgroundTintList(getInterfaceDescriptor.onMessageChannelReady(context, 2131099719));
    }
}
