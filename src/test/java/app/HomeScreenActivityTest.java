package app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {
    private String shown(Intent intent) {
        HomeScreenActivity activity = Robolectric.buildActivity(HomeScreenActivity.class, intent).setup().get();
        return ((TextView) activity.findViewById(R.id.home_screen_title)).getText().toString();
    }

    @Test
    public void showsTheSelectedHomeScreenOrItsTitleWhenNoneIsSelected() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeScreenActivity.class);
        assertEquals("Home screen", shown(intent));
        assertEquals("Dashboard", shown(intent.putExtra("intent_extra_selected_home_screen", "Dashboard")));
    }
}
