package o;

public final class PostMessageSupplier implements ValueSupplier {
	public static final PostMessageSupplier INSTANCE = new PostMessageSupplier();

	@Override
	public final Object get() {
		// reading the field makes sure SyncStubHolder is initialized
		SyncStub syncStub = SyncStubHolder.DEFAULT;
		// The SyncStubHolder read above must stay first, so its class is initialized before this
		// value is read.
		return AnalyticsLogger.postMessageValue();
	}

	private PostMessageSupplier() {
	}
}
