/*
 * Holds a text size, font family and weight read from theme JSON, and turns them into sizes and
 * typefaces. A size of -1 means unset, and the getters then use the caller's default. The typeface
 * getters use the configured font only when the needed fields are present, and otherwise build one
 * from the caller's defaults. Fonts are loaded with the context from AppContextProvider. equals
 * and hashCode compare all three fields.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyle {
    @SerializedName("TextSize")
    private final int textSize;

    @SerializedName("FontFamily")
    private final String fontFamily;

    @SerializedName("Weight")
    private final String weight;

    public TextStyle() {
        // Mask 7 sets all three bits: textSize becomes -1 and both strings become null. Gson can
        // build the object through this constructor, so a missing TextSize key leaves -1.
        this(0, null, null, 7, null);
    }

    public TextStyle(int textSize, String fontFamily, String weight) {
        this.textSize = textSize;
        this.fontFamily = fontFamily;
        this.weight = weight;
    }

    public /* synthetic */ TextStyle(int textSize, String fontFamily, String weight, int defaultsMask, DefaultConstructorMarker marker) {
        // The text size defaults to -1, not 0, so an explicit size of 0 stays distinct from an
        // unset one.
        this((defaultsMask & 1) != 0 ? -1 : textSize, (defaultsMask & 2) != 0 ? null : fontFamily, (defaultsMask & 4) != 0 ? null : weight);
    }

    public final int getTextSizePx(int defaultTextSize) {
        int size = this.textSize;
        // Both branches are scaled. For example, an unset size with default 14 returns
        // scaleTextSize(14).
        return size == -1 ? ThemeUtils.scaleTextSize(defaultTextSize) : ThemeUtils.scaleTextSize(size);
    }

    public final int getTextSize(int defaultTextSize) {
        int size = this.textSize;
        // Unlike getTextSizePx, the size returned here is unscaled.
        return size == -1 ? defaultTextSize : size;
    }

    public final Typeface getTypeface(int defaultFontRes, int defaultWeight) {
        Typeface create;
        // Family and weight must both be set; a family without a weight falls back to the default
        // font and the default weight.
        if (this.fontFamily != null && this.weight != null) {
            FontResolver.Companion resolver = FontResolver.Companion;
            Context context = AppContextProvider.getContext();
            Intrinsics.checkNotNullExpressionValue((Object) context, "getContext()");
            create = resolver.createTypeface(context, this.fontFamily, this.weight);
        } else {
            create = Typeface.create(ThemeUtils.getFont(AppContextProvider.getContext(), defaultFontRes), defaultWeight);
            Intrinsics.checkNotNullExpressionValue((Object) create, "create(typeface, defaultWeight)");
        }
        return create;
    }

    public final Typeface getFamilyTypeface(int defaultFontRes) {
        Typeface typeface;
        // Only the family is needed here, and any weight is ignored.
        if (this.fontFamily != null) {
            FontResolver.Companion resolver = FontResolver.Companion;
            Context context = AppContextProvider.getContext();
            Intrinsics.checkNotNullExpressionValue((Object) context, "getContext()");
            typeface = resolver.loadFamily(context, this.fontFamily);
        } else {
            typeface = ThemeUtils.getFont(AppContextProvider.getContext(), defaultFontRes);
            Intrinsics.checkNotNullExpressionValue((Object) typeface, "getFont(BrileRelAppli…ext(), defaultFontFamily)");
        }
        return typeface;
    }

    public final int getFontRes(int defaultFontRes) {
        // An unset family returns the caller's resource id unchanged.
        return this.fontFamily == null ? defaultFontRes : FontResolver.Companion.toFontRes(this.fontFamily);
    }

    public final Typeface deriveTypeface(Typeface defaultFontFamily, int defaultWeight) {
        Intrinsics.checkNotNullParameter((Object) defaultFontFamily, "defaultFontFamily");
        // Same rule as getTypeface, but the fallback starts from the caller's typeface instead of
        // a font resource.
        if (this.fontFamily != null && this.weight != null) {
            FontResolver.Companion resolver = FontResolver.Companion;
            Context context = AppContextProvider.getContext();
            Intrinsics.checkNotNullExpressionValue((Object) context, "getContext()");
            return resolver.createTypeface(context, this.fontFamily, this.weight);
        }
        Typeface create = Typeface.create(defaultFontFamily, defaultWeight);
        Intrinsics.checkNotNullExpressionValue((Object) create, "create(defaultFontFamily, defaultWeight)");
        return create;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextStyle(");
        sb.append("textSize=");
        sb.append(this.textSize);
        sb.append(", ");
        sb.append("fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", ");
        sb.append("weight=");
        sb.append(this.weight);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        boolean hasFontFamily;
        int fontFamilyHash;
        int textSizeHash = Integer.hashCode(this.textSize);
        String family = this.fontFamily;
        int weightHash = 0;
        if (family == null) {
            hasFontFamily = false;
        } else {
            hasFontFamily = true;
        }
        if (hasFontFamily) {
            fontFamilyHash = family.hashCode();
        } else {
            fontFamilyHash = 0;
        }
        // The hash is ((h(size) * 31) + h(family)) * 31 + h(weight), and a null counts as 0. For
        // example, size 1 with both strings null gives (31 + 0) * 31 = 961.
        int partial = ((textSizeHash * 31) + fontFamilyHash) * 31;
        String fontWeight = this.weight;
        if (fontWeight != null) {
            weightHash = fontWeight.hashCode();
        }
        return partial + weightHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyle)) {
            return false;
        }
        TextStyle textStyle = (TextStyle) obj;
        // All three fields are compared, matching the fields used in hashCode, and null strings
        // compare equal to each other.
        return this.textSize == textStyle.textSize && Intrinsics.areEqual((Object) this.fontFamily, (Object) textStyle.fontFamily) && Intrinsics.areEqual((Object) this.weight, (Object) textStyle.weight);
    }
}
