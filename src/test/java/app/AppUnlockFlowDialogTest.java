package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import o.LauncherActivity;

/**
 * The unlock dialog over a running screen: each button closes it and reports its own action;
 * a back press, which the dialog refuses, leaves it open with nothing reported.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUnlockFlowDialogTest {
    private final List<String> actions = new ArrayList<>();

    private Dialog show() {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        new AppUnlockFlowDialog(activity, new AppUnlockFlowCallBack() {
            @Override
            public void onFirstAction() {
                actions.add("first");
            }

            @Override
            public void onSecondAction() {
                actions.add("second");
            }
        }).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void eachButtonClosesTheDialogAndReportsItsAction() {
        Dialog dialog = show();
        dialog.findViewById(R.id.b2).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("second"), actions);

        dialog = show();
        dialog.findViewById(R.id.b1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("second", "first"), actions);
    }

    @Test
    public void backPressLeavesTheDialogOpen() {
        Dialog dialog = show();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertTrue(actions.isEmpty());
    }
}
