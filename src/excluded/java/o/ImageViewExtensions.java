/*
 * Static helpers for ImageView. Two of them load an ImageRequest's URL with its placeholder
 * through a Glide chain, and one of those adds a cross-fade. The others apply a color-filter tint,
 * given as a color directly, resolved from a theme attribute, or set together with a drawable
 * resource. Each first rejects a null view.
 */
package o;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageViewExtensions {

    public static final void loadImage(ImageView imageView, ImageRequest imageRequest) {
        // A null request does nothing. Any exception while building or starting the load is
        // swallowed, so the caller never sees a failure.
        Preconditions.checkNotNull(imageView, "<this>");

        if (imageRequest != null) {
            try {
                Glide.ICustomTabsCallback(imageView.getContext())
                        .ICustomTabsCallback()
                        .extraCallback(new ImageTransitions().forUrl(imageRequest.getUrl()))
                        .onMessageChannelReady(imageRequest.getPlaceholderRes())
                        .onMessageChannelReady(imageView);
            } catch (Exception ignored) {}
        }
    }


    public static final void loadImageWithTransition(ImageView imageView, ImageRequest imageRequest) {
        Preconditions.checkNotNull(imageView, "<this>");

        if (imageRequest != null) {
            try {
                Glide.ICustomTabsCallback(imageView.getContext())
                        .ICustomTabsCallback()
                        .extraCallback(new ImageTransitions().forUrl(imageRequest.getUrl()))
                        .extraCallback(ImageTransitions.crossFade())
                        .onMessageChannelReady(imageRequest.getPlaceholderRes())
                        .onMessageChannelReady(imageView);
            } catch (Exception ignored) {}
        }
    }


    public static final void setTintFromAttr(ImageView imageView, int attrId) {
        Preconditions.checkNotNull(imageView, "<this>");
        // The attribute is resolved against the view's own context, so the color follows that
        // context's theme.
        imageView.setColorFilter(ColorResolver.resolveColor(imageView.getContext(), attrId));
    }


    public static final void setTint(ImageView imageView, int tint) {
        Preconditions.checkNotNull(imageView, "<this>");
        imageView.setColorFilter(tint);
    }


    public static final void setDrawableWithTint(ImageView imageView, int tint, int resId) {

        Preconditions.checkNotNull(imageView, "<this>");

        Drawable drawable = ResourceHelper.getDrawable(imageView.getContext(), resId);

        // Tinting is applied only when the drawable exists and has a constant state; otherwise the
        // drawable is set without a tint.
        if(drawable != null && DrawableHelper.getConstantState(drawable) != null) {
            imageView.setColorFilter(tint);
            setTint(imageView, tint);
            imageView.setImageTintMode(PorterDuff.Mode.SRC_IN);
        }

        // Runs on both branches, so a null drawable clears the image.
        imageView.setImageDrawable(drawable);
    }

}
