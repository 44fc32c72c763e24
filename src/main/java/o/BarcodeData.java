/*
 * A detected barcode as TransformedBarcode reads it: format and value-type codes, raw text and
 * image geometry.
 */
package o;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeData {
    int getFormat();

    String getRawValue();

    Rect getBoundingBox();

    Point[] getCornerPoints();

    int getValueType();
}
