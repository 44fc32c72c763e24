/*
 * Names the two kinds of scannable code, barcode and QR code.
 */
package o;

public enum CodeType {
    BARCODE,
    QRCODE;
}
