/*
 * Switches the current namespace to ralririx.capsule.calc-protocols and binds three vars whose
 * roots are plain data. op-arg-schema gets whatever ralririx.lancaster's array-schema returns when
 * called with float-schema's root. client-gateway-protocol and gateway-backend-protocol are maps
 * with :roles, a two-keyword vector, and :msgs, which maps each message keyword to its :arg
 * schema, an optional :ret schema and the :sender role. The static initializer runs __init0 to
 * fill the static fields first, then load reads them.
 */
package ralririx.capsule;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Loads namespace ralririx.capsule.calc-protocols. It binds op-arg-schema,
 * client-gateway-protocol and gateway-backend-protocol as var roots, in that order.
 */
public class calc_protocols__init {
/**
 * Every field is null until __init0 assigns it, and load dereferences them with no null checks, so
 * running load first would fail with a NullPointerException.
 */
static public Var const__0;
static public AFn const__1;
static public AFn const__2;
static public Var const__3;
static public AFn const__9;
static public Var const__10;
static public Var const__11;
static public Var const__12;
static public AFn const__14;
static public Keyword const__15;
static public Keyword const__16;
static public Keyword const__17;
static public AFn const__18;
static public Keyword const__19;
static public Keyword const__20;
static public Keyword const__21;
static public Keyword const__22;
static public Keyword const__23;
static public Keyword const__24;
static public Keyword const__25;
static public Var const__26;
static public Keyword const__27;
static public Keyword const__28;
static public Keyword const__29;
static public Keyword const__30;
static public Var const__31;
static public Keyword const__32;
static public Var const__33;
static public Keyword const__34;
static public Var const__35;
static public AFn const__37;
static public Keyword const__38;
static public AFn const__39;

/**
 * RT.var creates each var if absent, so the three vars of this namespace exist here but stay
 * unbound until load calls bindRoot.
 */
static public void __init0(){
	const__0 = RT.var("clojure.core", "in-ns");
	const__1 = Symbol.intern(null, "ralririx.capsule.calc-protocols");
	const__2 = Symbol.intern(null, "clojure.core");
	const__3 = RT.var("ralririx.capsule.calc-protocols", "op-arg-schema");
	// Position metadata that load attaches to op-arg-schema with setMeta; const__14 and const__37
	// have the same shape for the two protocol vars.
	const__9 = (AFn)RT.map(RT.keyword(null, "line"), 7, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/calc_protocols.cljc");
	const__10 = RT.var("ralririx.lancaster", "array-schema");
	const__11 = RT.var("ralririx.lancaster", "float-schema");
	const__12 = RT.var("ralririx.capsule.calc-protocols", "client-gateway-protocol");
	const__14 = (AFn)RT.map(RT.keyword(null, "line"), 10, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/calc_protocols.cljc");
	const__15 = RT.keyword(null, "roles");
	const__16 = RT.keyword(null, "client");
	const__17 = RT.keyword(null, "gateway");
	// The :roles vector [:client :gateway] of the client map; const__39 is the backend counterpart
	// [:gateway :backend].
	const__18 = (AFn)Tuple.create(RT.keyword(null, "client"), RT.keyword(null, "gateway"));
	const__19 = RT.keyword(null, "msgs");
	const__20 = RT.keyword(null, "add");
	const__21 = RT.keyword(null, "arg");
	const__22 = RT.keyword(null, "ret");
	const__23 = RT.keyword(null, "sender");
	const__24 = RT.keyword(null, "subtract");
	const__25 = RT.keyword(null, "request-greeting-update");
	const__26 = RT.var("ralririx.lancaster", "null-schema");
	const__27 = RT.keyword(null, "request-conn-count");
	const__28 = RT.keyword(null, "ping");
	const__29 = RT.keyword(null, "either");
	const__30 = RT.keyword(null, "set-greeting");
	const__31 = RT.var("ralririx.lancaster", "string-schema");
	const__32 = RT.keyword(null, "subject-conn-count");
	const__33 = RT.var("ralririx.lancaster", "int-schema");
	const__34 = RT.keyword(null, "pong");
	const__35 = RT.var("ralririx.capsule.calc-protocols", "gateway-backend-protocol");
	const__37 = (AFn)RT.map(RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/calc_protocols.cljc");
	const__38 = RT.keyword(null, "backend");
	const__39 = (AFn)Tuple.create(RT.keyword(null, "gateway"), RT.keyword(null, "backend"));
}

static public void load() throws Exception {
	((IFn)const__0.getRawRoot()).invoke(const__1);
	new calc_protocols$loading__6706__auto____177().invoke();
	// These two symbols never compare equal, so the transaction always runs before any var is
	// bound.
	if(!const__1.equals(const__2)){
		LockingTransaction.runInTransaction(new calc_protocols$fn__3342());
	}
	Var opArgSchema = const__3;
	opArgSchema.setMeta((IPersistentMap)const__9);
	// Must come before both protocol maps, which read op-arg-schema through const__3.getRawRoot();
	// before this bindRoot that call would return the var's unbound marker instead of the schema.
	opArgSchema.bindRoot(((IFn)const__10.getRawRoot()).invoke(const__11.getRawRoot()));
	// client <-> gateway protocol: roles and per-message arg/ret schemas and sender
	Var clientGatewayProtocol = const__12;
	clientGatewayProtocol.setMeta((IPersistentMap)const__14);
	// Example: :add becomes {:arg op-arg-schema, :ret float-schema, :sender :client}, and
	// :subtract is identical; only these two carry :ret. :ping alone has sender :either, the
	// request messages come from :client, and :set-greeting, :subject-conn-count and :pong from
	// :gateway. Keys in each array are distinct, as RT.mapUniqueKeys expects.
	clientGatewayProtocol.bindRoot(RT.mapUniqueKeys(new Object[]{const__15, const__18, const__19,
			RT.mapUniqueKeys(new Object[]{const__20,
			RT.mapUniqueKeys(new Object[]{const__21, const__3.getRawRoot(), const__22, const__11.getRawRoot(), const__23, const__16}), const__24,
			RT.mapUniqueKeys(new Object[]{const__21, const__3.getRawRoot(), const__22, const__11.getRawRoot(), const__23, const__16}), const__25,
			RT.mapUniqueKeys(new Object[]{const__21, const__26.getRawRoot(), const__23, const__16}), const__27,
			RT.mapUniqueKeys(new Object[]{const__21, const__26.getRawRoot(), const__23, const__16}), const__28,
			RT.mapUniqueKeys(new Object[]{const__21, const__26.getRawRoot(), const__23, const__29}), const__30,
			RT.mapUniqueKeys(new Object[]{const__21, const__31.getRawRoot(), const__23, const__17}), const__32,
			RT.mapUniqueKeys(new Object[]{const__21, const__33.getRawRoot(), const__23, const__17}), const__34,
			RT.mapUniqueKeys(new Object[]{const__21, const__26.getRawRoot(), const__23, const__17})})}));
	// gateway <-> backend protocol
	Var gatewayBackendProtocol = const__35;
	gatewayBackendProtocol.setMeta((IPersistentMap)const__37);
	// Same message keywords with other senders: :add, :subtract and :request-greeting-update come
	// from :gateway, and :set-greeting from :backend with the same string-schema argument.
	gatewayBackendProtocol.bindRoot(RT.mapUniqueKeys(new Object[]{const__15, const__39, const__19,
			RT.mapUniqueKeys(new Object[]{const__20,
			RT.mapUniqueKeys(new Object[]{const__21, const__3.getRawRoot(), const__22, const__11.getRawRoot(), const__23, const__17}), const__24,
			RT.mapUniqueKeys(new Object[]{const__21, const__3.getRawRoot(), const__22, const__11.getRawRoot(), const__23, const__17}), const__25,
			RT.mapUniqueKeys(new Object[]{const__21, const__26.getRawRoot(), const__23, const__17}), const__30,
			RT.mapUniqueKeys(new Object[]{const__21, const__31.getRawRoot(), const__23, const__38})})}));
}

static{
	__init0();
	// The finally block pops these pushed bindings whether load returns or throws.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.capsule.calc_protocols__init").getClassLoader());
	try{
	load();
	} catch (Exception e) {
	// Rethrows the checked exception without declaring or wrapping it.
	clojure.lang.Util.sneakyThrow(e);
	}
	finally{
	Var.popThreadBindings();
	}
}
}
