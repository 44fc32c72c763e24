package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import o.LauncherActivity;
import o.TemplateDialogFragment;

/** The trip's end sheet and the template sheet over a running screen. */
@RunWith(RobolectricTestRunner.class)
public class EndTripDialogFragmentTest {
    private final LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();

    @Test
    public void endTripTellsTheListenerAndCancelCloses() {
        int[] ended = {0};
        EndTripDialogFragment dialog = new EndTripDialogFragment(() -> ended[0]++);
        dialog.show(activity.getSupportFragmentManager(), "end");
        ShadowLooper.idleMainLooper();
        View root = dialog.requireView();

        root.findViewById(R.id.end_trip_button).performClick();
        assertEquals(1, ended[0]);
        assertTrue(dialog.isAdded());

        root.findViewById(R.id.end_trip_cancel_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        assertEquals(1, ended[0]);
    }

    @Test
    public void templateSheetClosesOnItsButton() {
        TemplateDialogFragment dialog = new TemplateDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "template");
        ShadowLooper.idleMainLooper();
        View root = dialog.requireView();
        View container = (View) root.getParent();
        int margin = activity.getResources().getDimensionPixelSize(R.dimen.ls__1pt_margin);
        assertEquals(margin, ((android.view.ViewGroup.MarginLayoutParams) container.getLayoutParams()).bottomMargin);

        root.findViewById(R.id.template_dialog_close_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
