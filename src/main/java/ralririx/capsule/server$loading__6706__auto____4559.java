/*
 * Sets up the namespace: with Compiler.LOADER bound to this class's class loader on the current
 * thread, it refers clojure.core and then requires the endpoint namespace, returning require's
 * result.
 */
package ralririx.capsule;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of ralririx.capsule.server: refers clojure.core and requires
 * ralririx.capsule.endpoint, with this class's loader bound as the compiler's loader.
 */
public final class server$loading__6706__auto____4559 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = Symbol.intern(null, "ralririx.capsule.endpoint");

    public static Object invokeStatic() {
        // The binding is thread-local, so only loading done on this thread while require runs sees
        // this loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, server$loading__6706__auto____4559.class.getClassLoader()));
        try {
            ((IFn)const__0.getRawRoot()).invoke(const__1);
            return ((IFn)const__2.getRawRoot()).invoke(const__3);
        } finally {
            // Runs even when refer or require throws, keeping the thread's binding stack balanced
            // for later pushes and pops.
            Var.popThreadBindings();
        }
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
