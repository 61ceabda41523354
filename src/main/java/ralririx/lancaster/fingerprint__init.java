/*
 * Loads the ralririx.lancaster.fingerprint namespace at class initialization: constants are built
 * in __init0, then load runs under pushed namespace and loader bindings. Besides binding
 * functions, load computes values. seed and long-one are results of calls into other vars.
 * fingerprint-table is the return value of a function run during loading, so that work is done
 * once, when the class is initialized.
 */
package ralririx.lancaster;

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
import java.util.concurrent.Callable;

public class fingerprint__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static AFn const__9;
    public static Var const__10;
    public static Var const__11;
    public static AFn const__13;
    public static Var const__14;
    public static Object const__15;
    public static Var const__16;
    public static AFn const__20;
    public static Var const__21;
    public static AFn const__24;
    public static Var const__25;
    public static AFn const__27;
    
    static {
        __init0();
        // Load the namespace with this class's loader bound as the compiler's loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.lancaster.fingerprint__init").getClassLoader());
        // No catch here: load declares no checked exceptions, so any failure propagates after the
        // finally block pops the bindings.
        try {
            load();
        } finally {
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        ((IFn)fingerprint__init.const__0.getRawRoot()).invoke((Object)fingerprint__init.const__1);
        ((IFn)new fingerprint$loading__6434__auto____2266()).invoke();
        // The casts do not change the test: the two symbols differ, so the transaction runs.
        if (!((Symbol)fingerprint__init.const__1).equals((Object)fingerprint__init.const__2)) {
            LockingTransaction.runInTransaction((Callable)new fingerprint$fn__2268());
        }
        // Invoked for its effect before seed is bound; its return value is dropped.
        new fingerprint$fn__2275().invoke();
        final Var seed = fingerprint__init.const__3;
        seed.setMeta((clojure.lang.IPersistentMap)fingerprint__init.const__9);
        // Calls the function held by ralririx.lancaster.utils/str->long with the decimal string;
        // that var must already have a root, since invoking the raw root of an unbound var throws.
        seed.bindRoot(((IFn)fingerprint__init.const__10.getRawRoot()).invoke((Object)"-4513414715797952619"));
        final Var longOne = fingerprint__init.const__11;
        longOne.setMeta((clojure.lang.IPersistentMap)fingerprint__init.const__13);
        // Binds the result of calling make-long on the boxed 1L from const__15; make-long needs a
        // root by this point for the same reason.
        longOne.bindRoot(((IFn)fingerprint__init.const__14.getRawRoot()).invoke(fingerprint__init.const__15));
        final Var negate = fingerprint__init.const__16;
        negate.setMeta((clojure.lang.IPersistentMap)fingerprint__init.const__20);
        negate.bindRoot((Object)new fingerprint$negate());
        final Var calcFp = fingerprint__init.const__21;
        calcFp.setMeta((clojure.lang.IPersistentMap)fingerprint__init.const__24);
        // calc-fp is recorded with the one-parameter arglist [i], and negate above with [l].
        calcFp.bindRoot((Object)new fingerprint$calc_fp());
        final Var fingerprintTable = fingerprint__init.const__25;
        fingerprintTable.setMeta((clojure.lang.IPersistentMap)fingerprint__init.const__27);
        // The table is built eagerly by invoking fn__2297 once and storing its result, not a
        // function, as the root.
        fingerprintTable.bindRoot(new fingerprint$fn__2297().invoke());
        // Last step, run after fingerprint-table already has its root.
        new fingerprint$fn__2306().invoke();
    }
    
    public static void __init0() {
        const__0 = ((Var)RT.var("clojure.core", "in-ns"));
        const__1 = (AFn)Symbol.intern((String)null, "ralririx.lancaster.fingerprint");
        const__2 = (AFn)Symbol.intern((String)null, "clojure.core");
        const__3 = ((Var)RT.var("ralririx.lancaster.fingerprint", "seed"));
        // Vars bound to computed values, such as seed here, carry no :arglists, only their source
        // position.
        const__9 = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 26, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/lancaster/fingerprint.cljc" });
        const__10 = ((Var)RT.var("ralririx.lancaster.utils", "str->long"));
        const__11 = ((Var)RT.var("ralririx.lancaster.fingerprint", "long-one"));
        const__13 = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/lancaster/fingerprint.cljc" });
        const__14 = ((Var)RT.var("ralririx.lancaster.fingerprint", "make-long"));
        // Boxed as a Long, this is the argument given to make-long in load.
        const__15 = 1L;
        const__16 = ((Var)RT.var("ralririx.lancaster.fingerprint", "negate"));
        const__20 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "l")) })), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/lancaster/fingerprint.cljc" });
        const__21 = ((Var)RT.var("ralririx.lancaster.fingerprint", "calc-fp"));
        const__24 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern((String)null, "i")) })), RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/lancaster/fingerprint.cljc" });
        const__25 = ((Var)RT.var("ralririx.lancaster.fingerprint", "fingerprint-table"));
        const__27 = (AFn)RT.map(new Object[] { RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/lancaster/fingerprint.cljc" });
    }
}
