package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defonce ICapsuleServer {}): binds the protocol var to an empty map where it has no root yet.
 */
public final class server$fn__5144 extends AFunction {
    public static final Var const__0 = RT.var("ralririx.capsule.server", "ICapsuleServer");

    public static Object invokeStatic() {
        if (!const__0.hasRoot()) {
            const__0.bindRoot(PersistentArrayMap.EMPTY);
            return const__0;
        }
        return null;
    }

    @Override
    public Object invoke() {
        return invokeStatic();
    }
}
