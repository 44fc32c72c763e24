/*
 * Looks up the field-set holder's two labels and its nested RecyclerView by id and assigns them to
 * the holder. unbind nulls them and may run only once.
 */
package com.brilerel.app.documentTab.details.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewUtils;

public class CFSFieldViewHolder_ViewBinding implements Unbinder {
  private CFSFieldViewHolder target;

  public CFSFieldViewHolder_ViewBinding(CFSFieldViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source; the quoted text names the field being
    // filled.
    target.textViewCFSName = ViewUtils.findRequiredViewAsType(source,
            R.id.textView_customFieldSetName, "field 'textViewCFSName'", TextView.class);
    target.textViewCFSFieldName = ViewUtils.findRequiredViewAsType(source,
            R.id.textView_customFieldsName, "field 'textViewCFSFieldName'", TextView.class);
    target.recyclerViewCFS = ViewUtils.findRequiredViewAsType(source,
            R.id.recyclerView_customFields, "field 'recyclerViewCFS'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CFSFieldViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCFSName = null;
    target.textViewCFSFieldName = null;
    target.recyclerViewCFS = null;
  }
}
