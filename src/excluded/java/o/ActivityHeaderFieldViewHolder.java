/*
 * Adapter that shows validation data as one or two pages of field holders. Each holder it creates
 * is an ActivityModifiedFieldViewHolder built from an inflated binding and this adapter's context.
 * Binding passes the whole validation data and the position to the holder.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ActivityHeaderFieldViewHolder
extends RecyclerView.Adapter {
    private Context context;
    private ValidationData validationData;

    public ActivityHeaderFieldViewHolder(Context context, ValidationData validationData) {
        Preconditions.checkNotNull(context, "mContext");
        Preconditions.checkNotNull(validationData, "validationData");
        this.context = context;
        this.validationData = validationData;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        this.bindHolder((FieldViewHolder) viewHolder, n);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        return this.createHolder(viewGroup, n);
    }

    public FieldViewHolder createHolder(ViewGroup viewGroup, int n) {
        Preconditions.checkNotNull(viewGroup, "parent");
        FieldItemBinding binding = (FieldItemBinding) BindingInflater.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558638, viewGroup, false);
        Context context = this.context;
        Preconditions.checkNotNullExpressionValue(binding, "binding");
        // The holder gets the adapter's context, not the parent view's context used for inflation.
        return new ActivityModifiedFieldViewHolder(context, binding);
    }

    // One page for a single validation group, two when there are more.
    @Override
    public int getItemCount() {
        // An empty list also counts as one item, so zero groups give 1 and three groups give 2.
        int n = this.validationData.getValidations().size() > 1 ? 2 : 1;
        return n;
    }

    public void bindHolder(FieldViewHolder fieldViewHolder, int n) {
        Preconditions.checkNotNull(fieldViewHolder, "holder");
        fieldViewHolder.bind(this.validationData, n);
    }
}
