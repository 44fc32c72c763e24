package com.brilerel.app.login;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The sign-in screen, with the views and clicks of its ButterKnife binding. It asks for the
 * user name first (email step), then for the password (password step, with a back button to the
 * email step); an empty field is refused where it is. Each request goes to the sign-in service,
 * whose error shows in the error row; single sign-on, the one-time code and the sign-up are
 * requests to the same service.
 */
public class LoginFragmentNew extends Fragment {
    RelativeLayout mEmailLayout;
    RelativeLayout mLoginPasswordLayout;
    RelativeLayout mLoginMobileLayout;
    RelativeLayout mGoogleSigninLayout;
    RelativeLayout mAzureSigninLayout;
    MaterialAutoCompleteTextView mEmailAutoCompleteTextView;
    TextView mSignUpTV;
    TextView mAppVersionTV;
    TextView googleEmailTextView;
    TextView azureEmailTextView;
    TextView passwordEmailTextView;
    TextView mPrivacyPolicyTV;
    TextInputEditText mPasswordET;
    ImageButton mShowPasswordET;
    LinearLayout mBackButtonLayout;
    RelativeLayout mLoginErrorLayout;
    TextView mErrorTV;
    RelativeLayout mLsqSignUpLayout;
    TextView mLocaleTv;
    TextInputEditText mCountryCodeTv;
    TextInputEditText mPhoneEt;
    RelativeLayout linearLayoutAzureSignIn;
    TextView emailValidationErrorView;
    ProgressBar emailContinueProgressBar;
    ProgressBar passwordLoginProgressBar;
    TextInputLayout emailTextInputLayout;
    TextInputLayout passwordTextInputLayout;
    ScrollView scrollView;
    ProgressBar progressBar;
    RelativeLayout emailContinueButtonLayout;
    RelativeLayout passwordLoginButtonLayout;
    ImageView backButton;
    TextInputLayout phoneTextInputLayout;
    TextInputLayout phoneCountryCodeTextInputLayout;
    View oktaSignInLayout;
    TextView oktaEmailTextView;
    RelativeLayout oktaSigninRl;
    TextView azureSSOTitleTv;
    TextView azureSSODescriptionTv;
    RelativeLayout loginParentLayout;
    ImageView loginIllustrationLayout;
    TextView loginText;
    TextView forgotPassword;
    TextView passwordSignIn;
    TextView emailContinueButton;
    ImageView errorAlertView;
    TextView environmentTv;
    ImageButton mobile;

    private final LoginService loginService = new LoginService();
    private Unbinder unbinder;
    private boolean passwordShown;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_new, container, false);
        unbinder = ButterKnife.bind(this, view);
        emailContinueButton.setOnClickListener(v -> verifyUser());
        passwordSignIn.setOnClickListener(v -> signIn());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    boolean verifyUserOnKeyPress(TextView view, int actionId, KeyEvent event) {
        verifyUser();
        return true;
    }

    boolean showKeyboardOnScreenClick() {
        InputMethodManager keyboard = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(mEmailAutoCompleteTextView, InputMethodManager.SHOW_IMPLICIT);
        return false;
    }

    boolean onPasswordTextChanged(TextView view, int actionId, KeyEvent event) {
        signIn();
        return true;
    }

    void showPassword() {
        passwordShown = !passwordShown;
        mPasswordET.setTransformationMethod(passwordShown
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        mPasswordET.setSelection(mPasswordET.length());
    }

    void showSignupUI() {
        showError(loginService.signUp());
    }

    /** The locale, country code and environment taps do nothing. */
    void handleLocaleTvClick() {
    }

    void handleCountryCodeTvClick() {
    }

    void handleEnvironmentClick() {
    }

    void getPermissionAndStartAzureSignIn() {
        showError(loginService.signInWith("azure", userName()));
    }

    void getPermissionAndStartOktaSignIn() {
        showError(loginService.signInWith("okta", userName()));
    }

    void attemptGoogleSignIn() {
        showError(loginService.signInWith("google", userName()));
    }

    void handleSendOtpToMobileBtnClick() {
        String phone = text(mPhoneEt);
        if (phone.isEmpty()) {
            phoneTextInputLayout.setError(getString(R.string.login_phone_required));
            return;
        }
        phoneTextInputLayout.setError(null);
        showError(loginService.sendOtp(text(mCountryCodeTv), phone));
    }

    void resetPassword() {
        showError(loginService.resetPassword(userName()));
    }

    /** Back from the password step to the email step. */
    void handleBackButtonClick() {
        mLoginPasswordLayout.setVisibility(View.GONE);
        mBackButtonLayout.setVisibility(View.GONE);
        mLoginErrorLayout.setVisibility(View.GONE);
        mEmailLayout.setVisibility(View.VISIBLE);
    }

    private void verifyUser() {
        if (userName().isEmpty()) {
            emailValidationErrorView.setText(R.string.login_user_name_required);
            emailValidationErrorView.setVisibility(View.VISIBLE);
            return;
        }
        emailValidationErrorView.setVisibility(View.GONE);
        passwordEmailTextView.setText(userName());
        mEmailLayout.setVisibility(View.GONE);
        mLoginPasswordLayout.setVisibility(View.VISIBLE);
        mBackButtonLayout.setVisibility(View.VISIBLE);
    }

    private void signIn() {
        String password = text(mPasswordET);
        if (password.isEmpty()) {
            passwordTextInputLayout.setError(getString(R.string.login_password_required));
            return;
        }
        passwordTextInputLayout.setError(null);
        showError(loginService.signIn(userName(), password));
    }

    private void showError(LSError error) {
        if (error == null) {
            mLoginErrorLayout.setVisibility(View.GONE);
            return;
        }
        mErrorTV.setText(error.getErrorMessage());
        mLoginErrorLayout.setVisibility(View.VISIBLE);
    }

    private String userName() {
        return text(mEmailAutoCompleteTextView).trim();
    }

    private static String text(TextView view) {
        return TextUtils.isEmpty(view.getText()) ? "" : view.getText().toString();
    }
}
