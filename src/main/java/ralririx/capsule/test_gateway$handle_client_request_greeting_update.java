/*
 * Calls send-msg-to-all-conns on be with :request-greeting-update and a nil payload, ignoring both
 * msg and metadata, so every request triggers the same message whatever it carried.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Sends request-greeting-update to all of be's connections.
 */
public final class test_gateway$handle_client_request_greeting_update extends AFunction {
    public static final Var const__0 = RT.var("ralririx.capsule.endpoint", "send-msg-to-all-conns");
    public static final Keyword const__1 = RT.keyword(null, "request-greeting-update");

    public static Object invokeStatic(Object be, Object msg, Object metadata) {
        return ((IFn)const__0.getRawRoot()).invoke(be, const__1, null);
    }

    @Override
    public Object invoke(Object be, Object msg, Object metadata) {
        return invokeStatic(be, msg, metadata);
    }
}
