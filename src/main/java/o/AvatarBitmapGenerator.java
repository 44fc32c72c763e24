/*
 * Renders avatar bitmaps with a solid background and white light sans-serif text. The background
 * is either picked from the avatar_colors resource array by hashing a key or parsed from a color
 * string. The first one, two or up to four characters are drawn centered. Every call reuses one
 * Canvas, TextPaint and bounds Rect, rebinding the canvas to its own new bitmap. updateSize
 * switches later renders to the edit text size, and circleCrop masks a bitmap to a circle.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.brilerel.app.R;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

public class AvatarBitmapGenerator {

    private final TextPaint textPaint;

    private final Rect textBounds;
    private final Canvas canvas;
    private final TypedArray colors;
    private final char[] singleChar;
    private final Bitmap defaultIcon;

    /**
     * Starts at avatar_text_size; updateSize replaces it for all later renders.
     */
    private int textSize;


    public AvatarBitmapGenerator(@NonNull Context context) {

        this.textPaint = new TextPaint();
        this.textBounds = new Rect();
        this.canvas = new Canvas();
        this.singleChar = new char[1];

        Resources r = context.getResources();

        textPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        colors = r.obtainTypedArray(R.array.avatar_colors);
        textSize = r.getDimensionPixelSize(R.dimen.avatar_text_size);
        defaultIcon = BitmapFactoryInstrumentation.decodeResource(r, android.R.drawable.sym_def_app_icon);

    }


    @NonNull
    public Bitmap generate(@NonNull String letter, @NonNull String colorKey, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = canvas;
        // The shared canvas is pointed at the new bitmap, so the drawing below lands only in b.
        c.setBitmap(b);

        c.drawColor(colorFor(colorKey));

        if(letter.length() == 1) {
            int x = width / 2 + 0;
            int y = height / 2 + 0;

            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(letter, 0, 1, textBounds);
            // y is the text baseline, and adding half the glyph height centers the glyphs
            // vertically. With height 100 and bounds top -30, bottom 0, the baseline is 50 + 15 =
            // 65.
            y += (textBounds.bottom - textBounds.top) / 2;
            c.drawText(letter, 0, 1, x, y, textPaint);
        }
        else if(letter.length() >= 2) {
            int x = width / 2 + 0;
            int y = height / 2 + 0;

            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(letter, 0, 2, textBounds);
            y += (textBounds.bottom - textBounds.top) / 2;
            c.drawText(letter, 0, 2, x, y, textPaint);
        }
        return b;
    }



        public Bitmap generateWithColor(@NonNull String letter, @NonNull String colorKey, int width, int height, String color) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = canvas;
        c.setBitmap(b);

        // Color.parseColor throws IllegalArgumentException on an unrecognised string, so color
        // must be in a form it accepts, such as "#RRGGBB".
        c.drawColor(Color.parseColor(color));


        if(letter.length() == 0) {
            return b;
        }

        if(letter.length() == 1) {
            int x = width / 2 + 0;
            int y = height / 2 + 0;

            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(letter, 0, 1, textBounds);
            y += (textBounds.bottom - textBounds.top) / 2;
            c.drawText(letter, 0, 1, x, y, textPaint);
        }
        else {

            // at most the first four characters are drawn
            letter = letter.substring(0, Math.min(4, letter.length()));

            int x = width / 2 + 0;
            int y = height / 2 + 0;
            // endIndex is between 2 and 4 here, so the measured text and the drawn text are the
            // same.
            int endIndex = letter.length();

            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(letter, 0, endIndex, textBounds);
            y += (textBounds.bottom - textBounds.top) / 2;
            c.drawText(letter, 0, endIndex, x, y, textPaint);

        }
        return b;
    }






    @ColorInt @SuppressWarnings("ResourceType")
    public int colorFor(@NonNull String key) {
        // The same key always maps to the same color. A hash of -13 gives 13 % 8 = 5, the sixth
        // entry, and black is the fallback when that entry holds no color.
        int code = Math.abs(key.hashCode());
        return colors.getColor(code % 8, Color.BLACK);
    }

    public void updateSize(@NonNull Resources r) {
        textSize = r.getDimensionPixelSize(R.dimen.avatar_text_size_edit);
    }

    @NonNull
    public Bitmap circleCrop(@NonNull Bitmap b, int width, int height) {

        // The circle's diameter is width, centered in the output. The same rect serves as source
        // and destination, so the top-left width by height area of b is copied unscaled.
        Rect rect = new Rect(0, 0, width, height);
        Bitmap t = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(t);
        Paint p = new Paint();
        p.setAntiAlias(true);

        c.drawARGB(0, 0, 0, 0);
        p.setColor(0xFF424242);
        c.drawCircle(width / 2, height / 2, width / 2, p);

        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // SRC_IN keeps source pixels only where the opaque circle was drawn; everything outside
        // stays transparent from drawARGB.
        c.drawBitmap(b, rect, rect, p);

        return t;
    }



}
