/*
 * Connects a LoginFragmentNew instance to the views of its inflated layout and later disconnects
 * them. The constructor looks up each view by resource id in the source view and stores typed
 * references straight into the fragment's fields. For interactive views it also installs listeners
 * that forward editor actions, touches and clicks to the fragment's handler methods. Views that
 * carry a listener are also kept in this object's own fields so unbind can remove those listeners
 * later. unbind must come after construction and only once: it clears every fragment field it set,
 * detaches the listeners, and rejects a second call.
 */
package com.brilerel.app.login;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import common.DebouncedClickListener;
import common.ViewFinder;

/**
 * Implements Butterknife's Unbinder, so the fragment can hold this object and release all of its
 * view references through the single unbind call.
 */
public class LoginFragmentNew_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until unbind, and its null value is
   * what marks the bindings as already cleared.
   */
  private LoginFragmentNew target;

  /**
   * Kept only so unbind can remove the editor-action and touch listeners from the email input; the
   * other View fields below play the same role for the listeners on their own views.
   */
  private View emailAutoCompleteView;

  private View passwordView;

  private View showPasswordView;

  private View signUpLayoutView;

  private View localeView;

  private View countryCodeView;

  private View azureSignInView;

  private View backButtonView;

  private View oktaSignInView;

  private View forgotPasswordView;

  private View environmentView;

  private View sendOtpButtonView;

  private View googleSignInView;

  /**
   * Every lookup runs eagerly here, so the source must already contain all the listed ids. The
   * parameter is final because each anonymous listener below captures it and calls the fragment
   * through it.
   */
  public LoginFragmentNew_ViewBinding(final LoginFragmentNew target, View source) {
    this.target = target;

    // Reused scratch reference for each view that needs both a typed fragment field and a
    // listener; it holds the untyped view so it can be saved and given listeners after the cast.
    View view;
    // Views with no listener take the typed lookup in one step, while views with listeners use
    // findRequiredView followed by castTypedView so the untyped view can be kept as well.
    target.mEmailLayout = ViewFinder.findRequiredTypedView(source, R.id.email_layout, "field \'mEmailLayout\'", RelativeLayout.class);
    target.mLoginPasswordLayout = ViewFinder.findRequiredTypedView(source, R.id.login_password_layout, "field \'mLoginPasswordLayout\'", RelativeLayout.class);
    target.mLoginMobileLayout = ViewFinder.findRequiredTypedView(source, R.id.login_mobile_layout, "field \'mLoginMobileLayout\'", RelativeLayout.class);
    target.mGoogleSigninLayout = ViewFinder.findRequiredTypedView(source, R.id.google_sign_in_layout, "field \'mGoogleSigninLayout\'", RelativeLayout.class);
    target.mAzureSigninLayout = ViewFinder.findRequiredTypedView(source, R.id.azure_sign_in_layout, "field \'mAzureSigninLayout\'", RelativeLayout.class);
    // The description string names the field and both handler methods that this single view
    // serves.
    view = ViewFinder.findRequiredView(source, R.id.login_et, "field \'mEmailAutoCompleteTextView\', method \'verifyUserOnKeyPress\', and method \'showKeyboardOnScreenClick\'");
    target.mEmailAutoCompleteTextView = ViewFinder.castTypedView(view, R.id.login_et, "field \'mEmailAutoCompleteTextView\'", MaterialAutoCompleteTextView.class);
    // Saved so unbind can later clear the two listeners installed next.
    emailAutoCompleteView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The fragment's boolean goes back to Android: true marks the editor action as handled,
        // false leaves it to the text view's default handling.
        return target.verifyUserOnKeyPress(textView, actionId, event);
      }
    });
    // This same email view also gets a touch listener, the only touch listener in this binding.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View touchedView, MotionEvent event) {
        // Returning true from onTouch consumes the touch, so the text view's own touch handling is
        // skipped for that event; returning false lets it proceed as usual.
        return target.showKeyboardOnScreenClick();
      }
    });
    target.mSignUpTV = ViewFinder.findRequiredTypedView(source, R.id.login_signup_tv, "field \'mSignUpTV\'", TextView.class);
    target.mAppVersionTV = ViewFinder.findRequiredTypedView(source, R.id.app_version_tv, "field \'mAppVersionTV\'", TextView.class);
    target.googleEmailTextView = ViewFinder.findRequiredTypedView(source, R.id.google_email_textView, "field \'googleEmailTextView\'", TextView.class);
    target.azureEmailTextView = ViewFinder.findRequiredTypedView(source, R.id.azure_email_textView, "field \'azureEmailTextView\'", TextView.class);
    target.passwordEmailTextView = ViewFinder.findRequiredTypedView(source, R.id.password_email_textView, "field \'passwordEmailTextView\'", TextView.class);
    target.mPrivacyPolicyTV = ViewFinder.findRequiredTypedView(source, R.id.login_privacy_policy_tv, "field \'mPrivacyPolicyTV\'", TextView.class);
    // Unlike the email field, the password field gets only an editor-action listener, so unbind
    // clears just that one listener for it.
    view = ViewFinder.findRequiredView(source, R.id.password_et, "field \'mPasswordET\' and method \'onPasswordTextChanged\'");
    target.mPasswordET = ViewFinder.castTypedView(view, R.id.password_et, "field \'mPasswordET\'", TextInputEditText.class);
    passwordView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // onPasswordTextChanged runs on editor actions from the password field, such as a keyboard
        // action key, and its result is returned to the platform as the handled flag.
        return target.onPasswordTextChanged(textView, actionId, event);
      }
    });
    // The eye button is stored on the fragment and also routes taps to showPassword.
    view = ViewFinder.findRequiredView(source, R.id.login_show_password_et, "field \'mShowPasswordET\' and method \'showPassword\'");
    target.mShowPasswordET = ViewFinder.castTypedView(view, R.id.login_show_password_et, "field \'mShowPasswordET\'", ImageButton.class);
    showPasswordView = view;
    // Each click handler in this binding overrides onDebouncedClick of DebouncedClickListener
    // rather than onClick, so every click routed to the fragment passes through that class before
    // reaching the target method.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.showPassword();
      }
    });
    target.mBackButtonLayout = ViewFinder.findRequiredTypedView(source, R.id.back_button_layout, "field \'mBackButtonLayout\'", LinearLayout.class);
    target.mLoginErrorLayout = ViewFinder.findRequiredTypedView(source, R.id.login_error_layout, "field \'mLoginErrorLayout\'", RelativeLayout.class);
    target.mErrorTV = ViewFinder.findRequiredTypedView(source, R.id.lsq_error_tv, "field \'mErrorTV\'", TextView.class);
    // The sign-up layout is both a fragment field and a click target that calls showSignupUI.
    view = ViewFinder.findRequiredView(source, R.id.signup_layout, "field \'mLsqSignUpLayout\' and method \'showSignupUI\'");
    target.mLsqSignUpLayout = ViewFinder.castTypedView(view, R.id.signup_layout, "field \'mLsqSignUpLayout\'", RelativeLayout.class);
    signUpLayoutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.showSignupUI();
      }
    });
    // The locale label reacts to taps through handleLocaleTvClick as well as being stored for the
    // fragment to update.
    view = ViewFinder.findRequiredView(source, R.id.locale_tv, "field \'mLocaleTv\' and method \'handleLocaleTvClick\'");
    target.mLocaleTv = ViewFinder.castTypedView(view, R.id.locale_tv, "field \'mLocaleTv\'", TextView.class);
    localeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.handleLocaleTvClick();
      }
    });
    // The country code input is a TextInputEditText handled by click rather than by an editor
    // action; a tap calls handleCountryCodeTvClick.
    view = ViewFinder.findRequiredView(source, R.id.country_code_tv, "field \'mCountryCodeTv\' and method \'handleCountryCodeTvClick\'");
    target.mCountryCodeTv = ViewFinder.castTypedView(view, R.id.country_code_tv, "field \'mCountryCodeTv\'", TextInputEditText.class);
    countryCodeView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.handleCountryCodeTvClick();
      }
    });
    target.mPhoneEt = ViewFinder.findRequiredTypedView(source, R.id.phone_et, "field \'mPhoneEt\'", TextInputEditText.class);
    // A tap on the Azure row calls getPermissionAndStartAzureSignIn; the same view is stored on
    // the fragment as linearLayoutAzureSignIn, typed as RelativeLayout.
    view = ViewFinder.findRequiredView(source, R.id.azure_sign_in_rl, "field \'linearLayoutAzureSignIn\' and method \'getPermissionAndStartAzureSignIn\'");
    target.linearLayoutAzureSignIn = ViewFinder.castTypedView(view, R.id.azure_sign_in_rl, "field \'linearLayoutAzureSignIn\'", RelativeLayout.class);
    azureSignInView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.getPermissionAndStartAzureSignIn();
      }
    });
    target.emailValidationErrorView = ViewFinder.findRequiredTypedView(source, R.id.email_validation_error_view, "field \'emailValidationErrorView\'", TextView.class);
    target.emailContinueProgressBar = ViewFinder.findRequiredTypedView(source, R.id.email_continue_pb, "field \'emailContinueProgressBar\'", ProgressBar.class);
    target.passwordLoginProgressBar = ViewFinder.findRequiredTypedView(source, R.id.password_login_pb, "field \'passwordLoginProgressBar\'", ProgressBar.class);
    target.emailTextInputLayout = ViewFinder.findRequiredTypedView(source, R.id.email_text_input_layout, "field \'emailTextInputLayout\'", TextInputLayout.class);
    target.passwordTextInputLayout = ViewFinder.findRequiredTypedView(source, R.id.password_text_input_layout, "field \'passwordTextInputLayout\'", TextInputLayout.class);
    target.scrollView = ViewFinder.findRequiredTypedView(source, R.id.scroll_view, "field \'scrollView\'", ScrollView.class);
    target.progressBar = ViewFinder.findRequiredTypedView(source, R.id.progress_bar, "field \'progressBar\'", ProgressBar.class);
    target.emailContinueButtonLayout = ViewFinder.findRequiredTypedView(source, R.id.email_button_layout, "field \'emailContinueButtonLayout\'", RelativeLayout.class);
    target.passwordLoginButtonLayout = ViewFinder.findRequiredTypedView(source, R.id.password_button_layout, "field \'passwordLoginButtonLayout\'", RelativeLayout.class);
    // The back arrow is typed as ImageView, and its taps go to handleBackButtonClick.
    view = ViewFinder.findRequiredView(source, R.id.locale_back_button_iv, "field \'backButton\' and method \'handleBackButtonClick\'");
    target.backButton = ViewFinder.castTypedView(view, R.id.locale_back_button_iv, "field \'backButton\'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.handleBackButtonClick();
      }
    });
    target.phoneTextInputLayout = ViewFinder.findRequiredTypedView(source, R.id.phone_et_lay, "field \'phoneTextInputLayout\'", TextInputLayout.class);
    target.phoneCountryCodeTextInputLayout = ViewFinder.findRequiredTypedView(source, R.id.phone_country_code_et_lay, "field \'phoneCountryCodeTextInputLayout\'", TextInputLayout.class);
    // This is the only fragment field bound without a type: oktaSignInLayout receives a plain View
    // with no cast.
    target.oktaSignInLayout = ViewFinder.findRequiredView(source, R.id.okta_sign_in_layout, "field \'oktaSignInLayout\'");
    target.oktaEmailTextView = ViewFinder.findRequiredTypedView(source, R.id.okta_email_textView, "field \'oktaEmailTextView\'", TextView.class);
    // Same shape as the Azure row: the Okta row is stored and a tap calls
    // getPermissionAndStartOktaSignIn.
    view = ViewFinder.findRequiredView(source, R.id.okta_sign_in_rl, "field \'oktaSigninRl\' and method \'getPermissionAndStartOktaSignIn\'");
    target.oktaSigninRl = ViewFinder.castTypedView(view, R.id.okta_sign_in_rl, "field \'oktaSigninRl\'", RelativeLayout.class);
    oktaSignInView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.getPermissionAndStartOktaSignIn();
      }
    });
    target.azureSSOTitleTv = ViewFinder.findRequiredTypedView(source, R.id.azure_title_tv, "field \'azureSSOTitleTv\'", TextView.class);
    target.azureSSODescriptionTv = ViewFinder.findRequiredTypedView(source, R.id.azure_description_tv, "field \'azureSSODescriptionTv\'", TextView.class);
    target.loginParentLayout = ViewFinder.findRequiredTypedView(source, R.id.login_parent_layout, "field \'loginParentLayout\'", RelativeLayout.class);
    target.loginIllustrationLayout = ViewFinder.findRequiredTypedView(source, R.id.login_illustration_iv, "field \'loginIllustrationLayout\'", ImageView.class);
    target.loginText = ViewFinder.findRequiredTypedView(source, R.id.login_rl, "field \'loginText\'", TextView.class);
    // The forgot-password text doubles as a button that calls resetPassword.
    view = ViewFinder.findRequiredView(source, R.id.forgot_pass, "field \'forgotPassword\' and method \'resetPassword\'");
    target.forgotPassword = ViewFinder.castTypedView(view, R.id.forgot_pass, "field \'forgotPassword\'", TextView.class);
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.resetPassword();
      }
    });
    target.passwordSignIn = ViewFinder.findRequiredTypedView(source, R.id.password_sign_in, "field \'passwordSignIn\'", TextView.class);
    target.emailContinueButton = ViewFinder.findRequiredTypedView(source, R.id.email_continue, "field \'emailContinueButton\'", TextView.class);
    target.errorAlertView = ViewFinder.findRequiredTypedView(source, R.id.error_alert_view, "field \'errorAlertView\'", ImageView.class);
    // The environment label is clickable and calls handleEnvironmentClick.
    view = ViewFinder.findRequiredView(source, R.id.environment_tv, "field \'environmentTv\' and method \'handleEnvironmentClick\'");
    target.environmentTv = ViewFinder.castTypedView(view, R.id.environment_tv, "field \'environmentTv\'", TextView.class);
    environmentView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.handleEnvironmentClick();
      }
    });
    // The mobile image button is stored without any listener, unlike the other buttons in this
    // binding.
    target.mobile = ViewFinder.findRequiredTypedView(source, R.id.login_mobile_iv, "field \'mobile\'", ImageButton.class);
    // The send-OTP button is not stored on the fragment at all; only this object's own field keeps
    // it, solely so unbind can clear its click listener.
    view = ViewFinder.findRequiredView(source, R.id.send_otp_btn, "method \'handleSendOtpToMobileBtnClick\'");
    sendOtpButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.handleSendOtpToMobileBtnClick();
      }
    });
    // Same listener-only pattern as the send-OTP button, here calling attemptGoogleSignIn.
    view = ViewFinder.findRequiredView(source, R.id.google_sign_in_rl, "method \'attemptGoogleSignIn\'");
    googleSignInView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.attemptGoogleSignIn();
      }
    });
  }

  /**
   * Clears the fragment's view fields first, then detaches the listeners; a second call finds the
   * target already null and throws instead of touching released views.
   */
  @Override
  public void unbind() {
    // Read into a local because the field is cleared at once but the fragment is still needed for
    // the rest of this method.
    LoginFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so any later call trips the guard above even if a step below
    // throws partway through.
    this.target = null;

    // Each fragment field set in the constructor is nulled here, in the same order, so the
    // fragment no longer reaches the view hierarchy through these fields after unbind.
    target.mEmailLayout = null;
    target.mLoginPasswordLayout = null;
    target.mLoginMobileLayout = null;
    target.mGoogleSigninLayout = null;
    target.mAzureSigninLayout = null;
    target.mEmailAutoCompleteTextView = null;
    target.mSignUpTV = null;
    target.mAppVersionTV = null;
    target.googleEmailTextView = null;
    target.azureEmailTextView = null;
    target.passwordEmailTextView = null;
    target.mPrivacyPolicyTV = null;
    target.mPasswordET = null;
    target.mShowPasswordET = null;
    target.mBackButtonLayout = null;
    target.mLoginErrorLayout = null;
    target.mErrorTV = null;
    target.mLsqSignUpLayout = null;
    target.mLocaleTv = null;
    target.mCountryCodeTv = null;
    target.mPhoneEt = null;
    target.linearLayoutAzureSignIn = null;
    target.emailValidationErrorView = null;
    target.emailContinueProgressBar = null;
    target.passwordLoginProgressBar = null;
    target.emailTextInputLayout = null;
    target.passwordTextInputLayout = null;
    target.scrollView = null;
    target.progressBar = null;
    target.emailContinueButtonLayout = null;
    target.passwordLoginButtonLayout = null;
    target.backButton = null;
    target.phoneTextInputLayout = null;
    target.phoneCountryCodeTextInputLayout = null;
    target.oktaSignInLayout = null;
    target.oktaEmailTextView = null;
    target.oktaSigninRl = null;
    target.azureSSOTitleTv = null;
    target.azureSSODescriptionTv = null;
    target.loginParentLayout = null;
    target.loginIllustrationLayout = null;
    target.loginText = null;
    target.forgotPassword = null;
    target.passwordSignIn = null;
    target.emailContinueButton = null;
    target.errorAlertView = null;
    target.environmentTv = null;
    target.mobile = null;

    ((TextView) emailAutoCompleteView).setOnEditorActionListener(null);
    // Both listeners on the email view are removed, the editor-action one by the cast call just
    // above. Each anonymous listener captured the fragment, so while still attached it would keep
    // the fragment reachable from the view.
    emailAutoCompleteView.setOnTouchListener(null);
    emailAutoCompleteView = null;
    ((TextView) passwordView).setOnEditorActionListener(null);
    // The password view had only an editor-action listener, so nothing else needs removing before
    // its reference is dropped.
    passwordView = null;
    // Each remaining view had exactly one click listener. Setting it to null drops the captured
    // fragment, and clearing the field means this object no longer refers to the view either.
    showPasswordView.setOnClickListener(null);
    showPasswordView = null;
    signUpLayoutView.setOnClickListener(null);
    signUpLayoutView = null;
    localeView.setOnClickListener(null);
    localeView = null;
    countryCodeView.setOnClickListener(null);
    countryCodeView = null;
    azureSignInView.setOnClickListener(null);
    azureSignInView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    oktaSignInView.setOnClickListener(null);
    oktaSignInView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    environmentView.setOnClickListener(null);
    environmentView = null;
    sendOtpButtonView.setOnClickListener(null);
    sendOtpButtonView = null;
    googleSignInView.setOnClickListener(null);
    googleSignInView = null;
  }
}
