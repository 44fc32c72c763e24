/*
 * Binds a client list section into a nested RecyclerView. The constructor makes the binding's root
 * view the holder's item view. bind records the section, then builds a vertical list whose adapter
 * gets a copy of the section's items minus the first, with an item decoration from
 * ItemDecorations.create.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

public final class ClientListViewHolder extends BindableViewHolder {
    private final ClientListBinding binding;
    private ClientListSection source;

    public ClientListViewHolder(ClientListBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
    }

    // Checks the binding and its root view before the root is handed to the super constructor.
    private static View rootOf(ClientListBinding binding) {
        licenseKey.extraCallback(binding, "binding");
        View view = binding.getRoot();
        licenseKey.extraCallbackWithResult(view, "binding.root");
        return view;
    }

    @Override
    public void bind(Context context, ClientListSection section, int i) {
        licenseKey.extraCallback(context, "context");
        // The section is stored even when it is null, so source always reflects the last bind
        // call.
        this.source = section;
        setupRecyclerView(context, section);
    }

    private final void setupRecyclerView(Context context, ClientListSection section) {
        // A null section leaves the RecyclerView with whatever layout manager, decoration and
        // adapter it had before.
        if (section == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Copying into a new list lets the first item be removed without changing the section's
        // own list.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(section.getItems());
        // Drops the first item, so a section of 4 items shows 3 rows; an empty items list throws
        // IndexOutOfBoundsException here.
        arrayList.remove(0);
        this.binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Each bind adds a decoration, so binding the same holder again adds another one.
        this.binding.recyclerView.extraCallbackWithResult(ItemDecorations.create(context, 2131232092, linearLayoutManager.onTransact()));
        this.binding.recyclerView.setAdapter(new ClientListAdapter(context, arrayList));
    }
}
