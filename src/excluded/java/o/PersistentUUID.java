/*
 * RecyclerView adapter that shows one row per template in the given list. onCreateViewHolder and
 * onBindViewHolder forward to typed methods, which pass each argument and its name to licenseKey
 * first. The create method inflates a getEncryptedStores binding and wraps it in an addDouble
 * holder that shares the adapter's callback. The bind method hands the template at that position,
 * with its index, to the holder. The list is kept by reference, so the rows reflect later changes
 * to it only after RecyclerView is notified.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class PersistentUUID extends RecyclerView.Adapter {
    private final growByteBuffer callback;
    private final Context context;
    private final ArrayList<com.brilerel.app.models.template.Template> templates;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast relies on every holder coming from onMessageChannelReady, the only holder type
        // this adapter creates.
        extraCallbackWithResult((addDouble) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onMessageChannelReady(parent, viewType);
    }

    public PersistentUUID(Context context, ArrayList<com.brilerel.app.models.template.Template> templateList, growByteBuffer templateListCallback) {
        super();
        licenseKey.extraCallback(templateList, "templateList");
        licenseKey.extraCallback(templateListCallback, "templateListCallback");
        this.context = context;
        this.templates = templateList;
        this.callback = templateListCallback;
    }

    public addDouble onMessageChannelReady(ViewGroup parent, int viewType) {
        licenseKey.extraCallback(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        getEncryptedStores binding = getEncryptedStores.onMessageChannelReady(inflater);
        licenseKey.extraCallbackWithResult(binding, "inflate(inflater)");
        // Every holder receives the same callback instance.
        return new addDouble(binding, this.callback);
    }

    @Override
    public int getItemCount() {
        return this.templates.size();
    }

    public void extraCallbackWithResult(addDouble holder, int position) {
        licenseKey.extraCallback(holder, "holder");
        // The position comes from RecyclerView and must lie between 0 and getItemCount() - 1, or
        // the list lookup throws.
        Object obj = this.templates.get(position);
        licenseKey.extraCallbackWithResult(obj, "templateList[position]");
        holder.extraCallbackWithResult((com.brilerel.app.models.template.Template) obj, position);
    }
}
