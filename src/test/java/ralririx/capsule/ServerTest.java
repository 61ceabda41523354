/*
 * Tests the Clojure capsule server from Java by calling its functions by name through the Clj
 * helpers. Before each test, a server is built over two gateway endpoints and started, and after
 * each test it is stopped. Each test opens WebSocket clients that report into promises for
 * failures and closes, then either blocks on those promises or polls the connection counts until
 * they match. The tests cover an unrouted path, per-path connection counts, an unknown message, a
 * stopped port, and RPCs and messages in both directions with a calc-backend process.
 */
package ralririx.capsule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static ralririx.capsule.Clj.await;
import static ralririx.capsule.Clj.call;
import static ralririx.capsule.Clj.connect;
import static ralririx.capsule.Clj.deref;
import static ralririx.capsule.Clj.endpoint;
import static ralririx.capsule.Clj.eventually;
import static ralririx.capsule.Clj.fn;
import static ralririx.capsule.Clj.promise;

import clojure.lang.RT;

import org.java_websocket.client.WebSocketClient;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ralririx.capsule.utils.RpcFailureInfo;
import ralririx.capsule.utils.RpcFailureType;

class ServerTest {
    /**
     * The gateway side of "/client", using the client-gateway protocol in the :gateway role; the
     * last argument is a function that returns true for any arguments.
     */
    final Object ce = call("ralririx.capsule.endpoint/endpoint", "/client", deref("ralririx.capsule.calc-protocols/client-gateway-protocol"),
            RT.keyword(null, "gateway"), call("clojure.core/constantly", true));
    /**
     * The gateway side of "/backend", built the same way but with the gateway-backend protocol.
     */
    final Object be = call("ralririx.capsule.endpoint/endpoint", "/backend", deref("ralririx.capsule.calc-protocols/gateway-backend-protocol"),
            RT.keyword(null, "gateway"), call("clojure.core/constantly", true));
    /**
     * A new server is built for every test, so handlers and connections set in one test do not
     * carry into the next.
     */
    Object server;

    @BeforeEach
    void start() {
        server = call("ralririx.capsule.server/server", RT.vector(ce, be));
        call("ralririx.capsule.server/start", server);
    }

    @AfterEach
    void stop() {
        call("ralririx.capsule.server/stop", server);
    }

    /**
     * Logs in to "/client" as subjectId with password "pw". The failure promise gets the
     * RpcFailureInfo for a failed call, and a fresh close promise that nothing reads is passed in.
     */
    WebSocketClient client(String subjectId, Object failure) {
        return connect(endpoint("/client", "client-gateway-protocol", "client"), "/client", subjectId, "pw", failure, promise());
    }

    /**
     * Returns a map from each path to its number of open connections, which eventually compares
     * with maps such as {"/client" 2, "/backend" 1}.
     */
    Object counts() {
        return call("ralririx.capsule.server/get-conn-counts", server);
    }

    /** The code is 1000, or 1006 where the login frame crosses the server's close. */
    @Test
    void aPathWithNoRouteIsClosed() {
        Object closed = promise();
        // No endpoint is routed at "/nowhere", so the server closes the connection and the close
        // promise gets the code.
        connect(endpoint("/nowhere", "client-gateway-protocol", "client"), "/nowhere", "alice", "pw", promise(), closed);
        assertInstanceOf(Integer.class, await(closed));
    }

    @Test
    void connCountsCountEachPathAndDropAClosedConnection() throws Exception {
        WebSocketClient alice = client("alice", promise());
        client("bob", promise());
        connect(endpoint("/backend", "gateway-backend-protocol", "backend"), "/backend", "calc-backend", "pw", promise(), promise());
        // The counts are polled rather than read once, because connections are registered
        // asynchronously: two clients and one backend give {"/client" 2, "/backend" 1}.
        eventually(RT.map("/client", 2, "/backend", 1), this::counts);
        alice.closeBlocking();
        // Closing alice lowers only "/client", from 2 to 1.
        eventually(RT.map("/client", 1, "/backend", 1), this::counts);
    }

    @Test
    void aFrameThatNamesNoMsgGetsClientException() {
        Object failure = promise();
        // The frame names :no-such-msg with the null schema, which no protocol message matches, so
        // the failure promise gets CLIENT_EXCEPTION.
        client("alice", failure).send((byte[])call("ralririx.capsule.endpoint/encode-msg", deref("ralririx.lancaster/null-schema"),
                RT.keyword(null, "no-such-msg"), "", null));
        assertEquals(RpcFailureType.CLIENT_EXCEPTION, ((RpcFailureInfo)await(failure)).getFailureType());
    }

    @Test
    void afterStopThePortRefusesConnections() {
        call("ralririx.capsule.server/stop", server);
        // client is expected to return null when the connection is refused.
        assertNull(client("alice", promise()));
    }

    @Test
    void rpcsAndMsgsTravelBothWays() throws Exception {
        // Sums the vector argument, so [1.0 2.0 3.5] gives 6.5.
        call("ralririx.capsule.endpoint/set-handler", ce, RT.keyword(null, "add"),
                fn((arg, metadata) -> call("clojure.core/reduce", deref("clojure.core/+"), arg)));
        call("ralririx.capsule.endpoint/set-handler", ce, RT.keyword(null, "ping"), fn((arg, metadata) ->
                call("ralririx.capsule.endpoint/send-msg", ce, RT.get(metadata, RT.keyword(null, "conn-id")), RT.keyword(null, "pong"), null)));
        Object greeting = promise();
        call("ralririx.capsule.endpoint/set-handler", be, RT.keyword(null, "set-greeting"),
                fn((arg, metadata) -> call("clojure.core/deliver", greeting, arg)));
        Object clientEp = endpoint("/client", "client-gateway-protocol", "client");
        Object pong = promise();
        call("ralririx.capsule.endpoint/set-handler", clientEp, RT.keyword(null, "pong"),
                fn((arg, metadata) -> call("clojure.core/deliver", pong, "pong")));
        WebSocketClient client = connect(clientEp, "/client", "alice", "pw", promise(), promise());
        // Starts the calc backend against port 8080, which the test takes to be the server's port,
        // with "hello" as its greeting.
        call("calc-backend/start", "ws://localhost:8080/backend", "hello", promise());
        eventually(RT.map("/client", 1, "/backend", 1), this::counts);

        // <send-msg returns a value that await blocks on until the RPC reply arrives, and the
        // client's attachment serves as its connection id.
        assertEquals(6.5f, await(call("ralririx.capsule.endpoint/<send-msg", clientEp, client.getAttachment(), RT.keyword(null, "add"),
                RT.vector(1.0f, 2.0f, 3.5f))));
        call("ralririx.capsule.endpoint/send-msg", clientEp, client.getAttachment(), RT.keyword(null, "ping"), null);
        assertEquals("pong", await(pong));
        Object backendConnId = RT.first(call("ralririx.capsule.endpoint/get-conn-ids", be));
        assertEquals(5.0f, await(call("ralririx.capsule.endpoint/<send-msg", be, backendConnId, RT.keyword(null, "add"), RT.vector(2, 3))));
        // The test expects the backend to answer this by sending :set-greeting with "hello".
        call("ralririx.capsule.endpoint/send-msg", be, backendConnId, RT.keyword(null, "request-greeting-update"), null);
        assertEquals("hello", await(greeting));
    }
}
