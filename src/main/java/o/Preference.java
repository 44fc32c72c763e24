/*
 * Immutable key plus a nullable Long value with value-based equality. A boolean is stored as 1 or
 * 0. A null key is rejected.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
	private final String key;
	private final Long value;
	
	public final String getKey() {
		return key;
	}
	
	public final Long getValue() {
		return value;
	}
	
	public Preference(final String s, final Long value) {
		Intrinsics.checkNotNullParameter((Object)s, "key");
		this.key = s;
		this.value = value;
	}
	
	public Preference(final String s, final boolean b) {
		// A boolean is stored as 1L for true and 0L for false, so Preference(k, true) equals
		// Preference(k, 1L).
		this(s, (b ? 1L : 0L));
		Intrinsics.checkNotNullParameter((Object)s, "key");
	}
	
	public boolean equals(final Object o) {
		if (this != o) {
			if (!(o instanceof Preference)) {
				return false;
			}
			final Preference preference = (Preference)o;
			if (!Intrinsics.areEqual((Object)this.key, (Object)preference.key)) {
				return false;
			}
			// areEqual treats two null values as equal.
			if (!Intrinsics.areEqual((Object)this.value, (Object)preference.value)) {
				return false;
			}
		}
		return true;
	}
	
	public int hashCode() {
		final int hash = this.key.hashCode();
		final Long value = this.value;
		int hashCode;
		if (value == null) {
			hashCode = 0;
		}else{
			hashCode = value.hashCode();
		}
		
		// Example: with a null value the result is the key's hash times 31 plus 0.
		return hash * 31 + hashCode;
	}
	
	@Override
	public String toString() {
		return "Preference(key=" + this.key + ", value=" + this.value + ')';
	}
}
