package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.MethodImplCache;

import ralririx.capsule.server.ICapsuleServer;

/**
 * The method builder of start: takes the protocol's cache and gives the fn that calls
 * start on its argument.
 */
public final class server$fn__5147 extends AFunction {
    public static Object invokeStatic(Object cache) {
        fn__5148 f = new fn__5148();
        f.__methodImplCache = (MethodImplCache)cache;
        return f;
    }

    @Override
    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }

    public static final class fn__5148 extends AFunction {
        @Override
        public Object invoke(Object gf__this) {
            return ((ICapsuleServer)gf__this).start();
        }
    }
}
