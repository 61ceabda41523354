/*
 * Pours each endpoint's [path endpoint] pair into an empty map, so paths become keys; when two
 * endpoints share a path the later one wins, and nil or empty input yields {}.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * Gives the map of the endpoints' routes, {path endpoint}.
 */
public final class server$routes extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "into");
    public static final Var const__1 = RT.var("clojure.core", "map");
    public static final Var const__2 = RT.var("ralririx.capsule.server", "route");

    public static Object invokeStatic(Object endpoints) {
        // map is lazy; into realizes it here, calling route once per endpoint.
        return ((IFn)const__0.getRawRoot()).invoke(PersistentArrayMap.EMPTY, ((IFn)const__1.getRawRoot()).invoke(const__2.getRawRoot(), endpoints));
    }

    @Override
    public Object invoke(Object endpoints) {
        return invokeStatic(endpoints);
    }
}
