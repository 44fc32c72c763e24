/*
 * Declares a closable barcode recognizer returning results through a listenable ConfigValue,
 * closed on lifecycle destroy.
 */
package o;

import java.util.List;

public interface RecognitionTask extends ClosableHasFixedSize<List<TransformedBarcode>> {
    @Override
    @OnLifecycle(event = LifecycleStage.Event.ON_DESTROY)
    void close();

    ConfigValue<List<TransformedBarcode>> recognize(InputImage input);
}
