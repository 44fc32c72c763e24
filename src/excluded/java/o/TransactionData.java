/*
 * Base RecyclerView view holder for items of type T: subclasses draw a row in onBind and may use
 * the ItemHandler given to setHandler, which is null until then.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class TransactionData<T> extends RecyclerView.ViewHolder {
    private ItemHandler<T> handler;

    public TransactionData(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }

    public final void setHandler(ItemHandler<T> handler) {
        this.handler = handler;
    }

    public final ItemHandler<T> getHandler() {
        return this.handler;
    }

    public abstract void onBind(T item);
}
