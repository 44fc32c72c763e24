package o;

public final class CustomTabsStubSupplier implements ValueSupplier {
	public static final CustomTabsStubSupplier INSTANCE = new CustomTabsStubSupplier();

	@Override
	public final Object get() {
		// reading the field makes sure SyncStubHolder is initialized
		SyncStub syncStub = SyncStubHolder.DEFAULT;
		// The value is narrowed to int and returned boxed as an Integer; the holder read above
		// keeps its initialization first.
		return (int) AnalyticsLogger.customTabsStubValue();
	}

	private CustomTabsStubSupplier() {
	}
}
