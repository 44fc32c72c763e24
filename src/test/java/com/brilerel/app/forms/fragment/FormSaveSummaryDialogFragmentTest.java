package com.brilerel.app.forms.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FormSaveSummaryDialogFragmentTest {
    private static final String SUMMARY = "[{\"itemHeader\":\"Jane Doe\",\"status\":\"Created\",\"entityType\":1,"
            + "\"formSummaryActivitiesItems\":[{\"activityName\":\"Site visit\",\"status\":\"Created\"}]},"
            + "{\"itemHeader\":\"Fleet renewal\",\"entityType\":6,\"formSummaryActivitiesItems\":"
            + "[{\"activityName\":\"Quote\",\"errorMessage\":\"Quote amount is missing\"}]}]";

    @Test
    public void showsEachSavedRecordWithItsActivitiesAndClosesOnOk() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FormSaveSummaryDialogFragment dialog = new FormSaveSummaryDialogFragment();
        Bundle args = new Bundle();
        args.putString(FormSaveSummaryDialogFragment.SUMMARY_ITEMS, SUMMARY);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "summary");
        ShadowLooper.idleMainLooper();

        View root = dialog.getView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        assertEquals("[Jane Doe, Created, Site visit, Created, Fleet renewal, Quote, Quote amount is missing, OK]",
                texts.toString());

        assertTrue(root.findViewById(R.id.form_dialog_ok_button).performClick());
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("summary"));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
