/*
 * Builds BarcodeScannerImpl instances by joining a task taken from the task cache for the options,
 * an executor chosen from the options, and an event logger.
 */
package o;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

public final class BarcodeScannerProvider {
    private final BarcodeScanTaskCache taskCache;
    private final ExecutorChooser executorChooser;

    BarcodeScannerProvider(BarcodeScanTaskCache taskCache, ExecutorChooser executorChooser) {
        this.taskCache = taskCache;
        this.executorChooser = executorChooser;
    }

    public final BarcodeScannerImpl getScanner() {
        // The no-argument form uses the options returned by
        // BarcodeScannerImpl.onMessageChannelReady().
        return getScanner(BarcodeScannerImpl.onMessageChannelReady());
    }

    public final BarcodeScannerImpl getScanner(ScannerOptions options) {
        return new BarcodeScannerImpl(options, (BarcodeScanTask) this.taskCache.get(options), this.executorChooser.chooseExecutor(options.getExecutor()), EventLoggers.forName(BarcodeFormats.getLoggerName()));
    }
}
