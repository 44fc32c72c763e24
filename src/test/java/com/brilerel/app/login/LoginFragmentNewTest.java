package com.brilerel.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.brilerel.app.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.LauncherActivity;
import o.SessionManager;

/**
 * The sign-in screen over the launcher screen (nothing in the code opens it): the email step
 * first, then the password step; empty fields are refused in place, and the sign-in service's
 * refusal shows in the error row, with no one signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentNewTest {
    private LauncherActivity activity;

    private View show() {
        activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        LoginFragmentNew fragment = new LoginFragmentNew();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    @Test
    public void showsTheEmailStepAndRefusesAnEmptyUserName() {
        View view = show();
        assertEquals(View.VISIBLE, view.findViewById(R.id.email_layout).getVisibility());
        assertEquals("Email address", ((TextInputLayout) view.findViewById(R.id.email_text_input_layout)).getHint().toString());
        assertEquals("Continue", ((TextView) view.findViewById(R.id.email_continue)).getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.login_password_layout).getVisibility());

        ((TextView) view.findViewById(R.id.login_et)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        TextView emailError = view.findViewById(R.id.email_validation_error_view);
        assertEquals(View.VISIBLE, emailError.getVisibility());
        assertEquals("Enter your email address", emailError.getText().toString());
        assertEquals(View.GONE, view.findViewById(R.id.login_password_layout).getVisibility());
    }

    @Test
    public void refusesAnEmptyPasswordAndShowsTheServiceRefusal() {
        View view = show();
        ((TextView) view.findViewById(R.id.login_et)).setText("ana@example.com");
        view.findViewById(R.id.email_continue).performClick();
        assertEquals(View.GONE, view.findViewById(R.id.email_layout).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.login_password_layout).getVisibility());
        assertEquals("ana@example.com", ((TextView) view.findViewById(R.id.password_email_textView)).getText().toString());

        TextView password = view.findViewById(R.id.password_et);
        TextInputLayout passwordLayout = view.findViewById(R.id.password_text_input_layout);
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Enter your password", passwordLayout.getError().toString());
        assertEquals(View.GONE, view.findViewById(R.id.login_error_layout).getVisibility());

        password.setText("secret");
        password.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNull(passwordLayout.getError());
        assertEquals(View.VISIBLE, view.findViewById(R.id.login_error_layout).getVisibility());
        assertEquals(LoginService.UNAVAILABLE, ((TextView) view.findViewById(R.id.lsq_error_tv)).getText().toString());
        assertFalse(SessionManager.getInstance(activity).isLoggedIn(activity));
    }
}
