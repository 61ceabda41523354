/*
 * Accepts any arguments and ignores them, starts the gateway built by make-calc-gateway, and then
 * prints the port held by default-port.
 */
package ralririx.capsule;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * Starts the calc gateway and prints the port it listens on.
 */
public final class test_gateway$_main extends RestFn {
    public static final Var const__0 = RT.var("ralririx.capsule.test-gateway", "make-calc-gateway");
    public static final Var const__1 = RT.var("ralririx.capsule.server", "start");
    public static final Var const__2 = RT.var("clojure.core", "println");
    public static final Var const__3 = RT.var("ralririx.capsule.server", "default-port");

    public static Object invokeStatic(Object args) {
        ((IFn)const__1.getRawRoot()).invoke(((IFn)const__0.getRawRoot()).invoke());
        // Runs only after start returns, which for the CapsuleServer that server builds happens
        // once the port is bound; a bind failure throws before anything prints.
        return ((IFn)const__2.getRawRoot()).invoke("Calc gateway listening on port", const__3.getRawRoot());
    }

    @Override
    public Object doInvoke(Object args) {
        return invokeStatic(args);
    }

    @Override
    public int getRequiredArity() {
        return 0;
    }
}
