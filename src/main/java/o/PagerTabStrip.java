/*
 * Wraps android.os.Trace: one method begins a named section, the other ends it.
 */
package o;

final class PagerTabStrip
{
    public static void ICustomTabsCallback(final String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }
    
    public static void extraCallbackWithResult() {
        android.os.Trace.endSection();
    }
}
