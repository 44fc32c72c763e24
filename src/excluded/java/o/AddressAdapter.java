/*
 * Supplies RecyclerView rows from a list of Address items. onCreateViewHolder and onBindViewHolder
 * hand off to createHolder and bindHolder: each row is inflated from AddressItemBinding, then
 * bound to the Address at its position together with the one shared click listener. The adapter
 * keeps the list it was given rather than a copy, so item count and rows follow later changes to
 * that list.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class AddressAdapter extends RecyclerView.Adapter {

    private final ArrayList<Address> addresses;
    private final OnAddressClickListener listener;
    /**
     * Holds only the binding of the most recently created row, because each createHolder call
     * overwrites it.
     */
    private AddressItemBinding binding;

    public AddressAdapter(ArrayList<Address> addressList, OnAddressClickListener onClickedListener) {
        // Null arguments are rejected here with an exception before any field is set.
        Intrinsics.checkNotNullParameter(addressList, "addressList");
        Intrinsics.checkNotNullParameter(onClickedListener, "onClickedListener");
        addresses = addressList;
        listener = onClickedListener;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes that every holder reaching this adapter was made by createHolder.
        bindHolder((AddressViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AddressViewHolder createHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView attaches the returned row itself.
        AddressItemBinding itemBinding = AddressItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(LayoutInflater.f….context), parent, false)");
        binding = itemBinding;
        if (itemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemBinding = null;
        }
        return new AddressViewHolder(itemBinding);
    }

    public void bindHolder(AddressViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must lie between 0 and size minus 1, or ArrayList.get throws
        // IndexOutOfBoundsException.
        Address address = addresses.get(position);
        Intrinsics.checkNotNullExpressionValue(address, "addressList[position]");
        holder.bind(address, listener);
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

}
