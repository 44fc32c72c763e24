/*
 * Message type with name, value and extra strings; its extraCallback answers BinderStub requests
 * by code. The static block creates DEFAULT_INSTANCE and registers it with BinderStub under
 * PropertyEntry.class.
 */
package o;

@Deprecated
public final class PropertyEntry extends BinderStub {
	static final PropertyEntry DEFAULT_INSTANCE;
	private int flags;
	private boolean initialized;
	private String name = "";
	private String value = "";
	private String extra = "";

	private PropertyEntry() {
	}

	@Override
	protected final Object extraCallback(int i, Object first, Object second) {
		// Code 1 gives byte 1, 3 gives the onNavigationEvent result, 4 a new instance, 5 a new
		// setSelectedTabIndicator, 6 DEFAULT_INSTANCE, and any other code null.
		int cachedSize = i - 1;
		if (cachedSize != 0) {
			if (cachedSize == 2) {
				return onNavigationEvent(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
			}
			if (cachedSize == 3) {
				return new PropertyEntry();
			}
			if (cachedSize == 4) {
				return new setSelectedTabIndicator(null);
			}
			if (cachedSize != 5) {
				return null;
			}
			return DEFAULT_INSTANCE;
		}
		return (byte) 1;
	}

	static {
		PropertyEntry propertyEntry = new PropertyEntry();
		DEFAULT_INSTANCE = propertyEntry;
		BinderStub.extraCallbackWithResult(PropertyEntry.class, propertyEntry);
	}
}
