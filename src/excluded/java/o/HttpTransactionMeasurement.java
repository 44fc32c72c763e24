/*
 * RecyclerView adapter over a list of setting items. It hands holder creation to a
 * CustomMetricProducer and lets each item bind its own holder.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public final class HttpTransactionMeasurement extends androidx.recyclerview.widget.RecyclerView.Adapter
{
    private final CustomMetricProducer producer;
    private final List<? extends SettingItem> items;

    @Override
    public int getItemViewType(int position)
    {
        // RecyclerView passes the position as the view type into onCreateViewHolder, and
        // createItemHolder uses it to find the item's real view type. Holders are therefore reused
        // only at the same position.
        return position;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public HttpTransactionMeasurement(Context mContext, List<? extends SettingItem> settingItemList)
    {
        super();
        items = settingItemList;
        producer = new CustomMetricProducer(mContext);
    }

    public MetricUnit createItemHolder(ViewGroup parent, int position)
    {
        // The position parameter receives the value returned by getItemViewType, which is the
        // adapter position.
        int viewType = items.get(position).getType().getViewType();
        CustomMetricProducer customMetricProducer = producer;

        SettingItem thisItem = items.get(position);
        return customMetricProducer.createViewHolder(viewType, thisItem, parent);
    }

    public void bindItem(MetricUnit holder, int position)
    {
        // -1 is RecyclerView.NO_POSITION, and such a call binds nothing.
        if(position == -1)
        {
            return;
        } else
        {
            SettingItem thisItem = items.get(position);
            // The holder receives its item first, and then the item fills the holder.
            holder.setItem(items.get(position));
            thisItem.bind(holder);
            return;
        }
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
    {
        bindItem((MetricUnit)holder, position);
    }
}
