/*
 * Assembles, in one constructor, the object graph behind ad loading and rendering from a parent
 * component and holders for the factory, context, app scope, executor, view, settings, bidder,
 * state and lifecycle. Statements run in dependency order: each object is built only from
 * parameters, parentComponent members or objects created above it. String-keyed maps route JS
 * bridge and web view setting messages to handlers and name the recursive, third-party, RTB and
 * first-party renderers and the network adapter. Sets of sources built from the same providers
 * feed those renderers and loaders, and everything converges on adLoaderProvider; the later public
 * final fields wrap the same state, view and configuration sources.
 */
package app.ads;

import app.ads.a72;
import app.ads.ad2;
import app.ads.ah2;
import app.ads.ao2;
import app.ads.ar2;
import app.ads.au2;
import app.ads.av3;
import app.ads.b10;
import app.ads.b72;
import app.ads.bd2;
import app.ads.bs2;
import app.ads.bv3;
import app.ads.c50;
import app.ads.cd2;
import app.ads.cr0;
import app.ads.cu2;
import app.ads.cv3;
import app.ads.d73;
import app.ads.dd2;
import app.ads.dn1;
import app.ads.ds2;
import app.ads.dv3;
import app.ads.e43;
import app.ads.ed2;
import app.ads.eh2;
import app.ads.em2;
import app.ads.ev3;
import app.ads.fd2;
import app.ads.fh2;
import app.ads.fu2;
import app.ads.fx;
import app.ads.gd2;
import app.ads.gx;
import app.ads.ha2;
import app.ads.hm2;
import app.ads.hr2;
import app.ads.hs2;
import app.ads.hu2;
import app.ads.ih2;
import app.ads.il1;
import app.ads.iq2;
import app.ads.is2;
import app.ads.iu2;
import app.ads.ix2;
import app.ads.j72;
import app.ads.jd2;
import app.ads.jh2;
import app.ads.jo2;
import app.ads.k82;
import app.ads.ka2;
import app.ads.kj2;
import app.ads.ks2;
import app.ads.lc2;
import app.ads.m92;
import app.ads.mc2;
import app.ads.mj2;
import app.ads.mx2;
import app.ads.n03;
import app.ads.n63;
import app.ads.nj2;
import app.ads.ns2;
import app.ads.o33;
import app.ads.oj2;
import app.ads.or2;
import app.ads.os2;
import app.ads.ot1;
import app.ads.pf2;
import app.ads.pj;
import app.ads.q82;
import app.ads.s13;
import app.ads.s62;
import app.ads.sc2;
import app.ads.sk2;
import app.ads.st2;
import app.ads.sx2;
import app.ads.tr2;
import app.ads.tx2;
import app.ads.u41;
import app.ads.u62;
import app.ads.uh2;
import app.ads.uw2;
import app.ads.vf2;
import app.ads.vr2;
import app.ads.wa2;
import app.ads.wl2;
import app.ads.wq2;
import app.ads.xc2;
import app.ads.xl0;
import app.ads.xq2;
import app.ads.xu2;
import app.ads.xu3;
import app.ads.xw2;
import app.ads.yq2;
import app.ads.yt2;
import app.ads.z62;
import app.ads.z63;
import app.ads.z92;
import app.ads.zo2;
import app.ads.zq2;
import app.ads.zu3;
import app.ads.zv0;
import app.ads.zz1;

/**
 * Has no methods: each collaborator is kept in a public field, and nothing in this class reassigns
 * a field once the constructor has set it.
 */
public final class AdRenderer {
   /**
    * Refers to the instance itself and is set by the field initializer before the constructor body
    * runs.
    */
   public final AdRenderer self = this;
   /**
    * Main source of shared inputs: the constructor reads its fields (d, e, z, O and others)
    * directly and further members through static accessors such as j72.I(parentComponent).
    */
   public final j72 parentComponent;
   public final kj2 context;
   /**
    * Non-final fields are set in the constructor and read by later statements there;
    * settingsFactory, for example, goes into dozens of objects.
    */
   public gd2 settingsFactory;
   public ev3 stateProvider;
   public ev3 defaultValueProvider;
   public ev3 rendererFactoryProvider;
   public hr2 requestConfig;
   public zq2 contextWrapper;
   public ev3 sharedResourceProvider;
   public ev3 requestProvider;
   public ev3 signalsSourceProvider;
   public ev3 rendererSourceProvider;
   public ev3 typedRequestProvider;
   public ev3 rendererSetProvider;
   public cv3 singleSourceSet;
   public ev3 queueProvider;
   public ev3 queuedRendererProvider;
   public ev3 parentStateProvider;
   public zo2 primaryStateSource;
   public ev3 listenerProvider;
   public cu2 callbackFactory;
   public ev3 callbackProvider;
   public ev3 aggregatedProvider;
   public k82 appMeasurementNpaHandler;
   public k82 inspectorServerDataHandler;
   public av3 webViewSettingsHandlers;
   public ev3 settingsProvider;
   public k82 cookieHandler;
   public k82 renderInBrowserHandler;
   public ev3 contentUrlOptedOutHandler;
   public k82 contentVerticalOptedOutHandler;
   public k82 appMeasurementConsentHandler;
   public k82 inspectorGestureHandler;
   public k82 testModeHandler;
   public ev3 privacyPreservingApiConsentHandler;
   public xu2 topicsApiClient;
   public k82 topicsApiHandler;
   public q82 jsBridgeHandlers;
   public uw2 environmentInfo;
   public ev3 defaultSettingsProvider;
   public ev3 bidderProvider;
   public ev3 parentConfigProvider;
   public sc2 appScopeSource;
   public zu3 stateSourceInstance;
   public ev3 stateRequestProvider;
   public ev3 stateRequestSource;
   public ev3 rendererConfigProvider;
   public ev3 queueConfigProvider;
   public ev3 rendererQueueSource;
   public zo2 secondaryStateSource;
   public fh2 viewSource;
   public ev3 inspectorProvider;
   public sk2 inspectorSource;
   public yq2 settingsReader;
   public ev3 settingsStateProvider;
   public ev3 aggregatedSettingsProvider;
   public yt2 defaultFlagHandler;
   public dn1 settingsStateHandler;
   public ka2 factoryAdapter;
   public nj2 contextAdapter;
   public ah2 contextAdapterHandler;
   public dn1 factoryHandler;
   public ev3 configurationProvider;
   public ed2 configurationReader;
   public oj2 configurationHandler;
   public dn1 parentServiceHandler;
   public yt2 parentWorkerHandler;
   public xq2 contextSetHandler;
   public dn1 parentResourceHandler;
   public yt2 settingsHandler;
   public ah2 sharedSetHandler;
   public n03 settingsCacheHandler;
   public yt2 contextHandler;
   public yt2 settingsReaderHandler;
   public n03 stateSourceHandler;
   public dn1 parentConfigHandler;
   public yt2 contextDefaultHandler;
   public yt2 parentRequestHandler;
   public dn1 parentExecutorHandler;
   public yt2 contextFallbackHandler;
   public n03 defaultStateHandler;
   public xq2 parentTimerHandler;
   public n03 emptyStateHandler;
   public n03 parentStateHandler;
   public yt2 parentListenerHandler;
   public ev3 resourceProvider;
   public u41 resourceHandler;
   /**
    * From here on the fields are final: the view sources, bid request, renderer context and
    * options, the ad loader, and a run of small wrappers built at the end of the constructor.
    */
   public final ev3 viewSourcesProvider;
   public final ev3 bidRequestProvider;
   public final ev3 rendererContextProvider;
   public final ev3 rendererOptionsProvider;
   public final ev3 adLoaderProvider;
   public final zo2 stateListener;
   public final fh2 viewListener;
   public final mc2 configListener;
   public final zo2 stateObserver;
   public final fh2 viewObserver;
   public final dd2 settingsObserver;
   public final mc2 configObserver;
   public final ev3 requestObserver;
   public final zo2 stateWatcher;
   public final fh2 viewWatcher;
   public final mc2 configWatcher;
   public final ev3 requestWatcher;
   public final zo2 stateMonitor;
   public final fh2 viewMonitor;
   public final fh2 viewTracker;
   public final fh2 viewReporter;
   public final fh2 viewRecorder;
   public final ev3 configMonitor;
   public final ev3 requestMonitor;
   public final ev3 queueMonitor;
   public final zo2 stateNotifier;
   public final fh2 viewNotifier;
   public final fh2 viewCallback;
   public final ev3 callbackNotifier;
   public final ev3 combinedNotifier;
   public final fh2 viewInspector;
   public final fh2 viewValidator;
   public final fh2 viewLogger;
   public final jh2 viewHandlerSource;
   public final fh2 viewCollector;
   public final sk2 inspectorNotifier;
   public final fh2 viewAuditor;
   public final ev3 singleViewSource;

   /**
    * Does all wiring in a single pass. Moving a statement above one of its inputs would reference
    * a local not yet declared or read a field that is still null, so new objects must go after
    * everything they take.
    */
   public AdRenderer(j72 parentComponent, ha2 factoryHolder, kj2 context, c50 appScope, ot1 executorHolder, eh2 viewHolder, ad2 settingsHolder, tx2 bidderHolder, e43 stateSource, o33 lifecycleSource) {
      this.parentComponent = parentComponent;
      this.context = context;
      this.settingsFactory = new gd2(settingsHolder);
      // stateProvider is made first because requestConfig, the handler registry, the rendering
      // pipeline, the network adapter and the loader task all take it.
      this.stateProvider = xu3.b(new n03(parentComponent.r, 11));
      // The chained assignment stores the field and keeps a local for the several constructors
      // below that take it.
      ev3 defaultValue = this.defaultValueProvider = xu3.b(gx.v);
      b72 parentConfig = parentComponent.M;
      gd2 settings = this.settingsFactory;
      // commonFactory and baseFactory are shared static values; baseFactory in particular is
      // passed to most handlers and sources in this constructor.
      n63 commonFactory = b10.j;
      ev3 rendererFactory = this.rendererFactoryProvider = xu3.b(new z92(parentComponent.p, parentConfig, settings, defaultValue, commonFactory, 6));
      zu3 parentInstance = parentComponent.z;
      u62 parentContext = parentComponent.d;
      a72 parentExecutor = parentComponent.e;
      ao2 baseFactory = il1.F;
      // Combines parent instance, context and executor with settings, stateProvider and
      // rendererFactory, so those three must exist before this line; the result goes to
      // adLoaderProvider at the end.
      this.requestConfig = new hr2(parentInstance, parentContext, parentExecutor, settings, commonFactory, this.stateProvider, rendererFactory);
      this.contextWrapper = new zq2(parentContext);
      ev3 sharedResource = this.sharedResourceProvider = xu3.b(b10.l);
      // contextWrapper is reused later by partialBuilder, so it is kept as a field rather than a
      // local.
      this.requestProvider = xu3.b(new z92(parentContext, this.contextWrapper, parentExecutor, gx.t, sharedResource, 5));
      this.signalsSourceProvider = xu3.b(pj.m);
      this.rendererSourceProvider = xu3.b(fx.C);
      // Maps the z63 keys SIGNALS and RENDERER to their providers; the size 2 passed to av3.a
      // equals the number of T0 calls, as with every av3 builder here.
      uh2 sourcesByType = av3.a(2);
      sourcesByType.T0(z63.SIGNALS, this.signalsSourceProvider);
      sourcesByType.T0(z63.RENDERER, this.rendererSourceProvider);
      av3 sharedRequestProviders = sourcesByType.m1();
      // Pairs requestProvider with the two-entry type map; typedRequestProvider then joins the
      // aggregate set below.
      jo2 typedRequests = new jo2(this.requestProvider, sharedRequestProviders);
      this.typedRequestProvider = xu3.b(new sk2(baseFactory, typedRequests, 12));
      // For every cv3 builder here, the first argument equals the number of e calls and the second
      // the number of b calls that follow (here 2 and 0), so adding an entry means changing the
      // matching count.
      sx2 rendererSetBuilder = cv3.a(2, 0);
      rendererSetBuilder.e(il1.C);
      rendererSetBuilder.e(vf2.z);
      cv3 rendererSet = rendererSetBuilder.h();
      ev3 parentWorker = parentComponent.j;
      this.rendererSetProvider = xu3.b(new zz1(this.rendererFactoryProvider, rendererSet, parentWorker, 28));
      // A one-element set (1 e call, 0 b calls) that is combined with the queue into queuedSet.
      sx2 singleSourceBuilder = cv3.a(1, 0);
      singleSourceBuilder.e(il1.D);
      this.singleSourceSet = singleSourceBuilder.h();
      // queueProvider is built from sharedResourceProvider and is used again by
      // queueConfigProvider, so both renderer queue sources depend on the same queue.
      ev3 queue = this.queueProvider = xu3.b(new ah2(this.sharedResourceProvider, 19));
      ev3 queuedSet = xu3.b(new sk2(this.singleSourceSet, queue, 28));
      this.queuedRendererProvider = zv0.m(this.rendererSetProvider, baseFactory, queuedSet, 27);
      // parentStateProvider is the shared input of every zo2 wrapper in this class, from
      // primaryStateSource to stateNotifier.
      ev3 parentState = this.parentStateProvider = xu3.b(new sk2(parentComponent.N, parentComponent.z, 17));
      this.primaryStateSource = new zo2(parentState, 8);
      ev3 listener = this.listenerProvider = xu3.b(vf2.A);
      // Builds the callback chain in layers: au2 over the context, cu2 adding parentComponent.i,
      // fu2 adding the scheduler, iu2 adding the listener; callbackFactory and listenerProvider
      // are kept as fields because loaderFactory takes them again.
      au2 callbackAdapter = new au2(parentContext);
      cu2 callbacks = this.callbackFactory = new cu2(callbackAdapter, parentComponent.i);
      s62 parentScheduler = parentComponent.O;
      fu2 scheduledCallbacks = new fu2(callbacks, parentScheduler);
      iu2 listenerCallbacks = new iu2(listener, scheduledCallbacks);
      this.callbackProvider = xu3.b(new yt2(listenerCallbacks, baseFactory, 1));
      // Two b entries (typedRequestProvider, primaryStateSource) and two e entries, matching
      // cv3.a(2, 2).
      sx2 aggregateBuilder = cv3.a(2, 2);
      aggregateBuilder.b(this.typedRequestProvider);
      aggregateBuilder.e(this.queuedRendererProvider);
      aggregateBuilder.b(this.primaryStateSource);
      aggregateBuilder.e(this.callbackProvider);
      cv3 aggregateSet = aggregateBuilder.h();
      d73 aggregate = new d73(aggregateSet);
      // aggregatedProvider is the widest shared input: aggregatedSettingsProvider, partialBuilder,
      // both mx2 renderers, renderingPipeline, networkStatus, loaderTask and adLoaderProvider all
      // take it.
      this.aggregatedProvider = xu3.b(new xq2(baseFactory, parentComponent.f, aggregate, 15));
      appMeasurementNpaHandler = new k82(parentComponent.U, 10);
      ev3 parentInspector = parentComponent.x;
      // parentInspector is reused by inspectorGestureHandler, testModeHandler and
      // inspectorProvider.
      this.inspectorServerDataHandler = new k82(parentInspector, 7);
      // handlers for the web view settings messages
      uh2 webViewSettingsBuilder = av3.a(2);
      // Two entries, matching av3.a(2); the map is later combined with the JS bridge map in
      // jsBridgeHandlers.
      webViewSettingsBuilder.T0("setAppMeasurementNPA", appMeasurementNpaHandler);
      webViewSettingsBuilder.T0("setInspectorServerData", this.inspectorServerDataHandler);
      webViewSettingsHandlers = webViewSettingsBuilder.m1();
      // settingsProvider and defaultSettingsProvider both come from settingsHolder through bd2 but
      // with different second arguments (parentContext here, defaultValue there).
      ev3 settingsSource = settingsProvider = xu3.b(new bd2(settingsHolder, parentContext, 1));
      cookieHandler = new k82(settingsSource, 11);
      renderInBrowserHandler = new k82(parentComponent.T, 9);
      // Unlike its neighbours this handler is wrapped with xu3.b, and the privacy handler below
      // comes from dv3.a, which is why both fields are typed ev3 rather than k82; the map accepts
      // either.
      contentUrlOptedOutHandler = xu3.b(new k82(parentScheduler, 3));
      contentVerticalOptedOutHandler = new k82(parentScheduler, 4);
      appMeasurementConsentHandler = new k82(parentContext, 8);
      inspectorGestureHandler = new k82(parentInspector, 5);
      testModeHandler = new k82(parentInspector, 12);
      privacyPreservingApiConsentHandler = dv3.a(il1.z);
      // One topicsApiClient is shared by topicsApiHandler in the JS bridge map and by
      // topicsHandler in the handler set.
      xu2 topicsClient = topicsApiClient = new xu2(parentContext);
      topicsApiHandler = new k82(topicsClient, 6);
      // handlers for the JS bridge messages
      uh2 jsBridgeBuilder = av3.a(9);
      // Nine entries, matching av3.a(9); each key is a message name and each value the handler
      // built above.
      jsBridgeBuilder.T0("setCookie", cookieHandler);
      jsBridgeBuilder.T0("setRenderInBrowser", renderInBrowserHandler);
      jsBridgeBuilder.T0("contentUrlOptedOutSetting", contentUrlOptedOutHandler);
      jsBridgeBuilder.T0("contentVerticalOptedOutSetting", contentVerticalOptedOutHandler);
      jsBridgeBuilder.T0("setAppMeasurementConsentConfig", appMeasurementConsentHandler);
      jsBridgeBuilder.T0("setInspectorGesture", inspectorGestureHandler);
      jsBridgeBuilder.T0("setTestMode", testModeHandler);
      jsBridgeBuilder.T0("setPrivacyPreservingApiConsent", privacyPreservingApiConsentHandler);
      jsBridgeBuilder.T0("invokeGetTopicsApiWithRecordObservation", topicsApiHandler);
      av3 jsBridge = jsBridgeBuilder.m1();
      av3 jsBridgeWebViewSettings = webViewSettingsHandlers;
      // Combines the two-entry web view settings map and the nine-entry bridge map into the single
      // value handed to adLoaderProvider.
      jsBridgeHandlers = new q82(jsBridgeWebViewSettings, jsBridge);
      // Built from four parentComponent members and used only as an input of bidderProvider.
      environmentInfo = new uw2(parentComponent.V, parentComponent.k, parentComponent.E, parentComponent.g);
      ev3 defaultSettings = defaultSettingsProvider = xu3.b(new bd2(settingsHolder, defaultValue, 0));
      // bidderProvider is reused by bidRequestProvider, the recursive and generative renderers and
      // renderingPipeline.
      bidderProvider = xu3.b(new wa2(bidderHolder, parentComponent.j, environmentInfo, defaultSettings, parentComponent.D, 3));
      ev3 parentConfigSource = parentConfigProvider = xu3.b(new yt2(parentContext, parentConfig, 19));
      // appScopeSource, stateRequestSource, rendererQueueSource, secondaryStateSource, viewSource
      // and inspectorSource built here all become members of the viewSources set further down.
      appScopeSource = new sc2(appScope, parentConfigSource, 4);
      zu3 stateInstance = stateSourceInstance = zu3.b(stateSource);
      // The nested assignment stores stateRequestProvider before wrapping it; the same provider is
      // wrapped again for requestSources, the loader sources and requestObserver, requestWatcher
      // and requestMonitor.
      stateRequestSource = zv0.l(stateRequestProvider = xu3.b(new sk2(this.requestProvider, stateInstance, 13)), baseFactory, 7);
      rendererConfigProvider = xu3.b(new sk2(this.rendererFactoryProvider, parentComponent.p, 14));
      ev3 queueConfig = queueConfigProvider = xu3.b(new xq2(this.queueProvider, parentComponent.g, parentConfig, 1));
      rendererQueueSource = zv0.m(rendererConfigProvider, baseFactory, queueConfig, 25);
      secondaryStateSource = new zo2(this.parentStateProvider, 1);
      viewSource = new fh2(viewHolder, 5);
      ev3 inspector = this.inspectorProvider = xu3.b(new zz1(parentInspector, settings, defaultValue, 29));
      inspectorSource = new sk2(inspector, baseFactory, 21);
      // settingsReader reads from settingsSource, and settingsStateProvider pairs the two;
      // partialBuilder and settingsReaderHandler take both.
      yq2 reader = this.settingsReader = new yq2(settingsSource);
      this.settingsStateProvider = xu3.b(new sk2(settingsSource, reader, 26));
      this.aggregatedSettingsProvider = xu3.b(new sk2(this.aggregatedProvider, settingsSource, 24));
      // Starts the group of handlers collected into handlersBuilder; each object from here to
      // topicsHandler is one element of that set.
      ah2 flagSource = new ah2(baseFactory, 28);
      defaultFlagHandler = new yt2(flagSource, parentComponent.f, 10);
      settingsStateHandler = new dn1(baseFactory, settings, this.settingsStateProvider, parentScheduler, 24);
      // factoryAdapter and contextAdapter are kept as fields; contextAdapter also feeds the
      // renderers map.
      this.factoryAdapter = new ka2(factoryHolder);
      nj2 adapter = this.contextAdapter = new nj2(context);
      contextAdapterHandler = new ah2(adapter, 9);
      // contextHandlers (one b, one e) is shared by factoryHandler, contextSetHandler and
      // sharedSetHandler.
      sx2 contextHandlersBuilder = cv3.a(1, 1);
      contextHandlersBuilder.b(contextAdapterHandler);
      contextHandlersBuilder.e(commonFactory);
      cv3 contextHandlers = contextHandlersBuilder.h();
      factoryHandler = new dn1(baseFactory, this.factoryAdapter, settingsSource, contextHandlers, 23);
      // configuration is wrapped from parentWorker and a provider over parentWorker, parentConfig
      // and settings; configurationReader, configurationHandler and each mc2 source or listener
      // built later read it.
      ev3 configuration = zv0.n(parentWorker, xu3.b(new zz1(parentWorker, parentConfig, settings, 11)), 8);
      this.configurationProvider = configuration;
      ed2 configReader = this.configurationReader = new ed2(configuration);
      configurationHandler = new oj2(configReader, parentComponent.o_3, configuration, parentConfigProvider, settings, this.rendererFactoryProvider, 7);
      // parentComponent.Q goes into this handler and is also added to the handler set on its own.
      parentServiceHandler = new dn1(parentComponent.Q, settings, parentContext, parentComponent.L, 18);
      parentWorkerHandler = new yt2(parentWorker, settings, 4);
      contextSetHandler = new xq2(baseFactory, parentContext, contextHandlers, 9);
      parentResourceHandler = new dn1(baseFactory, parentComponent.l, parentComponent.s, parentComponent.R, 19);
      settingsHandler = new yt2(settingsSource, baseFactory, 12);
      sharedSetHandler = new ah2(contextHandlers, 25);
      // settingsHolder is wrapped several ways (cd2 here, fd2, jd2 and dd2 later), each as a
      // separate object.
      cd2 settingsCache = new cd2(settingsHolder);
      settingsCacheHandler = new n03(settingsCache, 3);
      contextHandler = new yt2(parentContext, baseFactory, 11);
      settingsReaderHandler = new yt2(this.settingsReader, this.settingsStateProvider, 15);
      stateSourceHandler = new n03(stateSourceInstance, 4);
      parentConfigHandler = new dn1(baseFactory, settings, parentExecutor, parentConfig, 20);
      contextDefaultHandler = new yt2(baseFactory, parentContext, 7);
      // parentRequest is used only through parentRequestHandler.
      ev3 parentRequest = xu3.b(new xq2(parentComponent.A, parentContext, baseFactory, 0));
      parentRequestHandler = new yt2(parentRequest, baseFactory, 5);
      parentExecutorHandler = new dn1(baseFactory, parentContext, parentExecutor, parentComponent.w, 26);
      contextFallbackHandler = new yt2(baseFactory, parentContext, 18);
      defaultStateHandler = new n03(baseFactory, 1);
      parentTimerHandler = new xq2(parentComponent.t, baseFactory, parentContext, 10);
      emptyStateHandler = new n03(baseFactory, 0);
      parentStateHandler = new n03(parentComponent.T, 2);
      parentListenerHandler = new yt2(baseFactory, parentComponent.L, 6);
      ev3 resource = resourceProvider = xu3.b(new ah2(parentComponent.l, 21));
      resourceHandler = new u41(baseFactory, parentComponent.f, commonFactory, parentComponent.n, settingsSource, settings, resource, parentComponent.l, parentComponent.q, 4);
      yt2 parentContextHandler = new yt2(baseFactory, parentComponent.d, 17);
      // lifecycleSource is read only here, through lifecycleHandler.
      zu3 lifecycleInstance = zu3.b(lifecycleSource);
      ah2 lifecycleHandler = new ah2(lifecycleInstance, 27);
      yt2 sharedResourceHandler = new yt2(this.sharedResourceProvider, this.defaultValueProvider, 16);
      dn1 parentDataHandler = new dn1(baseFactory, parentComponent.u, settings, commonFactory, 22);
      yt2 inspectorHandler = new yt2(baseFactory, parentComponent.x, 14);
      ev3 parentFlags = parentComponent.f;
      oj2 parentInstanceHandler = new oj2(baseFactory, parentFlags, commonFactory, settingsSource, settings, parentComponent.z, 8);
      yt2 settingsFactoryHandler = new yt2(baseFactory, settings, 13);
      u62 handlerContext = parentComponent.d;
      dn1 parentListenerFlagsHandler = new dn1(handlerContext, parentComponent.L, parentFlags, baseFactory, 21);
      xq2 parentOptionsHandler = new xq2(baseFactory, settings, parentComponent.J, 8);
      ah2 handlerContextHandler = new ah2(handlerContext, 24);
      dn1 parentExecutorSettingsHandler = new dn1(handlerContext, baseFactory, settings, parentComponent.e, 25);
      ah2 baseFactoryHandler = new ah2(baseFactory, 26);
      // Reuses topicsApiClient with the scheduler, context, baseFactory and parent flags; it is
      // the last handler added to the set.
      z92 topicsHandler = new z92(parentComponent.O, handlerContext, baseFactory, parentFlags, topicsApiClient, 14);
      // One b entry and 39 e entries, matching cv3.a(39, 1); two entries (parentComponent.Q and
      // parentComponent.S) come from the parent rather than from this constructor.
      sx2 handlersBuilder = cv3.a(39, 1);
      handlersBuilder.b(defaultFlagHandler);
      handlersBuilder.e(settingsStateHandler);
      handlersBuilder.e(factoryHandler);
      handlersBuilder.e(configurationHandler);
      handlersBuilder.e(parentServiceHandler);
      handlersBuilder.e(parentWorkerHandler);
      handlersBuilder.e(contextSetHandler);
      handlersBuilder.e(parentResourceHandler);
      handlersBuilder.e(settingsHandler);
      handlersBuilder.e(sharedSetHandler);
      handlersBuilder.e(settingsCacheHandler);
      handlersBuilder.e(contextHandler);
      handlersBuilder.e(settingsReaderHandler);
      handlersBuilder.e(stateSourceHandler);
      handlersBuilder.e(parentConfigHandler);
      handlersBuilder.e(contextDefaultHandler);
      handlersBuilder.e(parentRequestHandler);
      handlersBuilder.e(parentExecutorHandler);
      handlersBuilder.e(parentComponent.Q);
      handlersBuilder.e(contextFallbackHandler);
      handlersBuilder.e(parentComponent.S);
      handlersBuilder.e(defaultStateHandler);
      handlersBuilder.e(parentTimerHandler);
      handlersBuilder.e(emptyStateHandler);
      handlersBuilder.e(parentStateHandler);
      handlersBuilder.e(parentListenerHandler);
      handlersBuilder.e(resourceHandler);
      handlersBuilder.e(parentContextHandler);
      handlersBuilder.e(lifecycleHandler);
      handlersBuilder.e(sharedResourceHandler);
      handlersBuilder.e(parentDataHandler);
      handlersBuilder.e(inspectorHandler);
      handlersBuilder.e(parentInstanceHandler);
      handlersBuilder.e(settingsFactoryHandler);
      handlersBuilder.e(parentListenerFlagsHandler);
      handlersBuilder.e(parentOptionsHandler);
      handlersBuilder.e(handlerContextHandler);
      handlersBuilder.e(parentExecutorSettingsHandler);
      handlersBuilder.e(baseFactoryHandler);
      handlersBuilder.e(topicsHandler);
      cv3 handlers = handlersBuilder.h();
      u62 loaderContext = parentComponent.d;
      // Combines the 40-entry handler set with the context, stateProvider and parentComponent.E;
      // it reaches the ad loader only through partialBuilder.
      s13 handlerRegistry = new s13(loaderContext, handlers, this.stateProvider, parentComponent.E);
      s62 loaderScheduler = parentComponent.O;
      // partialBuilder takes ten inputs and is used twice: by loaderFactory just below and
      // directly by adLoaderProvider.
      xc2 partialBuilder = new xc2(this.aggregatedProvider, parentComponent.e, this.settingsReader, this.contextWrapper, this.settingsStateProvider, this.aggregatedSettingsProvider, loaderScheduler, this.sharedResourceProvider, handlerRegistry, this.settingsFactory);
      hu2 loaderFactory = new hu2(loaderContext, partialBuilder, this.listenerProvider, this.callbackFactory, loaderScheduler);
      // hostBridge is shared by hostBridgeSupplier in the view sources and by callbackNotifier at
      // the end of the constructor.
      ev3 hostBridge = xu3.b(new yt2(loaderFactory, loaderScheduler, 2));
      ev3 hostBridgeSupplier = zv0.l(hostBridge, baseFactory, 29);
      // Five e entries and two b entries, matching cv3.a(5, 2); the set joins the sources built
      // earlier with hostBridgeSupplier.
      sx2 viewSourcesBuilder = cv3.a(5, 2);
      viewSourcesBuilder.e(appScopeSource);
      viewSourcesBuilder.e(stateRequestSource);
      viewSourcesBuilder.e(rendererQueueSource);
      viewSourcesBuilder.b(secondaryStateSource);
      viewSourcesBuilder.b(viewSource);
      viewSourcesBuilder.e(inspectorSource);
      viewSourcesBuilder.e(hostBridgeSupplier);
      cv3 viewSources = viewSourcesBuilder.h();
      // viewSourcesProvider pairs the view holder with those sources and is passed to
      // renderingPipeline.
      viewSourcesProvider = xu3.b(new sc2(viewHolder, viewSources, 1));
      fd2 settingsDefaults = new fd2(settingsHolder);
      ev3 sspProvider = xu3.b(xl0.D);
      ev3 bidder = bidderProvider;
      // Combines the bidder with the configuration reader, settings, settings defaults and a new
      // sspProvider; renderingPipeline takes the result.
      bidRequestProvider = xu3.b(new u41(bidder, parentComponent.e, this.configurationReader, parentComponent.o_3, settingsProvider, settingsDefaults, sspProvider, parentComponent.j, parentComponent.A, 5));
      // contextReader, settingsJson and viewInfo are shared by the recursive and the generative
      // renderers.
      mj2 contextReader = new mj2(context);
      jd2 settingsJson = new jd2(settingsHolder);
      ih2 viewInfo = new ih2(viewHolder);
      oj2 recursiveRenderer = new oj2(parentComponent.z, contextReader, settingsJson, viewInfo, bidder, defaultSettingsProvider, 4);
      // Single entry under "RecursiveRendererNative", matching av3.a(1).
      uh2 recursiveBuilder = av3.a(1);
      recursiveBuilder.T0("RecursiveRendererNative", recursiveRenderer);
      av3 recursiveRenderers = recursiveBuilder.m1();
      // Wraps this renderer while it is still being constructed; final fields assigned after this
      // point, such as adLoaderProvider, are still null at this moment.
      zu3 selfInstance = zu3.a(this);
      // The third-party and RTB renderers share the aggregated provider and j72.P(parentComponent)
      // but use different resources and their own xq2 loaders over settingsProvider and
      // selfInstance.
      xq2 thirdPartyLoader = new xq2(settingsProvider, selfInstance, j72.k(parentComponent), 4);
      ev3 aggregated = this.aggregatedProvider;
      mx2 thirdPartyRenderer = new mx2(aggregated, j72.P(parentComponent), j72.R(parentComponent), thirdPartyLoader);
      ix2 rtbResources = new ix2(resourceProvider, j72.p(parentComponent));
      xq2 rtbLoader = new xq2(settingsProvider, selfInstance, j72.w(parentComponent), 5);
      mx2 rtbRenderer = new mx2(aggregated, j72.P(parentComponent), rtbResources, rtbLoader);
      // These entries use X0 rather than T0; both keys end up in one two-entry map.
      uh2 externalRenderersBuilder = av3.a(2);
      externalRenderersBuilder.X0("ThirdPartyRenderer", thirdPartyRenderer);
      externalRenderersBuilder.X0("RtbRendererNative", rtbRenderer);
      av3 externalRenderers = externalRenderersBuilder.m1();
      // First-party chain: a source and a supplier over the parent context, then em2 with fifteen
      // inputs, hm2 and wl2 built from it, and z92 over selfInstance and the factory.
      ev3 firstPartySource = dv3.a(new k82(j72.I(parentComponent), 1));
      ev3 firstPartyOptions = j72.H(parentComponent);
      ev3 firstPartySupplier = dv3.a(new zz1(firstPartySource, firstPartyOptions, baseFactory, 19));
      // rendererContextProvider is an input of rendererOptionsProvider, so it must be built first;
      // both are also kept as fields.
      rendererContextProvider = xu3.b(new dn1(j72.I(parentComponent), j72.s(parentComponent), j72.K(parentComponent), this.stateProvider, 0));
      k82 parentLimitHandler = new k82(j72.U(parentComponent), 18);
      rendererOptionsProvider = xu3.b(new u41(vf2.v, settingsProvider, j72.L(parentComponent), rendererContextProvider, j72.w(parentComponent), j72.E(parentComponent), this.requestProvider, parentLimitHandler, j72.D(parentComponent), 2));
      // One limitProvider is shared by firstPartyRequest, firstPartyConfig and firstPartyRenderer.
      ev3 limitProvider = xu3.b(cr0.l);
      ev3 firstPartyRequest = xu3.b(new u41(settings, j72.k(parentComponent), rendererOptionsProvider, settingsProvider, j72.o(parentComponent), j72.Q(parentComponent), j72.z(parentComponent), j72.C(parentComponent), limitProvider, 1));
      em2 firstPartyConfig = new em2(settingsProvider, firstPartySupplier, j72.L(parentComponent), j72.w(parentComponent), this.requestProvider, settings, firstPartyRequest, rendererOptionsProvider, j72.s(parentComponent), j72.o(parentComponent), j72.Q(parentComponent), j72.z(parentComponent), j72.C(parentComponent), limitProvider, j72.D(parentComponent));
      hm2 firstPartyLoader = new hm2(firstPartyConfig);
      wl2 firstPartyRendererFactory = new wl2(firstPartyConfig, firstPartyLoader);
      z92 firstPartyRenderer = new z92(selfInstance, baseFactory, firstPartyRendererFactory, j72.x(parentComponent), limitProvider, 9);
      uh2 firstPartyBuilder = av3.a(1);
      firstPartyBuilder.X0("FirstPartyRenderer", firstPartyRenderer);
      av3 firstPartyRenderers = firstPartyBuilder.m1();
      ev3 generativeRenderer = xu3.b(new oj2(j72.g(parentComponent), settingsJson, viewInfo, contextReader, j72.U(parentComponent), bidder, 0));
      // Collects the recursive, external and first-party renderer maps, the generative renderer
      // and contextAdapter into one provider for renderingPipeline.
      ev3 renderers = xu3.b(new z92(recursiveRenderers, externalRenderers, firstPartyRenderers, generativeRenderer, this.contextAdapter, 4));
      // renderingPipeline ties the bidder, view sources, bid request and renderers together with
      // aggregated state and defaults, and is passed to adLoaderProvider.
      xw2 renderingPipeline = new xw2(j72.I(parentComponent), this.aggregatedProvider, bidder, viewSourcesProvider, bidRequestProvider, j72.z(parentComponent), renderers, j72.s(parentComponent), defaultSettingsProvider, this.stateProvider);
      mc2 configSource = new mc2(this.configurationProvider, 5);
      ev3 stateRequests = zv0.l(stateRequestProvider, baseFactory, 9);
      // Two e entries, configuration and state requests, wrapped by zv0.q into requestSources.
      sx2 requestSourcesBuilder = cv3.a(2, 0);
      requestSourcesBuilder.e(configSource);
      requestSourcesBuilder.e(stateRequests);
      ev3 requestSources = zv0.q(requestSourcesBuilder.h(), 0);
      // Made from null and passed to adLoaderProvider as its seventh argument.
      zu3 emptyInstance = zu3.b(null);
      or2 networkRequests = new or2(j72.I(parentComponent));
      // statusTracker, networkOption and retryOption are shared by networkClient and by
      // retryAdapter further down.
      st2 statusTracker = new st2(j72.O(parentComponent));
      u62 networkContext = j72.I(parentComponent);
      n63 networkOption = b10.g;
      z62 networkConfig = j72.u(parentComponent);
      ev3 networkState = j72.G(parentComponent);
      n63 retryOption = gx.q;
      ev3 networkExecutor = j72.J(parentComponent);
      // networkClient is used twice: by networkLoader and, through settingsNetwork, by
      // networkAdapter.
      iq2 networkClient = new iq2(networkContext, baseFactory, networkOption, networkConfig, statusTracker, networkState, retryOption, networkExecutor, 1);
      bs2 networkLoader = new bs2(networkRequests, networkClient, j72.J(parentComponent), j72.I(parentComponent), j72.w(parentComponent));
      ar2 settingsRequests = new ar2(settingsProvider);
      wq2 settingsNetwork = new wq2(settingsRequests, networkClient);
      m92 networkAdapter = new m92(j72.I(parentComponent), this.settingsFactory, settingsNetwork, baseFactory, j72.s(parentComponent), this.listenerProvider, this.stateProvider, 2);
      // Built with bv3.a() and finished with n1(), unlike the sized av3 builders; it holds the
      // single "Network" entry.
      uh2 adaptersBuilder = bv3.a();
      adaptersBuilder.T0("Network", networkAdapter);
      bv3 adapters = adaptersBuilder.n1();
      mc2 configRequestSource = new mc2(this.configurationProvider, 4);
      ev3 stateRequestsAlt = zv0.l(stateRequestProvider, baseFactory, 11);
      ev3 executorRequest = xu3.b(new oj2(j72.I(parentComponent), this.settingsFactory, j72.w(parentComponent), j72.e(parentComponent), j72.f(parentComponent), j72.J(parentComponent), 1));
      ev3 executorSource = xu3.b(new sc2(executorHolder, executorRequest, 0));
      ev3 rendererQueueAlt = zv0.m(rendererConfigProvider, baseFactory, queueConfigProvider, 24);
      zo2 stateSourceAlt = new zo2(this.parentStateProvider, 4);
      fh2 viewSourceAlt = new fh2(viewHolder, 14);
      sk2 inspectorSourceAlt = new sk2(this.inspectorProvider, baseFactory, 20);
      tr2 trackingRequest = new tr2(j72.I(parentComponent), j72.t(parentComponent));
      ev3 trackingSource = xu3.b(new sk2(trackingRequest, baseFactory, 25));
      // Six e entries and two b entries, matching cv3.a(6, 2); it mirrors the view sources with
      // fresh instances using different trailing arguments, plus executorSource and
      // trackingSource.
      sx2 loaderSourcesBuilder = cv3.a(6, 2);
      loaderSourcesBuilder.e(configRequestSource);
      loaderSourcesBuilder.e(stateRequestsAlt);
      loaderSourcesBuilder.e(executorSource);
      loaderSourcesBuilder.e(rendererQueueAlt);
      loaderSourcesBuilder.b(stateSourceAlt);
      loaderSourcesBuilder.b(viewSourceAlt);
      loaderSourcesBuilder.e(inspectorSourceAlt);
      loaderSourcesBuilder.e(trackingSource);
      cv3 loaderSources = loaderSourcesBuilder.h();
      // loaderSourceSet is shared by adapterLoader and loaderTask.
      pf2 loaderSourceSet = new pf2(loaderSources);
      vr2 adapterLoader = new vr2(adapters, loaderSourceSet);
      os2 statusRequest = new os2(j72.I(parentComponent), j72.s(parentComponent));
      hs2 statusReader = new hs2(statusRequest);
      ev3 aggregatedSource = this.aggregatedProvider;
      // Pairs a status reader built over the parent context with aggregatedProvider;
      // adLoaderProvider takes it.
      is2 networkStatus = new is2(statusReader, aggregatedSource);
      ns2 notificationRequest = new ns2(j72.I(parentComponent), j72.s(parentComponent));
      m92 retryAdapter = new m92(j72.I(parentComponent), j72.B(parentComponent), j72.A(parentComponent), retryOption, statusTracker, baseFactory, networkOption, 3);
      // Sends notification requests through retryAdapter, which reuses statusTracker, retryOption
      // and networkOption from the network client.
      ds2 notificationSender = new ds2(notificationRequest, retryAdapter);
      gd2 loaderSettings = this.settingsFactory;
      ks2 loaderTask = new ks2(loaderSourceSet, notificationSender, aggregatedSource, loaderSettings, j72.w(parentComponent), j72.J(parentComponent), this.stateProvider, j72.I(parentComponent));
      // Takes thirteen inputs gathering nearly every pipeline above, so it has to be the last
      // object of the load path to be built.
      adLoaderProvider = xu3.b(new lc2(this.requestConfig, loaderSettings, aggregatedSource, jsBridgeHandlers, renderingPipeline, requestSources, emptyInstance, networkLoader, partialBuilder, adapterLoader, defaultSettingsProvider, networkStatus, loaderTask));
      // The remaining fields are small wrappers over parentStateProvider, viewHolder,
      // configurationProvider and stateRequestProvider; none is read again by this constructor.
      ev3 state = this.parentStateProvider;
      stateListener = new zo2(state, 2);
      viewListener = new fh2(viewHolder, 0);
      ev3 config = this.configurationProvider;
      configListener = new mc2(config, 1);
      stateObserver = new zo2(state, 0);
      viewObserver = new fh2(viewHolder, 8);
      settingsObserver = new dd2(settingsHolder);
      configObserver = new mc2(config, 0);
      ev3 stateRequest = stateRequestProvider;
      requestObserver = zv0.l(stateRequest, baseFactory, 6);
      stateWatcher = new zo2(state, 6);
      viewWatcher = new fh2(viewHolder, 4);
      configWatcher = new mc2(config, 2);
      this.requestWatcher = zv0.l(stateRequest, baseFactory, 8);
      this.stateMonitor = new zo2(state, 7);
      viewMonitor = new fh2(viewHolder, 7);
      this.viewTracker = new fh2(viewHolder, 13);
      this.viewReporter = new fh2(viewHolder, 18);
      this.viewRecorder = new fh2(viewHolder, 16);
      // configMonitor is wrapped with xu3.b while the other mc2 fields are stored directly, which
      // is why it is typed ev3.
      this.configMonitor = xu3.b(new mc2(config, 3));
      requestMonitor = zv0.l(stateRequest, baseFactory, 10);
      this.queueMonitor = zv0.m(rendererConfigProvider, baseFactory, queueConfigProvider, 26);
      this.stateNotifier = new zo2(state, 3);
      this.viewNotifier = new fh2(viewHolder, 9);
      this.viewCallback = new fh2(viewHolder, 1);
      // Reuses hostBridge, so it wraps the same provider instance that hostBridgeSupplier passes
      // into the view sources.
      this.callbackNotifier = xu3.b(new yt2(hostBridge, baseFactory, 0));
      zo2 notifierState = new zo2(state, 5);
      fh2 notifierView = new fh2(viewHolder, 15);
      // Zero e entries and two b entries, matching cv3.a(0, 2).
      sx2 notifiersBuilder = cv3.a(0, 2);
      notifiersBuilder.b(notifierState);
      notifiersBuilder.b(notifierView);
      combinedNotifier = zv0.k(notifiersBuilder.h(), 29);
      this.viewInspector = new fh2(viewHolder, 2);
      this.viewValidator = new fh2(viewHolder, 19);
      this.viewLogger = new fh2(viewHolder, 6);
      viewHandlerSource = new jh2(viewHolder);
      this.viewCollector = new fh2(viewHolder, 10);
      inspectorNotifier = new sk2(this.inspectorProvider, baseFactory, 19);
      this.viewAuditor = new fh2(viewHolder, 17);
      fh2 singleView = new fh2(viewHolder, 11);
      // A set with a single b entry, matching cv3.a(0, 1), finished through zv0.k like
      // combinedNotifier.
      sx2 singleViewBuilder = cv3.a(0, 1);
      singleViewBuilder.b(singleView);
      this.singleViewSource = zv0.k(singleViewBuilder.h(), 24);
   }
}
