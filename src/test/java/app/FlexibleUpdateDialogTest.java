package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import o.LauncherActivity;

/**
 * The flexible update sheet over a running screen: a tap on it closes it as the user's choice;
 * closing another open sheet closes this one without a report of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class FlexibleUpdateDialogTest {
    private final List<String> reports = new ArrayList<>();

    private Dialog show(Activity activity, String name) {
        new FlexibleUpdateDialog(activity, new FlexibleUpdateDialogCallback() {
            @Override
            public void onUpdateCancelled() {
                reports.add(name + " cancelled");
            }

            @Override
            public void onUpdateDismissed() {
                reports.add(name + " dismissed");
            }
        }).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The sheet's own view, inside Material's bottom sheet frame. */
    private static void tapSheet(Dialog dialog) {
        View sheet = ((ViewGroup) dialog.findViewById(R.id.design_bottom_sheet)).getChildAt(0);
        sheet.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void closingOneSheetClosesTheOtherSilently() {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog first = show(activity, "first");
        Dialog second = show(activity, "second");
        tapSheet(second);
        assertFalse(second.isShowing());
        assertFalse(first.isShowing());
        assertEquals(List.of("second cancelled"), reports);
    }
}
