package com.brilerel.app.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FormActivityTest {
    @Test
    public void namesTheFirstFormAndShowsPlaceholderRowsUntilClosed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FormActivity.class)
                .putExtra("WorkArea", 12)
                .putExtra("RelatedFormsData", "[{\"FormId\":\"f1\",\"FormName\":\"Site visit report\"},"
                        + "{\"FormId\":\"f2\",\"FormName\":\"Expense claim\"}]")
                .putExtra("is_from_create", true);
        FormActivity activity = Robolectric.buildActivity(FormActivity.class, intent).setup().get();

        assertEquals("Site visit report", ((TextView) activity.findViewById(R.id.tv_toolbar_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.shimmer_layout).getVisibility());
        RecyclerView placeholders = activity.findViewById(R.id.shimmer_recycler_view);
        assertEquals(10, placeholders.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.aar_header_layout).getVisibility());

        assertTrue(activity.findViewById(R.id.img_btn_close).performClick());
        // ButterKnife's click listeners take clicks again once the main looper has run.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        // ButterKnife blocks clicks until the main looper runs its re-enable; let it run, or the
        // next test's clicks are ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
