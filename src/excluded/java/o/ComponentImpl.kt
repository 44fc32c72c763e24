/*
 * Builds a dependency graph of ResultSource providers for asset-pack extraction and hands one of
 * them to an AssetPackExtractionService. The constructor creates every provider in dependency
 * order, starting from a time provider that wraps the moduleHooks argument; each later provider
 * receives the earlier ones it needs. Two providers form a cycle, so they start as DelegateFactory
 * placeholders and get their real targets near the end of the constructor. inject then reads the
 * top-level namespace provider and installs its value on the service, so it must only be called on
 * a fully constructed instance.
 */
package o

import com.google.android.play.core.assetpacks.AssetPackExtractionService

class ComponentImpl internal constructor(moduleHooks: AppUpdateTimeSource, recorder: SecondaryDependency) : AssetPackComponent {
    private val component: ComponentImpl = this
    private val contextProvider: ResultSource

    private val timeHolderProvider: ResultSource

    /**
     * Starts as a DelegateFactory placeholder; its real target, built by VisualsBuilder, is set
     * only after keyValueCountProvider and the providers it depends on exist.
     */
    private val sessionHolderProvider: ResultSource

    private val getAppUpdateTimeProvider: ResultSource

    private val hasAppUpdateProvider: ResultSource

    private val androidAppInfoProvider: ResultSource

    private val copyDefaultProvider: ResultSource

    /**
     * Also a DelegateFactory placeholder; its target, ConfigResourceBuilder, needs
     * mergedDefaultsProvider, which in turn needs sessionHolderProvider, so it is the last
     * delegate to be set.
     */
    private val sessionsProvider: ResultSource

    private val mergedDefaultsProvider: ResultSource

    private val namespaceProvider: ResultSource

    private val keyValueSourceProvider: ResultSource

    private val visualsProvider: ResultSource

    private val activeConfigProvider: ResultSource

    private val defaultsConfigProvider: ResultSource

    private val persistedConfigProvider: ResultSource

    private val lastExperimentStartProvider: ResultSource

    private val clearDefaultsProvider: ResultSource

    private val defaultsHolderProvider: ResultSource

    private val resourceListProvider: ResultSource

    private val clearStatusProvider: ResultSource

    private val mergeProvider: ResultSource

    private val keyValueOrBuilderProvider: ResultSource

    private val namespaceKeyProvider: ResultSource

    private val keyValueCountProvider: ResultSource

    private val clearNamespaceProvider: ResultSource

    private val warmupProvider: ResultSource

    private val hasResourceProvider: ResultSource

    private val extraCommandProvider: ResultSource

    private val fallbackProvider: ResultSource

    init {
        // Root of the graph and the only provider built directly from moduleHooks; it is not
        // passed through Providers.provide, and nearly every provider below depends on it.
        this.timeHolderProvider = TimeProvider(moduleHooks)
        // Assignment order is the dependency order: each provider must be built after every
        // provider passed into its constructor, because a field read before its assignment would
        // be unset.
        this.resourceListProvider = Providers.provide(ResourceListProvider(this.timeHolderProvider))
        this.clearStatusProvider = Providers.provide(ClearStatusProvider(this.timeHolderProvider, this.resourceListProvider))
        this.keyValueSourceProvider = Providers.provide(KeyValueSourceProvider.get())
        this.androidAppInfoProvider = Providers.provide(AndroidAppInfoProvider.get())
        this.defaultsHolderProvider = Providers.provide(DefaultsHolderProvider(this.clearStatusProvider, this.resourceListProvider, this.androidAppInfoProvider))
        this.keyValueOrBuilderProvider = Providers.provide(KeyValueOrBuilderProvider(this.timeHolderProvider, this.keyValueSourceProvider, this.defaultsHolderProvider))
        this.copyDefaultProvider = Providers.provide(CopyDefaultProvider(this.timeHolderProvider))
        // Cyclic dependencies: the delegates are set further below
        this.sessionsProvider = DelegateFactory()
        this.hasResourceProvider = Providers.provide(HasResourceProvider.get())
        this.namespaceKeyProvider = Providers.provide(NamespaceKeyProvider(this.clearStatusProvider, this.sessionsProvider, this.keyValueSourceProvider, this.hasResourceProvider))
        this.sessionHolderProvider = DelegateFactory()
        this.extraCommandProvider = Providers.provide(ExtraCommandProvider(this.clearStatusProvider, this.sessionsProvider, this.sessionHolderProvider, this.keyValueSourceProvider, this.defaultsHolderProvider))
        this.fallbackProvider = Providers.provide(FallbackProvider(this.clearStatusProvider))
        this.mergeProvider = Providers.provide(MergeProvider(this.clearStatusProvider))
        this.activeConfigProvider = Providers.provide(ActiveConfigProvider(this.clearStatusProvider, this.sessionsProvider, this.namespaceKeyProvider, this.hasResourceProvider, this.keyValueSourceProvider, this.androidAppInfoProvider, this.defaultsHolderProvider))
        this.defaultsConfigProvider = Providers.provide(DefaultsConfigProvider(this.clearStatusProvider, this.sessionsProvider))
        this.persistedConfigProvider = Providers.provide(PersistedConfigProvider(this.clearStatusProvider, this.sessionsProvider, this.namespaceKeyProvider, this.hasResourceProvider, this.keyValueSourceProvider))
        this.lastExperimentStartProvider = Providers.provide(LastExperimentProvider(this.sessionsProvider))
        this.clearDefaultsProvider = Providers.provide(ClearDefaultsProvider(this.namespaceKeyProvider, this.clearStatusProvider, this.lastExperimentStartProvider, this.androidAppInfoProvider))
        this.keyValueCountProvider = Providers.provide(KeyValueCountProvider(this.namespaceKeyProvider, this.sessionsProvider, this.extraCommandProvider, this.fallbackProvider, this.mergeProvider, this.activeConfigProvider, this.defaultsConfigProvider, this.persistedConfigProvider, this.clearDefaultsProvider))
        this.visualsProvider = Providers.provide(VisualsProvider.get())
        this.warmupProvider = Providers.provide(WarmupProvider.get())
        // Closes the first half of the cycle. VisualsBuilder still receives the unset
        // sessionsProvider placeholder, which is only valid because nothing is read from it yet.
        DelegateFactory.setDelegate(this.sessionHolderProvider, Providers.provide(VisualsBuilder(this.timeHolderProvider, this.namespaceKeyProvider, this.keyValueCountProvider, this.sessionsProvider, this.keyValueSourceProvider, this.visualsProvider, this.hasResourceProvider, this.warmupProvider, this.defaultsHolderProvider)))
        // Needs sessionHolderProvider with its delegate already set, so it sits between the two
        // setDelegate calls.
        this.mergedDefaultsProvider = Providers.provide(MergedDefaultsProvider(this.copyDefaultProvider, this.sessionHolderProvider, this.keyValueSourceProvider, this.timeHolderProvider, this.resourceListProvider, this.hasResourceProvider, this.defaultsHolderProvider))
        // Closes the cycle sessionsProvider, mergedDefaultsProvider, sessionHolderProvider,
        // sessionsProvider. From this point both placeholders forward to real providers.
        DelegateFactory.setDelegate(this.sessionsProvider, Providers.provide(ConfigResourceBuilder(this.timeHolderProvider, this.keyValueOrBuilderProvider, this.mergedDefaultsProvider)))
        this.contextProvider = Providers.provide(ContextProvider(this.timeHolderProvider))
        this.getAppUpdateTimeProvider = Providers.provide(AppUpdateTimeProvider(this.clearStatusProvider, this.sessionsProvider, this.sessionHolderProvider, this.contextProvider, this.namespaceKeyProvider, this.keyValueSourceProvider, this.visualsProvider, this.hasResourceProvider, this.androidAppInfoProvider, this.defaultsHolderProvider))
        this.hasAppUpdateProvider = Providers.provide(HasAppUpdateProvider(this.getAppUpdateTimeProvider, this.timeHolderProvider))
        this.clearNamespaceProvider = Providers.provide(ClearNamespaceProvider(this.timeHolderProvider))
        // Built last because it depends on getAppUpdateTimeProvider, which needs both completed
        // delegates. It is the only provider that inject reads.
        this.namespaceProvider = Providers.provide(NamespaceProvider(this.timeHolderProvider, this.clearStatusProvider, this.getAppUpdateTimeProvider, this.clearNamespaceProvider))
    }

    override fun inject(service: AssetPackExtractionService) {
        // The `as` cast throws ClassCastException if namespaceProvider does not yield an
        // ExtractionHandler.
        service.onMessageChannelReady = this.namespaceProvider.get() as ExtractionHandler
    }
}
