/*
 * Pairs an endpoint with its :path value, so {:path "/client"} becomes ["/client" {:path
 * "/client"}]; a missing :path gives nil as the first element.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Tuple;

/**
 * Gives the route of an endpoint: [path endpoint].
 */
public final class server$route extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "path");

    public static Object invokeStatic(Object endpoint) {
        return Tuple.create(RT.get(endpoint, const__0), endpoint);
    }

    @Override
    public Object invoke(Object endpoint) {
        return invokeStatic(endpoint);
    }
}
