package com.brilerel.app.nearme.bottomsheets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import o.LauncherActivity;

/**
 * The expired-map-key sheet over a running screen: only its close action leaves it, and that
 * reaches the caller's listener; a back press does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleMapKeyExpiredBottomSheetTest {
    @Test
    public void closeReachesTheListenerAndBackIsRefused() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        int[] closes = {0};
        GoogleMapKeyExpiredBottomSheet sheet = new GoogleMapKeyExpiredBottomSheet(activity, () -> closes[0]++);
        sheet.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertEquals(0, closes[0]);

        dialog.findViewById(R.id.close_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, closes[0]);
        sheet.dismiss();
        assertFalse(dialog.isShowing());
    }
}
