/*
 * Forwards a client's subtract to a backend connection picked at random from the ids get-conn-ids
 * gives for be, with :subtract and arg passed through untouched; metadata is ignored.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Sends a client's subtract on to a backend connection of be. Returns the channel of its answer.
 */
public final class test_gateway$_LT_handle_client_subtract extends AFunction {
    public static final Var const__0 = RT.var("ralririx.capsule.endpoint", "<send-msg");
    public static final Var const__1 = RT.var("clojure.core", "rand-nth");
    public static final Var const__2 = RT.var("ralririx.capsule.endpoint", "get-conn-ids");
    public static final Keyword const__3 = RT.keyword(null, "subtract");

    public static Object invokeStatic(Object be, Object arg, Object metadata) {
        // Each call draws a fresh random id, so successive subtracts may reach different
        // connections; the result of <send-msg is passed back directly.
        return ((IFn)const__0.getRawRoot()).invoke(be, ((IFn)const__1.getRawRoot()).invoke(((IFn)const__2.getRawRoot()).invoke(be)), const__3, arg);
    }

    @Override
    public Object invoke(Object be, Object arg, Object metadata) {
        return invokeStatic(be, arg, metadata);
    }
}
