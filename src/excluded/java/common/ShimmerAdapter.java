/*
 * Shows a fixed list of three rows: a header at position 0 (view type 1) and two detail rows (type
 * 0), whose holders are bound without any data. Every row is disabled when it is bound.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.activityDetails.shimmer.ShimmerActivityDetailViewHolder;

public class ShimmerAdapter extends RecyclerView.Adapter {
   private Context context;

   public ShimmerAdapter(Context context) {
      this.context = context;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      if (viewType != 1) {
         View view = inflater.inflate(2131559346, parent, false);
         return new ShimmerActivityDetailViewHolder(this.context, view);
      } else {
         View view = inflater.inflate(2131559345, parent, false);
         return new ShimmerHeaderViewHolder(view);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Disabling the item view keeps these rows from responding to input.
      holder.itemView.setEnabled(false);
      if (holder instanceof ShimmerActivityDetailViewHolder) {
         ((ShimmerActivityDetailViewHolder)holder).bind();
      }

   }

   @Override
   public int getItemCount() {
      // The count is a constant, independent of any data.
      return 3;
   }

   @Override
   public int getItemViewType(int position) {
      return position == 0 ? 1 : 0;
   }
}
