/*
 * Base for a RecyclerView row that shows one OpportunityWidgetField: subclasses fill the row in
 * bind, and a ListStore can be attached with setStore and read back with getStore.
 */
package common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.homepages.OpportunityWidgetField;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

	/**
	 * Stays null until setStore is called, so getStore can return null.
	 */
	private ListStore<OpportunityWidgetField> store;

	public ItemViewHolder(View itemView) {
		super(itemView);
		Intrinsics.checkNotNullParameter(itemView, "itemView");
	}

	public abstract void bind(OpportunityWidgetField itemName);

	public final ListStore<OpportunityWidgetField> getStore() {
		return store;
	}

	public final void setStore(ListStore<OpportunityWidgetField> listStore) {
		store = listStore;
	}

}
