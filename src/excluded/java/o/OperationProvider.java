/*
 * Interface whose one method builds an Operation from an Android context.
 */
package o;

import android.content.Context;

/**
 * Creates operation.
 */
public interface OperationProvider {
    Operation createOperation(Context context);
}
