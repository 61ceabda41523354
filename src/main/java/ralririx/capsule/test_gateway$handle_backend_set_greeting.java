/*
 * Hands ce, the keyword :set-greeting and msg, untouched, to send-msg-to-all-conns and returns its
 * result; metadata is ignored, so msg "hello" becomes (send-msg-to-all-conns ce :set-greeting
 * "hello").
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Sends a backend's greeting as set-greeting to all of ce's connections.
 */
public final class test_gateway$handle_backend_set_greeting extends AFunction {
    public static final Var const__0 = RT.var("ralririx.capsule.endpoint", "send-msg-to-all-conns");
    public static final Keyword const__1 = RT.keyword(null, "set-greeting");

    public static Object invokeStatic(Object ce, Object msg, Object metadata) {
        return ((IFn)const__0.getRawRoot()).invoke(ce, const__1, msg);
    }

    @Override
    public Object invoke(Object ce, Object msg, Object metadata) {
        return invokeStatic(ce, msg, metadata);
    }
}
