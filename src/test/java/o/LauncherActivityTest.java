package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.BaseApplication;
import app.HomeScreenActivity;
import com.brilerel.app.R;

/**
 * Starts the application and the launcher screen as Android does. The README's start command
 * runs this test: it writes the screen's picture to target/launcher.png and its texts to
 * target/launcher.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherActivityTest {
    @Test
    public void launcherShowsTheHomeScreenMenuAndOpensTheHomeScreen() throws IOException {
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        assertSame(application, AppContextProvider.getContext());

        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        // The menu (its header and the enabled modules of the shipped settings; the smart views
        // and custom apps sections stay out while none are stored), then its title in the bar.
        assertEquals(List.of("Home screen", "Dashboard", "Leads", "Accounts", "Opportunities", "Activities",
                "Tasks", "Brilerel"), texts);
        write(root, texts);

        // A module opens the home screen with the one the user selected, whichever was clicked.
        application.getSharedPreferences("LOGIN_DETAILS", Context.MODE_PRIVATE).edit().putString("selected_home_screen", "Leads").commit();
        ListView menu = activity.findViewById(R.id.launcher_menu);
        menu.performItemClick(menu.getChildAt(3), 3, 3);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeScreenActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Leads", opened.getStringExtra("intent_extra_selected_home_screen"));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void write(View root, List<String> texts) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target");
        try (FileOutputStream out = new FileOutputStream(new File(dir, "launcher.png"))) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        Files.write(new File(dir, "launcher.txt").toPath(), texts, StandardCharsets.UTF_8);
        assertEquals(true, new File(dir, "launcher.png").length() > 0);
    }
}
