/*
 * Builds and holds one object graph. The constructor takes host-level parts, the owner, settings,
 * config, caches and injected sets, and creates the remaining fields from them in a fixed order,
 * with each new object taking earlier fields or locals as inputs. Many instances are shared by
 * several consumers, notably J, n, F0 and il1.F. The main chains run from the managers set E0
 * through G0, H0 and I0 into J0, and from the loaders, renderers and handler maps into P0. Method
 * a then hands out a fresh o72 built from the host and this instance.
 */
package o;

/**
 * Every field is public, so the whole graph can be read directly through an instance.
 */
public final class p72 extends ab2 {
  /**
   * Set by its initializer before the constructor body runs, and later passed to each o72 that a
   * creates.
   */
  public final p72 e = this;
  /**
   * Only d is read again in this class, by a; the constructor itself works from its parameters.
   */
  public final j72 d;
  public final eh2 a;
  public final ad2 b;
  public final kj2 c;
  /**
   * The non-final fields from here through I0 are set in the constructor. Later lines read earlier
   * fields by simple name, and a field read before its write is still null, so the order of the
   * assignments matters.
   */
  public ev3 f;
  public sc2 g;
  public zq2 h;
  public ev3 i;
  public ev3 j;
  public zu3 k;
  public ev3 l;
  public ev3 m;
  public gd2 n;
  public ev3 o_3;
  public ev3 p;
  public ev3 q;
  public ev3 r;
  public ev3 s;
  public ev3 t;
  public ev3 u;
  public zo2 v;
  public fh2 w;
  public ev3 x;
  public sk2 y;
  public ev3 z;
  public ev3 A;
  public ev3 B;
  public ev3 C;
  public ev3 D;
  public zo2 E;
  public ev3 F;
  public cu2 G;
  public ev3 H;
  public ev3 I;
  public ev3 J;
  public yq2 K;
  public ev3 L;
  public ev3 M;
  public yt2 N;
  public ka2 O;
  public z92 P;
  public dn1 Q;
  public ev3 R;
  public ed2 S;
  public oj2 T;
  public dn1 U;
  public yt2 V;
  public xq2 W;
  public dn1 X;
  public yt2 Y;
  public ah2 Z;
  public n03 a0;
  public yt2 b0;
  public yt2 c0;
  public n03 d0;
  public dn1 e0;
  public yt2 f0;
  public yt2 g0;
  public dn1 h0;
  public yt2 i0;
  public n03 j0;
  public xq2 k0;
  public n03 l0;
  public n03 m0;
  public yt2 n0;
  public ev3 o0;
  public u41 p0;
  public yt2 q0;
  public ah2 r0;
  public yt2 s0;
  public dn1 t0;
  public yt2 u0;
  public oj2 v0;
  public yt2 w0;
  public dn1 x0;
  public xq2 y0;
  public ah2 z0;
  public dn1 A0;
  public ah2 B0;
  public xu2 C0;
  public z92 D0;
  public cv3 E0;
  public ev3 F0;
  public xc2 G0;
  public ev3 H0;
  public ev3 I0;
  /**
   * The final fields from here on are also set once in the constructor; reading one before its
   * assignment would not compile.
   */
  public final ev3 J0;
  public final ev3 K0;
  public final ev3 L0;
  public final ev3 M0;
  public final ob2 N0;
  public final ev3 O0;
  public final ev3 P0;
  public final zo2 Q0;
  public final fh2 R0;
  public final mc2 S0;
  public final zo2 T0;
  public final fh2 U0;
  public final dd2 V0;
  public final mc2 W0;
  public final ev3 X0;
  public final zo2 Y0;
  public final fh2 Z0;
  public final mc2 a1;
  public final ev3 b1;
  public final zo2 c1;
  public final fh2 d1;
  public final fh2 e1;
  public final fh2 f1;
  public final fh2 g1;
  public final ev3 h1;
  public final ev3 i1;
  public final ev3 j1;
  public final ev3 k1;
  public final fh2 l1;
  public final ev3 m1;
  public final fh2 n1;
  public final fh2 o1;
  public final fh2 p1;
  public final lj2 q1;
  public final zo2 r1;
  public final fh2 s1;
  public final fh2 t1;
  public final jh2 u1;
  public final fh2 v1;
  public final sk2 w1;
  public final nj2 x1;
  public final ev3 y1;
  public final fh2 z1;
  public final fh2 A1;

  public p72(
      j72 host,
      ha2 owner,
      kj2 hostSettings,
      c50 config,
      ot1 context,
      eh2 contextHolder,
      ad2 bridge,
      tx2 cache,
      tx2 memoryCache,
      mb2 occViewCache,
      e43 injectedSet,
      o33 memoryCacheInjectedSet) {
    this.d = host;
    this.a = contextHolder;
    this.b = bridge;
    this.c = hostSettings;
    // Built first because g, on the next line, takes f as an input.
    this.f = xu3.b(new yt2(host.d, host.M, 19));
    this.g = new sc2(config, f, 4);
    this.h = new zq2(host.d);
    this.i = xu3.b(b10.l);
    // Needs h and i from the lines above; j in turn feeds l, B and the first-party loader.
    this.j = xu3.b(new z92(host.d, h, host.e, gx.s, i, 5));
    this.k = zu3.b(injectedSet);
    this.l = xu3.b(new sk2(j, k, 13));
    this.m = zv0.l(l, il1.F, 7);
    // n wraps the bridge and is fed to many later builders, so it must exist before p, the first
    // of them.
    this.n = new gd2(bridge);
    this.o_3 = xu3.b(gx.v);
    this.p = xu3.b(new z92(host.p, host.M, n, o_3, b10.i, 6));
    this.q = xu3.b(new sk2(p, host.p, 14));
    this.r = xu3.b(new ah2(i, 19));
    this.s = xu3.b(new xq2(r, host.g, host.M, 1));
    this.t = zv0.m(q, il1.F, s, 25);
    this.u = xu3.b(new sk2(host.N, host.z, 17));
    this.v = new zo2(u, 1);
    this.w = new fh2(contextHolder, 5);
    this.x = xu3.b(new zz1(host.x, n, o_3, 29));
    this.y = new sk2(x, il1.F, 21);
    this.z = xu3.b(pj.m);
    this.A = xu3.b(fx.C);
    // A two-entry map keyed by z63 values, sized 2 to match its two T0 calls; m1 finishes it, and
    // the result joins j inside jo2 for B.
    uh2 builder = av3.a(2);
    builder.T0(z63.SIGNALS, z);
    builder.T0(z63.RENDERER, A);
    this.B = xu3.b(new sk2(il1.F, new jo2(j, builder.m1()), 12));
    // In each cv3 builder here, the first count given to cv3.a equals the number of e calls and
    // the second equals the number of b calls. For example, cv3.a(2, 0) is followed by two e
    // calls. Keep the counts matched when adding entries.
    sx2 signalsBuilder = cv3.a(2, 0);
    signalsBuilder.e(il1.C);
    signalsBuilder.e(vf2.z);
    cv3 signals = signalsBuilder.h();
    this.C = xu3.b(new zz1(p, signals, host.j, 28));
    sx2 rewardedSignalsBuilder = cv3.a(1, 0);
    rewardedSignalsBuilder.e(il1.D);
    cv3 rewardedSignals = rewardedSignalsBuilder.h();
    // D combines C with an sk2 over the one-entry rewardedSignals set and r.
    this.D = zv0.m(C, il1.F, xu3.b(new sk2(rewardedSignals, r, 28)), 27);
    this.E = new zo2(u, 8);
    this.F = xu3.b(vf2.A);
    this.G = new cu2(new au2(host.d), host.i);
    this.H = xu3.b(new yt2(new iu2(F, new fu2(G, host.O)), il1.F, 1));
    sx2 extrasBuilder = cv3.a(2, 2);
    extrasBuilder.b(B);
    extrasBuilder.e(D);
    extrasBuilder.b(E);
    extrasBuilder.e(H);
    cv3 extras = extrasBuilder.h();
    this.I = xu3.b(new xq2(il1.F, host.f, new d73(extras), 15));
    // J is reused by many later builders, from K and L to the setCookie handler and several
    // renderers, so all of them share this one instance.
    this.J = xu3.b(new bd2(bridge, host.d, 1));
    this.K = new yq2(J);
    this.L = xu3.b(new sk2(J, K, 26));
    this.M = xu3.b(new sk2(I, J, 24));
    this.N = new yt2(new ah2(il1.F, 28), host.f, 10);
    this.O = new ka2(owner);
    this.P = new z92(host.P, il1.F, host.d, n, O, 13);
    // recordEnabled is built once and shared by Q, W and Z.
    sx2 recordEnabledBuilder = cv3.a(1, 0);
    recordEnabledBuilder.e(b10.i);
    cv3 recordEnabled = recordEnabledBuilder.h();
    this.Q = new dn1(il1.F, O, J, recordEnabled, 23);
    this.R = zv0.n(host.j, xu3.b(new zz1(host.j, host.M, n, 11)), 8);
    this.S = new ed2(R);
    this.T = new oj2(S, host.o_3, R, f, n, p, 7);
    this.U = new dn1(host.Q, n, host.d, host.L, 18);
    this.V = new yt2(host.j, n, 4);
    this.W = new xq2(il1.F, host.d, recordEnabled, 9);
    this.X = new dn1(il1.F, host.l, host.s, host.R, 19);
    this.Y = new yt2(J, il1.F, 12);
    this.Z = new ah2(recordEnabled, 25);
    // uid is used only by a0.
    cd2 uid = new cd2(bridge);
    this.a0 = new n03(uid, 3);
    this.b0 = new yt2(host.d, il1.F, 11);
    this.c0 = new yt2(K, L, 15);
    this.d0 = new n03(k, 4);
    this.e0 = new dn1(il1.F, n, host.e, host.M, 20);
    this.f0 = new yt2(il1.F, host.d, 7);
    this.g0 = new yt2(
        xu3.b(new xq2(host.A, host.d, il1.F, 0)), il1.F, 5);
    this.h0 = new dn1(il1.F, host.d, host.e, host.w, 26);
    this.i0 = new yt2(il1.F, host.d, 18);
    this.j0 = new n03(il1.F, 1);
    this.k0 = new xq2(host.t, il1.F, host.d, 10);
    this.l0 = new n03(il1.F, 0);
    this.m0 = new n03(host.T, 2);
    this.n0 = new yt2(il1.F, host.L, 6);
    // Kept in a local as well as in o0, so p0 and the RTB renderer receive the same object.
    ev3 isLiteTagShowingProvider = xu3.b(new ah2(host.l, 21));
    this.o0 = isLiteTagShowingProvider;
    this.p0 = new u41(
        il1.F, host.f, b10.i, host.n, J, n, isLiteTagShowingProvider,
        host.l, host.q, 4);
    this.q0 = new yt2(il1.F, host.d, 17);
    this.r0 = new ah2(zu3.b(memoryCacheInjectedSet), 27);
    this.s0 = new yt2(i, o_3, 16);
    this.t0 = new dn1(il1.F, host.u, n, b10.i, 22);
    this.u0 = new yt2(il1.F, host.x, 14);
    this.v0 = new oj2(
        il1.F, host.f, b10.i, J, n, host.z, 8);
    this.w0 = new yt2(il1.F, n, 13);
    this.x0 = new dn1(host.d, host.L, host.f, il1.F, 21);
    this.y0 = new xq2(il1.F, n, host.J, 8);
    this.z0 = new ah2(host.d, 24);
    this.A0 = new dn1(host.d, il1.F, n, host.e, 25);
    this.B0 = new ah2(il1.F, 26);
    this.C0 = new xu2(host.d);
    this.D0 = new z92(
        host.O, host.d, il1.F, host.f, C0, 14);
    // Holds N through b and 39 e entries, matching cv3.a(39, 1). Two of the entries, host.Q and
    // host.S, are taken straight from the host instead of from fields built here.
    sx2 managersBuilder = cv3.a(39, 1);
    managersBuilder.b(N);
    managersBuilder.e(P);
    managersBuilder.e(Q);
    managersBuilder.e(T);
    managersBuilder.e(U);
    managersBuilder.e(V);
    managersBuilder.e(W);
    managersBuilder.e(X);
    managersBuilder.e(Y);
    managersBuilder.e(Z);
    managersBuilder.e(a0);
    managersBuilder.e(b0);
    managersBuilder.e(c0);
    managersBuilder.e(d0);
    managersBuilder.e(e0);
    managersBuilder.e(f0);
    managersBuilder.e(g0);
    managersBuilder.e(h0);
    managersBuilder.e(host.Q);
    managersBuilder.e(i0);
    managersBuilder.e(host.S);
    managersBuilder.e(j0);
    managersBuilder.e(k0);
    managersBuilder.e(l0);
    managersBuilder.e(m0);
    managersBuilder.e(n0);
    managersBuilder.e(p0);
    managersBuilder.e(q0);
    managersBuilder.e(r0);
    managersBuilder.e(s0);
    managersBuilder.e(t0);
    managersBuilder.e(u0);
    managersBuilder.e(v0);
    managersBuilder.e(w0);
    managersBuilder.e(x0);
    managersBuilder.e(y0);
    managersBuilder.e(z0);
    managersBuilder.e(A0);
    managersBuilder.e(B0);
    managersBuilder.e(D0);
    // E0 is read only by the s13 inside G0.
    this.E0 = managersBuilder.h();
    // F0 is shared by s13, loaderFactory, M0, the Network m92, bannerPipeline and
    // compositeSources.
    this.F0 = xu3.b(new n03(host.r, 11));
    // G0 joins I, K, h, L, M, i and n with an s13 over E0 and F0, so all of them must already be
    // assigned; G0 then feeds H0 and P0.
    this.G0 = new xc2(
        I, host.e, K, h, L, M,
        host.O, i,
        new s13(host.d, E0, F0, host.E), n);
    this.H0 = xu3.b(new yt2(
        new hu2(host.d, G0, F, G, host.O),
        host.O, 2));
    // I0 is derived from H0 and is the last entry in the set wrapped as J0.
    this.I0 = zv0.l(H0, il1.F, 29);
    // Five e entries and two b entries, running from g, set near the start of the constructor, to
    // I0, just built; the resulting set is wrapped with contextHolder as J0.
    sx2 spdyCacheBuilder = cv3.a(5, 2);
    spdyCacheBuilder.e(g);
    spdyCacheBuilder.e(m);
    spdyCacheBuilder.e(t);
    spdyCacheBuilder.b(v);
    spdyCacheBuilder.b(w);
    spdyCacheBuilder.e(y);
    spdyCacheBuilder.e(I0);
    cv3 cache2 = spdyCacheBuilder.h();
    this.J0 = xu3.b(new sc2(contextHolder, cache2, 1));
    hr2 loaderFactory = new hr2(
        host.z, host.d,
        host.e, n, b10.i,
        F0,
        p);
    // Both handler maps are keyed by string names: the primary map holds two entries and the
    // secondary map nine, each matching its av3.a size. Most values are k82 instances that differ
    // by input and trailing code. Two are built differently: contentUrlOptedOutSetting goes
    // through xu3.b, and setPrivacyPreservingApiConsent goes through dv3.a.
    uh2 primaryBuilder = av3.a(2);
    primaryBuilder.T0("setAppMeasurementNPA", new k82(host.U, 10));
    primaryBuilder.T0("setInspectorServerData", new k82(host.x, 7));
    av3 primaryHandlers = primaryBuilder.m1();
    uh2 secondaryBuilder = av3.a(9);
    secondaryBuilder.T0("setCookie", new k82(J, 11));
    secondaryBuilder.T0("setRenderInBrowser", new k82(host.T, 9));
    secondaryBuilder.T0("contentUrlOptedOutSetting", xu3.b(new k82(host.O, 3)));
    secondaryBuilder.T0("contentVerticalOptedOutSetting", new k82(host.O, 4));
    secondaryBuilder.T0("setAppMeasurementConsentConfig", new k82(host.d, 8));
    secondaryBuilder.T0("setInspectorGesture", new k82(host.x, 5));
    secondaryBuilder.T0("setTestMode", new k82(host.x, 12));
    secondaryBuilder.T0("setPrivacyPreservingApiConsent", dv3.a(il1.z));
    secondaryBuilder.T0("invokeGetTopicsApiWithRecordObservation", new k82(C0, 6));
    av3 secondaryHandlers = secondaryBuilder.m1();
    // handlers combines both maps and is used only as an input to P0.
    q82 handlers = new q82(primaryHandlers, secondaryHandlers);
    uw2 cacheSources = new uw2(host.V, host.k, host.E, host.g);
    // K0 is a bd2 over the bridge like J, but with o_3 and code 0. It feeds cacheLoader, the
    // recursive renderer, bannerPipeline and P0.
    this.K0 = xu3.b(new bd2(bridge, o_3, 0));
    // One cacheLoader is shared by L0, recursiveRendererBanner and bannerPipeline.
    ev3 cacheLoader = xu3.b(new wa2(
        cache, host.j, cacheSources, K0, host.D, 3));
    this.L0 = xu3.b(new u41(
        cacheLoader, host.e,
        S, host.o_3, J, new fd2(bridge),
        xu3.b(xl0.D), host.j, host.A, 5));
    // Wraps this before the constructor finishes. Fields assigned later, such as O0 and P0, are
    // still null if read through it during construction.
    zu3 selfInstance = zu3.a(this);
    dn1 rtbRendererBanner = new dn1(
        I, host.P, new uv2(J, selfInstance), new ix2(o0, host.l), 2);
    this.M0 = xu3.b(new dn1(host.d, host.f, host.W, F0, 0));
    this.N0 = new ob2(occViewCache);
    ev3 firstPartyLoader = xu3.b(new u41(
        vf2.v, J, host.A, M0,
        host.e, host.B,
        j, N0, host.F, 2));
    rv2 firstPartyRenderer = new rv2(
        selfInstance, J, host.h, firstPartyLoader, n,
        xu3.b(new zz1(J, host.e, n, 16)));
    zv2 firstPartyDelayBannerRenderer = new zv2(
        selfInstance, firstPartyRenderer, J0, host.f);
    zz1 firstPartyRendererBanner = new zz1(
        n, firstPartyDelayBannerRenderer, firstPartyRenderer, 8);
    // rendererSelector is used only by recursiveRendererSwitcher.
    db2 rendererSelector = new db2(n);
    rw2 recursiveRendererBanner = new rw2(
        host.z,
        new jd2(bridge),
        new vx2(memoryCache),
        new ih2(contextHolder),
        new mj2(hostSettings),
        N0, O,
        xu3.b(new nb2(occViewCache, 1)),
        cacheLoader,
        K0);
    mx2 thirdPartyRendererBanner = new mx2(
        I,
        host.P,
        host.X,
        new xq2(J, selfInstance, host.h, 3));
    zz1 recursiveRendererSwitcher = new zz1(
        rendererSelector, recursiveRendererBanner, thirdPartyRendererBanner, 9);
    z92 customRenderer = new z92(
        J, selfInstance, I, host.P, new ux2(memoryCache), 11);
    // Seven named entries, matching av3.a(7). firstPartyRenderer is not entered itself; it reaches
    // the map only through firstPartyDelayBannerRenderer and firstPartyRendererBanner.
    uh2 bannerRenderers = av3.a(7);
    bannerRenderers.T0("RtbRendererBanner", rtbRendererBanner);
    bannerRenderers.T0("FirstPartyRendererBanner", firstPartyRendererBanner);
    bannerRenderers.T0("RecursiveRendererSwitcher", recursiveRendererSwitcher);
    bannerRenderers.T0("ThirdPartyRendererBanner", thirdPartyRendererBanner);
    bannerRenderers.T0("FirstPartyDelayBannerRenderer", firstPartyDelayBannerRenderer);
    bannerRenderers.T0("CustomRenderer", customRenderer);
    bannerRenderers.T0("RecursiveRendererBanner", recursiveRendererBanner);
    this.O0 = xu3.b(new k82(bannerRenderers.m1(), 16));
    // bannerPipeline pulls together cacheLoader, J0, L0, the renderer map O0, K0 and F0, so it
    // must come after all of them.
    xw2 bannerPipeline = new xw2(
        host.d, I, cacheLoader, J0, L0, host.D, O0, host.f, K0, F0);
    sx2 recordSourcesBuilder = cv3.a(2, 0);
    recordSourcesBuilder.e(new mc2(R, 5));
    recordSourcesBuilder.e(zv0.l(l, il1.F, 9));
    ev3 recordSources = zv0.q(recordSourcesBuilder.h(), 0);
    // Built from a null argument and passed to P0 between recordSources and combinedLoader.
    zu3 emptyInstance = zu3.b(null);
    or2 localSource = new or2(host.d);
    // One tracker is handed both to sharedLoader and to the m92 inside directSources, so both work
    // against the same st2.
    st2 sharedTracker = new st2(host.Z);
    // sharedLoader is shared by combinedLoader and remoteLoader.
    iq2 sharedLoader = new iq2(
        host.d, il1.F,
        b10.g,
        host.Y, sharedTracker,
        host.a0,
        gx.q,
        host.r, 1);
    bs2 combinedLoader = new bs2(localSource, sharedLoader, host.r, host.d, host.e);
    wq2 remoteLoader = new wq2(new ar2(J), sharedLoader);
    // Takes no size argument and is finished with n1 rather than m1; its only entry is Network.
    uh2 networkBuilder = bv3.a();
    networkBuilder.T0("Network", new m92(
        j72.I(host), n, remoteLoader, il1.F, j72.s(host), F, F0, 2));
    bv3 networkLoaders = networkBuilder.n1();
    // Seven e entries and two b entries. Several repeat earlier inputs with a new trailing code,
    // such as zv0.m(q, il1.F, s, 24) beside the calls with 25 for t and 26 for j1. These are built
    // by separate calls rather than by reusing t.
    sx2 sourcesBuilder = cv3.a(7, 2);
    sourcesBuilder.e(new mc2(R, 4));
    sourcesBuilder.e(zv0.l(l, il1.F, 11));
    sourcesBuilder.e(xu3.b(new sc2(context, xu3.b(new oj2(
        j72.I(host),
        n,
        j72.w(host),
        j72.e(host),
        j72.f(host),
        j72.J(host), 1)), 0)));
    sourcesBuilder.e(zv0.m(q, il1.F, s, 24));
    sourcesBuilder.b(new zo2(u, 4));
    sourcesBuilder.b(new fh2(contextHolder, 14));
    sourcesBuilder.e(new sk2(x, il1.F, 20));
    sourcesBuilder.e(xu3.b(
        new sk2(new tr2(j72.I(host), j72.t(host)), il1.F, 25)));
    sourcesBuilder.e(xu3.b(new nb2(occViewCache, 0)));
    // sources is shared by networkSources and compositeSources.
    pf2 sources = new pf2(sourcesBuilder.h());
    vr2 networkSources = new vr2(networkLoaders, sources);
    is2 fallbackSources = new is2(
        new hs2(new os2(j72.I(host), j72.s(host))),
        I);
    ds2 directSources = new ds2(
        new ns2(j72.I(host), j72.s(host)),
        new m92(
            j72.I(host),
            j72.B(host),
            j72.A(host),
            gx.q,
            sharedTracker, il1.F,
            b10.g,
            3));
    ks2 compositeSources = new ks2(
        sources,
        directSources,
        I,
        n,
        j72.w(host),
        j72.J(host),
        F0, j72.I(host));
    // P0 takes thirteen inputs gathered above, so it is built after every one of them.
    this.P0 = xu3.b(new lc2(
        loaderFactory,
        n,
        I,
        handlers,
        bannerPipeline,
        recordSources,
        emptyInstance,
        combinedLoader,
        G0,
        networkSources,
        K0,
        fallbackSources,
        compositeSources));
    // The remaining final fields are standalone instances over u, contextHolder, R, l, q, s,
    // hostSettings and x. Across the class, fh2 over contextHolder appears with codes 0 to 19 once
    // each, zo2 over u with codes 0 to 8 once each, and mc2 over R with codes 0 to 5 once each.
    this.Q0 = new zo2(u, 2);
    this.R0 = new fh2(contextHolder, 0);
    this.S0 = new mc2(R, 1);
    this.T0 = new zo2(u, 0);
    this.U0 = new fh2(contextHolder, 8);
    this.V0 = new dd2(bridge);
    this.W0 = new mc2(R, 0);
    this.X0 = zv0.l(l, il1.F, 6);
    this.Y0 = new zo2(u, 6);
    this.Z0 = new fh2(contextHolder, 4);
    this.a1 = new mc2(R, 2);
    this.b1 = zv0.l(l, il1.F, 8);
    this.c1 = new zo2(u, 7);
    this.d1 = new fh2(contextHolder, 7);
    this.e1 = new fh2(contextHolder, 13);
    this.f1 = new fh2(contextHolder, 18);
    this.g1 = new fh2(contextHolder, 16);
    // Unlike S0, W0 and a1, this mc2 goes through xu3.b.
    this.h1 = xu3.b(new mc2(R, 3));
    this.i1 = zv0.l(l, il1.F, 10);
    this.j1 = zv0.m(q, il1.F, s, 26);
    // Uses H0 with code 0, whereas H0 itself wraps a yt2 with code 2.
    this.k1 = xu3.b(new yt2(H0, il1.F, 0));
    this.l1 = new fh2(contextHolder, 12);
    // The two sets below hold only b entries, matching cv3.a(0, 2) and cv3.a(0, 1); they go
    // through zv0.k with codes 29 and 24.
    sx2 collectionBuilder = cv3.a(0, 2);
    collectionBuilder.b(new zo2(u, 5));
    collectionBuilder.b(new fh2(contextHolder, 15));
    this.m1 = zv0.k(collectionBuilder.h(), 29);
    this.n1 = new fh2(contextHolder, 2);
    this.o1 = new fh2(contextHolder, 19);
    this.p1 = new fh2(contextHolder, 6);
    this.q1 = new lj2(hostSettings);
    this.r1 = new zo2(u, 3);
    this.s1 = new fh2(contextHolder, 9);
    this.t1 = new fh2(contextHolder, 1);
    this.u1 = new jh2(contextHolder);
    this.v1 = new fh2(contextHolder, 10);
    this.w1 = new sk2(x, il1.F, 19);
    this.x1 = new nj2(hostSettings);
    sx2 singleCollectionBuilder = cv3.a(0, 1);
    singleCollectionBuilder.b(new fh2(contextHolder, 11));
    this.y1 = zv0.k(singleCollectionBuilder.h(), 24);
    this.z1 = new fh2(contextHolder, 17);
    this.A1 = new fh2(contextHolder, 3);
  }

  /**
   * Returns a new o72 on each call, built from the host d, this instance e, and the caller's
   * service and impressionIdPromise; nothing is kept between calls.
   */
  @Override
  public final o72 a(
      r62 service, cx1 impressionIdPromise) {
    return new o72(d, e, service, impressionIdPromise);
  }

}
