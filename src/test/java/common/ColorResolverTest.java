package common;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A theme colour as the theme models read it: light and dark values, one value for both modes,
 * or none, when the caller's colour resource shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorResolverTest {
    private static final int FALLBACK = android.R.color.holo_orange_dark;

    @Test
    public void lightAndDarkValuesFollowTheNightMode() {
        String value = "{\"Light\":\"#FF0000\",\"Dark\":\"#00FF00\"}";
        assertEquals(Color.RED, ColorResolver.toColor(value).resolve(FALLBACK));
        RuntimeEnvironment.setQualifiers("night");
        assertEquals(Color.GREEN, ColorResolver.toColor(value).resolve(FALLBACK));
    }

    @Test
    @Config(qualifiers = "night")
    public void oneValueServesBothModesAndNoValueFallsBackToTheResource() {
        assertEquals(Color.BLUE, ColorResolver.toColor("#0000FF").resolve(FALLBACK));
        assertEquals(ContextCompat.getColor(RuntimeEnvironment.getApplication(), FALLBACK),
                ColorResolver.toColor(null).resolve(FALLBACK));
    }
}
