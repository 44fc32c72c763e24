package o;

/**
 * Fixed-length list view over a shared array that reads every other slot starting at offset, so
 * length counts entries, not slots.
 */
final class CrashlyticsUncaughtExceptionHandler extends populateSignalData {
    private final transient int length;
    private final transient int offset;
    private final transient Object[] elements;

    CrashlyticsUncaughtExceptionHandler(Object[] objArr, int i, int i2) {
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        populateEventDeviceData.ICustomTabsCallback(i, this.length, "index");
        // With offset 1 and index 2 this reads slot 5; a null slot then throws
        // NullPointerException at getClass.
        Object v = this.elements[this.offset + i + i];
        v.getClass();
        return v;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
