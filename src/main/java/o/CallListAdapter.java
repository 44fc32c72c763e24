package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import java.util.List;

/**
 * The calls to associate, one row each: the lead's name, the call's date and duration, and the
 * buttons that associate or delete it.
 */
public final class CallListAdapter extends RecyclerView.Adapter<CallListAdapter.CallViewHolder> {
    private final List<CallRecord> calls;
    private final CallActionListener listener;

    public CallListAdapter(List<CallRecord> calls, CallActionListener listener) {
        this.calls = calls;
        this.listener = listener;
    }

    @Override
    public CallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_associate_call, parent, false));
    }

    @Override
    public void onBindViewHolder(CallViewHolder holder, int position) {
        CallRecord call = calls.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_call_name)).setText(call.getProspectName());
        ((TextView) holder.itemView.findViewById(R.id.tv_call_details)).setText(call.getCallDateTime() + " · " + call.getCallDurationInString());
        holder.itemView.findViewById(R.id.btn_associate_call).setOnClickListener(v -> listener.onAssociateCall(call));
        holder.itemView.findViewById(R.id.btn_delete_call).setOnClickListener(v -> listener.onDeleteCall(call));
    }

    @Override
    public int getItemCount() {
        return calls.size();
    }

    static final class CallViewHolder extends RecyclerView.ViewHolder {
        CallViewHolder(View itemView) {
            super(itemView);
        }
    }
}
