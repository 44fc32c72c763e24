package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import common.ViewClickListener;
import common.ViewUtils;

public class ToDoReminderFieldViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ToDoReminderFieldViewHolder target;

  /**
   * This and the other View fields are kept only so unbind can remove the listeners set on them.
   */
  private View daysBeforeEtView;

  private View timeInputLayoutView;

  private View daysInputLayoutView;

  private View reminderTimeEtView;

  private View reminderCheckboxView;

  public ToDoReminderFieldViewHolder_ViewBinding(final ToDoReminderFieldViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The description string names the holder field and handler method that depend on this id.
    view = ViewUtils.findRequiredView(source, R.id.daysBeforeEt, "field 'mDaysBeforeEt' and method 'onDaysEtClick'");
    target.mDaysBeforeEt = ViewUtils.castView(view, R.id.daysBeforeEt, "field 'mDaysBeforeEt'", EditText.class);
    daysBeforeEtView = view;
    // Taps on the days text input open the days drop-down through the holder.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onDaysEtClick();
      }
    });
    target.mLabel = ViewUtils.findRequiredViewAsType(source, R.id.txtLabel, "field 'mLabel'", TextView.class);
    view = ViewUtils.findRequiredView(source, R.id.reminderTimeEt, "field 'mReminderTimeEt' and method 'onReminderTimeEtClick'");
    target.mReminderTimeEt = ViewUtils.castView(view, R.id.reminderTimeEt, "field 'mReminderTimeEt'", EditText.class);
    reminderTimeEtView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onReminderTimeEtClick();
      }
    });
    target.mErrorTv = ViewUtils.findRequiredViewAsType(source, R.id.tvError, "field 'mErrorTv'", TextView.class);
    view = ViewUtils.findRequiredView(source, R.id.reminderCheckbox, "field 'mReminderCheckbox' and method 'onCheckedChange'");
    target.mReminderCheckbox = ViewUtils.castView(view, R.id.reminderCheckbox, "field 'mReminderCheckbox'", CheckBox.class);
    // Each change of the checked state, from a tap or from the holder's setChecked, is passed to
    // onCheckedChange.
    reminderCheckboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckedChange(button, isChecked);
      }
    });
    target.todoReminderSection = ViewUtils.findRequiredViewAsType(source, R.id.todoReminderSection, "field 'todoReminderSection'", LinearLayout.class);
    // Taps on the time layout itself, not only on its text input, also open the time picker; the
    // days layout below does the same for the days picker.
    view = ViewUtils.findRequiredView(source, R.id.textInputLayoutTime, "field 'mTextInputLayoutTime' and method 'onReminderTimeEtClick'");
    target.mTextInputLayoutTime = ViewUtils.castView(view, R.id.textInputLayoutTime, "field 'mTextInputLayoutTime'", TextInputLayout.class);
    timeInputLayoutView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onReminderTimeEtClick();
      }
    });
    view = ViewUtils.findRequiredView(source, R.id.textInputLayoutDays, "field 'mTextInputLayoutDays' and method 'onDaysEtClick'");
    target.mTextInputLayoutDays = ViewUtils.castView(view, R.id.textInputLayoutDays, "field 'mTextInputLayoutDays'", TextInputLayout.class);
    daysInputLayoutView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onDaysEtClick();
      }
    });
    // Views with no handler are assigned without keeping a separate reference, since unbind has no
    // listener to remove from them.
    target.fetchingDataLayout = ViewUtils.findRequiredViewAsType(source, R.id.fetching_data_layout, "field 'fetchingDataLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ToDoReminderFieldViewHolder target = this.target;
    // Throws on any call after the first because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDaysBeforeEt = null;
    target.mLabel = null;
    target.mReminderTimeEt = null;
    target.mErrorTv = null;
    target.mReminderCheckbox = null;
    target.todoReminderSection = null;
    target.mTextInputLayoutTime = null;
    target.mTextInputLayoutDays = null;
    target.fetchingDataLayout = null;

    // Removing the listeners stops these views from calling into the released holder.
    daysBeforeEtView.setOnClickListener(null);
    daysBeforeEtView = null;
    reminderTimeEtView.setOnClickListener(null);
    reminderTimeEtView = null;
    ((CompoundButton) reminderCheckboxView).setOnCheckedChangeListener(null);
    reminderCheckboxView = null;
    timeInputLayoutView.setOnClickListener(null);
    timeInputLayoutView = null;
    daysInputLayoutView.setOnClickListener(null);
    daysInputLayoutView = null;
  }
}
