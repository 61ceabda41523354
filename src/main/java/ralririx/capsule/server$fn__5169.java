package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.MethodImplCache;

import ralririx.capsule.server.ICapsuleServer;

/**
 * The method builder of stop: takes the protocol's cache and gives the fn that calls
 * stop on its argument.
 */
public final class server$fn__5169 extends AFunction {
    public static Object invokeStatic(Object cache) {
        fn__5170 f = new fn__5170();
        f.__methodImplCache = (MethodImplCache)cache;
        return f;
    }

    @Override
    public Object invoke(Object cache) {
        return invokeStatic(cache);
    }

    public static final class fn__5170 extends AFunction {
        @Override
        public Object invoke(Object gf__this) {
            return ((ICapsuleServer)gf__this).stop();
        }
    }
}
