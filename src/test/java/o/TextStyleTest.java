package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextStyleTest {
    @Test
    public void aThemeStyleWithFamilyAndWeightOverridesThem() {
        TextStyle style = new TextStyle(18, "roboto_medium", "italic");
        assertEquals(18, style.getTextSize(14));
        assertEquals(R.font.roboto_medium, style.getFontRes(R.font.roboto));
        assertTrue(style.getTypeface(R.font.roboto, Typeface.BOLD).isItalic());
        // A family without a weight falls back to the default font and weight; an unknown family
        // is roboto.
        assertFalse(new TextStyle(18, "roboto_medium", null).getTypeface(R.font.roboto, Typeface.NORMAL).isItalic());
        assertEquals(R.font.roboto, new TextStyle(18, "comic", null).getFontRes(R.font.roboto_medium));
    }
}
