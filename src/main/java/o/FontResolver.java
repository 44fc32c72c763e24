package o;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typeface of a theme's font family ("roboto", "roboto_medium": the families of FontOption)
 * and weight ("bold", "italic", else normal). An unknown family is roboto.
 */
public final class FontResolver {
    public static final Companion Companion = new Companion();

    private FontResolver() {
    }

    public static final class Companion {
        private Companion() {
        }

        public int toFontRes(String fontFamily) {
            for (FontOption option : FontOption.values()) {
                if (option.getFontFamily().equals(fontFamily)) {
                    return option.getFontResourceID();
                }
            }
            return FontOption.ROBOTO.getFontResourceID();
        }

        public Typeface loadFamily(Context context, String fontFamily) {
            return ThemeUtils.getFont(context, toFontRes(fontFamily));
        }

        public Typeface createTypeface(Context context, String fontFamily, String weight) {
            Typeface typeface = loadFamily(context, fontFamily);
            if ("bold".equalsIgnoreCase(weight)) {
                return Typeface.create(typeface, Typeface.BOLD);
            } else if ("italic".equalsIgnoreCase(weight)) {
                return Typeface.create(typeface, Typeface.ITALIC);
            }
            return typeface;
        }
    }
}
