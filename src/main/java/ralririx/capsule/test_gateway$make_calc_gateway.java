/*
 * Creates two endpoints sharing the :gateway role and test-authenticate, then sets message
 * handlers built with partial. Handlers set on ce for :add, :subtract and :request-greeting-update
 * get be bound first; those for :request-conn-count and :ping get ce; the one set on be for
 * :set-greeting also gets ce. The pair goes to server, which keys routes by each endpoint's :path.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;
import clojure.lang.Var;

/**
 * Builds the calc gateway: the endpoints "/client" (client-gateway-protocol) and "/backend"
 * (gateway-backend-protocol), both of role :gateway with test-authenticate, with their handlers
 * set. Returns the server of the two.
 */
public final class test_gateway$make_calc_gateway extends AFunction {
    public static final Var const__0 = RT.var("ralririx.capsule.endpoint", "endpoint");
    public static final Var const__1 = RT.var("ralririx.capsule.calc-protocols", "client-gateway-protocol");
    public static final Keyword const__2 = RT.keyword(null, "gateway");
    public static final Var const__3 = RT.var("ralririx.capsule.test-gateway", "test-authenticate");
    public static final Var const__4 = RT.var("ralririx.capsule.calc-protocols", "gateway-backend-protocol");
    public static final Var const__5 = RT.var("ralririx.capsule.endpoint", "set-handler");
    public static final Var const__6 = RT.var("clojure.core", "partial");
    public static final Keyword const__7 = RT.keyword(null, "add");
    public static final Var const__8 = RT.var("ralririx.capsule.test-gateway", "<handle-client-add");
    public static final Keyword const__9 = RT.keyword(null, "subtract");
    public static final Var const__10 = RT.var("ralririx.capsule.test-gateway", "<handle-client-subtract");
    public static final Keyword const__11 = RT.keyword(null, "request-greeting-update");
    public static final Var const__12 = RT.var("ralririx.capsule.test-gateway", "handle-client-request-greeting-update");
    public static final Keyword const__13 = RT.keyword(null, "request-conn-count");
    public static final Var const__14 = RT.var("ralririx.capsule.test-gateway", "handle-client-request-conn-count");
    public static final Keyword const__15 = RT.keyword(null, "ping");
    public static final Var const__16 = RT.var("ralririx.capsule.test-gateway", "handle-client-ping");
    public static final Keyword const__17 = RT.keyword(null, "set-greeting");
    public static final Var const__18 = RT.var("ralririx.capsule.test-gateway", "handle-backend-set-greeting");
    public static final Var const__19 = RT.var("ralririx.capsule.server", "server");

    public static Object invokeStatic() {
        // The roots of the protocol and test-authenticate vars are read now, so the endpoint gets
        // their current values.
        Object ce = ((IFn)const__0.getRawRoot()).invoke("/client", const__1.getRawRoot(), const__2, const__3.getRawRoot());
        Object be = ((IFn)const__0.getRawRoot()).invoke("/backend", const__4.getRawRoot(), const__2, const__3.getRawRoot());
        IFn set_handler = (IFn)const__5.getRawRoot();
        IFn partial = (IFn)const__6.getRawRoot();
        // partial captures the handler's current root value and be, so rebinding a handler var
        // later does not affect a gateway already built; the returned fn takes the remaining msg
        // and metadata.
        set_handler.invoke(ce, const__7, partial.invoke(const__8.getRawRoot(), be));
        set_handler.invoke(ce, const__9, partial.invoke(const__10.getRawRoot(), be));
        set_handler.invoke(ce, const__11, partial.invoke(const__12.getRawRoot(), be));
        // These two answer on ce itself rather than forwarding, so they bind ce instead of be.
        set_handler.invoke(ce, const__13, partial.invoke(const__14.getRawRoot(), ce));
        set_handler.invoke(ce, const__15, partial.invoke(const__16.getRawRoot(), ce));
        // Set on be yet bound to ce, so what arrives on the backend endpoint is sent out through
        // the client one.
        set_handler.invoke(be, const__17, partial.invoke(const__18.getRawRoot(), ce));
        // Tuple.create gives the vector [ce be]; each call builds new endpoints and a new server
        // that is not yet started.
        return ((IFn)const__19.getRawRoot()).invoke(Tuple.create(ce, be));
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
