package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import org.java_websocket.WebSocket;

/**
 * Gives the fn of a new connection: it hands the connection to the endpoint of its resource
 * descriptor, or closes it where no route matches.
 */
public final class server$on_server_connect extends AFunction {
    public static Object invokeStatic(Object routes) {
        return new fn__5224(routes);
    }

    @Override
    public Object invoke(Object routes) {
        return invokeStatic(routes);
    }

    public static final class fn__5224 extends AFunction {
        public static final Var const__0 = RT.var("ralririx.capsule.endpoint", "add-conn");
        final Object routes;

        public fn__5224(Object routes) {
            this.routes = routes;
        }

        @Override
        public Object invoke(Object conn) {
            Object ep = RT.get(routes, ((WebSocket)conn).getResourceDescriptor());
            if (ep == null) {
                ((WebSocket)conn).close();
                return null;
            }
            return ((IFn)const__0.getRawRoot()).invoke(ep, conn);
        }
    }
}
