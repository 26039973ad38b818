/*
 * Builds, in one constructor, a large graph of objects from a j72 application component, an event
 * bus, an ad2 context and five further inputs. Each object is kept in a final field or a local and
 * handed to constructors further down, so the order of statements carries the dependencies.
 * Several groups are gathered into keyed maps (built with uh2) and into cv3 sets. The three
 * overridden accessors read from the finished graph. a() starts a v72 on top of it, passing both
 * the application component and this instance.
 */
package o;

import java.util.List;

/**
 * Dependency graph for a single ad request: wires the signal collectors,
 * renderers, reporters and loaders on top of the application component.
 */
public final class b82 implements zc2 {
    /**
     * Assigned by its initializer before the constructor body runs, so it already holds this
     * instance when it is wrapped into selfInstance and given to loaders and renderers built late
     * in the constructor.
     */
    public final b82 self = this;

    /**
     * Kept so a() can pass it to every v72 it creates; the constructor reads the same reference
     * through the local app from the scheduler onward.
     */
    public final j72 appComponent;
    /**
     * The ad2 passed in as adContext; g() reads its b field.
     */
    public final ad2 context;
    /**
     * c() returns its o field, and the same reference is handed to about twenty fh2 objects, the
     * reporter sc2 and the ih2 used by the recursive renderer.
     */
    public final eh2 eventBus;

    /**
     * Shared by far more constructors than any other field, so it is assigned first; a field read
     * before its assignment would pass null.
     */
    public final gd2 adRequestFactory;
    public final ah2 adRequestBuilder;
    public final ev3 adRequestProvider;
    public final ev3 clockProvider;
    public final ev3 adSessionProvider;
    public final hr2 adLoaderProvider;
    public final zq2 adRendererProvider;
    public final ah2 adStatusProvider;
    public final ev3 adPlacementProvider;
    public final ev3 topicsProvider;
    public final ev3 adSlotProvider;
    public final ev3 adTargetingProvider;
    public final ev3 adVerifierProvider;
    public final cu2 cookieStore;
    public final ev3 adSchedulerProvider;
    public final ev3 adIdentityProvider;
    public final xu2 topicsConfigProvider;
    public final q82 renderingProvider;
    public final ev3 adDeviceProvider;
    public final ev3 adRequestServiceProvider;
    public final sc2 consentProvider;
    public final zu3 consentSource;
    public final ev3 adBidProvider;
    public final ev3 adBidderProvider;
    public final ev3 adCreativeProvider;
    public final ev3 adCreativeFactory;
    public final ev3 adExperimentProvider;
    public final zo2 adTargetingFactory;
    public final fh2 adTrackingFactory;
    public final ev3 adAuctionProvider;
    public final sk2 settingsProvider;
    public final yq2 adInventoryProvider;
    public final ev3 adPrivacyProvider;
    public final ev3 adAnalyticsProvider;
    public final yt2 measurementProvider;
    public final ev3 adMediationProvider;
    public final ed2 webViewProvider;
    public final oj2 webViewController;
    public final dn1 adRewardProvider;
    public final yt2 adBannerProvider;
    public final xq2 adInterstitialProvider;
    public final dn1 adNativeProvider;
    public final yt2 adVideoProvider;
    public final ah2 adPreloadProvider;
    public final n03 clickHandlerProvider;
    public final yt2 adTimeoutProvider;
    public final yt2 adPrefetchProvider;
    public final n03 adCacheFactory;
    public final dn1 adMuteProvider;
    public final yt2 adVolumeProvider;
    public final yt2 adFullscreenProvider;
    public final dn1 adOrientationProvider;
    public final yt2 adRotationProvider;
    public final n03 adFrequencyProvider;
    public final xq2 adRefreshProvider;
    public final n03 adPositionProvider;
    public final n03 adSizeProvider;
    public final ev3 adBlockerProvider;
    public final xc2 adServiceProvider;
    public final ev3 adStoreProvider;
    public final ev3 adReporterProvider;
    public final fd2 adBrokerProvider;
    public final ev3 adDebugProvider;
    public final ev3 adRequestLoaderProvider;
    public final ev3 adRendererSetProvider;
    public final xw2 adLoaderRegistry;
    public final ev3 adRequestProviderSet;
    public final zu3 adConsentProvider;
    public final st2 adSignalsProvider;
    public final bs2 fileDownloaderProvider;
    public final ev3 adServiceRegistry;
    public final zo2 adPlacementFactory;
    public final fh2 adFormatProvider;
    public final mc2 adLoaderFactory;
    public final zo2 adInitFactory;
    public final fh2 adStartProvider;
    public final ah2 adSettingsProvider;
    public final dd2 adPolicyProvider;
    public final mc2 adMeasurementFactory;
    public final ev3 adReadyProvider;
    public final zo2 adEventFactory;
    public final fh2 adEventHandlerProvider;
    public final fh2 adClickProvider;
    public final mc2 adImpressionFactory;
    public final ev3 adDisplayProvider;
    public final zo2 adViewProvider;
    public final fh2 adSessionFactory;
    public final fh2 adStateProvider;
    public final fh2 adTrackerProvider;
    public final ev3 adEventBusProvider;
    public final ev3 adRequestStateProvider;
    public final ev3 adCallbackProvider;
    public final zo2 adErrorProvider;
    public final fh2 adLifecycleProvider;
    public final fh2 adTimerProvider;
    public final ev3 adCacheProvider;
    public final ev3 adPipelineProvider;
    public final fh2 adHandlerProvider;
    public final fh2 adResultProvider;
    public final fh2 adLoggerProvider;
    public final ev3 adConfigProvider;
    public final fh2 adTokenProvider;
    public final fh2 adIdProvider;

    /**
     * Five parameters are each read exactly once: provider feeds consentProvider, provider2 feeds
     * eventReporter, requestModule feeds adRequestServiceProvider, and consentInput and extraInput
     * are each wrapped by zu3.b.
     */
    public b82(j72 component, c50 provider, ot1 provider2, eh2 bus, ad2 adContext, tx2 requestModule, e43 consentInput, o33 extraInput) {
        this.appComponent = component;
        this.context = adContext;
        this.eventBus = bus;
        this.adRequestFactory = new gd2(adContext);
        // adRequestBuilder and adStatusProvider wrap the same adRequestFactory and differ only in
        // the trailing int, 14 versus 13, so that int alone decides which object results.
        this.adRequestBuilder = new ah2(this.adRequestFactory, 14);
        this.adRequestProvider = xu3.b(new n03(component.r, 11));
        this.clockProvider = xu3.b(gx.v);
        // Reads clockProvider and adRequestBuilder, so both fields must already be assigned above
        // this line.
        this.adSessionProvider = xu3.b(new z92(component.p, component.M, this.adRequestFactory, this.clockProvider, this.adRequestBuilder, 6));
        zu3 loaderSource = component.z;
        u62 appContext = component.d;
        a72 executor = component.e;
        // This single il1.F instance is passed to dozens of constructors below, so all of them
        // share the same object.
        ao2 emptyFactory = il1.F;
        // adRequestFactory, adRequestBuilder, adRequestProvider and adSessionProvider are all read
        // here, which is why they are built before it.
        this.adLoaderProvider = new hr2(loaderSource, appContext, executor, this.adRequestFactory, this.adRequestBuilder, this.adRequestProvider, this.adSessionProvider);
        this.adRendererProvider = new zq2(appContext);
        this.adStatusProvider = new ah2(this.adRequestFactory, 13);
        this.adPlacementProvider = xu3.b(b10.l);
        // Depends on adRendererProvider, adStatusProvider and adPlacementProvider above; the
        // result is reused by the signal collector, adBidProvider and the first-party provider.
        topicsProvider = xu3.b(new z92(component.d, this.adRendererProvider, component.e, this.adStatusProvider, this.adPlacementProvider, 5));
        ev3 signalsSource = xu3.b(pj.m);
        ev3 rendererSource = xu3.b(fx.C);
        int mapDefault = av3.b;
        // The builder is sized 2 and receives exactly two entries, keyed by the z63 constants
        // SIGNALS and RENDERER.
        uh2 signalMapBuilder = new uh2(2);
        signalMapBuilder.T0(z63.SIGNALS, signalsSource);
        signalMapBuilder.T0(z63.RENDERER, rendererSource);
        av3 signalMap = signalMapBuilder.m1();
        jo2 signalCollector = new jo2(topicsProvider, signalMap);
        ev3 signalCollectorProvider = xu3.b(new sk2(emptyFactory, signalCollector, 12));
        int setDefault = cv3.c;
        // Each pj.H size matches the adds that follow: two factories go into primarySources and
        // none into primaryCollections, so primarySet is built from sources only.
        List primarySources = pj.H(2);
        List primaryCollections = pj.H(0);
        ao2 cachedFactory = il1.C;
        primarySources.add(cachedFactory);
        ao2 fallbackFactory = vf2.z;
        primarySources.add(fallbackFactory);
        cv3 primarySet = new cv3(primarySources, primaryCollections);
        ev3 primaryProvider = xu3.b(new zz1(this.adSessionProvider, primarySet, component.j, 28));
        // Same shape as primarySet but with one source, il1.D, and no collections.
        List secondarySources = pj.H(1);
        List secondaryCollections = pj.H(0);
        ao2 secondaryFactory = il1.D;
        secondarySources.add(secondaryFactory);
        cv3 secondarySet = new cv3(secondarySources, secondaryCollections);
        // Assigned here, before combinedProvider, because the sk2 inside it reads this field.
        this.adSlotProvider = xu3.b(new ah2(this.adPlacementProvider, 19));
        // Combines primaryProvider and the shared il1.F with a second sk2 over secondarySet and
        // adSlotProvider; zv0.m gets 27 as its last argument.
        ev3 combinedProvider = zv0.m(primaryProvider, emptyFactory, xu3.b(new sk2(secondarySet, this.adSlotProvider, 28)), 27);
        this.adTargetingProvider = xu3.b(new sk2(component.N, component.z, 17));
        zo2 targetingSignal = new zo2(this.adTargetingProvider, 8);
        this.adVerifierProvider = xu3.b(vf2.A);
        // Four-step chain: au2 over component.d feeds cu2, which is kept as cookieStore and reused
        // by storeSource; fu2 reads it with component.O, and iu2 pairs that with
        // adVerifierProvider.
        au2 cookieManager = new au2(component.d);
        this.cookieStore = new cu2(cookieManager, component.i);
        fu2 cookieReader = new fu2(this.cookieStore, component.O);
        iu2 cookieSignal = new iu2(this.adVerifierProvider, cookieReader);
        ev3 cookieSignalProvider = xu3.b(new yt2(cookieSignal, emptyFactory, 1));
        // The adds below are interleaved, but combinedProvider and cookieSignalProvider land in
        // individualSignals while signalCollectorProvider and targetingSignal land in
        // collectionSignals; within each list they keep the order shown.
        List individualSignals = pj.H(2);
        List collectionSignals = pj.H(2);
        collectionSignals.add(signalCollectorProvider);
        individualSignals.add(combinedProvider);
        collectionSignals.add(targetingSignal);
        individualSignals.add(cookieSignalProvider);
        cv3 signalSet = new cv3(individualSignals, collectionSignals);
        d73 signalAggregator = new d73(signalSet);
        j72 app = this.appComponent;
        // adSchedulerProvider is read again later under the local name scheduler by the renderers,
        // responseService and bidHandler, so it must exist before all of them.
        this.adSchedulerProvider = xu3.b(new xq2(emptyFactory, app.f, signalAggregator, 15));
        k82 npaHandler = new k82(app.U, 10);
        k82 inspectorDataHandler = new k82(app.x, 7);
        // Holds two handlers keyed by their string names, each a k82 over a different app field
        // with its own trailing int; with the nine below these are the only string keys given to
        // renderingProvider.
        uh2 primaryHandlersBuilder = new uh2(2);
        primaryHandlersBuilder.T0("setAppMeasurementNPA", npaHandler);
        primaryHandlersBuilder.T0("setInspectorServerData", inspectorDataHandler);
        av3 primaryHandlers = primaryHandlersBuilder.m1();
        // Assigned before cookieHandler wraps it; the same field is later read as the local
        // identity by many signals and loaders.
        this.adIdentityProvider = xu3.b(new bd2(adContext, app.d, 1));
        k82 cookieHandler = new k82(this.adIdentityProvider, 11);
        k82 renderInBrowserHandler = new k82(app.T, 9);
        // Unlike the other k82 handlers in this map, this one is wrapped through xu3.b, and
        // privacyConsentHandler below is built with dv3.a instead of k82.
        ev3 urlOptOutHandler = xu3.b(new k82(app.O, 3));
        k82 verticalOptOutHandler = new k82(app.O, 4);
        k82 consentConfigHandler = new k82(app.d, 8);
        k82 inspectorGestureHandler = new k82(app.x, 5);
        k82 testModeHandler = new k82(app.x, 12);
        ev3 privacyConsentHandler = dv3.a(il1.z);
        this.topicsConfigProvider = new xu2(app.d);
        k82 topicsHandler = new k82(this.topicsConfigProvider, 6);
        // Sized 9, matching the nine T0 calls that follow.
        uh2 secondaryHandlersBuilder = new uh2(9);
        secondaryHandlersBuilder.T0("setCookie", cookieHandler);
        secondaryHandlersBuilder.T0("setRenderInBrowser", renderInBrowserHandler);
        secondaryHandlersBuilder.T0("contentUrlOptedOutSetting", urlOptOutHandler);
        secondaryHandlersBuilder.T0("contentVerticalOptedOutSetting", verticalOptOutHandler);
        secondaryHandlersBuilder.T0("setAppMeasurementConsentConfig", consentConfigHandler);
        secondaryHandlersBuilder.T0("setInspectorGesture", inspectorGestureHandler);
        secondaryHandlersBuilder.T0("setTestMode", testModeHandler);
        secondaryHandlersBuilder.T0("setPrivacyPreservingApiConsent", privacyConsentHandler);
        secondaryHandlersBuilder.T0("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        av3 secondaryHandlers = secondaryHandlersBuilder.m1();
        // Pairs the two-entry and nine-entry handler maps; the result is passed on only to lc2
        // when adServiceRegistry is built.
        this.renderingProvider = new q82(primaryHandlers, secondaryHandlers);
        uw2 requestConfig = new uw2(app.V, app.k, app.E, app.g);
        ev3 clockSource = this.clockProvider;
        // Built from adContext and the clock field, and assigned before adRequestServiceProvider
        // because that provider reads it.
        adDeviceProvider = xu3.b(new bd2(adContext, clockSource, 0));
        this.adRequestServiceProvider = xu3.b(new wa2(requestModule, app.j, requestConfig, adDeviceProvider, app.D, 3));
        b72 sessionConfig = app.M;
        // Shared by consentProvider and webViewController.
        ev3 contextHolder = xu3.b(new yt2(app.d, sessionConfig, 19));
        consentProvider = new sc2(provider, contextHolder, 4);
        // Read both by adBidProvider and by adCacheFactory.
        this.consentSource = zu3.b(consentInput);
        adBidProvider = xu3.b(new sk2(topicsProvider, this.consentSource, 13));
        // adBidProvider feeds six zv0.l wrappers in all, each with the shared il1.F and its own
        // trailing int: 7 here, then 9, 11, 8, 6 and 10 further down.
        adBidderProvider = zv0.l(adBidProvider, emptyFactory, 7);
        ev3 sessionProvider = this.adSessionProvider;
        adCreativeProvider = xu3.b(new sk2(sessionProvider, app.p, 14));
        adCreativeFactory = xu3.b(new xq2(this.adSlotProvider, app.g, sessionConfig, 1));
        // The same creative provider and factory pair is combined three times through zv0.m, with
        // 25 here, 24 for creativeReporter and 26 for adCallbackProvider.
        adExperimentProvider = zv0.m(adCreativeProvider, emptyFactory, adCreativeFactory, 25);
        adTargetingFactory = new zo2(this.adTargetingProvider, 1);
        adTrackingFactory = new fh2(bus, 5);
        gd2 requestFactory = this.adRequestFactory;
        // clockSource is the same reference as clockProvider.
        adAuctionProvider = xu3.b(new zz1(app.x, requestFactory, clockSource, 29));
        settingsProvider = new sk2(adAuctionProvider, emptyFactory, 21);
        ev3 identity = this.adIdentityProvider;
        adInventoryProvider = new yq2(identity);
        // identity, adInventoryProvider and adSchedulerProvider are each shared by several of the
        // providers built next, so one instance of each serves all of them.
        adPrivacyProvider = xu3.b(new sk2(identity, adInventoryProvider, 26));
        adAnalyticsProvider = xu3.b(new sk2(this.adSchedulerProvider, identity, 24));
        ah2 measurementFactory = new ah2(emptyFactory, 28);
        measurementProvider = new yt2(measurementFactory, app.f, 10);
        ev3 mediationSource = xu3.b(new zz1(app.j, sessionConfig, requestFactory, 11));
        // adMediationProvider feeds webViewProvider, webViewController and six mc2 objects whose
        // trailing ints run 0 through 5, each used once.
        adMediationProvider = xu3.b(new o02(app.j, mediationSource, 8));
        webViewProvider = new ed2(adMediationProvider);
        webViewController = new oj2(webViewProvider, app.o_3, adMediationProvider, contextHolder, requestFactory, sessionProvider, 7);
        adRewardProvider = new dn1(app.Q, requestFactory, app.d, app.L, 18);
        adBannerProvider = new yt2(app.j, requestFactory, 4);
        // loaderSet holds only adRequestBuilder and is shared by adInterstitialProvider and
        // adPreloadProvider.
        List loaderSources = pj.H(1);
        List loaderCollections = pj.H(0);
        loaderSources.add(this.adRequestBuilder);
        cv3 loaderSet = new cv3(loaderSources, loaderCollections);
        adInterstitialProvider = new xq2(emptyFactory, app.d, loaderSet, 9);
        adNativeProvider = new dn1(emptyFactory, app.l, app.s, app.R, 19);
        adVideoProvider = new yt2(identity, emptyFactory, 12);
        adPreloadProvider = new ah2(loaderSet, 25);
        cd2 clickSource = new cd2(adContext);
        clickHandlerProvider = new n03(clickSource, 3);
        adTimeoutProvider = new yt2(app.d, emptyFactory, 11);
        adPrefetchProvider = new yt2(adInventoryProvider, adPrivacyProvider, 15);
        adCacheFactory = new n03(this.consentSource, 4);
        adMuteProvider = new dn1(emptyFactory, requestFactory, app.e, app.M, 20);
        adVolumeProvider = new yt2(emptyFactory, app.d, 7);
        u62 fullscreenContext = j72.I(app);
        // fullscreenSource is consumed only by adFullscreenProvider.
        ev3 fullscreenSource = xu3.b(new xq2(app.A, fullscreenContext, emptyFactory, 0));
        adFullscreenProvider = new yt2(fullscreenSource, emptyFactory, 5);
        adOrientationProvider = new dn1(emptyFactory, j72.I(app), j72.w(app), j72.M(app), 26);
        adRotationProvider = new yt2(emptyFactory, j72.I(app), 18);
        adFrequencyProvider = new n03(emptyFactory, 1);
        adRefreshProvider = new xq2(j72.t(app), emptyFactory, j72.I(app), 10);
        adPositionProvider = new n03(emptyFactory, 0);
        adSizeProvider = new n03(j72.T(app), 2);
        yt2 positionSignal = new yt2(emptyFactory, j72.F(app), 6);
        adBlockerProvider = xu3.b(new ah2(j72.p(app), 21));
        // Takes ten arguments including adBlockerProvider, which is why that provider is assigned
        // on the line before.
        u41 deviceSignal = new u41(emptyFactory, j72.s(app), this.adRequestBuilder, j72.y(app), identity, requestFactory, adBlockerProvider, j72.p(app), j72.r(app), 4);
        yt2 appInfoSignal = new yt2(emptyFactory, j72.I(app), 17);
        zu3 extraSource = zu3.b(extraInput);
        ah2 extraSignal = new ah2(extraSource, 27);
        yt2 placementSignal = new yt2(this.adPlacementProvider, this.clockProvider, 16);
        dn1 storageSignal = new dn1(emptyFactory, j72.m(app), requestFactory, this.adRequestBuilder, 22);
        yt2 networkSignal = new yt2(emptyFactory, j72.N(app), 14);
        oj2 identitySignal = new oj2(emptyFactory, j72.s(app), this.adRequestBuilder, identity, requestFactory, j72.g(app), 8);
        yt2 requestSignal = new yt2(emptyFactory, requestFactory, 13);
        dn1 platformSignal = new dn1(j72.I(app), j72.F(app), j72.s(app), emptyFactory, 21);
        xq2 runtimeSignal = new xq2(emptyFactory, requestFactory, j72.n(app), 8);
        ah2 contextSignal = new ah2(j72.I(app), 24);
        dn1 executorSignal = new dn1(j72.I(app), emptyFactory, requestFactory, j72.w(app), 25);
        ah2 defaultSignal = new ah2(emptyFactory, 26);
        z92 topicsSignal = new z92(j72.e(app), j72.I(app), emptyFactory, j72.s(app), this.topicsConfigProvider, 14);
        // Sized for 37 e calls and 1 b call, exactly what follows: measurementProvider goes
        // through b and the other 37 through e, including two values read straight from the
        // application component with j72.j and j72.i.
        sx2 signalSetBuilder = cv3.a(37, 1);
        signalSetBuilder.b(measurementProvider);
        signalSetBuilder.e(webViewController);
        signalSetBuilder.e(adRewardProvider);
        signalSetBuilder.e(adBannerProvider);
        signalSetBuilder.e(adInterstitialProvider);
        signalSetBuilder.e(adNativeProvider);
        signalSetBuilder.e(adVideoProvider);
        signalSetBuilder.e(adPreloadProvider);
        signalSetBuilder.e(clickHandlerProvider);
        signalSetBuilder.e(adTimeoutProvider);
        signalSetBuilder.e(adPrefetchProvider);
        signalSetBuilder.e(adCacheFactory);
        signalSetBuilder.e(adMuteProvider);
        signalSetBuilder.e(adVolumeProvider);
        signalSetBuilder.e(adFullscreenProvider);
        signalSetBuilder.e(adOrientationProvider);
        signalSetBuilder.e(j72.j(this.appComponent));
        signalSetBuilder.e(adRotationProvider);
        signalSetBuilder.e(j72.i(this.appComponent));
        signalSetBuilder.e(adFrequencyProvider);
        signalSetBuilder.e(adRefreshProvider);
        signalSetBuilder.e(adPositionProvider);
        signalSetBuilder.e(adSizeProvider);
        signalSetBuilder.e(positionSignal);
        signalSetBuilder.e(deviceSignal);
        signalSetBuilder.e(appInfoSignal);
        signalSetBuilder.e(extraSignal);
        signalSetBuilder.e(placementSignal);
        signalSetBuilder.e(storageSignal);
        signalSetBuilder.e(networkSignal);
        signalSetBuilder.e(identitySignal);
        signalSetBuilder.e(requestSignal);
        signalSetBuilder.e(platformSignal);
        signalSetBuilder.e(runtimeSignal);
        signalSetBuilder.e(contextSignal);
        signalSetBuilder.e(executorSignal);
        signalSetBuilder.e(defaultSignal);
        signalSetBuilder.e(topicsSignal);
        // allSignals reaches the rest of the graph only through signalCollectorService, which is
        // passed only to adServiceProvider.
        cv3 allSignals = signalSetBuilder.h();
        s13 signalCollectorService = new s13(j72.I(app), allSignals, this.adRequestProvider, j72.o(app));
        // adServiceProvider is reused by storeSource and by adServiceRegistry.
        adServiceProvider = new xc2(this.adSchedulerProvider, j72.w(app), adInventoryProvider, this.adRendererProvider, adPrivacyProvider, adAnalyticsProvider, j72.e(app), this.adPlacementProvider, signalCollectorService, this.adRequestFactory);
        hu2 storeSource = new hu2(j72.I(app), adServiceProvider, this.adVerifierProvider, this.cookieStore, j72.e(app));
        adStoreProvider = xu3.b(new yt2(storeSource, j72.e(app), 2));
        ev3 storeSignal = zv0.l(adStoreProvider, emptyFactory, 29);
        // Five e entries and two b entries follow, matching cv3.a(5, 2).
        sx2 reporterSetBuilder = cv3.a(5, 2);
        reporterSetBuilder.e(consentProvider);
        reporterSetBuilder.e(adBidderProvider);
        reporterSetBuilder.e(adExperimentProvider);
        reporterSetBuilder.b(adTargetingFactory);
        reporterSetBuilder.b(adTrackingFactory);
        reporterSetBuilder.e(settingsProvider);
        reporterSetBuilder.e(storeSignal);
        cv3 reporters = reporterSetBuilder.h();
        // Couples the bus with the reporter set; adLoaderRegistry is its only consumer.
        adReporterProvider = xu3.b(new sc2(bus, reporters, 1));
        adBrokerProvider = new fd2(adContext);
        adDebugProvider = xu3.b(xl0.D);
        adRequestLoaderProvider = xu3.b(new u41(this.adRequestServiceProvider, j72.w(app), webViewProvider, j72.v(app), this.adIdentityProvider, adBrokerProvider, adDebugProvider, j72.H(app), j72.L(app), 5));
        // Several objects built from here on receive a reference back to this instance while the
        // constructor is still running; fields assigned below this line, such as adLoaderRegistry
        // and adServiceRegistry, still hold null at this point.
        zu3 selfInstance = zu3.a(this.self);
        ev3 scheduler = this.adSchedulerProvider;
        xq2 thirdPartyLoader = new xq2(identity, j72.k(app), selfInstance, 7);
        mx2 thirdPartyRenderer = new mx2(scheduler, j72.P(app), j72.S(app), thirdPartyLoader);
        // The rewarded pair mirrors the third-party pair above, differing in the trailing int, 6
        // versus 7, and in reading j72.R instead of j72.S.
        xq2 rewardedLoader = new xq2(identity, j72.k(app), selfInstance, 6);
        mx2 rewardedRenderer = new mx2(scheduler, j72.P(app), j72.R(app), rewardedLoader);
        // Joins both mx2 renderers with requestFactory; this is the value registered under
        // ThirdPartyRenderer.
        zz1 thirdPartyRendererFactory = new zz1(thirdPartyRenderer, rewardedRenderer, requestFactory, 23);
        ax2 rtbAdapter = new ax2(identity, selfInstance);
        ix2 rtbBlocker = new ix2(adBlockerProvider, j72.p(app));
        dn1 rtbRewardedFactory = new dn1(scheduler, j72.P(app), rtbAdapter, rtbBlocker, 12);
        adRendererSetProvider = xu3.b(new dn1(j72.I(app), j72.s(app), j72.K(app), this.adRequestProvider, 0));
        k82 firstPartyHandler = new k82(j72.U(app), 18);
        n63 firstPartyDefaults = vf2.v;
        // Reads adRendererSetProvider and topicsProvider, so both must be assigned before this
        // line.
        ev3 firstPartyProvider = xu3.b(new u41(firstPartyDefaults, identity, j72.L(app), adRendererSetProvider, j72.w(app), j72.E(app), topicsProvider, firstPartyHandler, j72.D(app), 2));
        iq2 firstPartyFactory = new iq2(identity, j72.w(app), requestFactory, j72.k(app), selfInstance, firstPartyProvider, cr0.i, j72.D(app), 4);
        jd2 recursiveSource = new jd2(adContext);
        ih2 recursiveBus = new ih2(bus);
        oj2 recursiveFactory = new oj2(j72.g(app), recursiveSource, recursiveBus, adBrokerProvider, this.adRequestServiceProvider, adDeviceProvider, 6);
        // Sized 4 for the four renderer names below; the map reaches adLoaderRegistry only through
        // the k82 wrapper built from it.
        uh2 rendererMapBuilder = av3.a(4);
        rendererMapBuilder.X0("ThirdPartyRenderer", thirdPartyRendererFactory);
        rendererMapBuilder.X0("RtbRendererRewarded", rtbRewardedFactory);
        rendererMapBuilder.X0("FirstPartyRenderer", firstPartyFactory);
        rendererMapBuilder.X0("RecursiveRenderer", recursiveFactory);
        av3 rendererMap = rendererMapBuilder.m1();
        ev3 rendererRegistry = xu3.b(new k82(rendererMap, 16));
        adLoaderRegistry = new xw2(j72.I(app), this.adSchedulerProvider, this.adRequestServiceProvider, adReporterProvider, adRequestLoaderProvider, j72.z(app), rendererRegistry, j72.s(app), adDeviceProvider, this.adRequestProvider);
        mc2 mediationSignal = new mc2(adMediationProvider, 5);
        ev3 bidSignal = zv0.l(adBidProvider, emptyFactory, 9);
        sx2 requestSetBuilder = cv3.a(2, 0);
        requestSetBuilder.e(mediationSignal);
        requestSetBuilder.e(bidSignal);
        // Built from a two-entry set with no b entries, matching cv3.a(2, 0).
        adRequestProviderSet = zv0.q(requestSetBuilder.h(), 0);
        adConsentProvider = zu3.b(null);
        or2 networkSource = new or2(j72.I(app));
        adSignalsProvider = new st2(j72.O(app));
        u62 networkContext = j72.I(app);
        n63 networkDefaults = b10.g;
        z62 networkConfig = j72.u(app);
        ev3 networkQueue = j72.G(app);
        n63 networkFallback = gx.q;
        // networkDefaults, networkFallback and adSignalsProvider are passed here and again to
        // bidClient, so both clients share those instances.
        iq2 networkClient = new iq2(networkContext, emptyFactory, networkDefaults, networkConfig, adSignalsProvider, networkQueue, networkFallback, j72.J(app), 1);
        fileDownloaderProvider = new bs2(networkSource, networkClient, j72.J(app), j72.I(app), j72.w(app));
        ar2 identitySource = new ar2(this.adIdentityProvider);
        // networkClient is shared between fileDownloaderProvider and this request.
        wq2 networkRequest = new wq2(identitySource, networkClient);
        m92 networkAdapter = new m92(j72.I(app), this.adRequestFactory, networkRequest, emptyFactory, j72.s(app), this.adVerifierProvider, this.adRequestProvider, 2);
        // The adapter map is built with bv3.a and closed with n1, unlike the av3 maps above, which
        // close with m1; it has one key, Network.
        uh2 adapterMapBuilder = bv3.a();
        adapterMapBuilder.T0("Network", networkAdapter);
        bv3 adapterMap = adapterMapBuilder.n1();
        mc2 mediationReporter = new mc2(adMediationProvider, 4);
        ev3 bidReporter = zv0.l(adBidProvider, emptyFactory, 11);
        ev3 eventLogger = xu3.b(new oj2(j72.I(app), this.adRequestFactory, j72.w(app), j72.e(app), j72.f(app), j72.J(app), 1));
        ev3 eventReporter = xu3.b(new sc2(provider2, eventLogger, 0));
        ev3 creativeReporter = zv0.m(adCreativeProvider, emptyFactory, adCreativeFactory, 24);
        zo2 targetingReporter = new zo2(this.adTargetingProvider, 4);
        fh2 busReporter = new fh2(bus, 14);
        sk2 auctionReporter = new sk2(adAuctionProvider, emptyFactory, 20);
        tr2 networkTracker = new tr2(j72.I(app), j72.t(app));
        ev3 networkReporter = xu3.b(new sk2(networkTracker, emptyFactory, 25));
        // Six e entries and two b entries, matching cv3.a(6, 2).
        sx2 listenerSetBuilder = cv3.a(6, 2);
        listenerSetBuilder.e(mediationReporter);
        listenerSetBuilder.e(bidReporter);
        listenerSetBuilder.e(eventReporter);
        listenerSetBuilder.e(creativeReporter);
        listenerSetBuilder.b(targetingReporter);
        listenerSetBuilder.b(busReporter);
        listenerSetBuilder.e(auctionReporter);
        listenerSetBuilder.e(networkReporter);
        cv3 listeners = listenerSetBuilder.h();
        // This one listenerSet is shared by adapterRegistry and bidHandler.
        pf2 listenerSet = new pf2(listeners);
        vr2 adapterRegistry = new vr2(adapterMap, listenerSet);
        os2 responseParser = new os2(j72.I(app), j72.s(app));
        hs2 responseHandler = new hs2(responseParser);
        // Response path: os2 parses, hs2 wraps the parser, and is2 pairs the handler with the
        // scheduler.
        is2 responseService = new is2(responseHandler, scheduler);
        ns2 bidParser = new ns2(j72.I(app), j72.s(app));
        m92 bidClient = new m92(j72.I(app), j72.B(app), j72.A(app), networkFallback, adSignalsProvider, emptyFactory, networkDefaults, 3);
        ds2 bidService = new ds2(bidParser, bidClient);
        ks2 bidHandler = new ks2(listenerSet, bidService, scheduler, this.adRequestFactory, j72.w(app), j72.J(app), this.adRequestProvider, j72.I(app));
        // Gathers thirteen objects built above and is assigned only after all of them exist; i()
        // reads it.
        adServiceRegistry = xu3.b(new lc2(this.adLoaderProvider, this.adRequestFactory, scheduler, this.renderingProvider, adLoaderRegistry, adRequestProviderSet, adConsentProvider, fileDownloaderProvider, adServiceProvider, adapterRegistry, adDeviceProvider, responseService, bidHandler));
        // Each of the nine zo2 objects over adTargetingProvider, from targetingSignal to
        // pipelineTargeting, carries a distinct trailing int from 0 to 8.
        ev3 targeting = this.adTargetingProvider;
        adPlacementFactory = new zo2(targeting, 2);
        adFormatProvider = new fh2(bus, 0);
        ev3 mediation = adMediationProvider;
        adLoaderFactory = new mc2(mediation, 1);
        adInitFactory = new zo2(targeting, 0);
        adStartProvider = new fh2(bus, 8);
        // settingsSource is read only by adSettingsProvider.
        ev3 settingsSource = xu3.b(vf2.x);
        adSettingsProvider = new ah2(settingsSource, 12);
        adPolicyProvider = new dd2(adContext);
        adMeasurementFactory = new mc2(mediation, 2);
        ev3 bids = adBidProvider;
        adReadyProvider = zv0.l(bids, emptyFactory, 8);
        adEventFactory = new zo2(targeting, 7);
        adEventHandlerProvider = new fh2(bus, 7);
        adClickProvider = new fh2(bus, 13);
        adImpressionFactory = new mc2(mediation, 0);
        adDisplayProvider = zv0.l(bids, emptyFactory, 6);
        adViewProvider = new zo2(targeting, 6);
        adSessionFactory = new fh2(bus, 4);
        adStateProvider = new fh2(bus, 18);
        adTrackerProvider = new fh2(bus, 16);
        adEventBusProvider = xu3.b(new mc2(mediation, 3));
        adRequestStateProvider = zv0.l(bids, emptyFactory, 10);
        adCallbackProvider = zv0.m(adCreativeProvider, emptyFactory, adCreativeFactory, 26);
        adErrorProvider = new zo2(targeting, 3);
        adLifecycleProvider = new fh2(bus, 9);
        adTimerProvider = new fh2(bus, 1);
        adCacheProvider = xu3.b(new yt2(adStoreProvider, emptyFactory, 0));
        zo2 pipelineTargeting = new zo2(targeting, 5);
        fh2 pipelineBus = new fh2(bus, 15);
        // Two b entries and no e entries, matching cv3.a(0, 2); zv0.k then gets 29 as its last
        // argument.
        sx2 pipelineSetBuilder = cv3.a(0, 2);
        pipelineSetBuilder.b(pipelineTargeting);
        pipelineSetBuilder.b(pipelineBus);
        adPipelineProvider = zv0.k(pipelineSetBuilder.h(), 29);
        adHandlerProvider = new fh2(bus, 2);
        adResultProvider = new fh2(bus, 19);
        adLoggerProvider = new fh2(bus, 6);
        fh2 configBus = new fh2(bus, 11);
        // One b entry, matching cv3.a(0, 1); zv0.k gets 24 here.
        sx2 configSetBuilder = cv3.a(0, 1);
        configSetBuilder.b(configBus);
        this.adConfigProvider = zv0.k(configSetBuilder.h(), 24);
        this.adTokenProvider = new fh2(bus, 17);
        this.adIdProvider = new fh2(bus, 3);
    }

    /**
     * Makes a fresh v72 on every call, passing the application component and this instance along
     * with the caller's request and params.
     */
    public final v72 a(r62 request, jn2 params) {
        return new v72(appComponent, self, request, params);
    }

    @Override
    public final y33 c() {
        // Returns the o field of the bus given to the constructor.
        return eventBus.o;
    }

    @Override
    public final l53 g() {
        // Reads b from the ad2 given as adContext and passes it to fx.a0 before returning that
        // same reference.
        l53 value = context.b;
        fx.a0(value);
        return value;
    }

    @Override
    public final kc2 i() {
        // Delegates to adServiceRegistry and casts the result to kc2; an object of any other type
        // would throw ClassCastException here.
        return (kc2) adServiceRegistry.i();
    }
}
