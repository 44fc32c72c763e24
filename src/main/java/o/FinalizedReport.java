/*
 * Final report type with no state that overrides only equals and hashCode.
 */
package o;

public final class FinalizedReport {
	@Override
	public final boolean equals(Object obj) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}
}
