package o;

public final class MayLaunchUrlSupplier implements ValueSupplier {
	public static final MayLaunchUrlSupplier INSTANCE = new MayLaunchUrlSupplier();

	@Override
	public final Object get() {
		// reading the field makes sure SyncStubHolder is initialized
		SyncStub syncStub = SyncStubHolder.DEFAULT;
		// The value is narrowed to int and returned boxed as an Integer.
		return (int) AnalyticsLogger.mayLaunchUrlValue();
	}

	private MayLaunchUrlSupplier() {
	}
}
