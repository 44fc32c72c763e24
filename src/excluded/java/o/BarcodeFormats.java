/*
 * Translates numeric barcode format and value-type codes into enum constants, and builds scanner
 * format options from a bitmask, using three lookup tables filled once in the static initializer.
 * It also works out whether the barcode module is available and caches the answer; getModuleName
 * and FramesSupplier read it through isModuleAvailable, and requestModule hands a FramesSupplier
 * to the requester. Format codes are single bits from 1 to 4096, so one mask can name several
 * formats at once.
 */
package o;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class BarcodeFormats {
    /**
     * Maps format codes to the public enum; -1 maps to FORMAT_UNKNOWN and every other key is a
     * single bit.
     */
    private static final SparseArray formatMap;
    /**
     * Has the same bit keys as formatMap without -1, mapped to the formats the options builder
     * takes; as a HashMap it gives no guaranteed iteration order.
     */
    private static final Map legacyFormats;
    /**
     * Holds null until the first isModuleAvailable call, then that call's Boolean result; it is
     * package-visible.
     */
    static final AtomicReference cachedModuleAvailable;
    /**
     * Maps value-type codes 0 to 12.
     */
    private static final SparseArray typeMap;

    static {
        cachedModuleAvailable = new AtomicReference();
        formatMap = new SparseArray();
        formatMap.put(-1, BarcodeFormat.FORMAT_UNKNOWN);
        formatMap.put(1, BarcodeFormat.FORMAT_CODE_128);
        formatMap.put(2, BarcodeFormat.FORMAT_CODE_39);
        formatMap.put(4, BarcodeFormat.FORMAT_CODE_93);
        formatMap.put(8, BarcodeFormat.FORMAT_CODABAR);
        formatMap.put(16, BarcodeFormat.FORMAT_DATA_MATRIX);
        formatMap.put(32, BarcodeFormat.FORMAT_EAN_13);
        formatMap.put(64, BarcodeFormat.FORMAT_EAN_8);
        formatMap.put(128, BarcodeFormat.FORMAT_ITF);
        formatMap.put(256, BarcodeFormat.FORMAT_QR_CODE);
        formatMap.put(512, BarcodeFormat.FORMAT_UPC_A);
        formatMap.put(1024, BarcodeFormat.FORMAT_UPC_E);
        formatMap.put(2048, BarcodeFormat.FORMAT_PDF417);
        formatMap.put(4096, BarcodeFormat.FORMAT_AZTEC);
        typeMap = new SparseArray();
        typeMap.put(0, ValueType.TYPE_UNKNOWN);
        typeMap.put(1, ValueType.TYPE_CONTACT_INFO);
        typeMap.put(2, ValueType.TYPE_EMAIL);
        typeMap.put(3, ValueType.TYPE_ISBN);
        typeMap.put(4, ValueType.TYPE_PHONE);
        typeMap.put(5, ValueType.TYPE_PRODUCT);
        typeMap.put(6, ValueType.TYPE_SMS);
        typeMap.put(7, ValueType.TYPE_TEXT);
        typeMap.put(8, ValueType.TYPE_URL);
        typeMap.put(9, ValueType.TYPE_WIFI);
        typeMap.put(10, ValueType.TYPE_GEO);
        typeMap.put(11, ValueType.TYPE_CALENDAR_EVENT);
        typeMap.put(12, ValueType.TYPE_DRIVER_LICENSE);
        legacyFormats = new HashMap();
        legacyFormats.put(Integer.valueOf(1), LegacyFormat.CODE_128);
        legacyFormats.put(Integer.valueOf(2), LegacyFormat.CODE_39);
        legacyFormats.put(Integer.valueOf(4), LegacyFormat.CODE_93);
        legacyFormats.put(Integer.valueOf(8), LegacyFormat.CODABAR);
        legacyFormats.put(Integer.valueOf(16), LegacyFormat.DATA_MATRIX);
        legacyFormats.put(Integer.valueOf(32), LegacyFormat.EAN_13);
        legacyFormats.put(Integer.valueOf(64), LegacyFormat.EAN_8);
        legacyFormats.put(Integer.valueOf(128), LegacyFormat.ITF);
        legacyFormats.put(Integer.valueOf(256), LegacyFormat.QR_CODE);
        legacyFormats.put(Integer.valueOf(512), LegacyFormat.UPC_A);
        legacyFormats.put(Integer.valueOf(1024), LegacyFormat.UPC_E);
        legacyFormats.put(Integer.valueOf(2048), LegacyFormat.PDF417);
        legacyFormats.put(Integer.valueOf(4096), LegacyFormat.AZTEC);
    }

    public static FormatOptions getFormats(ScannerOptions formatHint) {
        int formatBitMask = formatHint.getFormatMask();
        FormatCollector formatCollector = new FormatCollector();
        // A mask of 0 means no restriction, so all 13 legacy formats are added.
        if (formatBitMask == 0) {
            formatCollector.addAll(legacyFormats.values());
        } else {
            Iterator iterator = legacyFormats.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Example: mask 257 (1 | 256) matches keys 1 and 256 and adds CODE_128 and
                // QR_CODE; bits with no entry, such as 8192, add nothing.
                if ((((Integer) entry.getKey()).intValue() & formatBitMask) != 0) {
                    formatCollector.add((LegacyFormat) entry.getValue());
                }
            }
        }
        FormatOptionsBuilder transportInfo = new FormatOptionsBuilder();
        transportInfo.setFormats(formatCollector.build());
        return transportInfo.build();
    }

    public static String getModuleName() {
        return !isModuleAvailable() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning";
    }

    /**
     * SparseArray.get returns null for a missing key, so any code outside 0 to 12, such as 13,
     * yields TYPE_UNKNOWN.
     */
    public static ValueType valueTypeFromCode(int latResultsCode) {
        ValueType valueType = (ValueType) typeMap.get(latResultsCode);
        return valueType == null ? ValueType.TYPE_UNKNOWN : valueType;
    }

    static void requestModule(ModuleRequester moduleRequester, ModuleInfo moduleInfo) {
        // The supplier is built now but its get runs later, so module availability is read when
        // the frames are requested.
        moduleRequester.request(new FramesSupplier(moduleInfo), Feature.ON_DEVICE_BARCODE_LOAD);
    }

    public static boolean isModuleAvailable() {
        // Only the first call queries ModuleChecker; later calls return the cached Boolean, so a
        // later change in availability is not seen.
        if (cachedModuleAvailable.get() != null) {
            return ((Boolean) cachedModuleAvailable.get()).booleanValue();
        }
        boolean available = ModuleChecker.isAvailable(SdkContext.getInstance().getContext());
        cachedModuleAvailable.set(Boolean.valueOf(available));
        return available;
    }

    /**
     * Only single-bit codes and -1 are keys, so a combined value such as 3 (1 | 2), or 0, returns
     * FORMAT_UNKNOWN.
     */
    public static BarcodeFormat formatFromCode(int latResultsCode) {
        BarcodeFormat barcodeFormat = (BarcodeFormat) formatMap.get(latResultsCode);
        return barcodeFormat == null ? BarcodeFormat.FORMAT_UNKNOWN : barcodeFormat;
    }
}
