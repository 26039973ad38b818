/*
 * Builds, in one constructor, the provider graph that ad loading draws on. It covers signal and
 * event sources, timers, a set of handler factories, message handlers keyed by message name,
 * renderer entries keyed by renderer name, network and server routing, and listener sets for load,
 * show, click, close, reward, completion and lifecycle events. Every piece is made from the parent
 * component, the constructor's modules or pieces built earlier in the same constructor, so the
 * order of statements is a dependency order. Most pieces end up inside the loader pipeline near
 * the end. newRequestComponent hands this container and its parent to each new request component.
 */
package app.ads;

import java.util.List;

/**
 * The class is final and all of its fields are public and final, so each is assigned exactly once,
 * in the constructor. The class holds no logic beyond that wiring and the one factory method.
 */
public final class AdServiceContainer2 {
    /**
     * Assigned by a field initializer, which runs before the constructor body. That lets the body
     * wrap this container with InstanceSource.of while later fields are still unassigned; anything
     * read from it during construction sees null for fields not yet set.
     */
    public final AdServiceContainer2 selfComponent = this;
    /**
     * Source of the shared inputs: context, scope, clock, executors, settings, session, storage
     * and more. The constructor reads it both through its fields and through static
     * ParentComponent accessors, and newRequestComponent passes it on unchanged.
     */
    public final ParentComponent parent;
    /**
     * Module behind every SessionListenerFactory built here. Those factories differ from one
     * another only in their integer argument, and it also feeds listenerProvider and the session
     * state used by the recursive renderer.
     */
    public final SessionModule createSession;
    /**
     * Cached pair of the parent's context and scope. It must exist before sessionFactory and the
     * event gateway, which both take it.
     */
    public final ValueSource dataProvider;
    /**
     * Joins appComponent with dataProvider and is one of the single entries in the listener set
     * behind listenerProvider.
     */
    public final ListenerSetFactory sessionFactory;
    /**
     * Wraps the parent's context. It is taken by signalsProvider and again by loadCoordinator.
     */
    public final ContextFactory contextAdapter;
    /**
     * Shared state reused by signalsProvider, the local state source behind the logger and timer
     * signals, the storage handler and loadCoordinator.
     */
    public final ValueSource sharedStateProvider;
    /**
     * Built from five inputs: context, contextAdapter, clock, the static signals config and shared
     * state. It later feeds requestProvider, the signal source map and the first-party renderer
     * context.
     */
    public final ValueSource signalsProvider;
    /**
     * The scheduler module wrapped with InstanceSource.nullable, so a null scheduler argument is
     * accepted. It is read by requestProvider and scheduleHandler.
     */
    public final InstanceSource configHolder;
    /**
     * Links signals with the optional scheduler. Several listeners wrap this same provider with
     * the executor under different integers: requestListener, networkRequestListener,
     * pipelineRequestListener, requestOnShow, requestOnClick and requestOnReward.
     */
    public final ValueSource requestProvider;
    /**
     * requestProvider run through the static executor; it goes into listenerSet as a single entry.
     */
    public final ValueSource requestListener;
    /**
     * Factory over the ad config module. Almost every later group takes it, directly or through a
     * local alias such as configSource, handlerConfigSource or pipelineConfigSource.
     */
    public final AdConfigSourceFactory adConfigSource;
    public final ValueSource storageProvider;
    /**
     * Combines preferences, scope, adConfigSource, storage and the static event factory.
     * timerProvider, eventSignals, eventGateway and responseParser depend on it.
     */
    public final ValueSource eventProvider;
    public final ValueSource timerProvider;
    /**
     * Cached triple of the local state source, the parent's flags and scope. It is always paired
     * with timerProvider when a timer listener is made.
     */
    public final ValueSource loggerProvider;
    /**
     * Pairs timerProvider with loggerProvider on the executor. The same three inputs are used
     * again, with other integers, for pipelineTimerListener and timerOnReward.
     */
    public final ValueSource timerListener;
    public final ValueSource dispatchProvider;
    /**
     * Added to listener sets with addAll, so it counts as a collection, not a single entry, in the
     * builder sizes.
     */
    public final DispatchListenerFactory dispatchListeners;
    public final SessionListenerFactory sessionListeners;
    public final ValueSource stateProvider;
    /**
     * Kept as a bare LinkFactory rather than wrapped in Singletons.cache. It links stateProvider
     * with the executor.
     */
    public final LinkFactory stateListener;
    public final ValueSource fetchStateProvider;
    /**
     * Built from the fetch context and the parent's network. Both the fetch state chain and
     * fetchPipeline take this same instance.
     */
    public final FetchAdapterFactory fetchAdapter;
    /**
     * Cached triple of the executor, the parent's background executor and the pipeline step
     * factory. It feeds loaderMonitor, the load coordinator, several renderer entries, the
     * renderer selector and the server loader.
     */
    public final ValueSource loadPipeline;
    public final ValueSource adContextProvider;
    public final LoaderFactory loaderFactory;
    public final ValueSource loaderProvider;
    public final ValueSource loaderMonitor;
    /**
     * The one collection added to the handler set with addAll. It is built from a single over the
     * executor paired with the background executor.
     */
    public final PairFactory bannerFactory;
    /**
     * Event bus over the parent's events and a cached event log. The per-event
     * EventListenerFactory fields are all built over it.
     */
    public final ValueSource eventBus;
    public final EventBusAdapterFactory eventBusAdapter;
    /**
     * Six-input factory joining the bus adapter, the parent's timer, the bus, dataProvider, config
     * source and eventProvider. It is the first single entry of the handler set.
     */
    public final SextetFactory eventGateway;
    /**
     * Each handler field from settingsHandler through lifecycleHandler is added once to the
     * handler set. Editing one here changes the corresponding member of that set.
     */
    public final QuadFactory settingsHandler;
    public final PairFactory requestHandler;
    public final TripleFactory clockHandler;
    public final QuadFactory networkHandler;
    public final PairFactory loaderHandler;
    public final SingleFactory listHandler;
    public final UnaryFactory configHandler;
    public final PairFactory contextHandler;
    public final PairFactory loaderStateHandler;
    public final UnaryFactory scheduleHandler;
    public final QuadFactory scopeHandler;
    public final PairFactory executorHandler;
    public final PairFactory taskHandler;
    public final QuadFactory lifecycleHandler;
    /**
     * Cached single over the parent's app info. It is shared by the nine-input app state handler
     * and the activity renderer.
     */
    public final ValueSource appStateProvider;
    /**
     * Cached wrapper of the parent's settings. It is built just before the handler registry, its
     * first user, and is reused by the response parser, the renderer context, the selector, the
     * network entry and the server pipeline.
     */
    public final ValueSource settingsProvider;
    /**
     * Ten-input factory that gathers the load pipeline, loader pieces, shared state, the handler
     * registry and the config source. fetchPipeline and loaderPipeline both take it.
     */
    public final LoadCoordinatorFactory loadCoordinator;
    /**
     * Cached pair of the fetch pipeline and the UI executor. It is reused by fetchListener and
     * fetchOnComplete.
     */
    public final ValueSource fetchProvider;
    /**
     * Joins createSession with the listener set of five singles and two collections. The renderer
     * selector takes it.
     */
    public final ValueSource listenerProvider;
    public final ResponseParserFactory responseParser;
    public final MessageHandlersFactory messageHandlers;
    /**
     * A second AdConfigFactory over the same adConfig, built here from storageProvider with
     * integer 0. adContextProvider uses the parent's context with integer 1, and the two are not
     * interchangeable.
     */
    public final ValueSource configProvider;
    public final ValueSource clientProvider;
    public final ValueSource adapterProvider;
    public final ValueSource rendererContextProvider;
    public final RendererSelectorFactory rendererSelector;
    public final ValueSource networkListeners;
    /**
     * Built from an explicit null and passed only to the loader pipeline factory.
     */
    public final InstanceSource nullableInstance;
    /**
     * Cached factory that receives thirteen of the pieces built earlier, ending with the server
     * pipeline parts.
     */
    public final ValueSource loaderPipeline;
    /**
     * dispatchOnLoad and every later field up to sessionOnError are assigned after the loader
     * pipeline and are not passed to any other factory in this constructor.
     */
    public final DispatchListenerFactory dispatchOnLoad;
    public final SessionListenerFactory sessionOnLoad;
    public final EventListenerFactory eventOnLoad;
    public final DispatchListenerFactory dispatchOnShow;
    public final SessionListenerFactory sessionOnShow;
    public final SingleFactory toggleOnShow;
    public final SinkConfigFactory sinkConfig;
    public final EventListenerFactory eventOnShow;
    public final ValueSource requestOnShow;
    public final DispatchListenerFactory dispatchOnClick;
    public final SessionListenerFactory sessionOnClick;
    public final SessionListenerFactory sessionOnImpression;
    public final EventListenerFactory eventOnClick;
    public final ValueSource requestOnClick;
    public final DispatchListenerFactory dispatchOnClose;
    public final SessionListenerFactory sessionOnClose;
    public final SessionListenerFactory sessionOnOpen;
    public final SessionListenerFactory sessionOnLeave;
    public final ValueSource eventOnReward;
    public final ValueSource requestOnReward;
    public final ValueSource timerOnReward;
    public final DispatchListenerFactory dispatchOnReward;
    public final SessionListenerFactory sessionOnReward;
    public final SessionListenerFactory sessionOnComplete;
    public final ValueSource fetchOnComplete;
    public final ValueSource setOnComplete;
    public final SessionListenerFactory sessionOnStart;
    public final SessionListenerFactory sessionOnPause;
    public final SessionListenerFactory sessionOnResume;
    public final ValueSource setOnResume;
    public final SessionListenerFactory sessionOnStop;
    public final SessionListenerFactory sessionOnError;

    /**
     * rendererModule and customRendererModule share a type, so swapping them at a call site still
     * compiles, but the client factory would then get the custom module. Both scheduler and
     * options may be null, since each is wrapped with InstanceSource.nullable before use.
     * overlayModule reaches only the overlay listener.
     */
    public AdServiceContainer2(ParentComponent parent, AppModule appComponent, OverlayModule overlayModule, SessionModule createSession, AdConfigModule adConfig,
                            RendererModule rendererModule, RendererModule customRendererModule, SchedulerModule scheduler, OptionsModule options) {
        // Assigned first because later groups read this.parent, for example when adding the
        // parent's shared handlers.
        this.parent = parent;
        this.createSession = createSession;
        ContextProvider context = parent.context;
        ScopeProvider scope = parent.scope;
        // Must come before sessionFactory. A field read through this before its assignment is
        // null, not a compile error, so reordering these lines could pass null silently.
        this.dataProvider = Singletons.cache(new PairFactory(context, scope, 19));
        this.sessionFactory = new ListenerSetFactory(appComponent, this.dataProvider, 4);
        this.contextAdapter = new ContextFactory(parent.context);
        this.sharedStateProvider = Singletons.cache(StateFactories.sharedState);
        ContextProvider signalsContext = parent.context;
        ClockProvider clock = parent.clock;
        StaticFactory signalsConfig = ProviderLists.signalsConfig;
        // signalsConfig is a static factory, not a parent value. The last constructor argument of
        // each factory class is an integer that, along with the inputs, is the only difference
        // between same-class factories here.
        signalsProvider = Singletons.cache(new QuintetFactory(signalsContext, this.contextAdapter, clock, signalsConfig, this.sharedStateProvider, 5));
        this.configHolder = InstanceSource.nullable(scheduler);
        this.requestProvider = Singletons.cache(new LinkFactory(signalsProvider, this.configHolder, 13));
        StaticProvider executor = StaticProviders.executor;
        // The static executor fetched just above is reused throughout the rest of the constructor.
        this.requestListener = ScopedProviders.withExecutor(this.requestProvider, executor, 7);
        this.adConfigSource = new AdConfigSourceFactory(adConfig);
        this.storageProvider = Singletons.cache(StorageFactories.storage);
        ValueSource preferences = parent.preferences;
        StaticFactory eventFactory = EventFactories.events;
        this.eventProvider = Singletons.cache(new QuintetFactory(preferences, scope, this.adConfigSource, this.storageProvider, eventFactory, 6));
        this.timerProvider = Singletons.cache(new LinkFactory(this.eventProvider, parent.preferences, 14));
        // Local cached single over shared state. It is taken by loggerProvider and by the
        // timer-set link inside timerSignals, so both see the same source.
        ValueSource stateSource = Singletons.cache(new SingleFactory(this.sharedStateProvider, 19));
        this.loggerProvider = Singletons.cache(new TripleFactory(stateSource, parent.flags, scope, 1));
        this.timerListener = ScopedProviders.pairWithExecutor(this.timerProvider, executor, this.loggerProvider, 25);
        this.dispatchProvider = Singletons.cache(new LinkFactory(parent.dispatcher, parent.handler, 17));
        this.dispatchListeners = new DispatchListenerFactory(this.dispatchProvider, 1);
        sessionListeners = new SessionListenerFactory(createSession, 5);
        // Combines the parent's storage, the config source and storageProvider. stateListener and
        // pipelineStateListener each link it with the executor.
        this.stateProvider = Singletons.cache(new ComboFactory(parent.storage, this.adConfigSource, this.storageProvider, 29));
        this.stateListener = new LinkFactory(this.stateProvider, executor, 21);
        ValueSource signalsSource = Singletons.cache(ProviderLists.signalsSource);
        ValueSource rendererSource = Singletons.cache(EventFactories.rendererSource);
        int mapToken = MapSource.initToken;
        // The builder size, 2, equals the number of puts that follow, keyed by SourceKind.SIGNALS
        // and SourceKind.RENDERER.
        MapSourceBuilder sourceMap = new MapSourceBuilder(2);
        sourceMap.put(SourceKind.SIGNALS, signalsSource);
        sourceMap.put(SourceKind.RENDERER, rendererSource);
        MapSource sources = sourceMap.build();
        // The two-key source map joined with signalsProvider. It is then linked with the executor
        // into signalsListener.
        SignalSourceFactory signalSources = new SignalSourceFactory(signalsProvider, sources);
        ValueSource signalsListener = Singletons.cache(new LinkFactory(executor, signalSources, 12));
        int setToken = SetSource.initToken;
        // Each presized list gets exactly as many adds as its size: two event providers and no
        // collections here.
        List eventProviders = ProviderLists.presizedList(2);
        List eventCollections = ProviderLists.presizedList(0);
        StaticProvider requestSignals = StaticProviders.requestSignals;
        eventProviders.add(requestSignals);
        StaticProvider fetchSignalsSource = FetchFactories.fetchSignals;
        eventProviders.add(fetchSignalsSource);
        SetSource eventSet = new SetSource(eventProviders, eventCollections);
        ValueSource events = parent.events;
        // Joins eventProvider, the two-provider event set and the parent's events. timerSignals
        // then pairs it with the executor.
        ValueSource eventSignals = Singletons.cache(new ComboFactory(this.eventProvider, eventSet, events, 28));
        List timerProviders = ProviderLists.presizedList(1);
        List timerCollections = ProviderLists.presizedList(0);
        StaticProvider timerSignalsSource = StaticProviders.timerSignals;
        timerProviders.add(timerSignalsSource);
        SetSource timerSet = new SetSource(timerProviders, timerCollections);
        // Pairs eventSignals with the executor and a cached link of the one-provider timer set
        // with the local state source.
        ValueSource timerSignals = ScopedProviders.pairWithExecutor(eventSignals, executor, Singletons.cache(new LinkFactory(timerSet, stateSource, 28)), 27);
        // Integer 8 distinguishes this from the other DispatchListenerFactory instances over the
        // same dispatchProvider. It enters the pipeline steps as a collection.
        DispatchListenerFactory dispatchSignals = new DispatchListenerFactory(this.dispatchProvider, 8);
        this.fetchStateProvider = Singletons.cache(FetchFactories.fetchState);
        ContextProvider fetchContextSource = parent.context;
        // The fetch chain runs context, then adapter (with network), then state (with the parent's
        // fetch module), then task (with fetchStateProvider), then a cached pair with the
        // executor. Each step takes the one before it.
        FetchContextFactory fetchContext = new FetchContextFactory(fetchContextSource);
        fetchAdapter = new FetchAdapterFactory(fetchContext, parent.network);
        FetchStateFactory fetchState = new FetchStateFactory(fetchAdapter, parent.fetchModule);
        FetchTaskFactory fetchTask = new FetchTaskFactory(this.fetchStateProvider, fetchState);
        ValueSource fetchSignals = Singletons.cache(new PairFactory(fetchTask, executor, 1));
        List stepProviders = ProviderLists.presizedList(2);
        List stepCollections = ProviderLists.presizedList(2);
        // Adds alternate between the two lists. stepCollections ends with signalsListener and
        // dispatchSignals, and stepProviders with timerSignals and fetchSignals, two entries each
        // to match their presized length.
        stepCollections.add(signalsListener);
        stepProviders.add(timerSignals);
        stepCollections.add(dispatchSignals);
        stepProviders.add(fetchSignals);
        SetSource steps = new SetSource(stepProviders, stepCollections);
        PipelineStepFactory pipelineSteps = new PipelineStepFactory(steps);
        ValueSource backgroundExecutor = parent.backgroundExecutor;
        // The steps set reaches the pipeline only through PipelineStepFactory, which is the third
        // input here.
        this.loadPipeline = Singletons.cache(new TripleFactory(executor, backgroundExecutor, pipelineSteps, 15));
        this.adContextProvider = Singletons.cache(new AdConfigFactory(adConfig, parent.context, 1));
        // loaderFactory takes adContextProvider. loaderProvider links that provider with this
        // factory, so both depend on the same context.
        loaderFactory = new LoaderFactory(this.adContextProvider);
        loaderProvider = Singletons.cache(new LinkFactory(this.adContextProvider, loaderFactory, 26));
        loaderMonitor = Singletons.cache(new LinkFactory(this.loadPipeline, this.adContextProvider, 24));
        SingleFactory executorSingle = new SingleFactory(executor, 28);
        bannerFactory = new PairFactory(executorSingle, parent.backgroundExecutor, 10);
        AdConfigSourceFactory configSource = this.adConfigSource;
        // The event log must precede eventBus, which takes it alongside the parent's events.
        ValueSource eventLog = Singletons.cache(new ComboFactory(parent.events, parent.scope, configSource, 11));
        eventBus = Singletons.cache(new EventBusFactory(parent.events, eventLog, 8));
        eventBusAdapter = new EventBusAdapterFactory(eventBus);
        ValueSource timer = parent.timer;
        eventGateway = new SextetFactory(eventBusAdapter, timer, eventBus, this.dataProvider, configSource, this.eventProvider, 7);
        ValueSource settings = parent.settings;
        ContextProvider settingsContext = parent.context;
        ValueSource logger = parent.logger;
        settingsHandler = new QuadFactory(settings, configSource, settingsContext, logger, 18);
        requestHandler = new PairFactory(parent.events, configSource, 4);
        // A one-provider set holding the static event factory. clockHandler and listHandler both
        // take this same set.
        List clockProviders = ProviderLists.presizedList(1);
        List clockCollections = ProviderLists.presizedList(0);
        clockProviders.add(eventFactory);
        SetSource clockSet = new SetSource(clockProviders, clockCollections);
        ContextProvider clockContext = parent.context;
        clockHandler = new TripleFactory(executor, clockContext, clockSet, 9);
        ValueSource appInfo = parent.appInfo;
        ValueSource session = parent.session;
        ValueSource reporter = parent.reporter;
        networkHandler = new QuadFactory(executor, appInfo, session, reporter, 19);
        loaderHandler = new PairFactory(this.adContextProvider, executor, 12);
        listHandler = new SingleFactory(clockSet, 25);
        AdConfigHandlerFactory adConfigHandler = new AdConfigHandlerFactory(adConfig);
        configHandler = new UnaryFactory(adConfigHandler, 3);
        ContextProvider handlerContext = parent.context;
        contextHandler = new PairFactory(handlerContext, executor, 11);
        loaderStateHandler = new PairFactory(loaderFactory, loaderProvider, 15);
        scheduleHandler = new UnaryFactory(this.configHolder, 4);
        AdConfigSourceFactory handlerConfigSource = this.adConfigSource;
        ClockProvider scopeClock = parent.clock;
        ScopeProvider handlerScope = parent.scope;
        scopeHandler = new QuadFactory(executor, handlerConfigSource, scopeClock, handlerScope, 20);
        executorHandler = new PairFactory(executor, handlerContext, 7);
        // Cached triple of the parent's cache, context and executor; taskHandler pairs it with the
        // executor again.
        ValueSource cacheSource = Singletons.cache(new TripleFactory(parent.cache, handlerContext, executor, 0));
        taskHandler = new PairFactory(cacheSource, executor, 5);
        ContextProvider lifecycleContext = parent.context;
        ClockProvider lifecycleClock = parent.clock;
        WebViewProvider webView = parent.webView;
        lifecycleHandler = new QuadFactory(executor, lifecycleContext, lifecycleClock, webView, 26);
        // Locals built from here to topicsHandler exist only to be added to the handler set.
        // executorHandler, contextExecutorHandler and contextExecutorPair are all pairs of the
        // executor and context, differing only in their integers 7, 18 and 17.
        PairFactory contextExecutorHandler = new PairFactory(executor, handlerContext, 18);
        UnaryFactory executorUnary = new UnaryFactory(executor, 1);
        TripleFactory taskExecutor = new TripleFactory(parent.tasks, executor, handlerContext, 10);
        UnaryFactory executorUnaryBase = new UnaryFactory(executor, 0);
        UnaryFactory transportHandler = new UnaryFactory(parent.transport, 2);
        PairFactory loggerHandler = new PairFactory(executor, parent.logger, 6);
        appStateProvider = Singletons.cache(new SingleFactory(parent.appInfo, 21));
        ValueSource stateExecutor = parent.backgroundExecutor;
        ValueSource connectivity = parent.connectivity;
        ValueSource stateAppInfo = parent.appInfo;
        ValueSource queue = parent.queue;
        // Nine inputs in a fixed order: the executor, the background executor, the event factory,
        // connectivity, ad context, config source, app state, app info and the queue.
        NonetFactory appStateHandler = new NonetFactory(executor, stateExecutor, eventFactory, connectivity, this.adContextProvider, handlerConfigSource, appStateProvider, stateAppInfo, queue, 4);
        PairFactory contextExecutorPair = new PairFactory(executor, handlerContext, 17);
        // The options module may be null. It is wrapped before the single that joins the handler
        // set.
        InstanceSource optionsInstance = InstanceSource.nullable(options);
        SingleFactory optionsHandler = new SingleFactory(optionsInstance, 27);
        PairFactory storageHandler = new PairFactory(this.sharedStateProvider, this.storageProvider, 16);
        ValueSource userAgent = parent.userAgent;
        QuadFactory userAgentHandler = new QuadFactory(executor, userAgent, handlerConfigSource, eventFactory, 22);
        PairFactory storageExecutorHandler = new PairFactory(executor, parent.storage, 14);
        // From here the constructor mostly reads parent values through static ParentComponent
        // accessors rather than fields. Both styles appear, for example parent.session for
        // networkHandler.
        ValueSource sessionSource = ParentComponent.sessionOf(parent);
        InstanceSource appInstance = ParentComponent.appInstanceOf(parent);
        SextetFactory sessionHandler = new SextetFactory(executor, sessionSource, eventFactory, this.adContextProvider, handlerConfigSource, appInstance, 8);
        PairFactory configExecutorHandler = new PairFactory(executor, handlerConfigSource, 13);
        ContextProvider packageContext = ParentComponent.contextOf(parent);
        ValueSource packageInfo = ParentComponent.packageInfoOf(parent);
        ValueSource packageSession = ParentComponent.sessionOf(parent);
        QuadFactory packageHandler = new QuadFactory(packageContext, packageInfo, packageSession, executor, 21);
        ValueSource networkInfo = ParentComponent.networkInfoOf(parent);
        TripleFactory networkInfoHandler = new TripleFactory(executor, handlerConfigSource, networkInfo, 8);
        ContextProvider singleContext = ParentComponent.contextOf(parent);
        SingleFactory contextSingle = new SingleFactory(singleContext, 24);
        ContextProvider clockHandlerContext = ParentComponent.contextOf(parent);
        ClockProvider handlerClock = ParentComponent.clockOf(parent);
        QuadFactory contextClockHandler = new QuadFactory(clockHandlerContext, executor, handlerConfigSource, handlerClock, 25);
        SingleFactory executorSingleHandler = new SingleFactory(executor, 26);
        ContextProvider topicsContext = ParentComponent.contextOf(parent);
        // The topics client is shared by topicsHandler and the topicsApiHandler message entry.
        TopicsClientFactory topicsClient = new TopicsClientFactory(topicsContext);
        UiExecutorProvider uiExecutor = ParentComponent.uiExecutorOf(parent);
        ContextProvider topicsHandlerContext = ParentComponent.contextOf(parent);
        ValueSource topicsSession = ParentComponent.sessionOf(parent);
        QuintetFactory topicsHandler = new QuintetFactory(uiExecutor, topicsHandlerContext, executor, topicsSession, topicsClient, 14);
        // 37 single handlers and one collection of handlers
        SetSourceBuilder handlerSet = SetSource.builder(37, 1);
        // bannerFactory is the only addAll, matching the builder's collection count of 1. The 37
        // add calls below match its single-entry count, so adding or removing a handler means
        // changing the builder arguments too.
        handlerSet.addAll(bannerFactory);
        handlerSet.add(eventGateway);
        handlerSet.add(settingsHandler);
        handlerSet.add(requestHandler);
        handlerSet.add(clockHandler);
        handlerSet.add(networkHandler);
        handlerSet.add(loaderHandler);
        handlerSet.add(listHandler);
        handlerSet.add(configHandler);
        handlerSet.add(contextHandler);
        handlerSet.add(loaderStateHandler);
        handlerSet.add(scheduleHandler);
        handlerSet.add(scopeHandler);
        handlerSet.add(executorHandler);
        handlerSet.add(taskHandler);
        handlerSet.add(lifecycleHandler);
        // The parent supplies two members of the set through sharedHandlerOf and commonHandlerOf.
        // They sit among the locally built handlers in add order.
        handlerSet.add(ParentComponent.sharedHandlerOf(this.parent));
        handlerSet.add(contextExecutorHandler);
        handlerSet.add(ParentComponent.commonHandlerOf(this.parent));
        handlerSet.add(executorUnary);
        handlerSet.add(taskExecutor);
        handlerSet.add(executorUnaryBase);
        handlerSet.add(transportHandler);
        handlerSet.add(loggerHandler);
        handlerSet.add(appStateHandler);
        handlerSet.add(contextExecutorPair);
        handlerSet.add(optionsHandler);
        handlerSet.add(storageHandler);
        handlerSet.add(userAgentHandler);
        handlerSet.add(storageExecutorHandler);
        handlerSet.add(sessionHandler);
        handlerSet.add(configExecutorHandler);
        handlerSet.add(packageHandler);
        handlerSet.add(networkInfoHandler);
        handlerSet.add(contextSingle);
        handlerSet.add(contextClockHandler);
        handlerSet.add(executorSingleHandler);
        handlerSet.add(topicsHandler);
        SetSource handlers = handlerSet.build();
        ParentComponent registryParent = this.parent;
        ValueSource registrySettings = ParentComponent.settingsOf(registryParent);
        settingsProvider = Singletons.cache(new UnaryFactory(registrySettings, 11));
        ContextProvider registryContext = ParentComponent.contextOf(registryParent);
        ValueSource consent = ParentComponent.consentOf(registryParent);
        // The registry joins context, the finished handler set, settingsProvider and consent. The
        // set must be built before this line.
        HandlerRegistryFactory handlerRegistry = new HandlerRegistryFactory(registryContext, handlers, settingsProvider, consent);
        ClockProvider coordinatorClock = ParentComponent.clockOf(registryParent);
        UiExecutorProvider coordinatorExecutor = ParentComponent.uiExecutorOf(registryParent);
        loadCoordinator = new LoadCoordinatorFactory(this.loadPipeline, coordinatorClock, loaderFactory, this.contextAdapter, loaderProvider, loaderMonitor, coordinatorExecutor, this.sharedStateProvider, handlerRegistry, this.adConfigSource);
        ContextProvider fetchPipelineContext = ParentComponent.contextOf(registryParent);
        UiExecutorProvider fetchPipelineExecutor = ParentComponent.uiExecutorOf(registryParent);
        // Takes loadCoordinator, fetchStateProvider and the same fetchAdapter used by the earlier
        // fetch chain, plus the UI executor.
        FetchPipelineFactory fetchPipeline = new FetchPipelineFactory(fetchPipelineContext, loadCoordinator, this.fetchStateProvider, fetchAdapter, fetchPipelineExecutor);
        UiExecutorProvider fetchExecutor = ParentComponent.uiExecutorOf(registryParent);
        fetchProvider = Singletons.cache(new PairFactory(fetchPipeline, fetchExecutor, 2));
        // fetchProvider wrapped again with the executor. It becomes the last single entry of
        // listenerSet.
        ValueSource fetchListener = ScopedProviders.withExecutor(fetchProvider, executor, 29);
        // Five add calls and two addAll calls follow, matching the builder's arguments.
        SetSourceBuilder listenerSet = SetSource.builder(5, 2);
        listenerSet.add(this.sessionFactory);
        listenerSet.add(this.requestListener);
        listenerSet.add(this.timerListener);
        listenerSet.addAll(this.dispatchListeners);
        listenerSet.addAll(sessionListeners);
        listenerSet.add(this.stateListener);
        listenerSet.add(fetchListener);
        SetSource listeners = listenerSet.build();
        listenerProvider = Singletons.cache(new ListenerSetFactory(createSession, listeners, 1));
        ParentComponent parserParent = this.parent;
        InstanceSource parserInstance = ParentComponent.appInstanceOf(parserParent);
        ContextProvider parserContext = ParentComponent.contextOf(parserParent);
        ClockProvider parserClock = ParentComponent.clockOf(parserParent);
        // Seven inputs, including settingsProvider and eventProvider. Both must be assigned before
        // this line.
        responseParser = new ResponseParserFactory(parserInstance, parserContext, parserClock, this.adConfigSource, eventFactory, settingsProvider, this.eventProvider);
        MeasurementProvider measurement = ParentComponent.measurementOf(parserParent);
        HandlerFactory measurementHandler = new HandlerFactory(measurement, 10);
        ValueSource inspector = ParentComponent.inspectorOf(parserParent);
        HandlerFactory inspectorDataHandler = new HandlerFactory(inspector, 7);
        // Two entries, keyed by message name, matching the builder size of 2.
        MapSourceBuilder firstMessageMap = MapSource.builder(2);
        firstMessageMap.putEntry("setAppMeasurementNPA", measurementHandler);
        firstMessageMap.putEntry("setInspectorServerData", inspectorDataHandler);
        MapSource firstMessages = firstMessageMap.build();
        HandlerFactory cookieHandler = new HandlerFactory(this.adContextProvider, 11);
        ParentComponent messageParent = this.parent;
        ValueSource browser = ParentComponent.browserOf(messageParent);
        HandlerFactory browserHandler = new HandlerFactory(browser, 9);
        UiExecutorProvider urlExecutor = ParentComponent.uiExecutorOf(messageParent);
        // The only entry in the second message map wrapped with Singletons.cache; the others are
        // bare HandlerFactory instances.
        ValueSource urlOptOutHandler = Singletons.cache(new HandlerFactory(urlExecutor, 3));
        UiExecutorProvider verticalExecutor = ParentComponent.uiExecutorOf(messageParent);
        HandlerFactory verticalOptOutHandler = new HandlerFactory(verticalExecutor, 4);
        ContextProvider consentContext = ParentComponent.contextOf(messageParent);
        HandlerFactory consentConfigHandler = new HandlerFactory(consentContext, 8);
        ValueSource gestureInspector = ParentComponent.inspectorOf(messageParent);
        HandlerFactory gestureHandler = new HandlerFactory(gestureInspector, 5);
        ValueSource testInspector = ParentComponent.inspectorOf(messageParent);
        HandlerFactory testModeHandler = new HandlerFactory(testInspector, 12);
        // Uses LazySingletons.cache rather than Singletons.cache, over a static provider.
        ValueSource privacyConsentHandler = LazySingletons.cache(StaticProviders.privacyConsent);
        HandlerFactory topicsApiHandler = new HandlerFactory(topicsClient, 6);
        // Nine entries follow, matching the builder size. The strings are lookup keys, so renaming
        // one changes which message reaches its handler.
        MapSourceBuilder secondMessageMap = MapSource.builder(9);
        secondMessageMap.putEntry("setCookie", cookieHandler);
        secondMessageMap.putEntry("setRenderInBrowser", browserHandler);
        secondMessageMap.putEntry("contentUrlOptedOutSetting", urlOptOutHandler);
        secondMessageMap.putEntry("contentVerticalOptedOutSetting", verticalOptOutHandler);
        secondMessageMap.putEntry("setAppMeasurementConsentConfig", consentConfigHandler);
        secondMessageMap.putEntry("setInspectorGesture", gestureHandler);
        secondMessageMap.putEntry("setTestMode", testModeHandler);
        secondMessageMap.putEntry("setPrivacyPreservingApiConsent", privacyConsentHandler);
        secondMessageMap.putEntry("invokeGetTopicsApiWithRecordObservation", topicsApiHandler);
        MapSource secondMessages = secondMessageMap.build();
        // Takes the two-entry map first and the nine-entry map second.
        messageHandlers = new MessageHandlersFactory(firstMessages, secondMessages);
        ParentComponent clientParent = this.parent;
        ValueSource cookiePreferences = ParentComponent.preferencesOf(clientParent);
        ValueSource version = ParentComponent.versionOf(clientParent);
        ValueSource cookieConsent = ParentComponent.consentOf(clientParent);
        ValueSource signals = ParentComponent.signalsOf(clientParent);
        // Built from the parent's preferences, version, consent and signals. It is used only by
        // the client factory.
        CookieSettingsFactory cookieSettings = new CookieSettingsFactory(cookiePreferences, version, cookieConsent, signals);
        configProvider = Singletons.cache(new AdConfigFactory(adConfig, this.storageProvider, 0));
        ValueSource http = ParentComponent.httpOf(clientParent);
        ValueSource tracker = ParentComponent.trackerOf(clientParent);
        // The one place rendererModule is used. configProvider must already be built, since it is
        // passed in.
        clientProvider = Singletons.cache(new ClientFactory(rendererModule, http, cookieSettings, configProvider, tracker, 3));
        AdFormatFactory adFormat = new AdFormatFactory(adConfig);
        ValueSource adapters = Singletons.cache(AdapterFactories.adapters);
        ClockProvider adapterClock = ParentComponent.clockOf(clientParent);
        ValueSource adapterRegistry = ParentComponent.adapterRegistryOf(clientParent);
        ValueSource adapterHttp = ParentComponent.httpOf(clientParent);
        ValueSource adapterLogger = ParentComponent.loggerOf(clientParent);
        // Nine inputs that join the client, clock, bus adapter, adapter registry, ad context, ad
        // format, static adapters, http and logger.
        adapterProvider = Singletons.cache(new NonetFactory(clientProvider, adapterClock, eventBusAdapter, adapterRegistry, this.adContextProvider, adFormat, adapters, adapterHttp, adapterLogger, 5));
        // Wraps this container while later fields such as rendererContextProvider are still null.
        // The renderer factories below receive it that way.
        InstanceSource selfInstance = InstanceSource.of(this.selfComponent);
        ValueSource adContext = this.adContextProvider;
        SelfRendererFactory selfRenderer = new SelfRendererFactory(adContext, selfInstance);
        ParentComponent rendererParent = this.parent;
        ValueSource activity = ParentComponent.activityOf(rendererParent);
        ActivityRendererFactory activityRenderer = new ActivityRendererFactory(appStateProvider, activity);
        ValueSource pipeline = this.loadPipeline;
        ValueSource mediation = ParentComponent.mediationOf(rendererParent);
        // The interstitial RTB renderer combines the load pipeline, mediation, the self renderer
        // and the activity renderer.
        QuadFactory rtbInterstitialRenderer = new QuadFactory(pipeline, mediation, selfRenderer, activityRenderer, 6);
        ClockProvider rendererClock = ParentComponent.clockOf(rendererParent);
        QuadFactory thirdPartyContext = new QuadFactory(adContext, rendererClock, selfInstance, executor, 16);
        ValueSource thirdPartyMediation = ParentComponent.mediationOf(rendererParent);
        ValueSource renderers = ParentComponent.renderersOf(rendererParent);
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(pipeline, thirdPartyMediation, renderers, thirdPartyContext);
        ContextProvider rendererContext = ParentComponent.contextOf(rendererParent);
        ValueSource rendererSession = ParentComponent.sessionOf(rendererParent);
        WebViewFactoryProvider webViewFactory = ParentComponent.webViewFactoryOf(rendererParent);
        // Cached quad of context, session, web view factory and settingsProvider. The first-party
        // context below takes it.
        rendererContextProvider = Singletons.cache(new QuadFactory(rendererContext, rendererSession, webViewFactory, settingsProvider, 0));
        VideoProvider video = ParentComponent.videoOf(rendererParent);
        HandlerFactory videoHandler = new HandlerFactory(video, 18);
        StaticFactory rendererFetch = FetchFactories.rendererFetch;
        ValueSource rendererLogger = ParentComponent.loggerOf(rendererParent);
        ClockProvider firstPartyClock = ParentComponent.clockOf(rendererParent);
        WebViewFactoryProvider webViewPool = ParentComponent.webViewPoolOf(rendererParent);
        ValueSource lifecycle = ParentComponent.lifecycleOf(rendererParent);
        // Nine inputs, ending with the video handler and lifecycle. signalsProvider is reused
        // here.
        ValueSource firstPartyContext = Singletons.cache(new NonetFactory(rendererFetch, adContext, rendererLogger, rendererContextProvider, firstPartyClock, webViewPool, signalsProvider, videoHandler, lifecycle, 2));
        ClockProvider firstPartyRendererClock = ParentComponent.clockOf(rendererParent);
        ValueSource customTabs = ParentComponent.customTabsOf(rendererParent);
        StaticFactory firstParty = RendererFactories.firstParty;
        ValueSource firstPartyLifecycle = ParentComponent.lifecycleOf(rendererParent);
        // Eight inputs. The first-party context is passed in alongside the static first-party
        // factory and selfInstance.
        OctetFactory firstPartyRenderer = new OctetFactory(adContext, firstPartyRendererClock, this.adConfigSource, customTabs, selfInstance, firstPartyContext, firstParty, firstPartyLifecycle, 3);
        CustomRendererFactory customRenderer = new CustomRendererFactory(customRendererModule);
        CustomRendererContextFactory customRendererContext = new CustomRendererContextFactory(selfInstance);
        ValueSource customMediation = ParentComponent.mediationOf(rendererParent);
        QuadFactory customRendererEntry = new QuadFactory(pipeline, customMediation, customRenderer, customRendererContext, 17);
        ValueSource customTabsSource = ParentComponent.customTabsOf(rendererParent);
        ValueSource customTabsBrowser = ParentComponent.browserOf(rendererParent);
        QuadFactory customTabsRenderer = new QuadFactory(adContext, customTabsSource, selfInstance, customTabsBrowser, 15);
        AdSizeFactory adSize = new AdSizeFactory(adConfig);
        // customRendererModule feeds both this factory and the custom renderer factory above.
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(customRendererModule);
        SessionStateFactory sessionState = new SessionStateFactory(createSession);
        InstanceSource recursiveInstance = ParentComponent.appInstanceOf(rendererParent);
        SextetFactory recursiveRendererEntry = new SextetFactory(recursiveInstance, adSize, recursiveRenderer, sessionState, clientProvider, configProvider, 5);
        // Six entries keyed by renderer name, matching the builder size. The rendererRegistry
        // below wraps the built map.
        MapSourceBuilder rendererMap = MapSource.builder(6);
        rendererMap.putEntry("RtbRendererInterstitial", rtbInterstitialRenderer);
        rendererMap.putEntry("ThirdPartyRenderer", thirdPartyRenderer);
        rendererMap.putEntry("FirstPartyRenderer", firstPartyRenderer);
        rendererMap.putEntry("CustomRenderer", customRendererEntry);
        rendererMap.putEntry("CustomTabsRenderer", customTabsRenderer);
        rendererMap.putEntry("RecursiveRenderer", recursiveRendererEntry);
        MapSource rendererEntries = rendererMap.build();
        ValueSource rendererRegistry = Singletons.cache(new HandlerFactory(rendererEntries, 16));
        ParentComponent selectorParent = this.parent;
        ContextProvider selectorContext = ParentComponent.contextOf(selectorParent);
        ValueSource selectorTracker = ParentComponent.trackerOf(selectorParent);
        ValueSource selectorSession = ParentComponent.sessionOf(selectorParent);
        // Ten inputs, including listenerProvider and rendererRegistry, so both must be built
        // first.
        rendererSelector = new RendererSelectorFactory(selectorContext, this.loadPipeline, clientProvider, listenerProvider, adapterProvider, selectorTracker, rendererRegistry, selectorSession, configProvider, settingsProvider);
        EventListenerFactory networkEventListener = new EventListenerFactory(eventBus, 5);
        ValueSource networkRequestListener = ScopedProviders.withExecutor(this.requestProvider, executor, 9);
        // Two single entries and no collections: the bus event listener and requestProvider on the
        // executor.
        SetSourceBuilder networkListenerSet = SetSource.builder(2, 0);
        networkListenerSet.add(networkEventListener);
        networkListenerSet.add(networkRequestListener);
        networkListeners = ScopedProviders.providerFromSet(networkListenerSet.build(), 0);
        nullableInstance = InstanceSource.nullable(null);
        ParentComponent networkParent = this.parent;
        ContextProvider networkContextSource = ParentComponent.contextOf(networkParent);
        NetworkContextFactory networkContext = new NetworkContextFactory(networkContextSource);
        DeviceProvider device = ParentComponent.deviceOf(networkParent);
        DeviceInfoFactory deviceInfo = new DeviceInfoFactory(device);
        ContextProvider networkRequestContext = ParentComponent.contextOf(networkParent);
        StaticFactory networkFormat = StateFactories.networkFormat;
        UriProvider uri = ParentComponent.uriOf(networkParent);
        ValueSource omid = ParentComponent.omidOf(networkParent);
        StaticFactory networkStorage = StorageFactories.networkStorage;
        ValueSource networkSettings = ParentComponent.settingsOf(networkParent);
        // Shared by networkLoader and networkRequest. deviceInfo, networkFormat and networkStorage
        // are reused again for the server transport parts.
        OctetFactory networkRequestParts = new OctetFactory(networkRequestContext, executor, networkFormat, uri, deviceInfo, omid, networkStorage, networkSettings, 1);
        ValueSource loaderSettings = ParentComponent.settingsOf(networkParent);
        ContextProvider loaderContext = ParentComponent.contextOf(networkParent);
        ClockProvider loaderClock = ParentComponent.clockOf(networkParent);
        NetworkLoaderFactory networkLoader = new NetworkLoaderFactory(networkContext, networkRequestParts, loaderSettings, loaderContext, loaderClock);
        NetworkAdContextFactory networkAdContext = new NetworkAdContextFactory(this.adContextProvider);
        NetworkRequestFactory networkRequest = new NetworkRequestFactory(networkAdContext, networkRequestParts);
        ContextProvider networkEntryContext = ParentComponent.contextOf(networkParent);
        ValueSource networkSession = ParentComponent.sessionOf(networkParent);
        // Seven inputs that join context, config source, the network request, executor, session,
        // fetch state and settings.
        SeptetFactory networkEntry = new SeptetFactory(networkEntryContext, this.adConfigSource, networkRequest, executor, networkSession, this.fetchStateProvider, settingsProvider, 2);
        // Holds the single "Network" key. Unlike the other maps it is built with
        // ProviderMapSource.builder and buildProviderMap.
        MapSourceBuilder networkMap = ProviderMapSource.builder();
        networkMap.put("Network", networkEntry);
        ProviderMapSource networkEntries = networkMap.buildProviderMap();
        EventListenerFactory pipelineEventListener = new EventListenerFactory(eventBus, 4);
        ValueSource pipelineRequestListener = ScopedProviders.withExecutor(this.requestProvider, executor, 11);
        ParentComponent overlayParent = this.parent;
        ContextProvider overlayContext = ParentComponent.contextOf(overlayParent);
        ClockProvider overlayClock = ParentComponent.clockOf(overlayParent);
        UiExecutorProvider overlayUiExecutor = ParentComponent.uiExecutorOf(overlayParent);
        ValueSource overlayExecutor = ParentComponent.executorOf(overlayParent);
        ValueSource overlaySettings = ParentComponent.settingsOf(overlayParent);
        ValueSource overlaySource = Singletons.cache(new SextetFactory(overlayContext, this.adConfigSource, overlayClock, overlayUiExecutor, overlayExecutor, overlaySettings, 1));
        // The only use of overlayModule. It joins the module with a cached six-input overlay
        // source.
        ValueSource overlayListener = Singletons.cache(new ListenerSetFactory(overlayModule, overlaySource, 0));
        ValueSource pipelineTimerListener = ScopedProviders.pairWithExecutor(this.timerProvider, executor, this.loggerProvider, 24);
        DispatchListenerFactory pipelineDispatchListener = new DispatchListenerFactory(this.dispatchProvider, 4);
        SessionListenerFactory pipelineSessionListener = new SessionListenerFactory(createSession, 14);
        LinkFactory pipelineStateListener = new LinkFactory(this.stateProvider, executor, 20);
        ContextProvider topicsSourceContext = ParentComponent.contextOf(overlayParent);
        ValueSource topics = ParentComponent.topicsOf(overlayParent);
        TopicsFactory topicsSource = new TopicsFactory(topicsSourceContext, topics);
        ValueSource topicsListener = Singletons.cache(new LinkFactory(topicsSource, executor, 25));
        // Six singles and two collections follow. Compared with listenerSet, this set adds the
        // event, overlay and topics listeners and leaves out sessionFactory and fetchListener.
        SetSourceBuilder pipelineListenerSet = SetSource.builder(6, 2);
        pipelineListenerSet.add(pipelineEventListener);
        pipelineListenerSet.add(pipelineRequestListener);
        pipelineListenerSet.add(overlayListener);
        pipelineListenerSet.add(pipelineTimerListener);
        pipelineListenerSet.addAll(pipelineDispatchListener);
        pipelineListenerSet.addAll(pipelineSessionListener);
        pipelineListenerSet.add(pipelineStateListener);
        pipelineListenerSet.add(topicsListener);
        SetSource pipelineListeners = pipelineListenerSet.build();
        // The bundle is shared by networkRouter and the server pipeline parts, so both see the
        // same listener set.
        ListenerBundleFactory listenerBundle = new ListenerBundleFactory(pipelineListeners);
        NetworkRouterFactory networkRouter = new NetworkRouterFactory(networkEntries, listenerBundle);
        ParentComponent serverParent = this.parent;
        ContextProvider serverContextSource = ParentComponent.contextOf(serverParent);
        ValueSource serverSession = ParentComponent.sessionOf(serverParent);
        ServerContextFactory serverContext = new ServerContextFactory(serverContextSource, serverSession);
        ServerRequestFactory serverRequest = new ServerRequestFactory(serverContext);
        ValueSource serverPipeline = this.loadPipeline;
        // Joins the server request with the load pipeline, which is aliased here as
        // serverPipeline.
        ServerLoaderFactory serverLoader = new ServerLoaderFactory(serverRequest, serverPipeline);
        ContextProvider settingsContextSource = ParentComponent.contextOf(serverParent);
        ValueSource settingsSession = ParentComponent.sessionOf(serverParent);
        ServerSettingsFactory serverSettings = new ServerSettingsFactory(settingsContextSource, settingsSession);
        ContextProvider transportContext = ParentComponent.contextOf(serverParent);
        TaskRunnerProvider primaryRunner = ParentComponent.primaryRunnerOf(serverParent);
        TaskRunnerProvider secondaryRunner = ParentComponent.secondaryRunnerOf(serverParent);
        // Seven inputs: the two task runners, the storage, device and format pieces from the
        // network branch, and the executor.
        SeptetFactory serverTransportParts = new SeptetFactory(transportContext, primaryRunner, secondaryRunner, networkStorage, deviceInfo, executor, networkFormat, 3);
        ServerTransportFactory serverTransport = new ServerTransportFactory(serverSettings, serverTransportParts);
        AdConfigSourceFactory pipelineConfigSource = this.adConfigSource;
        ClockProvider pipelineClock = ParentComponent.clockOf(serverParent);
        ValueSource pipelineSettings = ParentComponent.settingsOf(serverParent);
        ContextProvider pipelineContext = ParentComponent.contextOf(serverParent);
        // Eight inputs, with listenerBundle, the server transport and the load pipeline first.
        ServerPipelineFactory serverPipelineParts = new ServerPipelineFactory(listenerBundle, serverTransport, serverPipeline, pipelineConfigSource, pipelineClock, pipelineSettings, settingsProvider, pipelineContext);
        // Must come after every piece it takes, from responseParser through the server pipeline
        // parts. Placing it earlier would pass null fields or fail to compile for locals.
        loaderPipeline = Singletons.cache(new LoaderPipelineFactory(responseParser, pipelineConfigSource, serverPipeline, messageHandlers, rendererSelector, networkListeners, nullableInstance, networkLoader, loadCoordinator, networkRouter, configProvider, serverLoader, serverPipelineParts));
        ValueSource dispatch = this.dispatchProvider;
        // Each event group reuses dispatchProvider, createSession and eventBus. Only the integer
        // argument separates, for example, dispatchOnLoad (2) from dispatchOnShow (0).
        dispatchOnLoad = new DispatchListenerFactory(dispatch, 2);
        sessionOnLoad = new SessionListenerFactory(createSession, 0);
        ValueSource bus = eventBus;
        eventOnLoad = new EventListenerFactory(bus, 1);
        dispatchOnShow = new DispatchListenerFactory(dispatch, 0);
        sessionOnShow = new SessionListenerFactory(createSession, 8);
        // Cached static toggle, wrapped in a single with integer 7.
        ValueSource toggle = Singletons.cache(FetchFactories.toggle);
        toggleOnShow = new SingleFactory(toggle, 7);
        sinkConfig = new SinkConfigFactory(adConfig);
        eventOnShow = new EventListenerFactory(bus, 2);
        ValueSource requests = this.requestProvider;
        requestOnShow = ScopedProviders.withExecutor(requests, executor, 8);
        dispatchOnClick = new DispatchListenerFactory(dispatch, 7);
        sessionOnClick = new SessionListenerFactory(createSession, 7);
        sessionOnImpression = new SessionListenerFactory(createSession, 13);
        eventOnClick = new EventListenerFactory(bus, 0);
        requestOnClick = ScopedProviders.withExecutor(requests, executor, 6);
        dispatchOnClose = new DispatchListenerFactory(dispatch, 6);
        sessionOnClose = new SessionListenerFactory(createSession, 4);
        sessionOnOpen = new SessionListenerFactory(createSession, 18);
        sessionOnLeave = new SessionListenerFactory(createSession, 16);
        // Unlike the other per-event bus listeners, the reward listener is wrapped with
        // Singletons.cache.
        eventOnReward = Singletons.cache(new EventListenerFactory(bus, 3));
        requestOnReward = ScopedProviders.withExecutor(requests, executor, 10);
        timerOnReward = ScopedProviders.pairWithExecutor(this.timerProvider, executor, this.loggerProvider, 26);
        dispatchOnReward = new DispatchListenerFactory(dispatch, 3);
        sessionOnReward = new SessionListenerFactory(createSession, 9);
        sessionOnComplete = new SessionListenerFactory(createSession, 1);
        // fetchProvider paired with the executor under integer 0. fetchListener uses the
        // executor-wrapping helper with 29 instead.
        fetchOnComplete = Singletons.cache(new PairFactory(fetchProvider, executor, 0));
        DispatchListenerFactory completeDispatchListener = new DispatchListenerFactory(dispatch, 5);
        SessionListenerFactory completeSessionListener = new SessionListenerFactory(createSession, 15);
        // No singles and two collections, matching the two addAll calls.
        SetSourceBuilder completeListenerSet = SetSource.builder(0, 2);
        completeListenerSet.addAll(completeDispatchListener);
        completeListenerSet.addAll(completeSessionListener);
        setOnComplete = ScopedProviders.listenersFromSet(completeListenerSet.build(), 29);
        sessionOnStart = new SessionListenerFactory(createSession, 2);
        sessionOnPause = new SessionListenerFactory(createSession, 19);
        sessionOnResume = new SessionListenerFactory(createSession, 6);
        SessionListenerFactory resumeSessionListener = new SessionListenerFactory(createSession, 11);
        // One collection holding a single SessionListenerFactory. It is turned into a provider by
        // listenersFromSet with integer 24.
        SetSourceBuilder resumeListenerSet = SetSource.builder(0, 1);
        resumeListenerSet.addAll(resumeSessionListener);
        setOnResume = ScopedProviders.listenersFromSet(resumeListenerSet.build(), 24);
        sessionOnStop = new SessionListenerFactory(createSession, 17);
        sessionOnError = new SessionListenerFactory(createSession, 3);
    }

    /**
     * Each call builds a new AdRequestComponent from the stored parent, this container and the two
     * request-scoped modules. Nothing is cached between calls.
     */
    public final AdRequestComponent newRequestComponent(RequestModule request, LoaderModule loader) {
        return new AdRequestComponent(parent, selfComponent, request, loader);
    }
}
