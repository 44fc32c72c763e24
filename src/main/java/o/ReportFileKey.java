/*
 * Final class whose only members override equals and hashCode.
 */
package o;

public final class ReportFileKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
