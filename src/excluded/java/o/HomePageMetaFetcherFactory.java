/*
 * Adapts a caller-supplied list of help-and-feedback items to a RecyclerView, one row per element.
 * The framework's onCreateViewHolder and onBindViewHolder forward to inflateViewHolder and
 * bindItem. Inflation builds a data-binding row layout, and binding passes the item at a position,
 * together with the shared click listener, to the holder. The list is kept by reference rather
 * than copied, so getItemCount reflects later changes made to it.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HomePageMetaFetcherFactory extends RecyclerView.Adapter<HelpAndFeedbackViewHolder> {

    /**
     * The same listener instance is handed to every row on each bind.
     */
    private final HelpAndFeedbackItemClickListener clickListener;

    private final ArrayList<HelpAndFeedbackItem> helpAndFeedbackItems;

    public HomePageMetaFetcherFactory(
        ArrayList<HelpAndFeedbackItem> helpAndFeedbackItemsList,
        HelpAndFeedbackItemClickListener helpAndFeedbackItemClickListner
    ) {
        Intrinsics.checkNotNullParameter(helpAndFeedbackItemsList, "helpAndFeedbackItemsList");
        Intrinsics.checkNotNullParameter(helpAndFeedbackItemClickListner, "helpAndFeedbackItemClickListner");

        this.helpAndFeedbackItems = helpAndFeedbackItemsList;
        this.clickListener = helpAndFeedbackItemClickListner;
    }

    public HelpAndFeedbackViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches row views itself. The cast two
        // lines down assumes this layout resource produces a HelpAndFeedbackItemBinding; any other
        // binding type would throw ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558970
                , parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…, parent, false\n        )");
        HelpAndFeedbackItemBinding accessor = (HelpAndFeedbackItemBinding) binding;
        return new HelpAndFeedbackViewHolder(accessor);
    }

    public void bindItem(HelpAndFeedbackViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // position must lie between 0 and size-1; ArrayList.get throws IndexOutOfBoundsException
        // outside that range.
        HelpAndFeedbackItem item = this.helpAndFeedbackItems.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "helpAndFeedbackItemsList[position]");

        holder.bind(item, this.clickListener);
    }

    @Override
    public int getItemCount() {
        return this.helpAndFeedbackItems.size();
    }

    @Override
    public HelpAndFeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(HelpAndFeedbackViewHolder holder, int position) {
        bindItem(holder, position);
    }

}
