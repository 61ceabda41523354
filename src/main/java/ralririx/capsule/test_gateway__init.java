/*
 * Loads the Clojure namespace ralririx.capsule.test-gateway when the class is initialized. __init0
 * interns the vars and builds the metadata maps into the static fields. The static block then
 * pushes thread bindings for the current namespace and class loader, runs load, and pops them
 * again even when load throws. load enters the namespace and runs its setup functions. It then
 * gives nine vars their metadata and a fresh function object as root, ending with -main.
 */
package ralririx.capsule;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * All state lives in public static fields, so the vars resolved here are the same objects anything
 * else in the JVM gets by naming them; the loading work runs once, during class initialization.
 */
public class test_gateway__init {
    /**
     * The clojure.core/in-ns var, invoked first in load to make the namespace current.
     */
    public static Var const__0;
    public static AFn const__1;
    /**
     * Compared with the namespace symbol in load; the transaction step is skipped only when the
     * namespace is clojure.core itself.
     */
    public static AFn const__3;
    /**
     * From here on the fields come in pairs: a var of the namespace and the metadata map later set
     * on it, such as const__4 with const__12 for test-authenticate.
     */
    public static Var const__4;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__28;
    public static Var const__29;
    public static AFn const__32;
    public static Var const__33;
    public static AFn const__36;
    public static Var const__37;
    public static AFn const__40;
    public static Var const__41;
    public static AFn const__44;
    
    static {
        // Must run before load, which reads every field and would otherwise find them null.
        __init0();
        // Load the namespace with this class's loader bound as the compiler's loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.capsule.test_gateway__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            // Rethrows the checked exception from load unchanged, without a throws clause or a
            // wrapper.
            clojure.lang.Util.sneakyThrow(e);
        } finally {
            // Undoes the pushed bindings, so the namespace switch made by in-ns does not outlast
            // loading on this thread.
            Var.popThreadBindings();
        }
    }
    
    /**
     * The namespace switch comes first so every later step runs inside
     * ralririx.capsule.test-gateway, and each var gets its metadata just before its root is set.
     */
    public static void load() throws Exception {
        ((IFn)test_gateway__init.const__0.getRawRoot()).invoke(test_gateway__init.const__1);
        // Runs the namespace's loading function before any var below is bound.
        new test_gateway$loading__6434__auto____180().invoke();
        // Here the two symbols differ, so the callable is run inside an STM transaction through
        // runInTransaction.
        if (!test_gateway__init.const__1.equals(test_gateway__init.const__3)) {
            LockingTransaction.runInTransaction(new test_gateway$fn__5177());
        }
        // Metadata first, then root: the map in const__12 records the arglist [subject-id
        // credential metadata] and the source position.
        final Var testAuthenticate = test_gateway__init.const__4;
        testAuthenticate.setMeta((clojure.lang.IPersistentMap)test_gateway__init.const__12);
        testAuthenticate.bindRoot(new test_gateway$test_authenticate());
        // Both client arithmetic handlers share the arglist [be arg metadata]; their var names
        // begin with < as they stand.
        final Var handleClientAdd = test_gateway__init.const__13;
        handleClientAdd.setMeta((clojure.lang.IPersistentMap)test_gateway__init.const__16);
        handleClientAdd.bindRoot(new test_gateway$_LT_handle_client_add());
        final Var handleClientSubtract = test_gateway__init.const__17;
        handleClientSubtract.setMeta((clojure.lang.IPersistentMap)test_gateway__init.const__20);
        handleClientSubtract.bindRoot(new test_gateway$_LT_handle_client_subtract());
        // The greeting-update, connection-count and ping handlers and the backend greeting setter
        // all take three arguments ending in metadata.
        final Var handleClientRequestGreetingUpdate = test_gateway__init.const__21;
        handleClientRequestGreetingUpdate.setMeta((clojure.lang.IPersistentMap)test_gateway__init.const__24);
        handleClientRequestGreetingUpdate.bindRoot(new test_gateway$handle_client_request_greeting_update());
        final Var handleClientRequestConnCount = test_gateway__init.const__25;
        handleClientRequestConnCount.setMeta((clojure.lang.IPersistentMap)test_gateway__init.const__28);
        handleClientRequestConnCount.bindRoot(new test_gateway$handle_client_request_conn_count());
        final Var handleClientPing = test_gateway__init.const__29;
        handleClientPing.setMeta((clojure.lang.IPersistentMap)test_gateway__init.const__32);
        handleClientPing.bindRoot(new test_gateway$handle_client_ping());
        final Var handleBackendSetGreeting = test_gateway__init.const__33;
        handleBackendSetGreeting.setMeta((clojure.lang.IPersistentMap)test_gateway__init.const__36);
        handleBackendSetGreeting.bindRoot(new test_gateway$handle_backend_set_greeting());
        // The metadata in const__40 holds a single empty arglist, so make-calc-gateway is recorded
        // as taking no arguments.
        final Var makeCalcGateway = test_gateway__init.const__37;
        makeCalcGateway.setMeta((clojure.lang.IPersistentMap)test_gateway__init.const__40);
        makeCalcGateway.bindRoot(new test_gateway$make_calc_gateway());
        // -main is bound last and is recorded as variadic with the arglist [& args].
        final Var main = test_gateway__init.const__41;
        main.setMeta((clojure.lang.IPersistentMap)test_gateway__init.const__44);
        main.bindRoot(new test_gateway$_main());
    }
    
    /**
     * Only builds constants: RT.var interns each var, creating it without a root if it does not
     * exist yet, so no namespace function is called here.
     */
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        // The namespace symbol, passed to in-ns and compared with clojure.core.
        const__1 = Symbol.intern(null, "ralririx.capsule.test-gateway");
        const__3 = Symbol.intern(null, "clojure.core");
        const__4 = RT.var("ralririx.capsule.test-gateway", "test-authenticate");
        // Each metadata map pairs :arglists, a list holding one argument vector, with :line,
        // :column and :file giving the definition's place in the source.
        const__12 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "subject-id"), Symbol.intern(null, "credential"), Symbol.intern(null, "metadata")) })), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/test_gateway.clj" });
        const__13 = RT.var("ralririx.capsule.test-gateway", "<handle-client-add");
        const__16 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "be"), Symbol.intern(null, "arg"), Symbol.intern(null, "metadata")) })), RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/test_gateway.clj" });
        const__17 = RT.var("ralririx.capsule.test-gateway", "<handle-client-subtract");
        const__20 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "be"), Symbol.intern(null, "arg"), Symbol.intern(null, "metadata")) })), RT.keyword(null, "line"), 22, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/test_gateway.clj" });
        const__21 = RT.var("ralririx.capsule.test-gateway", "handle-client-request-greeting-update");
        const__24 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "be"), Symbol.intern(null, "msg"), Symbol.intern(null, "metadata")) })), RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/test_gateway.clj" });
        const__25 = RT.var("ralririx.capsule.test-gateway", "handle-client-request-conn-count");
        const__28 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ce"), Symbol.intern(null, "msg"), Symbol.intern(null, "metadata")) })), RT.keyword(null, "line"), 30, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/test_gateway.clj" });
        const__29 = RT.var("ralririx.capsule.test-gateway", "handle-client-ping");
        const__32 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ce"), Symbol.intern(null, "msg"), Symbol.intern(null, "metadata")) })), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/test_gateway.clj" });
        const__33 = RT.var("ralririx.capsule.test-gateway", "handle-backend-set-greeting");
        const__36 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ce"), Symbol.intern(null, "msg"), Symbol.intern(null, "metadata")) })), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/test_gateway.clj" });
        const__37 = RT.var("ralririx.capsule.test-gateway", "make-calc-gateway");
        // Tuple.create() with no arguments yields the empty vector, the arglist of a function
        // taking nothing.
        const__40 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create() })), RT.keyword(null, "line"), 43, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/test_gateway.clj" });
        const__41 = RT.var("ralririx.capsule.test-gateway", "-main");
        // The & symbol in the vector marks args as collecting the remaining arguments.
        const__44 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args")) })), RT.keyword(null, "line"), 67, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/test_gateway.clj" });
    }
}
