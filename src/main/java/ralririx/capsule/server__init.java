/*
 * Switches to namespace ralririx.capsule.server and sets up its vars in a fixed order:
 * default-port gets the Long 8080, the ICapsuleServer protocol var is filled with its interface,
 * signatures and method builders, and route, routes and on-server-connect get function objects as
 * roots. The protocol methods start, stop and get-conn-counts each take only the receiver, per the
 * [this] arglists built in __init0. The static initializer fills every static field in __init0
 * first, then runs load between a push and a pop of thread bindings, so a failing load still
 * restores them.
 */
package ralririx.capsule;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loads namespace ralririx.capsule.server. It binds default-port, sets up the ICapsuleServer
 * protocol, then binds route, routes and on-server-connect.
 */
public class server__init {
/**
 * All fields are null until __init0 assigns them; load reads them directly, so __init0 must run
 * first.
 */
static public Var const__0;
static public AFn const__1;
static public AFn const__2;
static public Var const__3;
static public AFn const__9;
/**
 * Boxed as a Long, so the root of default-port is a Long rather than an Integer.
 */
static public Object const__10;
static public Object const__11;
static public Var const__12;
static public Var const__13;
static public Var const__14;
static public Keyword const__15;
static public Var const__16;
static public ISeq const__17;
static public Var const__18;
static public Var const__19;
static public AFn const__23;
static public Keyword const__24;
static public AFn const__25;
static public Keyword const__26;
static public Keyword const__27;
static public AFn const__31;
static public Keyword const__32;
static public Var const__33;
static public Var const__34;
static public Var const__35;
static public AFn const__36;
static public AFn const__37;
static public Keyword const__38;
static public AFn const__39;
static public AFn const__40;
static public AFn const__41;
static public AFn const__42;
static public Var const__43;
static public AFn const__44;
static public Var const__45;
static public AFn const__49;
static public Var const__50;
static public AFn const__53;
static public Var const__54;
static public AFn const__57;

static public void __init0(){
	const__0 = RT.var("clojure.core", "in-ns");
	const__1 = Symbol.intern(null, "ralririx.capsule.server");
	const__2 = Symbol.intern(null, "clojure.core");
	const__3 = RT.var("ralririx.capsule.server", "default-port");
	const__9 = (AFn)RT.map(RT.keyword(null, "line"), 12, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/server.clj");
	const__10 = 8080L;
	// Resolved while __init0 runs, so the ICapsuleServer interface class has to be loadable before
	// load starts; const__23 resolves it the same way for :on-interface.
	const__11 = RT.classForName("ralririx.capsule.server.ICapsuleServer");
	const__12 = RT.var("clojure.core", "alter-meta!");
	const__13 = RT.var("ralririx.capsule.server", "ICapsuleServer");
	const__14 = RT.var("clojure.core", "assoc");
	const__15 = RT.keyword(null, "doc");
	const__16 = RT.var("clojure.core", "assert-same-protocol");
	// The three method symbols, each with metadata {:doc nil, :arglists ([this])}; load hands this
	// list to assert-same-protocol together with the protocol var.
	const__17 = (ISeq)PersistentList.create(Arrays.asList(new Object[]{Symbol.intern(null, "start").withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))), Symbol.intern(null, "stop").withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))), Symbol.intern(null, "get-conn-counts").withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))))}));
	const__18 = RT.var("clojure.core", "alter-var-root");
	const__19 = RT.var("clojure.core", "merge");
	const__23 = (AFn)RT.map(RT.keyword(null, "on"), Symbol.intern(null, "ralririx.capsule.server.ICapsuleServer"), RT.keyword(null, "on-interface"), RT.classForName("ralririx.capsule.server.ICapsuleServer"));
	const__24 = RT.keyword(null, "sigs");
	// The :sigs value: for each method keyword, a map of :name (the symbol with its metadata),
	// :arglists ([this]) and :doc nil.
	const__25 = (AFn)RT.map(RT.keyword(null, "start"), RT.map(RT.keyword(null, "name"), Symbol.intern(null, "start").withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "stop"), RT.map(RT.keyword(null, "name"), Symbol.intern(null, "stop").withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), null), RT.keyword(null, "get-conn-counts"), RT.map(RT.keyword(null, "name"), Symbol.intern(null, "get-conn-counts").withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), null));
	const__26 = RT.keyword(null, "var");
	const__27 = RT.keyword(null, "method-map");
	// The :method-map maps each method keyword to itself, so keyword and method name match for all
	// three methods.
	const__31 = (AFn)RT.map(RT.keyword(null, "get-conn-counts"), RT.keyword(null, "get-conn-counts"), RT.keyword(null, "start"), RT.keyword(null, "start"), RT.keyword(null, "stop"), RT.keyword(null, "stop"));
	const__32 = RT.keyword(null, "method-builders");
	const__33 = RT.var("clojure.core", "intern");
	const__34 = RT.var("clojure.core", "*ns*");
	const__35 = RT.var("clojure.core", "with-meta");
	// const__36 through const__42 come in symbol and signature pairs for start, get-conn-counts
	// and stop; load merges each signature with {:protocol the ICapsuleServer var}, puts it on the
	// symbol with with-meta and interns the result in the current namespace.
	const__36 = (AFn)Symbol.intern(null, "start").withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))));
	const__37 = (AFn)RT.map(RT.keyword(null, "name"), Symbol.intern(null, "start").withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), null);
	const__38 = RT.keyword(null, "protocol");
	const__39 = (AFn)Symbol.intern(null, "get-conn-counts").withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))));
	const__40 = (AFn)RT.map(RT.keyword(null, "name"), Symbol.intern(null, "get-conn-counts").withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), null);
	const__41 = (AFn)Symbol.intern(null, "stop").withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))));
	const__42 = (AFn)RT.map(RT.keyword(null, "name"), Symbol.intern(null, "stop").withMeta(RT.map(RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})))), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})), RT.keyword(null, "doc"), null);
	const__43 = RT.var("clojure.core", "-reset-methods");
	const__44 = Symbol.intern(null, "ICapsuleServer");
	const__45 = RT.var("ralririx.capsule.server", "route");
	// route's metadata declares one argument, endpoint; const__53 declares endpoints for routes,
	// and const__57 declares routes for on-server-connect, each with its source position.
	const__49 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "endpoint"))})), RT.keyword(null, "line"), 34, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/server.clj");
	const__50 = RT.var("ralririx.capsule.server", "routes");
	const__53 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "endpoints"))})), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/server.clj");
	const__54 = RT.var("ralririx.capsule.server", "on-server-connect");
	const__57 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "routes"))})), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/server.clj");
}

static public void load() throws Exception {
	((IFn)const__0.getRawRoot()).invoke(const__1);
	new server$loading__6706__auto____4559().invoke();
	if(!const__1.equals(const__2)){
		// const__1 and const__2 never compare equal, so this transaction always runs before
		// default-port is bound.
		LockingTransaction.runInTransaction(new server$fn__5136());
	}
	Var defaultPort = const__3;
	defaultPort.setMeta((IPersistentMap)const__9);
	// Metadata is set before the root is bound, the same order used for route, routes and
	// on-server-connect below.
	defaultPort.bindRoot(const__10);
	new server$fn__5144().invoke();
	// Protocol setup runs in a fixed order. First :doc is set to nil on the ICapsuleServer var.
	// Next assert-same-protocol checks the three method names before they are interned again. Then
	// alter-var-root merges in :on, :on-interface, :sigs, :var, :method-map and :method-builders.
	// Each builder key is a freshly interned method var whose metadata gains :protocol pointing
	// back at ICapsuleServer. Finally -reset-methods rebuilds the method functions from that
	// merged map, so it has to come last.
	// ICapsuleServer protocol: doc meta, signatures, method builders
	((IFn)const__12.getRawRoot()).invoke(const__13, const__14.getRawRoot(), const__15, null);
	// Unlike the calls around it, this goes through Var.invoke on const__16 instead of getRawRoot,
	// which still calls the var's root current at the time of the call.
	const__16.invoke(const__13, const__17);
	((IFn)const__18.getRawRoot()).invoke(const__13, const__19.getRawRoot(),
			((IFn)const__14.getRawRoot()).invoke(const__23, const__24, const__25, const__26, const__13, const__27, const__31, const__32,
			RT.map(new Object[]{((IFn)const__33.getRawRoot()).invoke(const__34.get(),
			((IFn)const__35.getRawRoot()).invoke(const__36,
			((IFn)const__19.getRawRoot()).invoke(const__37, RT.mapUniqueKeys(new Object[]{const__38, const__13})))),
			new server$fn__5147(),
			((IFn)const__33.getRawRoot()).invoke(const__34.get(),
			((IFn)const__35.getRawRoot()).invoke(const__39,
			((IFn)const__19.getRawRoot()).invoke(const__40, RT.mapUniqueKeys(new Object[]{const__38, const__13})))),
			new server$fn__5158(),
			((IFn)const__33.getRawRoot()).invoke(const__34.get(),
			((IFn)const__35.getRawRoot()).invoke(const__41,
			((IFn)const__19.getRawRoot()).invoke(const__42, RT.mapUniqueKeys(new Object[]{const__38, const__13})))),
			new server$fn__5169()})));
	((IFn)const__43.getRawRoot()).invoke(const__13.getRawRoot());
	// Runs after -reset-methods has rebuilt the protocol functions and before route is bound.
	new server$fn__5181().invoke();
	Var route = const__45;
	route.setMeta((IPersistentMap)const__49);
	// Callers that go through the route var see this new server$route instance only once bindRoot
	// has run; routes and on-server-connect follow the same steps.
	route.bindRoot(new server$route());
	Var routes = const__50;
	routes.setMeta((IPersistentMap)const__53);
	routes.bindRoot(new server$routes());
	Var onServerConnect = const__54;
	onServerConnect.setMeta((IPersistentMap)const__57);
	onServerConnect.bindRoot(new server$on_server_connect());
	// Runs last, once every var of this namespace has its root.
	new server$fn__5227().invoke();
}

static{
	__init0();
	// The pushed loader binding uses this class's own class loader; the finally block pops the
	// bindings whether load returns or throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.capsule.server__init").getClassLoader());
	try{
	load();
	} catch (Exception e) {
	// Rethrows the checked exception from the static initializer without declaring or wrapping it.
	clojure.lang.Util.sneakyThrow(e);
	}
	finally{
	Var.popThreadBindings();
	}
}
}
