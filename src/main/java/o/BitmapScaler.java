/*
 * Loads a drawable resource as a bitmap and resizes it to exact dimensions.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapScaler {

    private Context context;

    public BitmapScaler(Context context) {
        this.context = context;
    }

    public Bitmap getScaledDrawable(int width, int height, int drawableId) {
        BitmapDrawable drawable = (BitmapDrawable) context.getResources()
                .getDrawable(drawableId);
        Bitmap bitmapImage = drawable.getBitmap();
        // The aspect ratio is not kept, and false turns off bilinear filtering during the resize.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmapImage, width, height, false);
        return scaledBitmap;
    }
}
