package o;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Helper class used for locating sun.misc.Unsafe instance (if any).
 */
final class UnsafeLocator implements PrivilegedExceptionAction {
	/**
	 * Returns the {@link Unsafe} instance found by {@link #getUnsafe()}, or null.
	 */
	@Override
	public final Object run() throws Exception {
		return getUnsafe();
	}
	/**
	 * Returns the first static field of Unsafe that holds an Unsafe instance. Every field is made
	 * accessible on the way, and f.get(null) throws on an instance field.
	 */
	public static final Unsafe getUnsafe() throws Exception {
		for (Field f : Unsafe.class.getDeclaredFields()) {
			f.setAccessible(true);
			Object x = f.get(null);
			if (Unsafe.class.isInstance(x)) {
				return Unsafe.class.cast(x);
			}
		}
		// No static field held an instance.
		return null;
	}
}
