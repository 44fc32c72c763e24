/*
 * Shows a growing list of getBrokerDataForBrokerApp items in a RecyclerView, with one kind of view
 * holder for each item type code. getItemViewType reads the code from the item, onCreateViewHolder
 * passes it to extraCallback to build a holder, and onBindViewHolder hands the holder its item
 * through extraCallbackWithResult.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.documentTab.details.viewholders.CFSAttachmentViewHolder;
import com.brilerel.app.documentTab.details.viewholders.CFSFieldViewHolder;
import com.brilerel.app.documentTab.details.viewholders.DateTimeFieldViewHolder;

import java.util.ArrayList;
import java.util.List;

public class canEqual extends RecyclerView.Adapter {

    private List<getBrokerDataForBrokerApp> items = new ArrayList<>();
    private Context context;
    private UnknownAudience listener;

    public canEqual(Context context, UnknownAudience listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        extraCallbackWithResult((getAllBrokers) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return extraCallback(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).ICustomTabsCallback();
    }

    /**
     * Code 0 builds a field holder and code 2 an attachment holder, and both get the context and
     * listener; every other code, 1 included, gets a date-time holder that receives neither.
     */
    public getAllBrokers extraCallback(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new CFSFieldViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558696, parent, false), this.context, this.listener);
            case 2:
                return new CFSAttachmentViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558635, parent, false), this.context, this.listener);
            default:
                return new DateTimeFieldViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558990, parent, false));
        }
    }

    /**
     * The cast in onBindViewHolder assumes every holder came from extraCallback. Items that are
     * also returnsExceptionOnActivityUnexpectedlyKilled get one more call with the holder after
     * the generic binding.
     */
    public void extraCallbackWithResult(getAllBrokers holder, int position) {
        getBrokerDataForBrokerApp item = this.items.get(position);
        holder.onMessageChannelReady(item);
        holder.extraCallback(item.onNavigationEvent());
        if (item instanceof returnsExceptionOnActivityUnexpectedlyKilled) {
            ((returnsExceptionOnActivityUnexpectedlyKilled) item).onNavigationEvent(holder);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Appends instead of replacing, so passing the same list twice shows its items twice; a null
     * list is ignored and triggers no refresh.
     */
    public void onNavigationEvent(List<getBrokerDataForBrokerApp> items) {
        if (items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }
}
