/*
 * Test helpers that drive the Clojure code from Java: call resolves a fully qualified var name and
 * applies it to the arguments, fn adapts a Java lambda to a two-argument handler, and await and
 * eventually block or poll with bounded waits. The static block loads calc-backend and the test
 * gateway namespace before any helper runs.
 */
package ralririx.capsule;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.AFunction;
import clojure.lang.IBlockingDeref;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import org.java_websocket.client.WebSocketClient;

/** Calls into the namespaces for the tests, which load calc-backend and calc-client from stubs/. */
final class Clj {
    static {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("calc-backend"), Clojure.read("ralririx.capsule.test-gateway"));
    }

    static Object call(String var, Object... args) {
        // With no arguments RT.seq gives null and the var is called with zero arguments.
        return Clojure.var(var).applyTo(RT.seq(args));
    }

    static Object deref(String var) {
        return ((IDeref)Clojure.var(var)).deref();
    }

    static IFn fn(BiFunction<Object, Object, Object> f) {
        return new AFunction() {
            @Override
            public Object invoke(Object arg, Object metadata) {
                return f.apply(arg, metadata);
            }
        };
    }

    static Object promise() {
        return call("clojure.core/promise");
    }

    static Object await(Object promiseOrChannel) {
        if (promiseOrChannel instanceof IBlockingDeref) {
            // A promise is waited on for at most 10 s and then yields the string "timed out",
            // which fails the caller's assertion instead of hanging.
            return ((IBlockingDeref)promiseOrChannel).deref(10000, "timed out");
        }
        // Anything else is taken as a core.async channel and read with a blocking take that has no
        // timeout.
        return call("clojure.core.async/<!!", promiseOrChannel);
    }

    static void eventually(Object expected, Supplier<Object> actual) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart, about 5 s in all; the final assertEquals then
        // reports the last observed value.
        for (int i = 0; i < 100 && !expected.equals(actual.get()); i++) {
            Thread.sleep(50);
        }
        assertEquals(expected, actual.get());
    }

    /** A connecting endpoint of the protocol and role, logged in on the path; null where refused. */
    static WebSocketClient connect(Object ep, String path, String subjectId, String credential, Object onFailure, Object onClose) {
        return (WebSocketClient)call("calc-client/connect", ep, "ws://localhost:8080" + path, subjectId, credential,
                onFailure, onClose);
    }

    static Object endpoint(String path, String protocol, String role) {
        return call("ralririx.capsule.endpoint/endpoint", path, deref("ralririx.capsule.calc-protocols/" + protocol),
                RT.keyword(null, role), null);
    }
}
