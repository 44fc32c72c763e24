/*
 * Restyles a ProgressBar's drawables so that bitmap images tile horizontally inside rounded
 * rectangles. applyStyle reads the indeterminate and progress drawables from the styled
 * attributes. tileDrawable recurses through wrapper and layer drawables and turns each bitmap into
 * a shape filled with a shader; tileAnimation applies this to every frame of an animation. The
 * first bitmap met is kept for getTileBitmap.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressBarStyler {
    /**
     * Positions 0 and 1 match the getDrawable(0) and getDrawable(1) calls in applyStyle, so their
     * order must not change.
     */
    private static final int[] STYLE_ATTRS;
    private final ProgressBar progressBar;
    private Bitmap tileBitmap;

    static {
        int[] attrs = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
        STYLE_ATTRS = attrs;
    }

    public ProgressBarStyler(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    private Shape createRoundRectShape() {
        // The eight values are the x and y radii of the four corners, 5 pixels each.
        float[] radii = new float[]{5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F, 5.0F};
        RoundRectShape shape = new RoundRectShape(radii, null, null);
        return shape;
    }

    private Drawable tileAnimation(Drawable drawable) {
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animation = (AnimationDrawable) drawable;
            int frameCount = animation.getNumberOfFrames();
            AnimationDrawable tiled = new AnimationDrawable();
            tiled.setOneShot(animation.isOneShot());

            for (int i = 0; i < frameCount; ++i) {
                // Frames are clipped, so each is set to the full level 10000; a ClipDrawable at
                // level 0 draws nothing.
                Drawable frame = this.tileDrawable(animation.getFrame(i), true);
                frame.setLevel(10000);
                tiled.addFrame(frame, animation.getDuration(i));
            }

            tiled.setLevel(10000);
            drawable = tiled;
        }

        return drawable;
    }

    private Drawable tileDrawable(Drawable drawable, boolean clip) {
        if (drawable instanceof WrapperDrawable) {
            WrapperDrawable wrapper = (WrapperDrawable) drawable;
            Drawable wrapped = wrapper.getWrappedDrawable();
            if (wrapped != null) {
                wrapper.setWrappedDrawable(this.tileDrawable(wrapped, clip));
            }
        } else {
            if (drawable instanceof LayerDrawable) {
                LayerDrawable layers = (LayerDrawable) drawable;
                int layerCount = layers.getNumberOfLayers();
                Drawable[] tiledLayers = new Drawable[layerCount];

                for (int i = 0; i < layerCount; i++) {
                    int id = layers.getId(i);
                    // Only the progress and secondaryProgress layers are clipped, so they draw in
                    // proportion to the bar's level while other layers show in full.
                    tiledLayers[i] = this.tileDrawable(layers.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress);
                }

                LayerDrawable result = new LayerDrawable(tiledLayers);
                int index = 0;

                while (true) {
                    if (index >= layerCount) {
                        drawable = result;
                        break;
                    }

                    // The new LayerDrawable starts without the layer ids, so they are copied back
                    // by index; ProgressBar finds its progress layers by these ids.
                    result.setId(index, layers.getId(index));
                    ++index;
                }
            } else if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                // Only the first bitmap reached is kept; layers are visited in index order, so in
                // a layered drawable it comes from the earliest bitmap layer.
                if (this.tileBitmap == null) {
                    this.tileBitmap = bitmap;
                }

                ShapeDrawable shapeDrawable = new ShapeDrawable(this.createRoundRectShape());
                // REPEAT tiles the bitmap along x, while CLAMP stretches its edge pixels along y.
                BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
                shapeDrawable.getPaint().setShader(shader);
                shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                if (clip) {
                    // Gravity 3 is Gravity.LEFT and orientation 1 is ClipDrawable.HORIZONTAL, so
                    // the image is revealed from the left as the level rises.
                    drawable = new ClipDrawable(shapeDrawable, 3, 1);
                } else {
                    drawable = shapeDrawable;
                }
            }
        }

        return drawable;
    }

    public void applyStyle(AttributeSet attrs, int defStyleAttr) {
        StyledAttributes styled = StyledAttributes.obtain(this.progressBar.getContext(), attrs, STYLE_ATTRS, defStyleAttr, 0);
        Drawable indeterminate = styled.getDrawable(0);
        if (indeterminate != null) {
            this.progressBar.setIndeterminateDrawable(this.tileAnimation(indeterminate));
        }

        Drawable progress = styled.getDrawable(1);
        if (progress != null) {
            // The top-level progress drawable is not clipped itself; inside a layer drawable,
            // clipping is chosen per layer by id.
            this.progressBar.setProgressDrawable(this.tileDrawable(progress, false));
        }

        styled.recycle();
    }

    public Bitmap getTileBitmap() {
        return this.tileBitmap;
    }
}
