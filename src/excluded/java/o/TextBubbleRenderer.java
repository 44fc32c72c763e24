package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;

/**
 * Creates a text view, and transforms it into a bitmap.
 * To create a bitmap using a custom layout, use {@code setContentView}; text is then set on
 * its view with id {@code amu_text}, if it has one.
 */
public class TextBubbleRenderer {
    private float anchorU = 0.5F;
    private float anchorV = 1.0F;

    private BubbleDrawable bubbleDrawable;

    private final Context context;
    private TextView textView;
    private View contentView;
    private ViewGroup root;
    private RotationLayout rotationLayout;
    private int rotation;

    public TextBubbleRenderer(Context context) {
        this.context = context;

        bubbleDrawable = new BubbleDrawable(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        root = (ViewGroup) inflater.inflate(R.layout.amu_text_bubble, null);
        rotationLayout = (RotationLayout) root.getChildAt(0);
        textView = (TextView) rotationLayout.findViewById(R.id.amu_text);
        contentView = textView;
        // Style 1 is not matched below, so it gets a white bubble and dark text.
        setStyle(1);
    }

    /**
     * Creates a {@link Bitmap} using {@code contentView} and text.
     *
     * @param text the text to show
     * @return the rendered bitmap
     */
    public Bitmap renderText(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
        return renderBitmap();
    }

    /**
     * Creates a {@link Bitmap} using {@code contentView}.
     *
     * @return the rendered bitmap
     */
    public Bitmap renderBitmap() {
        // UNSPECIFIED lets the root take its natural size; measure and layout must both run before
        // draw, or the view draws with no size.
        int spec = View.MeasureSpec.makeMeasureSpec(
                0 /* any */, View.MeasureSpec.UNSPECIFIED);
        root.measure(spec, spec);
        int measuredWidth = root.getMeasuredWidth();
        int measuredHeight = root.getMeasuredHeight();
        root.layout(0, 0, measuredWidth, measuredHeight);
        int width = measuredWidth;
        int height = measuredHeight;
        // Quarter turns (1 and 3) swap the bitmap's sides, so content measured at 200x80 gives an
        // 80x200 bitmap.
        if (rotation == 1 || rotation == 3) {
            height = measuredWidth;
            width = measuredHeight;
        }

        // Bitmap.createBitmap throws if either side is 0, which happens when content and padding
        // both measure empty.
        Bitmap r = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Clears every pixel so areas outside the bubble background stay see-through.
        r.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(r);
        switch (rotation) {
            case 1:
                // A 90 degree turn maps (x, y) to (-y, x), off the left edge; shifting by width
                // first brings it back to (width - y, x).
                canvas.translate(width, 0);
                canvas.rotate(90);
                break;
            case 2:
                // A half turn around the centre keeps the content in place and needs no size swap.
                canvas.rotate(180, width / 2, height / 2);
                break;
            case 3:
                // A 270 degree turn maps (x, y) to (y, -x); shifting by height first gives (y,
                // height - x).
                canvas.translate(0, height);
                canvas.rotate(270);
                break;
        }
        root.draw(canvas);
        return r;
    }

    /**
     * Sets a custom content view instead of the default text view.
     *
     * @param contentView the content view
     */
    public void setContentView(View contentView) {
        rotationLayout.removeAllViews();
        rotationLayout.addView(contentView);
        this.contentView = contentView;
        View textView = rotationLayout.findViewById(R.id.amu_text);
        // With no TextView under id amu_text this stays null, and renderText and
        // applyTextAppearance then leave the content as it is.
        this.textView = textView instanceof TextView ? (TextView) textView : null;
    }

    public void applyTextAppearance(Context context, int style) {
        if (textView != null) {
            textView.setTextAppearance(context, style);
        }
    }

    public void applyTextAppearance(int style) {
        applyTextAppearance(context, style);
    }

    public void setStyle(int style) {
        setBubbleColor(colorFor(style));
        applyTextAppearance(context, textAppearanceFor(style));
    }

    public void setBubbleColor(int color) {
        bubbleDrawable.setColor(color);
        setBubbleBackground(bubbleDrawable);
    }

    public void setBubbleBackground(Drawable background) {
        root.setBackgroundDrawable(background);
        if (background != null) {
            Rect rect = new Rect();
            background.getPadding(rect);
            // Copies the drawable's padding so the content sits inside it; a null background
            // clears the padding.
            root.setPadding(rect.left, rect.top, rect.right, rect.bottom);
        } else {
            root.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Styles 3 to 7 get the light text appearance; every other value, including 1, gets the dark
     * one.
     */
    private static int textAppearanceFor(int style) {
        switch (style) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return R.style.amu_Bubble_TextAppearance_Light;
        }
        return R.style.amu_Bubble_TextAppearance_Dark;
    }

    // Opaque ARGB bubble colors for styles 3 to 7; white for any other style.
    private static int colorFor(int style) {
        switch (style) {
            case 3:
                return -3407872;
            case 4:
                return -16737844;
            case 5:
                return -10053376;
            case 6:
                return -6736948;
            case 7:
                return -30720;
        }
        return Color.WHITE;
    }
}
