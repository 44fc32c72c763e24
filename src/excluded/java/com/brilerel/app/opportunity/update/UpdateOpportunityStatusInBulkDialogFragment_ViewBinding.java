/*
 * Binds views from a layout onto a dialog fragment's fields and routes clicks and comment text
 * changes to the fragment's handler methods, then undoes all of it in unbind. The constructor
 * looks up each view under source by id, stores a typed reference on the target, and keeps each
 * clickable or watched view in a private field of its own. unbind depends on those private
 * references to detach listeners after the target's fields are nulled. Calls must follow
 * construction then at most one unbind, since a second unbind throws IllegalStateException.
 */
package com.brilerel.app.opportunity.update;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import o.ClickAction;
import o.ViewUtils;

public class UpdateOpportunityStatusInBulkDialogFragment_ViewBinding
  implements Unbinder
{
  /**
   * Set once in the constructor and cleared to null by unbind; null here is what marks the
   * bindings as already released.
   */
  private UpdateOpportunityStatusInBulkDialogFragment target;
  /**
   * These view references exist only so unbind can remove the listeners; the matching target
   * fields are nulled earlier in unbind and could not be used for that.
   */
  private View selectStageDropdownView;
  private View commentsEditView;
  /**
   * Kept because removeTextChangedListener must be given the same watcher instance that was added,
   * or the listener stays attached.
   */
  private TextWatcher commentsWatcher;
  private View updateStatusBtnView;
  private View closeView;
  private View selectStageArrowView;

  /**
   * Each clickable or watched view is looked up once with findRequiredView and then cast, so the
   * same instance gets both the typed field and the listener. The description string names the
   * field and handler tied to that id.
   */
  public UpdateOpportunityStatusInBulkDialogFragment_ViewBinding(final UpdateOpportunityStatusInBulkDialogFragment target, View source)
  {
    this.target = target;

    // Views with no listener use findRequiredViewAsType, which does lookup and cast in one call
    // and keeps no separate reference.
    target.commentsTv = ViewUtils.findRequiredViewAsType(source, 2131365205, "field 'commentsTv'", TextView.class);
    View view = ViewUtils.findRequiredView(source, 2131364526, "field 'selectStageDropdown' and method 'selectStageOnClick'");
    target.selectStageDropdown = ViewUtils.castRequiredViewAsType(view, 2131364526, "field 'selectStageDropdown'", TextView.class);
    selectStageDropdownView = view;
    // The dropdown and its arrow below both call selectStageOnClick, so tapping either opens the
    // same stage selection.
    view.setOnClickListener(new ClickAction() {
      @Override
      public void doClick(View view)
      {
        target.selectStageOnClick();
      }
    });
    target.selectStageTv = ViewUtils.findRequiredViewAsType(source, 2131365259, "field 'selectStageTv'", TextView.class);
    target.charsCountTv = ViewUtils.findRequiredViewAsType(source, 2131365201, "field 'charsCountTv'", TextView.class);
    view = ViewUtils.findRequiredView(source, 2131362935, "field 'commentsEt' and method 'onTextChanged'");
    target.commentsEt = ViewUtils.castRequiredViewAsType(view, 2131362935, "field 'commentsEt'", EditText.class);
    // The raw view is saved for unbind, and the watcher is attached through a TextView cast since
    // addTextChangedListener is declared on TextView, which EditText extends.
    commentsEditView = view;
    // Only onTextChanged is forwarded, with its four arguments unchanged; the before and after
    // callbacks stay empty on purpose.
    commentsWatcher = new TextWatcher() {
        public void onTextChanged(CharSequence p1, int p2, int p3, int p4)
        {
          target.onCommentsChanged(p1, p2, p3, p4);
        }

        public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4)
        {
        }

        public void afterTextChanged(Editable p1)
        {
        }
      };
    ((TextView) view).addTextChangedListener(commentsWatcher);
    // Binding order does not matter for fields without listeners; each id is looked up
    // independently under source.
    target.progressBar = ViewUtils.findRequiredViewAsType(source, 2131364146, "field 'progressBar'", ProgressBar.class);
    view = ViewUtils.findRequiredView(source, 2131365316, "field 'updateStatusBtn' and method 'updateStatusOnClick'");
    target.updateStatusBtn = ViewUtils.castRequiredViewAsType(view, 2131365316, "field 'updateStatusBtn'", LinearLayout.class);
    updateStatusBtnView = view;
    view.setOnClickListener(new ClickAction() {
      @Override
      public void doClick(View view)
      {
        target.updateStatusOnClick();
      }
    });
    target.statusGridView = ViewUtils.findRequiredViewAsType(source, 2131364178, "field 'statusGridView'", GridView.class);
    target.updateStatusTv = ViewUtils.findRequiredViewAsType(source, 2131365318, "field 'updateStatusTv'", TextView.class);
    target.errorLayout = ViewUtils.findRequiredViewAsType(source, 2131362917, "field 'errorLayout'", LinearLayout.class);
    target.commentsSection = ViewUtils.findRequiredViewAsType(source, 2131362480, "field 'commentsSection'", RelativeLayout.class);
    target.changeStatusTv = ViewUtils.findRequiredViewAsType(source, 2131362403, "field 'changeStatusTv'", TextView.class);
    target.titleTv = ViewUtils.findRequiredViewAsType(source, 2131365275, "field 'titleTv'", TextView.class);
    target.statusTv = ViewUtils.findRequiredViewAsType(source, 2131364770, "field 'statusTv'", TextView.class);
    // Bound as a plain View with no type cast, so any view class under this id is accepted.
    target.transparentLayout = ViewUtils.findRequiredView(source, 2131365170, "field 'transparentLayout'");
    target.errorTv = ViewUtils.findRequiredViewAsType(source, 2131362930, "field 'errorTv'", TextView.class);
    view = ViewUtils.findRequiredView(source, 2131362453, "field 'close' and method 'closeOnClick'");
    target.close = ViewUtils.castRequiredViewAsType(view, 2131362453, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new ClickAction() {
      @Override
      public void doClick(View view)
      {
        target.closeOnClick();
      }
    });
    // A second, separate ClickAction is attached here, so unbind must clear this listener on its
    // own besides the dropdown's.
    view = ViewUtils.findRequiredView(source, 2131364527, "field 'selectStageDropdownArrow' and method 'selectStageOnClick'");
    target.selectStageDropdownArrow = ViewUtils.castRequiredViewAsType(view, 2131364527, "field 'selectStageDropdownArrow'", ImageView.class);
    selectStageArrowView = view;
    view.setOnClickListener(new ClickAction() {
      @Override
      public void doClick(View view)
      {
        target.selectStageOnClick();
      }
    });
  }

  @Override
  public void unbind()
  {
    // The field is read into a local before nulling so the remaining lines can still clear the
    // fragment's fields.
    UpdateOpportunityStatusInBulkDialogFragment target = this.target;
    // Guards against a second unbind, which would otherwise hit the null listener references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the fragment holds no view references once unbinding
    // ends.
    target.commentsTv = null;
    target.selectStageDropdown = null;
    target.selectStageTv = null;
    target.charsCountTv = null;
    target.commentsEt = null;
    target.progressBar = null;
    target.updateStatusBtn = null;
    target.statusGridView = null;
    target.updateStatusTv = null;
    target.errorLayout = null;
    target.commentsSection = null;
    target.changeStatusTv = null;
    target.titleTv = null;
    target.statusTv = null;
    target.transparentLayout = null;
    target.errorTv = null;
    target.close = null;
    target.selectStageDropdownArrow = null;

    // Listeners are detached through the saved views because the target fields naming the same
    // views were nulled above.
    selectStageDropdownView.setOnClickListener(null);
    selectStageDropdownView = null;
    ((TextView) commentsEditView).removeTextChangedListener(commentsWatcher);
    // Nulled only after removal, since removal needs this exact instance.
    commentsWatcher = null;
    commentsEditView = null;
    updateStatusBtnView.setOnClickListener(null);
    updateStatusBtnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    // The arrow is cleared last, matching its binding order; each saved view is released after its
    // listener is removed.
    selectStageArrowView.setOnClickListener(null);
    selectStageArrowView = null;
  }

}
