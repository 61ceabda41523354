/*
 * Applies conj with the namespace symbol to the *loaded-libs* ref through commute, so concurrent
 * transactions that also add libraries do not force each other to retry.
 */
package ralririx.capsule;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * Adds ralririx.capsule.test-gateway to clojure.core/*loaded-libs*; run inside a transaction.
 */
public final class test_gateway$fn__5177 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "commute");
    public static final Var const__1 = RT.var("clojure.core", "*loaded-libs*");
    public static final Var const__2 = RT.var("clojure.core", "conj");
    public static final AFn const__3 = Symbol.intern(null, "ralririx.capsule.test-gateway");

    public static Object invokeStatic() {
        // get reads the var's current value, the ref itself; conj on the set it holds ignores a
        // symbol already present, so reloading adds no duplicate.
        return ((IFn)const__0.getRawRoot()).invoke(const__1.get(), const__2.getRawRoot(), const__3);
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
