/*
 * Builds the object graph behind ad loading. The constructor takes the app component's providers,
 * the context, settings, view, native and format modules, a request config and client info, and
 * wires them into provider and factory objects, in strict top-to-bottom order. Each factory
 * receives objects built on earlier lines. Shared pieces such as the cookie, store, config-loader,
 * request-pipeline and context-helper providers are built once and handed to many consumers.
 * Almost every path converges on adLoaderHolder, whose value getAdLoader returns, while
 * getDeviceInfo and getAppSettings read straight from the modules.
 */
package app.ads;

import java.util.List;

/**
 * Ad service graph: wires the app component and the per-ad modules into the
 * factories that back the ad loader.
 */
public final class AdServiceContainer extends AdServiceComponent {
    public final AdServiceContainer self = this;
    /**
     * Source of nearly every app-level provider read in the constructor. The local aliases
     * storeComponent, pipelineComponent, handlerComponent, formatComponent, signalComponent,
     * collectorComponent, timerComponent, rendererComponent, distributorComponent, tokenComponent,
     * networkComponent and responseComponent all hold this same reference and only group the
     * reads.
     */
    public final AppComponent appComponent;
    /**
     * Kept for getDeviceInfo. The constructor also passes the same module straight into the
     * context helper, cookie, session-state, context-signal, context-state, context-config and
     * context-event factories.
     */
    public final AdContextModule appContext;
    /**
     * Read by getAppSettings. Every SettingsFactory in the constructor also wraps this module, and
     * each one uses a different trailing number.
     */
    public final AdSettingsModule settings;
    public final ContextHelperFactory contextHelper;
    public final ValueProvider executorProvider;
    public final ValueProvider stateProvider;
    public final ValueProvider adConfigProvider;
    public final AdRequestFactory adRequestFactory;
    public final AdResponseJsonFactory adResponseJsonFactory;
    public final ValueProvider loggerProvider;
    public final ValueProvider adResponseParserProvider;
    public final ValueProvider signalsCollectorProvider;
    public final ValueProvider eventReporterProvider;
    public final ValueProvider storeProvider;
    public final ValueProvider storageStateProvider;
    public final AdStorageFactory adStorage;
    public final ValueProvider adRequestPipelineProvider;
    public final ValueProvider cookieProvider;
    public final TopicsApiFactory topicsApiFactory;
    public final MessageHandlerRegistryFactory messageHandlerRegistry;
    public final ValueProvider sessionStateProvider;
    public final ValueProvider adFormatProvider;
    public final ModuleBindingFactory adViewBinding;
    /**
     * Holds the constructor's requestConfig. Read by requestConfigSourceProvider and
     * requestConfigSignalSource.
     */
    public final InstanceProvider requestConfigProvider;
    public final ValueProvider requestConfigSourceProvider;
    public final ValueProvider requestConfigListener;
    public final ValueProvider adConfigSourceProvider;
    public final ValueProvider eventConfigProvider;
    public final ValueProvider adConfigListener;
    public final StoreBoundFactory storeListener;
    public final SettingsFactory settingsListener;
    public final ValueProvider inspectorStateProvider;
    public final BiDependencyFactory inspectorStateListener;
    public final TokenCollectorFactory tokenCollector;
    public final ValueProvider tokenProvider;
    public final ValueProvider pipelineCookieProvider;
    public final DualSourceFactory executorSignalSources;
    public final ValueProvider configLoaderProvider;
    public final AdRequestProcessorFactory adRequestProcessor;
    public final HexaDependencyFactory requestSignalSource;
    public final QuadDependencyFactory deviceSignalSource;
    public final DualSourceFactory identifierSignalSource;
    public final TriDependencyFactory listenerSignalSource;
    public final QuadDependencyFactory networkSignalSource;
    public final DualSourceFactory cookieSignalSource;
    public final MonoDependencyFactory listenerSetSignalSource;
    public final UnaryFactory contextValueSignalSource;
    public final DualSourceFactory contextExecutorSignalSource;
    public final DualSourceFactory tokenSignalSource;
    public final UnaryFactory requestConfigSignalSource;
    public final QuadDependencyFactory versionSignalSource;
    public final DualSourceFactory appInfoSignalSource;
    public final DualSourceFactory appStateSignalSource;
    public final QuadDependencyFactory timezoneSignalSource;
    public final DualSourceFactory packageSignalSource;
    public final UnaryFactory executorSignalSource;
    public final TriDependencyFactory systemSignalSource;
    public final UnaryFactory defaultSignalSource;
    public final UnaryFactory renderInBrowserSignalSource;
    public final DualSourceFactory displaySignalSource;
    public final ValueProvider networkStateProvider;
    public final MultiDependencyFactory adRequestSignalSource;
    public final DualSourceFactory memorySignalSource;
    public final MonoDependencyFactory clientInfoSignalSource;
    public final DualSourceFactory loggerSignalSource;
    public final QuadDependencyFactory mediaSignalSource;
    public final DualSourceFactory inspectorSignalSource;
    /**
     * Feeds the signal collector into loading. getAdLoader does not return this object. It returns
     * the value of adLoaderHolder, which takes this factory as one of its inputs.
     */
    public final AdLoaderFactory adLoader;
    public final ValueProvider loadedAdStoreProvider;
    public final ValueProvider adListenerProvider;
    public final ValueProvider adTimerProvider;
    public final QuadDependencyFactory rtbRenderer;
    public final ValueProvider webViewProvider;
    public final FactoryDistributor factoryDistributor;
    public final ValueProvider loaderListenerProvider;
    public final InstanceProvider emptyInstanceProvider;
    public final AdsCacheFactory adsCache;
    public final TokenCacheFactory tokenCache;
    public final ValueMapFactory networkLoaders;
    public final LoaderBoundFactory networkConfigListener;
    public final NetworkRendererFactory networkRenderer;
    /**
     * The only provider whose get method this class calls, in getAdLoader.
     */
    public final ValueProvider adLoaderHolder;
    public final StoreBoundFactory storeEventSource;
    public final SettingsFactory settingsEventSource;
    public final LoaderBoundFactory loaderEventSource;
    public final StoreBoundFactory storeStateSource;
    public final SettingsFactory settingsStateSource;
    public final ContextEventFactory contextEventSource;
    public final LoaderBoundFactory loaderStateSource;
    public final ValueProvider requestConfigEventSource;
    public final StoreBoundFactory storeClickSource;
    public final SettingsFactory settingsClickSource;
    public final SettingsFactory settingsImpressionSource;
    public final LoaderBoundFactory loaderClickSource;
    public final ValueProvider requestConfigClickSource;
    public final StoreBoundFactory storeImpressionSource;
    public final SettingsFactory settingsOpenSource;
    public final SettingsFactory settingsCloseSource;
    public final SettingsFactory settingsRewardSource;
    public final ValueProvider loaderAppEventSource;
    public final ValueProvider requestConfigAppEventSource;
    public final ValueProvider adConfigAppEventSource;
    public final StoreBoundFactory storeAppEventSource;
    public final SettingsFactory settingsAppEventSource;
    public final SettingsFactory settingsLoadSource;
    public final ValueProvider loadedAdEventSource;
    public final ValueProvider storeSettingsEventSource;
    public final SettingsFactory settingsFailureSource;
    public final SettingsFactory settingsPaidEventSource;
    public final SettingsFactory settingsVideoSource;
    public final ValueProvider settingsVideoEventSource;
    public final SettingsFactory settingsMuteSource;
    public final SettingsFactory settingsAdapterSource;

    public AdServiceContainer(AppComponent appComponent, AdViewModule adViewModule, NativeAdModule nativeAdModule, AdSettingsModule adSettingsModule, AdContextModule adContextModule, AdFormatModule adFormatModule, RequestConfig requestConfig, ClientInfo clientInfo) {
        this.appComponent = appComponent;
        this.appContext = adContextModule;
        this.settings = adSettingsModule;
        // Not wrapped in ScopedProvider. Reused by adConfigProvider, adRequestFactory, the
        // inspector state, config loader, many signal sources, the renderers, the network and
        // native loaders, the rendering pipeline and adLoaderHolder.
        this.contextHelper = new ContextHelperFactory(adContextModule);
        ValueProvider threadPool = appComponent.threadPoolProvider;
        // Wraps the app thread pool. Later passed to adRequestFactory, the signal collector,
        // webViewProvider, factoryDistributor, the network loader and the rendering pipeline.
        this.executorProvider = ScopedProvider.of(new UnaryFactory(threadPool, 11));
        // Shared by adConfigProvider, sessionStateProvider (through sharedState),
        // inspectorStateProvider and loggerSignalSource.
        this.stateProvider = ScopedProvider.of(StateFactories.sharedStateFactory);
        ValueProvider scheduler = appComponent.scheduledExecutorProvider;
        VersionInfoProvider versionInfo = appComponent.versionInfoProvider;
        // A single static factory reused by adConfigProvider, adRequestFactory, the one-element
        // requestContextSet, and the ad-request, media and extended signal sources.
        StaticFactory requestContext = CoreFactories.requestContextFactory;
        this.adConfigProvider = ScopedProvider.of(new PentaDependencyFactory(scheduler, versionInfo, this.contextHelper, this.stateProvider, requestContext, 6));
        InstanceProvider application = appComponent.applicationProvider;
        ContextProvider context = appComponent.contextProvider;
        ClockProvider clock = appComponent.clockProvider;
        // The dependency passed around most. It goes into most signal sources, most
        // ListenerFactories wrappers and many loaders and renderers.
        IndexedStaticFactory sharedExecutor = ExecutorFactories.sharedExecutorFactory;
        this.adRequestFactory = new AdRequestFactory(application, context, clock, this.contextHelper, requestContext, this.executorProvider, this.adConfigProvider);
        this.adResponseJsonFactory = new AdResponseJsonFactory(context);
        this.loggerProvider = ScopedProvider.of(LoggingFactories.loggerFactory);
        ContextProvider jsonContext = appComponent.contextProvider;
        ClockProvider jsonClock = appComponent.clockProvider;
        StaticFactory parserConfig = FactoryUtils.parserConfigFactory;
        // Combines context, the JSON factory, clock, parser config and logger. The same scoped
        // instance is reused by the signal source factory, requestConfigSourceProvider and
        // firstPartyWebView.
        this.adResponseParserProvider = ScopedProvider.of(new PentaDependencyFactory(jsonContext, this.adResponseJsonFactory, jsonClock, parserConfig, this.loggerProvider, 5));
        ValueProvider signalsSource = ScopedProvider.of(FactoryUtils.signalsFactory);
        ValueProvider rendererSignals = ScopedProvider.of(CoreFactories.rendererSignalsFactory);
        int mapCapacity = ProviderMapFactory.defaultCapacity;
        ProviderMapBuilder sourceMapBuilder = new ProviderMapBuilder(2);
        sourceMapBuilder.put(SignalSourceType.SIGNALS, signalsSource);
        sourceMapBuilder.put(SignalSourceType.RENDERER, rendererSignals);
        ProviderMapFactory sourceMap = sourceMapBuilder.build();
        SignalSourceFactory signalSourceFactory = new SignalSourceFactory(this.adResponseParserProvider, sourceMap);
        this.signalsCollectorProvider = ScopedProvider.of(new BiDependencyFactory(sharedExecutor, signalSourceFactory, 12));
        int setCapacity = ProviderSetFactory.defaultCapacity;
        // ProviderSetFactory takes two parallel lists. Single providers go in the first.
        // Collection-style providers go in the second, the kinds that builders below add with
        // addCollectionProvider, such as StoreBoundFactory and SettingsFactory. Here the second
        // list stays empty, presized to 0.
        List signalListeners = FactoryUtils.presizedList(2);
        List signalListenerSets = FactoryUtils.presizedList(0);
        IndexedStaticFactory signalListener = ExecutorFactories.signalListenerFactory;
        signalListeners.add(signalListener);
        IndexedStaticFactory storageListener = StorageFactories.storageListenerFactory;
        signalListeners.add(storageListener);
        // Ends as a two-element set: the signal listener, then the storage listener, in add order.
        ProviderSetFactory signalListenerSet = new ProviderSetFactory(signalListeners, signalListenerSets);
        ValueProvider identifier = this.appComponent.identifierProvider;
        // Joins adConfigProvider, the two-element listener set and the app identifier.
        ValueProvider configListenerSource = ScopedProvider.of(new TripleSourceFactory(this.adConfigProvider, signalListenerSet, identifier, 28));
        List configListeners = FactoryUtils.presizedList(1);
        List configListenerSets = FactoryUtils.presizedList(0);
        IndexedStaticFactory configListener = ExecutorFactories.configListenerFactory;
        configListeners.add(configListener);
        ProviderSetFactory configListenerSet = new ProviderSetFactory(configListeners, configListenerSets);
        this.eventReporterProvider = ScopedProvider.of(new MonoDependencyFactory(this.loggerProvider, 19));
        ValueProvider configListenerProvider = ListenerFactories.pairedListenerOf(configListenerSource, sharedExecutor, ScopedProvider.of(new BiDependencyFactory(configListenerSet, this.eventReporterProvider, 28)), 27);
        AppComponent storeComponent = this.appComponent;
        ValueProvider preferences = storeComponent.preferencesProvider;
        InstanceProvider storeApplication = storeComponent.applicationProvider;
        // Built from preferences and the application. Every StoreBoundFactory in the constructor
        // wraps this provider, and each uses a different number: 8 here, then 1, 4, 2, 0, 7, 6, 3
        // and 5 further down.
        this.storeProvider = ScopedProvider.of(new BiDependencyFactory(preferences, storeApplication, 17));
        StoreBoundFactory storeSignalSet = new StoreBoundFactory(this.storeProvider, 8);
        this.storageStateProvider = ScopedProvider.of(StorageFactories.storageStateFactory);
        ContextProvider storageContext = storeComponent.contextProvider;
        StorageContextFactory storageContextFactory = new StorageContextFactory(storageContext);
        ValueProvider storage = storeComponent.storageProvider;
        this.adStorage = new AdStorageFactory(storageContextFactory, storage);
        PreferencesProvider sharedPreferences = storeComponent.sharedPreferencesProvider;
        StorageReaderFactory storageReader = new StorageReaderFactory(this.adStorage, sharedPreferences);
        StorageSyncFactory storageSync = new StorageSyncFactory(this.storageStateProvider, storageReader);
        ValueProvider storageSyncProvider = ScopedProvider.of(new DualSourceFactory(storageSync, sharedExecutor, 1));
        // The adds below interleave. The stages list ends as configListenerProvider then
        // storageSyncProvider, and the sets list as signalsCollectorProvider then storeSignalSet.
        // Order within each list follows its own add calls, and each list reaches its presized
        // length 2.
        List pipelineStages = FactoryUtils.presizedList(2);
        List pipelineStageSets = FactoryUtils.presizedList(2);
        pipelineStageSets.add(this.signalsCollectorProvider);
        pipelineStages.add(configListenerProvider);
        pipelineStageSets.add(storeSignalSet);
        pipelineStages.add(storageSyncProvider);
        ProviderSetFactory pipelineStageSet = new ProviderSetFactory(pipelineStages, pipelineStageSets);
        SignalPipelineFactory signalPipeline = new SignalPipelineFactory(pipelineStageSet);
        AppComponent pipelineComponent = this.appComponent;
        ValueProvider backgroundExecutor = pipelineComponent.backgroundExecutorProvider;
        // Built from the shared and background executors and the signal pipeline. This one scoped
        // pipeline is reused by pipelineCookieProvider, adLoader, rtbRenderer, thirdPartyRenderer,
        // factoryDistributor, responseProcessor, renderingPipeline and adLoaderHolder.
        this.adRequestPipelineProvider = ScopedProvider.of(new TriDependencyFactory(sharedExecutor, backgroundExecutor, signalPipeline, 15));
        AppMeasurementProvider appMeasurement = pipelineComponent.appMeasurementProvider;
        MessageHandlerFactory measurementNpaHandler = new MessageHandlerFactory(appMeasurement, 10);
        ValueProvider inspector = pipelineComponent.inspectorProvider;
        MessageHandlerFactory inspectorServerDataHandler = new MessageHandlerFactory(inspector, 7);
        ProviderMapBuilder measurementHandlerBuilder = new ProviderMapBuilder(2);
        measurementHandlerBuilder.put("setAppMeasurementNPA", measurementNpaHandler);
        measurementHandlerBuilder.put("setInspectorServerData", inspectorServerDataHandler);
        ProviderMapFactory measurementHandlers = measurementHandlerBuilder.build();
        AppComponent handlerComponent = this.appComponent;
        ContextProvider cookieContext = handlerComponent.contextProvider;
        this.cookieProvider = ScopedProvider.of(new ContextModuleFactory(adContextModule, cookieContext, 1));
        MessageHandlerFactory cookieHandler = new MessageHandlerFactory(this.cookieProvider, 11);
        ValueProvider renderInBrowser = handlerComponent.renderInBrowserProvider;
        MessageHandlerFactory renderInBrowserHandler = new MessageHandlerFactory(renderInBrowser, 9);
        PreferencesProvider urlOptOutPreferences = handlerComponent.sharedPreferencesProvider;
        ValueProvider contentUrlOptOutHandler = ScopedProvider.of(new MessageHandlerFactory(urlOptOutPreferences, 3));
        PreferencesProvider verticalOptOutPreferences = handlerComponent.sharedPreferencesProvider;
        MessageHandlerFactory contentVerticalOptOutHandler = new MessageHandlerFactory(verticalOptOutPreferences, 4);
        ContextProvider consentContext = handlerComponent.contextProvider;
        MessageHandlerFactory consentConfigHandler = new MessageHandlerFactory(consentContext, 8);
        ValueProvider gestureInspector = handlerComponent.inspectorProvider;
        MessageHandlerFactory inspectorGestureHandler = new MessageHandlerFactory(gestureInspector, 5);
        ValueProvider testModeInspector = handlerComponent.inspectorProvider;
        MessageHandlerFactory testModeHandler = new MessageHandlerFactory(testModeInspector, 12);
        ValueProvider privacyConsentHandler = OnceProvider.of(ExecutorFactories.privacyPreservingApiConsentHandler);
        ContextProvider topicsContext = handlerComponent.contextProvider;
        this.topicsApiFactory = new TopicsApiFactory(topicsContext);
        MessageHandlerFactory topicsHandler = new MessageHandlerFactory(this.topicsApiFactory, 6);
        // Nine string-keyed entries, matching builder size 9. The map is keyed by these exact
        // strings, so a renamed key is a different entry.
        ProviderMapBuilder settingsHandlerBuilder = new ProviderMapBuilder(9);
        settingsHandlerBuilder.put("setCookie", cookieHandler);
        settingsHandlerBuilder.put("setRenderInBrowser", renderInBrowserHandler);
        settingsHandlerBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutHandler);
        settingsHandlerBuilder.put("contentVerticalOptedOutSetting", contentVerticalOptOutHandler);
        settingsHandlerBuilder.put("setAppMeasurementConsentConfig", consentConfigHandler);
        settingsHandlerBuilder.put("setInspectorGesture", inspectorGestureHandler);
        settingsHandlerBuilder.put("setTestMode", testModeHandler);
        settingsHandlerBuilder.put("setPrivacyPreservingApiConsent", privacyConsentHandler);
        settingsHandlerBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        ProviderMapFactory settingsHandlers = settingsHandlerBuilder.build();
        this.messageHandlerRegistry = new MessageHandlerRegistryFactory(measurementHandlers, settingsHandlers);
        AppComponent formatComponent = this.appComponent;
        ValueProvider userAgent = formatComponent.userAgentProvider;
        ValueProvider eventLogger = formatComponent.eventLoggerProvider;
        ValueProvider flags = formatComponent.flagsProvider;
        ValueProvider cache = formatComponent.cacheProvider;
        UserAgentFactory userAgentFactory = new UserAgentFactory(userAgent, cache, eventLogger, flags);
        ValueProvider sharedState = this.stateProvider;
        // Reused by adFormatProvider, recursiveRenderer, factoryDistributor and adLoaderHolder, so
        // all of them see this one scoped instance.
        this.sessionStateProvider = ScopedProvider.of(new ContextModuleFactory(adContextModule, sharedState, 0));
        ValueProvider formatIdentifier = formatComponent.identifierProvider;
        ValueProvider formatConfig = formatComponent.formatConfigProvider;
        // Binds the format module to the identifier, user-agent factory, session state and format
        // config.
        this.adFormatProvider = ScopedProvider.of(new FormatModuleFactory(adFormatModule, formatIdentifier, userAgentFactory, this.sessionStateProvider, formatConfig, 3));
        ContextProvider formatContext = formatComponent.contextProvider;
        VersionInfoProvider formatVersionInfo = formatComponent.versionInfoProvider;
        // Shared by adViewBinding and requestSignalSource, so both receive the same scoped
        // wrapper.
        ValueProvider versionedContext = ScopedProvider.of(new DualSourceFactory(formatContext, formatVersionInfo, 19));
        this.adViewBinding = new ModuleBindingFactory(adViewModule, versionedContext, 4);
        requestConfigProvider = InstanceProvider.ofNullable(requestConfig);
        // Pairs the response parser with the request config. ListenerFactories.listenerOf then
        // wraps this one source six times, with numbers 7, 9, 11, 8, 6 and 10, giving six separate
        // listener objects.
        this.requestConfigSourceProvider = ScopedProvider.of(new BiDependencyFactory(this.adResponseParserProvider, requestConfigProvider, 13));
        requestConfigListener = ListenerFactories.listenerOf(this.requestConfigSourceProvider, sharedExecutor, 7);
        ValueProvider adConfig = this.adConfigProvider;
        ValueProvider formatScheduler = formatComponent.scheduledExecutorProvider;
        adConfigSourceProvider = ScopedProvider.of(new BiDependencyFactory(adConfig, formatScheduler, 14));
        ValueProvider formatFlags = formatComponent.flagsProvider;
        eventConfigProvider = ScopedProvider.of(new TriDependencyFactory(this.eventReporterProvider, formatFlags, formatVersionInfo, 1));
        adConfigListener = ListenerFactories.pairedListenerOf(adConfigSourceProvider, sharedExecutor, eventConfigProvider, 25);
        storeListener = new StoreBoundFactory(this.storeProvider, 1);
        settingsListener = new SettingsFactory(adSettingsModule, 5);
        ContextHelperFactory helper = this.contextHelper;
        ValueProvider stateInspector = formatComponent.inspectorProvider;
        inspectorStateProvider = ScopedProvider.of(new TripleSourceFactory(stateInspector, helper, sharedState, 29));
        inspectorStateListener = new BiDependencyFactory(inspectorStateProvider, sharedExecutor, 21);
        ValueProvider cookies = this.cookieProvider;
        tokenCollector = new TokenCollectorFactory(cookies);
        tokenProvider = ScopedProvider.of(new BiDependencyFactory(cookies, tokenCollector, 26));
        pipelineCookieProvider = ScopedProvider.of(new BiDependencyFactory(this.adRequestPipelineProvider, cookies, 24));
        MonoDependencyFactory executorSignalFactory = new MonoDependencyFactory(sharedExecutor, 28);
        ValueProvider formatBackgroundExecutor = formatComponent.backgroundExecutorProvider;
        executorSignalSources = new DualSourceFactory(executorSignalFactory, formatBackgroundExecutor, 10);
        ValueProvider configIdentifier = formatComponent.identifierProvider;
        // The identifier is passed twice: directly to sourceOf, and inside the scoped triple
        // source with the version info and helper. adRequestProcessor, requestSignalSource and
        // every LoaderBoundFactory use this provider.
        configLoaderProvider = ListenerFactories.sourceOf(configIdentifier, ScopedProvider.of(new TripleSourceFactory(configIdentifier, formatVersionInfo, helper, 11)), 8);
        // Consumed by requestSignalSource and adTimerProvider.
        adRequestProcessor = new AdRequestProcessorFactory(configLoaderProvider);
        ValueProvider requestQueue = formatComponent.requestQueueProvider;
        requestSignalSource = new HexaDependencyFactory(adRequestProcessor, requestQueue, configLoaderProvider, versionedContext, helper, adConfig, 7);
        ValueProvider deviceId = formatComponent.deviceIdProvider;
        ContextProvider deviceContext = formatComponent.contextProvider;
        ValueProvider display = formatComponent.displayProvider;
        deviceSignalSource = new QuadDependencyFactory(deviceId, helper, deviceContext, display, 18);
        identifierSignalSource = new DualSourceFactory(configIdentifier, helper, 4);
        // A one-element set holding requestContext. It is shared by listenerSignalSource and
        // listenerSetSignalSource.
        List requestContexts = FactoryUtils.presizedList(1);
        List requestContextSets = FactoryUtils.presizedList(0);
        requestContexts.add(requestContext);
        ProviderSetFactory requestContextSet = new ProviderSetFactory(requestContexts, requestContextSets);
        AppComponent signalComponent = this.appComponent;
        ContextProvider listenerContext = signalComponent.contextProvider;
        listenerSignalSource = new TriDependencyFactory(sharedExecutor, listenerContext, requestContextSet, 9);
        ValueProvider network = signalComponent.networkProvider;
        ValueProvider carrier = signalComponent.carrierProvider;
        ValueProvider connectivity = signalComponent.connectivityProvider;
        networkSignalSource = new QuadDependencyFactory(sharedExecutor, network, carrier, connectivity, 19);
        ValueProvider cookieSource = this.cookieProvider;
        cookieSignalSource = new DualSourceFactory(cookieSource, sharedExecutor, 12);
        listenerSetSignalSource = new MonoDependencyFactory(requestContextSet, 25);
        ContextSignalFactory contextSignals = new ContextSignalFactory(adContextModule);
        contextValueSignalSource = new UnaryFactory(contextSignals, 3);
        // Reused by the context-executor, app-info, app-state, timezone and package signal
        // sources.
        ContextProvider signalContext = signalComponent.contextProvider;
        contextExecutorSignalSource = new DualSourceFactory(signalContext, sharedExecutor, 11);
        tokenSignalSource = new DualSourceFactory(tokenCollector, tokenProvider, 15);
        requestConfigSignalSource = new UnaryFactory(requestConfigProvider, 4);
        ContextHelperFactory signalHelper = this.contextHelper;
        ClockProvider versionClock = signalComponent.clockProvider;
        VersionInfoProvider signalVersionInfo = signalComponent.versionInfoProvider;
        versionSignalSource = new QuadDependencyFactory(sharedExecutor, signalHelper, versionClock, signalVersionInfo, 20);
        appInfoSignalSource = new DualSourceFactory(sharedExecutor, signalContext, 7);
        ValueProvider appState = signalComponent.appStateProvider;
        ValueProvider appStateSource = ScopedProvider.of(new TriDependencyFactory(appState, signalContext, sharedExecutor, 0));
        appStateSignalSource = new DualSourceFactory(appStateSource, sharedExecutor, 5);
        ClockProvider timezoneClock = signalComponent.clockProvider;
        TimezoneProvider timezone = signalComponent.timezoneProvider;
        timezoneSignalSource = new QuadDependencyFactory(sharedExecutor, signalContext, timezoneClock, timezone, 26);
        packageSignalSource = new DualSourceFactory(sharedExecutor, signalContext, 18);
        executorSignalSource = new UnaryFactory(sharedExecutor, 1);
        ValueProvider systemInfo = signalComponent.systemInfoProvider;
        ContextProvider systemContext = signalComponent.contextProvider;
        systemSignalSource = new TriDependencyFactory(systemInfo, sharedExecutor, systemContext, 10);
        this.defaultSignalSource = new UnaryFactory(sharedExecutor, 0);
        ValueProvider browserRendering = signalComponent.renderInBrowserProvider;
        renderInBrowserSignalSource = new UnaryFactory(browserRendering, 2);
        ValueProvider signalDisplay = signalComponent.displayProvider;
        displaySignalSource = new DualSourceFactory(sharedExecutor, signalDisplay, 6);
        ValueProvider networkStateSource = signalComponent.networkProvider;
        networkStateProvider = ScopedProvider.of(new MonoDependencyFactory(networkStateSource, 21));
        ValueProvider requestExecutor = signalComponent.backgroundExecutorProvider;
        ValueProvider locale = signalComponent.localeProvider;
        ValueProvider requestNetwork = signalComponent.networkProvider;
        ValueProvider permissions = signalComponent.permissionsProvider;
        // Nine dependencies. cookieSource is cookieProvider and signalHelper is contextHelper
        // under local names.
        adRequestSignalSource = new MultiDependencyFactory(sharedExecutor, requestExecutor, requestContext, locale, cookieSource, signalHelper, networkStateProvider, requestNetwork, permissions, 4);
        ContextProvider memoryContext = signalComponent.contextProvider;
        memorySignalSource = new DualSourceFactory(sharedExecutor, memoryContext, 17);
        // clientInfo is read only by clientInfoSignalSource on the next line.
        InstanceProvider clientInfoInstance = InstanceProvider.ofNullable(clientInfo);
        clientInfoSignalSource = new MonoDependencyFactory(clientInfoInstance, 27);
        loggerSignalSource = new DualSourceFactory(this.loggerProvider, this.stateProvider, 16);
        ValueProvider media = signalComponent.mediaProvider;
        mediaSignalSource = new QuadDependencyFactory(sharedExecutor, media, signalHelper, requestContext, 22);
        ValueProvider signalInspector = signalComponent.inspectorProvider;
        inspectorSignalSource = new DualSourceFactory(sharedExecutor, signalInspector, 14);
        ValueProvider extendedExecutor = signalComponent.backgroundExecutorProvider;
        InstanceProvider extendedApplication = signalComponent.applicationProvider;
        HexaDependencyFactory extendedSignalSource = new HexaDependencyFactory(sharedExecutor, extendedExecutor, requestContext, cookieSource, signalHelper, extendedApplication, 8);
        DualSourceFactory helperSignalSource = new DualSourceFactory(sharedExecutor, signalHelper, 13);
        ContextProvider metricsContext = signalComponent.contextProvider;
        ValueProvider metricsDisplay = signalComponent.displayProvider;
        ValueProvider metricsExecutor = signalComponent.backgroundExecutorProvider;
        QuadDependencyFactory displayMetricsSignalSource = new QuadDependencyFactory(metricsContext, metricsDisplay, metricsExecutor, sharedExecutor, 21);
        ValueProvider featureFlags = signalComponent.featureFlagsProvider;
        TriDependencyFactory featureSignalSource = new TriDependencyFactory(sharedExecutor, signalHelper, featureFlags, 8);
        ContextProvider plainContext = signalComponent.contextProvider;
        MonoDependencyFactory contextOnlySignalSource = new MonoDependencyFactory(plainContext, 24);
        ContextProvider timedContext = signalComponent.contextProvider;
        ClockProvider signalClock = signalComponent.clockProvider;
        QuadDependencyFactory timedSignalSource = new QuadDependencyFactory(timedContext, sharedExecutor, signalHelper, signalClock, 25);
        MonoDependencyFactory executorStateSignalSource = new MonoDependencyFactory(sharedExecutor, 26);
        PreferencesProvider topicsPreferences = signalComponent.sharedPreferencesProvider;
        ContextProvider topicsSignalContext = signalComponent.contextProvider;
        ValueProvider topicsExecutor = signalComponent.backgroundExecutorProvider;
        PentaDependencyFactory topicsSignalSource = new PentaDependencyFactory(topicsPreferences, topicsSignalContext, sharedExecutor, topicsExecutor, this.topicsApiFactory, 14);
        // Signal sources collected for each ad request.
        ProviderSetBuilder signalSourceBuilder = new ProviderSetBuilder(37, 1);
        signalSourceBuilder.addCollectionProvider(executorSignalSources);
        signalSourceBuilder.addProvider(requestSignalSource);
        signalSourceBuilder.addProvider(deviceSignalSource);
        signalSourceBuilder.addProvider(identifierSignalSource);
        signalSourceBuilder.addProvider(listenerSignalSource);
        signalSourceBuilder.addProvider(networkSignalSource);
        signalSourceBuilder.addProvider(cookieSignalSource);
        signalSourceBuilder.addProvider(listenerSetSignalSource);
        signalSourceBuilder.addProvider(contextValueSignalSource);
        signalSourceBuilder.addProvider(contextExecutorSignalSource);
        signalSourceBuilder.addProvider(tokenSignalSource);
        signalSourceBuilder.addProvider(requestConfigSignalSource);
        signalSourceBuilder.addProvider(versionSignalSource);
        signalSourceBuilder.addProvider(appInfoSignalSource);
        signalSourceBuilder.addProvider(appStateSignalSource);
        signalSourceBuilder.addProvider(timezoneSignalSource);
        signalSourceBuilder.addProvider(this.appComponent.deviceIdProvider);
        signalSourceBuilder.addProvider(packageSignalSource);
        signalSourceBuilder.addProvider(this.appComponent.sdkInfoProvider);
        signalSourceBuilder.addProvider(executorSignalSource);
        signalSourceBuilder.addProvider(systemSignalSource);
        signalSourceBuilder.addProvider(this.defaultSignalSource);
        signalSourceBuilder.addProvider(renderInBrowserSignalSource);
        signalSourceBuilder.addProvider(displaySignalSource);
        signalSourceBuilder.addProvider(adRequestSignalSource);
        signalSourceBuilder.addProvider(memorySignalSource);
        signalSourceBuilder.addProvider(clientInfoSignalSource);
        signalSourceBuilder.addProvider(loggerSignalSource);
        signalSourceBuilder.addProvider(mediaSignalSource);
        signalSourceBuilder.addProvider(inspectorSignalSource);
        signalSourceBuilder.addProvider(extendedSignalSource);
        signalSourceBuilder.addProvider(helperSignalSource);
        signalSourceBuilder.addProvider(displayMetricsSignalSource);
        signalSourceBuilder.addProvider(featureSignalSource);
        signalSourceBuilder.addProvider(contextOnlySignalSource);
        signalSourceBuilder.addProvider(timedSignalSource);
        signalSourceBuilder.addProvider(executorStateSignalSource);
        signalSourceBuilder.addProvider(topicsSignalSource);
        // The finished set goes into signalCollector, together with the context, executorProvider
        // and event logger.
        ProviderSetFactory signalSourceSet = signalSourceBuilder.build();
        AppComponent collectorComponent = this.appComponent;
        ContextProvider collectorContext = collectorComponent.contextProvider;
        ValueProvider collectorLogger = collectorComponent.eventLoggerProvider;
        SignalCollectorFactory signalCollector = new SignalCollectorFactory(collectorContext, signalSourceSet, this.executorProvider, collectorLogger);
        ClockProvider loaderClock = collectorComponent.clockProvider;
        PreferencesProvider loaderPreferences = collectorComponent.sharedPreferencesProvider;
        // Ten dependencies, including the collector, pipeline, token pieces, JSON factory and
        // preferences. The result feeds loadedAdStore and adLoaderHolder.
        adLoader = new AdLoaderFactory(this.adRequestPipelineProvider, loaderClock, tokenCollector, this.adResponseJsonFactory, tokenProvider, pipelineCookieProvider, loaderPreferences, this.loggerProvider, signalCollector, this.contextHelper);
        ContextProvider storeContext = collectorComponent.contextProvider;
        PreferencesProvider storePreferences = collectorComponent.sharedPreferencesProvider;
        // Combines context, adLoader, storage state, adStorage and preferences. The scoped wrapper
        // below adds preferences again.
        LoadedAdStoreFactory loadedAdStore = new LoadedAdStoreFactory(storeContext, adLoader, this.storageStateProvider, this.adStorage, storePreferences);
        PreferencesProvider storeSyncPreferences = collectorComponent.sharedPreferencesProvider;
        loadedAdStoreProvider = ScopedProvider.of(new DualSourceFactory(loadedAdStore, storeSyncPreferences, 2));
        ValueProvider loadedAdStoreListener = ListenerFactories.listenerOf(loadedAdStoreProvider, sharedExecutor, 29);
        // The first list ends as adViewBinding, requestConfigListener, adConfigListener,
        // inspectorStateListener and loadedAdStoreListener (5). The second holds storeListener and
        // settingsListener (2), matching the presized lengths.
        List adListeners = FactoryUtils.presizedList(5);
        List adListenerSets = FactoryUtils.presizedList(2);
        adListeners.add(this.adViewBinding);
        adListeners.add(requestConfigListener);
        adListeners.add(adConfigListener);
        adListenerSets.add(storeListener);
        adListenerSets.add(settingsListener);
        adListeners.add(inspectorStateListener);
        adListeners.add(loadedAdStoreListener);
        ProviderSetFactory adListenerSet = new ProviderSetFactory(adListeners, adListenerSets);
        // Binds the settings module to the listener set. factoryDistributor receives this
        // provider.
        adListenerProvider = ScopedProvider.of(new ModuleBindingFactory(adSettingsModule, adListenerSet, 1));
        ContextStateFactory contextState = new ContextStateFactory(adContextModule);
        ValueProvider timer = ScopedProvider.of(TimerFactories.timerFactory);
        AppComponent timerComponent = this.appComponent;
        ClockProvider timerClock = timerComponent.clockProvider;
        ValueProvider timerRequestQueue = timerComponent.requestQueueProvider;
        ValueProvider timerIdentifier = timerComponent.identifierProvider;
        ValueProvider timerAppState = timerComponent.appStateProvider;
        // Nine dependencies plus 5, including adFormatProvider, adRequestProcessor, cookies,
        // contextState and a scoped timer.
        adTimerProvider = ScopedProvider.of(new MultiDependencyFactory(this.adFormatProvider, timerClock, adRequestProcessor, timerRequestQueue, this.cookieProvider, contextState, timer, timerIdentifier, timerAppState, 5));
        // Gives the bridge, firstPartyRenderer and thirdPartyBridge a reference back to this
        // container.
        InstanceProvider selfInstance = InstanceProvider.of(this.self);
        ValueProvider rendererCookies = this.cookieProvider;
        ComponentBridgeFactory bridge = new ComponentBridgeFactory(rendererCookies, selfInstance);
        AppComponent rendererComponent = this.appComponent;
        ValueProvider rendererNetwork = rendererComponent.networkProvider;
        NetworkInfoFactory networkInfo = new NetworkInfoFactory(networkStateProvider, rendererNetwork);
        ValueProvider pipeline = this.adRequestPipelineProvider;
        ValueProvider renderer = rendererComponent.rendererProvider;
        // Combines the request pipeline, app renderer, bridge and network info. It is one of the
        // four renderer map entries.
        rtbRenderer = new QuadDependencyFactory(pipeline, renderer, bridge, networkInfo, 1);
        ContextProvider rendererContext = rendererComponent.contextProvider;
        ValueProvider rendererExecutor = rendererComponent.backgroundExecutorProvider;
        ComponentFactoryProvider webViewFactory = rendererComponent.webViewFactoryProvider;
        webViewProvider = ScopedProvider.of(new QuadDependencyFactory(rendererContext, rendererExecutor, webViewFactory, this.executorProvider, 0));
        ConsentProvider consent = rendererComponent.consentProvider;
        MessageHandlerFactory consentHandler = new MessageHandlerFactory(consent, 18);
        StaticFactory networkConfig = StorageFactories.networkConfigFactory;
        ValueProvider rendererAppState = rendererComponent.appStateProvider;
        ClockProvider rendererClock = rendererComponent.clockProvider;
        ComponentFactoryProvider viewFactory = rendererComponent.viewFactoryProvider;
        ValueProvider visibility = rendererComponent.visibilityProvider;
        // Nine dependencies plus 2, including a consent handler built from the app consent
        // provider and the shared response parser.
        ValueProvider firstPartyWebView = ScopedProvider.of(new MultiDependencyFactory(networkConfig, rendererCookies, rendererAppState, webViewProvider, rendererClock, viewFactory, this.adResponseParserProvider, consentHandler, visibility, 2));
        ValueProvider handler = rendererComponent.handlerProvider;
        ClockProvider firstPartyClock = rendererComponent.clockProvider;
        StaticFactory renderingConfig = RenderingFactories.renderingConfigFactory;
        ValueProvider firstPartyVisibility = rendererComponent.visibilityProvider;
        RendererLoaderFactory firstPartyRenderer = new RendererLoaderFactory(selfInstance, rendererCookies, handler, firstPartyWebView, this.contextHelper, firstPartyClock, renderingConfig, firstPartyVisibility, 2);
        ContextConfigFactory contextConfig = new ContextConfigFactory(adContextModule);
        SettingsValueFactory settingsValue = new SettingsValueFactory(adSettingsModule);
        InstanceProvider rendererApplication = rendererComponent.applicationProvider;
        // Combines application, context config, settings value, adFormatProvider and
        // sessionStateProvider.
        PentaDependencyFactory recursiveRenderer = new PentaDependencyFactory(rendererApplication, contextConfig, settingsValue, this.adFormatProvider, this.sessionStateProvider, 10);
        TriDependencyFactory thirdPartyBridge = new TriDependencyFactory(rendererCookies, selfInstance, sharedExecutor, 2);
        ValueProvider thirdPartySource = rendererComponent.rendererProvider;
        ValueProvider thirdPartyAdapter = rendererComponent.thirdPartyAdapterProvider;
        // Shares the pipeline and app renderer with rtbRenderer, and adds the third-party adapter
        // and a bridge of cookies, self and the shared executor.
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(pipeline, thirdPartySource, thirdPartyAdapter, thirdPartyBridge);
        // App open interstitial renderers keyed by renderer type.
        ProviderMapBuilder rendererMapBuilder = ProviderMapFactory.builder(4);
        // Size 4 matches the four putProvider calls. The keys are exact strings.
        rendererMapBuilder.putProvider("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererMapBuilder.putProvider("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererMapBuilder.putProvider("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererMapBuilder.putProvider("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        ProviderMapFactory renderers = rendererMapBuilder.build();
        // Wraps the renderer map in a scoped MessageHandlerFactory (16). The result goes to
        // factoryDistributor.
        ValueProvider rendererRegistry = ScopedProvider.of(new MessageHandlerFactory(renderers, 16));
        AppComponent distributorComponent = this.appComponent;
        // From here on, app-level providers are read through static AppComponent accessors that
        // take the component, instead of through its fields.
        ContextProvider distributorContext = AppComponent.contextProviderFrom(distributorComponent);
        ValueProvider distributorLogger = AppComponent.loggingProviderFrom(distributorComponent);
        ValueProvider distributorExecutor = AppComponent.executorProviderFrom(distributorComponent);
        // Joins context, pipeline, format, listeners, timer, logger, renderer registry, executors
        // and session state. It becomes the fifth argument of adLoaderHolder.
        factoryDistributor = new FactoryDistributor(distributorContext, this.adRequestPipelineProvider, this.adFormatProvider, adListenerProvider, adTimerProvider, distributorLogger, rendererRegistry, distributorExecutor, this.sessionStateProvider, this.executorProvider);
        LoaderBoundFactory configLoaderListener = new LoaderBoundFactory(configLoaderProvider, 5);
        ValueProvider requestConfigWatcher = ListenerFactories.listenerOf(this.requestConfigSourceProvider, sharedExecutor, 9);
        // Sizes 2 and 0 match the two addProvider calls and no collections. setListenerOf turns
        // the set into loaderListenerProvider for adLoaderHolder.
        ProviderSetBuilder loaderListenerBuilder = ProviderSetFactory.builder(2, 0);
        loaderListenerBuilder.addProvider(configLoaderListener);
        loaderListenerBuilder.addProvider(requestConfigWatcher);
        loaderListenerProvider = ListenerFactories.setListenerOf(loaderListenerBuilder.build(), 0);
        // Wraps a literal null. It is passed to adLoaderHolder as its seventh argument.
        emptyInstanceProvider = InstanceProvider.ofNullable(null);
        AppComponent tokenComponent = this.appComponent;
        ContextProvider tokenContext = AppComponent.contextProviderFrom(tokenComponent);
        NetworkRequestFactory networkRequest = new NetworkRequestFactory(tokenContext);
        AppInfoProvider appInfo = AppComponent.appInfoFrom(tokenComponent);
        adsCache = new AdsCacheFactory(appInfo);
        ContextProvider tokenLoaderContext = AppComponent.contextProviderFrom(tokenComponent);
        StaticFactory rendererConfig = LoggingFactories.rendererConfigFactory;
        DeviceStateProvider deviceState = AppComponent.deviceStateFrom(tokenComponent);
        ValueProvider storageSource = AppComponent.storageProviderFrom(tokenComponent);
        StaticFactory rendererState = StateFactories.rendererStateFactory;
        ValueProvider tokenConfig = AppComponent.configProviderFrom(tokenComponent);
        // Used twice: by tokenCache and, through cookieTokenRequest, by the network loader.
        RendererLoaderFactory tokenLoader = new RendererLoaderFactory(tokenLoaderContext, sharedExecutor, rendererConfig, deviceState, adsCache, storageSource, rendererState, tokenConfig, 1);
        ValueProvider cacheConfig = AppComponent.configProviderFrom(tokenComponent);
        ContextProvider cacheContext = AppComponent.contextProviderFrom(tokenComponent);
        ClockProvider cacheClock = AppComponent.clockProviderFrom(tokenComponent);
        // Combines the network request, token loader, config, context and clock. It goes to
        // adLoaderHolder.
        tokenCache = new TokenCacheFactory(networkRequest, tokenLoader, cacheConfig, cacheContext, cacheClock);
        CookieRequestFactory cookieRequest = new CookieRequestFactory(this.cookieProvider);
        RequestWrapperFactory cookieTokenRequest = new RequestWrapperFactory(cookieRequest, tokenLoader);
        ContextProvider networkContext = AppComponent.contextProviderFrom(tokenComponent);
        ValueProvider networkExecutor = AppComponent.executorProviderFrom(tokenComponent);
        // Seven dependencies plus 2, including the cookie-token request and storage state. It is
        // the only value in networkLoaders.
        HeptaDependencyFactory networkLoader = new HeptaDependencyFactory(networkContext, this.contextHelper, cookieTokenRequest, sharedExecutor, networkExecutor, this.storageStateProvider, this.executorProvider, 2);
        // Uses ValueMapFactory.builder and buildValueMap, not the ProviderMapFactory builders used
        // elsewhere. "Network" is its single key.
        ProviderMapBuilder networkMapBuilder = ValueMapFactory.builder();
        networkMapBuilder.put("Network", networkLoader);
        networkLoaders = networkMapBuilder.buildValueMap();
        networkConfigListener = new LoaderBoundFactory(configLoaderProvider, 4);
        ValueProvider networkRequestConfigWatcher = ListenerFactories.listenerOf(this.requestConfigSourceProvider, sharedExecutor, 11);
        AppComponent networkComponent = this.appComponent;
        ContextProvider nativeContext = AppComponent.contextProviderFrom(networkComponent);
        ClockProvider nativeClock = AppComponent.clockProviderFrom(networkComponent);
        PreferencesProvider nativePreferences = AppComponent.preferencesFrom(networkComponent);
        ValueProvider nativeScheduler = AppComponent.schedulerFrom(networkComponent);
        ValueProvider nativeConfig = AppComponent.configProviderFrom(networkComponent);
        // Scoped six-dependency state source for the native module. The next line binds
        // nativeAdModule to it.
        ValueProvider nativeStateSource = ScopedProvider.of(new HexaDependencyFactory(nativeContext, this.contextHelper, nativeClock, nativePreferences, nativeScheduler, nativeConfig, 1));
        ValueProvider nativeListener = ScopedProvider.of(new ModuleBindingFactory(nativeAdModule, nativeStateSource, 0));
        ValueProvider adConfigWatcher = ListenerFactories.pairedListenerOf(adConfigSourceProvider, sharedExecutor, eventConfigProvider, 24);
        StoreBoundFactory storeListenerSet = new StoreBoundFactory(this.storeProvider, 4);
        SettingsFactory settingsListenerSet = new SettingsFactory(adSettingsModule, 14);
        BiDependencyFactory inspectorWatcher = new BiDependencyFactory(inspectorStateProvider, sharedExecutor, 20);
        ContextProvider trackingContext = AppComponent.contextProviderFrom(networkComponent);
        ValueProvider packageInfo = AppComponent.packageInfoFrom(networkComponent);
        TrackingFactory tracking = new TrackingFactory(trackingContext, packageInfo);
        ValueProvider trackingListener = ScopedProvider.of(new BiDependencyFactory(tracking, sharedExecutor, 25));
        // Sizes 6 and 2 match the six addProvider calls and the two addCollectionProvider calls
        // that follow.
        ProviderSetBuilder rendererListenerBuilder = ProviderSetFactory.builder(6, 2);
        rendererListenerBuilder.addProvider(networkConfigListener);
        rendererListenerBuilder.addProvider(networkRequestConfigWatcher);
        rendererListenerBuilder.addProvider(nativeListener);
        rendererListenerBuilder.addProvider(adConfigWatcher);
        rendererListenerBuilder.addCollectionProvider(storeListenerSet);
        rendererListenerBuilder.addCollectionProvider(settingsListenerSet);
        rendererListenerBuilder.addProvider(inspectorWatcher);
        rendererListenerBuilder.addProvider(trackingListener);
        ProviderSetFactory rendererListeners = rendererListenerBuilder.build();
        // Used twice: by networkRenderer and by renderingPipeline.
        RendererSetFactory rendererSet = new RendererSetFactory(rendererListeners);
        networkRenderer = new NetworkRendererFactory(networkLoaders, rendererSet);
        AppComponent responseComponent = this.appComponent;
        ContextProvider parserContext = AppComponent.contextProviderFrom(responseComponent);
        ValueProvider parserExecutor = AppComponent.executorProviderFrom(responseComponent);
        // Response chain: the parser is wrapped by the handler, then by the processor together
        // with the request pipeline. The processor goes to adLoaderHolder.
        ResponseParserFactory responseParser = new ResponseParserFactory(parserContext, parserExecutor);
        ResponseHandlerFactory responseHandler = new ResponseHandlerFactory(responseParser);
        ValueProvider requestPipeline = this.adRequestPipelineProvider;
        ResponseProcessorFactory responseProcessor = new ResponseProcessorFactory(responseHandler, requestPipeline);
        ContextProvider networkResponseContext = AppComponent.contextProviderFrom(responseComponent);
        ValueProvider networkResponseExecutor = AppComponent.executorProviderFrom(responseComponent);
        NetworkResponseFactory networkResponse = new NetworkResponseFactory(networkResponseContext, networkResponseExecutor);
        ContextProvider fallbackContext = AppComponent.contextProviderFrom(responseComponent);
        RendererProvider primaryRenderer = AppComponent.primaryRendererFrom(responseComponent);
        RendererProvider secondaryRenderer = AppComponent.secondaryRendererFrom(responseComponent);
        // Reuses rendererState, adsCache and rendererConfig from the token section, together with
        // the two app renderers.
        HeptaDependencyFactory fallbackLoader = new HeptaDependencyFactory(fallbackContext, primaryRenderer, secondaryRenderer, rendererState, adsCache, sharedExecutor, rendererConfig, 3);
        // Takes the network response first and the fallback loader second. The rendering pipeline
        // consumes the result.
        DelegatingResponseFactory delegatingResponse = new DelegatingResponseFactory(networkResponse, fallbackLoader);
        ContextHelperFactory responseHelper = this.contextHelper;
        ClockProvider pipelineClock = AppComponent.clockProviderFrom(responseComponent);
        ValueProvider pipelineConfig = AppComponent.configProviderFrom(responseComponent);
        ContextProvider pipelineContext = AppComponent.contextProviderFrom(responseComponent);
        // Combines the renderer set, the delegating response, pipeline, helper, clock, config,
        // executorProvider and context.
        RenderingPipelineFactory renderingPipeline = new RenderingPipelineFactory(rendererSet, delegatingResponse, requestPipeline, responseHelper, pipelineClock, pipelineConfig, this.executorProvider, pipelineContext);
        // Thirteen dependencies bring together the request factory, handler registry, distributor,
        // listeners, token cache, adLoader, network renderer, session state, response processor
        // and rendering pipeline.
        adLoaderHolder = ScopedProvider.of(new AdLoaderServiceFactory(this.adRequestFactory, responseHelper, requestPipeline, this.messageHandlerRegistry, factoryDistributor, loaderListenerProvider, emptyInstanceProvider, tokenCache, adLoader, networkRenderer, this.sessionStateProvider, responseProcessor, renderingPipeline));
        ValueProvider store = this.storeProvider;
        // Event, state, click, impression and similar sources below are stored in fields and not
        // read again in this class. Within each factory class, every number appears once:
        // store-bound numbers run 0 to 8, loader-bound 0 to 5, and settings factories use 18
        // distinct values.
        storeEventSource = new StoreBoundFactory(store, 2);
        settingsEventSource = new SettingsFactory(adSettingsModule, 0);
        ValueProvider configLoader = configLoaderProvider;
        loaderEventSource = new LoaderBoundFactory(configLoader, 1);
        storeStateSource = new StoreBoundFactory(store, 0);
        settingsStateSource = new SettingsFactory(adSettingsModule, 8);
        contextEventSource = new ContextEventFactory(adContextModule);
        loaderStateSource = new LoaderBoundFactory(configLoader, 2);
        ValueProvider requestConfigSource = this.requestConfigSourceProvider;
        requestConfigEventSource = ListenerFactories.listenerOf(requestConfigSource, sharedExecutor, 8);
        storeClickSource = new StoreBoundFactory(store, 7);
        settingsClickSource = new SettingsFactory(adSettingsModule, 7);
        settingsImpressionSource = new SettingsFactory(adSettingsModule, 13);
        loaderClickSource = new LoaderBoundFactory(configLoader, 0);
        requestConfigClickSource = ListenerFactories.listenerOf(requestConfigSource, sharedExecutor, 6);
        storeImpressionSource = new StoreBoundFactory(store, 6);
        settingsOpenSource = new SettingsFactory(adSettingsModule, 4);
        settingsCloseSource = new SettingsFactory(adSettingsModule, 18);
        settingsRewardSource = new SettingsFactory(adSettingsModule, 16);
        loaderAppEventSource = ScopedProvider.of(new LoaderBoundFactory(configLoader, 3));
        requestConfigAppEventSource = ListenerFactories.listenerOf(requestConfigSource, sharedExecutor, 10);
        adConfigAppEventSource = ListenerFactories.pairedListenerOf(adConfigSourceProvider, sharedExecutor, eventConfigProvider, 26);
        storeAppEventSource = new StoreBoundFactory(store, 3);
        this.settingsAppEventSource = new SettingsFactory(adSettingsModule, 9);
        this.settingsLoadSource = new SettingsFactory(adSettingsModule, 1);
        // Wraps the same scoped loaded-ad store as loadedAdStoreListener, here with the shared
        // executor and 0.
        this.loadedAdEventSource = ScopedProvider.of(new DualSourceFactory(loadedAdStoreProvider, sharedExecutor, 0));
        StoreBoundFactory storeSettingsSet = new StoreBoundFactory(store, 5);
        SettingsFactory settingsSet = new SettingsFactory(adSettingsModule, 15);
        // Sizes 0 and 2 match the two collection providers. setSourceOf then builds the source
        // with number 29.
        ProviderSetBuilder storeSettingsBuilder = ProviderSetFactory.builder(0, 2);
        storeSettingsBuilder.addCollectionProvider(storeSettingsSet);
        storeSettingsBuilder.addCollectionProvider(settingsSet);
        this.storeSettingsEventSource = ListenerFactories.setSourceOf(storeSettingsBuilder.build(), 29);
        this.settingsFailureSource = new SettingsFactory(adSettingsModule, 2);
        this.settingsPaidEventSource = new SettingsFactory(adSettingsModule, 19);
        this.settingsVideoSource = new SettingsFactory(adSettingsModule, 6);
        SettingsFactory videoSettingsSet = new SettingsFactory(adSettingsModule, 11);
        // Sizes 0 and 1 match the single collection provider, which setSourceOf then uses with
        // number 24.
        ProviderSetBuilder videoSettingsBuilder = ProviderSetFactory.builder(0, 1);
        videoSettingsBuilder.addCollectionProvider(videoSettingsSet);
        this.settingsVideoEventSource = ListenerFactories.setSourceOf(videoSettingsBuilder.build(), 24);
        this.settingsMuteSource = new SettingsFactory(adSettingsModule, 17);
        this.settingsAdapterSource = new SettingsFactory(adSettingsModule, 3);
    }

    @Override
    public final DeviceInfo getDeviceInfo() {
        // The value goes through CoreFactories.checkNotNull before it is returned. getAppSettings
        // below returns its field with no such check.
        DeviceInfo deviceInfo = appContext.deviceInfo;
        CoreFactories.checkNotNull(deviceInfo);
        return deviceInfo;
    }

    @Override
    public final AppSettings getAppSettings() {
        return settings.appSettings;
    }

    @Override
    public final AdLoader getAdLoader() {
        // Casts the value from adLoaderHolder. A value of another type would raise
        // ClassCastException here.
        return (AdLoader) adLoaderHolder.get();
    }
}
