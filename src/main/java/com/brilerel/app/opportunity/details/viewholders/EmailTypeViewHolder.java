/*
 * Shows an email field as a title, a value tinted either as a link or as plain text, and an
 * optional border, and starts an email action when the value is tapped. bind keeps the item as an
 * EmailField for the click path. A tap is ignored for a missing or invalid field. It shows a toast
 * when the device is offline or the value is empty. Otherwise it sends through ActionLauncher when
 * the feature flag is on and the field is an EmailAddress with an address, and through
 * IntentHelper with the label and value in every other case.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;

import common.AppUtils;
import common.StringResolver;
import common.StringResources;

import o.ActionLauncher;
import o.EmailField;
import o.FeatureFlags;
import o.FieldItem;
import o.FieldViewHolder;
import o.IntentHelper;
import o.QuickActionItem;

public class EmailTypeViewHolder extends FieldViewHolder {
  @BindView(R.id.text_view_title)
  TextView textViewTitle;

  @BindView(R.id.text_view_value)
  TextView textViewValue;

  @BindView(R.id.view_border)
  View viewBorder;

  private Context context;
  /**
   * Null until the first bind; onEmailClick and setValue both check it for null.
   */
  private EmailField emailField;

  public EmailTypeViewHolder(Context context, View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.context = context;
  }

  @Override
  public void bind(FieldItem item) {
    this.item = item;
    // Every item bound here must be an EmailField, or the cast throws ClassCastException. It is
    // set before setValue, which reads it.
    emailField = (EmailField) item;
    setTitle(item.getTitle());
    setValue(item.getValue());
    setBorderVisible(item.isBorderVisible());
  }

  @Override
  public String getFieldId() {
    // Returns the item key, or null before the first bind.
    return item != null ? item.getKey() : null;
  }

  private void setBorderVisible(boolean visible) {
    viewBorder.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private void setValue(String s) {
    textViewValue.setText(StringResolver.resolve(context, s));
    // Empty or invalid values get the non-clickable colour
    if (TextUtils.isEmpty(s) || (emailField != null && emailField.isInvalid()))
      textViewValue.setTextColor(context.getResources()
          .getColor(R.color.opportunity_status_default));
    else
      textViewValue.setTextColor(context.getResources()
          .getColor(R.color.opportunity_details_link));
  }

  private void setTitle(String s) {
    textViewTitle.setText(StringResolver.resolve(context, s));
  }

  @OnClick
  public void onEmailClick() {

    if (emailField == null || emailField.isInvalid()) {
      return;
    }
    // The offline check comes before the empty-value check, so with no network an empty field
    // shows the network toast, not the no-email one.
    if (AppUtils.isOffline(context)) {
      Toast.makeText(context, R.string.no_network_try_again, Toast.LENGTH_SHORT).show();
      return;
    }
    if (TextUtils.isEmpty(emailField.getValue())) {
      Toast.makeText(context, StringResources.getString(context, R.string.opportunity_details_no_email),
          Toast.LENGTH_SHORT).show();
      return;
    }
    sendEmail();
  }

  private void sendEmail() {
    // All three conditions must hold to use ActionLauncher. For example, with the flag on, a field
    // of another type or one with a null address falls back to IntentHelper.
    if (FeatureFlags.isEnabled(context) && emailField.getAddress() != null && "EmailAddress".equals(emailField.getType())) {
      ActionLauncher.INSTANCE.launchAction(context, emailField.getAddress(), false, QuickActionItem.ActionType.SEND_EMAIL);
    } else {
      IntentHelper.openWithIntent(context, emailField.getLabel(), emailField.getValue());
    }
  }
}
