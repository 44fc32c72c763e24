/*
 * RecyclerView adapter that always reports 15 rows built from one layout. Each row is wrapped in a
 * FormActivityGsonAdapter holder and disabled when bound. The framework overrides only cast and
 * delegate to createHolder and bindHolder.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class FormItemAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
   @Override
   public int getItemCount() {
      return 15;
   }

   @Override
   public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
      this.bindHolder((FormActivityGsonAdapter)holder, position);
   }

   @Override
   public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return (androidx.recyclerview.widget.RecyclerView.ViewHolder)this.createHolder(parent, viewType);
   }

   public FormActivityGsonAdapter createHolder(ViewGroup viewGroup, int viewType) {
      Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
      // Inflating against the parent with attachToRoot false applies its layout params but leaves
      // adding the row to the RecyclerView.
      View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559347, viewGroup, false);
      Intrinsics.checkNotNullExpressionValue(view, "layoutInflater.inflate(\n\u2026          false\n        )");
      return new FormActivityGsonAdapter(view);
   }

   public void bindHolder(FormActivityGsonAdapter holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // No per-position data is bound. The position is ignored, and every row is simply disabled.
      holder.itemView.setEnabled(false);
   }
}
