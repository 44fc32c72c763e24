/*
 * Fills a CFSFieldViewHolder's heading text view and its nested RecyclerView from the layout by
 * id, and clears both on unbind.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewFinder;

public class CFSFieldViewHolder_ViewBinding implements Unbinder {
  private CFSFieldViewHolder target;

  public CFSFieldViewHolder_ViewBinding(CFSFieldViewHolder target, View source) {
    this.target = target;

    target.cfsDisplayName = ViewFinder.findRequiredViewAsType(source, R.id.cfs_display_name, "field 'cfsDisplayName'", TextView.class);
    target.subFieldRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.sub_field_recycler_view, "field 'subFieldRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CFSFieldViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException, because the first call clears the target
    // reference before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cfsDisplayName = null;
    target.subFieldRecyclerView = null;
  }
}
