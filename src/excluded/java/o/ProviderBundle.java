/*
 * Assembles a new SessionBundle on each get call. It pulls one value from each of ten ResultSource
 * fields in a fixed order and passes them to the SessionBundle constructor in that same order.
 * Eight sources are read with get and cast to their expected types. The two session-data sources
 * are instead handed to SessionDataLoader.load. The sources are set once in the constructor and
 * never replaced, so every bundle reflects whatever the sources yield at the moment of the call.
 */
package o;

/**
 * Builds a {@link SessionBundle} from the values of its member providers.
 */
public final class ProviderBundle implements ResultSource {
  private final ResultSource appContextProvider;
  private final ResultSource sessionDataProvider;
  private final ResultSource packStateProvider;
  private final ResultSource sessionFlowProvider;
  private final ResultSource syncCallbackProvider;
  private final ResultSource clockProvider;
  private final ResultSource configMetadataProvider;
  private final ResultSource sessionDataProvider2;
  private final ResultSource sessionComponentProvider;
  private final ResultSource loggerProvider;

  /**
   * Arguments are all ResultSource, so the compiler cannot catch a swapped pair; their order must
   * match the fields they are assigned to.
   */
  public ProviderBundle(ResultSource appContextProvider, ResultSource sessionDataProvider,
      ResultSource packStateProvider, ResultSource sessionFlowProvider,
      ResultSource syncCallbackProvider, ResultSource clockProvider,
      ResultSource configMetadataProvider, ResultSource sessionDataProvider2,
      ResultSource sessionComponentProvider, ResultSource loggerProvider
  ) {
    this.appContextProvider = appContextProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.packStateProvider = packStateProvider;
    this.sessionFlowProvider = sessionFlowProvider;
    this.syncCallbackProvider = syncCallbackProvider;
    this.clockProvider = clockProvider;
    this.configMetadataProvider = configMetadataProvider;
    this.sessionDataProvider2 = sessionDataProvider2;
    this.sessionComponentProvider = sessionComponentProvider;
    this.loggerProvider = loggerProvider;
  }

  /** Retrieves the current values from the member providers and combines them. */
  @Override
  public final Object get() {
    // Each cast throws ClassCastException if a source yields an object of another type.
    ApplicationContext appContext = (ApplicationContext) this.appContextProvider.get();
    // Both session-data values come from SessionDataLoader.load given the provider itself, not
    // from calling get on it.
    FirebaseSessionsData sessionData = SessionDataLoader.load(this.sessionDataProvider);
    PackStateHolder packState = (PackStateHolder) this.packStateProvider.get();
    SessionFlowHolder sessionFlowHolder = (SessionFlowHolder)
        this.sessionFlowProvider.get();
    SyncCallback syncCallback = (SyncCallback) this.syncCallbackProvider.get();
    Clock clock = (Clock) this.clockProvider.get();
    ConfigMetadata configMetadata = (ConfigMetadata) this.configMetadataProvider.get();
    FirebaseSessionsData sessionData2 = SessionDataLoader.load(this.sessionDataProvider2);
    SessionComponent sessionComponent = (SessionComponent)
        this.sessionComponentProvider.get();
    Logger logger = (Logger) this.loggerProvider.get();

    // The constructor takes its arguments by position, and sessionData and sessionData2 share a
    // type, so swapping them would still compile.
    return new SessionBundle(
        appContext, sessionData, packState, sessionFlowHolder, syncCallback, clock, configMetadata,
        sessionData2, sessionComponent, logger);
  }
}
