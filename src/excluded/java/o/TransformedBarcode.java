/*
 * Wraps a BarcodeData and maps its bounding box and corner points through an optional Matrix at
 * construction; format, value type and raw value are read from the wrapped barcode on each call.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

public class TransformedBarcode {
    private final BarcodeData barcode;
    private final Rect boundingBox;
    private final Point[] cornerPoints;

    public int getFormat() {
        int mlKitFormat = this.barcode.getFormat();
        // Example: 8192 and 0 become -1, 256 stays 256, and negative codes pass through unchanged.
        if (mlKitFormat > 4096 || mlKitFormat == 0) {
            mlKitFormat = -1;
        }
        return mlKitFormat;
    }

    public int getValueType() {
        return this.barcode.getValueType();
    }

    public String getRawValue() {
        return this.barcode.getRawValue();
    }

    public TransformedBarcode(BarcodeData barcodeData, Matrix matrix) {
        this.barcode = Preconditions.checkNotNull(barcodeData);
        Rect boundingBox = barcodeData.getBoundingBox();
        // With a null matrix or null geometry, the value is stored as the barcode reported it. The
        // transform's result is not reassigned, so the stored Rect is the same object that was
        // passed to transformRect.
        if (!(boundingBox == null || matrix == null)) {
            GeometryUtils.transformRect(boundingBox, matrix);
        }
        this.boundingBox = boundingBox;
        Point[] cornerPoints = barcodeData.getCornerPoints();
        if (!(cornerPoints == null || matrix == null)) {
            GeometryUtils.transformPoints(cornerPoints, matrix);
        }
        this.cornerPoints = cornerPoints;
    }
}
