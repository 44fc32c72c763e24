/*
 * Parameter bundle holding a raw string map plus typed fields, with typed map lookups that fall
 * back to defaults and a Builder for making changes. toBuilder copies every field and the map into
 * setPrimaryText.onNavigationEvent. builder() starts that same implementation with an empty map,
 * so putString, putLong and putInt always have a map to write to.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ParamsBundle {
	protected abstract Map<String, String> getRawMap();

	public abstract long getLongFirst();

	public abstract long getLongSecond();

	public abstract DayOfWeek getDayOfWeek();

	public abstract String getStringValue();

	public abstract Integer getInteger();

	/**
	 * Returns a read-only view rather than a copy, so later changes to the raw map still show
	 * through.
	 */
	public final Map<String, String> asUnmodifiableMap() {
		return Collections.unmodifiableMap(getRawMap());
	}

	/**
	 * A missing key gives 0, but a present non-numeric value such as "abc" makes Integer.valueOf
	 * throw NumberFormatException.
	 */
	public final int getInt(final String paramName) {
		final String paramValue = getRawMap().get(paramName);
		if (paramValue == null) {
			return 0;
		}
		return Integer.valueOf(paramValue);
	}

	public final long getLong(final String paramName) {
		final String paramValue = getRawMap().get(paramName);
		if (paramValue == null) {
			return 0;
		}
		return Long.valueOf(paramValue);
	}

	public final String getString(final String paramName) {
		final String paramValue = getRawMap().get(paramName);
		if (paramValue == null) {
			return "";
		}
		return paramValue;
	}

	/**
	 * The map is copied into a new HashMap, so puts on the returned builder leave this bundle's
	 * map untouched.
	 */
	public Builder toBuilder() {
		return new setPrimaryText.onNavigationEvent()
				.setString(this.getStringValue())
				.setInteger(this.getInteger())
				.setDayOfWeek(this.getDayOfWeek())
				.setLongFirst(this.getLongFirst())
				.setLongSecond(this.getLongSecond())
				.setValues(new HashMap<>(this.getRawMap()));
	}

	public static Builder builder() {
		return new setPrimaryText.onNavigationEvent()
				.setValues(new HashMap<>());
	}

	public abstract static class Builder {
		protected abstract Map<String, String> getValues();

		public abstract ParamsBundle build();

		public abstract Builder setInteger(Integer value);

		public abstract Builder setString(String value);

		public abstract Builder setLongFirst(long value);

		public abstract Builder setLongSecond(long value);

		public abstract Builder setDayOfWeek(DayOfWeek value);

		protected abstract Builder setValues(final Map<String, String> value);

		public final Builder putString(final String key, final String value) {
			getValues().put(key, value);
			return this;
		}

		/**
		 * Numbers are stored as decimal strings, so putLong("n", 42) stores "42", which getLong or
		 * getInt parse back.
		 */
		public final Builder putLong(final String key, final long value) {
			getValues().put(key, String.valueOf(value));
			return this;
		}

		public final Builder putInt(final String key, final int value) {
			getValues().put(key, String.valueOf(value));
			return this;
		}
	}
}
