/*
 * Turns one zzl result into a TimeTypeAdapter.TextBlock, taking points from extraCallback and the
 * bounding box from those points, and mapping each element of onMessageChannelReady through a
 * MatrixMapper that shares this object's matrix.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;

import java.util.Arrays;
import java.util.List;

public final class TypeAdapterRuntimeTypeWrapper implements Transformer {
    public final Matrix matrix;

    @Override // o.Transformer
    public final Object transform(Object obj) {
        Matrix matrix = this.matrix;
        com.google.android.gms.internal.mlkit_vision_text_common.zzl source = (com.google.android.gms.internal.mlkit_vision_text_common.zzl) obj;
        List points = Geometry.toPoints(source.extraCallback);
        // When SettingsRequest.isEmpty reports the text or language empty, "" and "und" are used
        // instead of the source values.
        String originalText = SettingsRequest.isEmpty(source.extraCallbackWithResult) ? "" : source.extraCallbackWithResult;
        Rect boundingBox = Geometry.getBounds(points);
        String language = SettingsRequest.isEmpty(source.asBinder) ? "und" : source.asBinder;
        List elements = Arrays.asList(source.onMessageChannelReady);
        MatrixMapper mapper = new MatrixMapper(matrix);
        return new TimeTypeAdapter.TextBlock(originalText, boundingBox, points, language, matrix, ListMapper.map(elements, mapper));
    }

    public TypeAdapterRuntimeTypeWrapper(Matrix matrix) {
        this.matrix = matrix;
    }
}
