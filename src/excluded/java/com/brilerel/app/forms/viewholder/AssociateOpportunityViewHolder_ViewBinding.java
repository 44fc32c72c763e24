/*
 * Connects the three views of AssociateOpportunityViewHolder to their view ids with
 * BindingUtils.findRequiredViewAsType, and clears them again in unbind.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;

import common.BindingUtils;

public class AssociateOpportunityViewHolder_ViewBinding implements Unbinder {
	private AssociateOpportunityViewHolder target;

	public AssociateOpportunityViewHolder_ViewBinding(AssociateOpportunityViewHolder target, View source) {
		this.target = target;

		target.mAssociatedOpportunityEt = BindingUtils.findRequiredViewAsType(source, 2131362177, "field 'mAssociatedOpportunityEt'", EditText.class);
		target.mTextInputLayout = BindingUtils.findRequiredViewAsType(source, 2131365064, "field 'mTextInputLayout'", TextInputLayout.class);
		target.mAssociatedOpportunityFieldErrorTv = BindingUtils.findRequiredViewAsType(source, 2131362178, "field 'mAssociatedOpportunityFieldErrorTv'", TextView.class);
	}

	@Override
	public void unbind() {
		AssociateOpportunityViewHolder target = this.target;
		// unbind works once; a second call throws because target was already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// The holder's view fields are nulled so it no longer holds references to the views after
		// unbinding.
		target.mAssociatedOpportunityEt = null;
		target.mTextInputLayout = null;
		target.mAssociatedOpportunityFieldErrorTv = null;
	}
}
