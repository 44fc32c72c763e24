/*
 * Callback interface whose single method is handed a BarcodeScannerImpl instance.
 */
package o;

public interface BarcodeScanCallback {
    void onScan(BarcodeScannerImpl barcode);
}
