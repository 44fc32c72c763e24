/*
 * Runs barcode recognition on one input image per call and reports the non-empty decoded values, a
 * status and the image bytes to one ResultCallback. processImage checks the callback and the
 * image. It then creates the recognition task through RecognitionFactory if none exists, and
 * runRecognition attaches success, completion and failure listeners to the task's result. The task
 * is reused across calls until releaseTask closes it. With closeOnComplete set, that happens after
 * each recognition.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class BarcodeRecognitionController {
    private final ImageData imageData;
    private final boolean closeOnComplete;
    /**
     * Set back to null by releaseTask, so the next processImage makes a new task.
     */
    private RecognitionTask recognitionTask;
    private final ResultCallback callback;

    public BarcodeRecognitionController(final ImageData imageData, final ResultCallback callback, final boolean closeOnComplete){
        this.imageData = imageData;
        this.callback = callback;
        this.closeOnComplete = closeOnComplete;
    }

    private void ensureTask(){
        if (recognitionTask != null)
            return;

        this.recognitionTask = RecognitionFactory.createTask(imageData);
    }


    /**
     * With no callback nothing runs, since every outcome is reported through it.
     */
    public void processImage(final InputImage inputImage){
        if (callback == null)
            return;

        if (inputImage == null){
            callback.onResult(null, ScanResultStatus.InvalidImage, null);
            return;
        }

        ensureTask();
        runRecognition(inputImage);

    }

    private void runRecognition(final InputImage inputImage){
        final List<String> barcodeResultSet = new ArrayList<>();
        // Converted before recognition starts so the same bytes reach the callback on success and
        // on failure.
        final byte[] image = RecognitionFactory.toBytes(inputImage);

        recognitionTask.recognize(inputImage)
            .addOnSuccessListener(results -> {

                for(TransformedBarcode barcode: results){
                    if (TextUtils.isEmpty(barcode.getValue()))
                        continue;

                    barcodeResultSet.add(barcode.getValue());
                }

                // Barcodes with empty values are skipped, so a result made only of those counts as
                // ImageNotDetected.
                if (barcodeResultSet.size() <= 0){
                    callback.onResult(barcodeResultSet, ScanResultStatus.ImageNotDetected, image);
                    return;
                }

                callback.onResult(barcodeResultSet, ScanResultStatus.NoError, image);
            })
            .addOnCompleteListener(task -> {
                if (closeOnComplete)
                    releaseTask();
            })
            .addOnFailureListener(e -> {
                // On failure the list passed is null rather than empty.
                callback.onResult(null, ScanResultStatus.ImageNotDetected, image);
            });
    }


    /**
     * Does nothing without a task, so repeated calls close it only once.
     */
    public void releaseTask(){
        if (recognitionTask == null)
            return;

        recognitionTask.close();
        recognitionTask = null;
    }

    public interface ResultCallback{
        void onResult(List<String> resultSet, ScanResultStatus action, byte[] image);
    }
}
