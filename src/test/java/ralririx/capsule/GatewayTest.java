/*
 * Runs a calc gateway on the local WebSocket server for each test and connects real client and
 * backend endpoints to it, checking message routing, broadcasts, connection counts and failure
 * reporting. Connections complete asynchronously, so tests first wait with eventually until
 * get-conn-counts shows the expected count per path before sending. Replies arrive through
 * promises or core.async channels that the Clj helpers await.
 */
package ralririx.capsule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static ralririx.capsule.Clj.await;
import static ralririx.capsule.Clj.call;
import static ralririx.capsule.Clj.connect;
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

class GatewayTest {
    /**
     * Created fresh for each test, so no connection or state carries over between tests.
     */
    Object gateway;

    @BeforeEach
    void start() {
        gateway = call("ralririx.capsule.test-gateway/make-calc-gateway");
        // Must stay paired with stop, since every test connects to the same fixed localhost
        // address.
        call("ralririx.capsule.server/start", gateway);
    }

    @AfterEach
    void stop() {
        call("ralririx.capsule.server/stop", gateway);
    }

    Object counts() {
        // A map from endpoint path to its number of open connections, e.g. {"/client" 1,
        // "/backend" 0}.
        return call("ralririx.capsule.server/get-conn-counts", gateway);
    }

    /** A client endpoint that delivers the first msg it receives, [name arg], to the promise. */
    static Object clientEndpoint(Object received) {
        Object ep = endpoint("/client", "client-gateway-protocol", "client");
        for (String msg : new String[] {"set-greeting", "subject-conn-count", "pong"}) {
            // A promise accepts only its first deliver, so later messages to this endpoint are
            // dropped.
            call("ralririx.capsule.endpoint/set-handler", ep, RT.keyword(null, msg),
                    fn((arg, metadata) -> call("clojure.core/deliver", received, RT.vector(msg, arg))));
        }
        return ep;
    }

    static WebSocketClient client(Object ep, String subjectId) {
        // The shared test credential passes the test authenticator; any other string is refused.
        return connect(ep, "/client", subjectId, "test-credential", promise(), promise());
    }

    static Object send(String send, Object ep, WebSocketClient client, String msg, Object arg) {
        // The connection's attachment identifies it to the endpoint; the <send-msg form returns
        // something to await for the reply, while send-msg only sends.
        return call("ralririx.capsule.endpoint/" + send, ep, client.getAttachment(), RT.keyword(null, msg), arg);
    }

    static void startBackend(String greeting) {
        call("calc-backend/start", "ws://localhost:8080/backend", greeting, promise());
    }

    @Test
    void addAndSubtractComeBackAsTheBackendComputed() throws Exception {
        startBackend("hi");
        Object ep = endpoint("/client", "client-gateway-protocol", "client");
        WebSocketClient client = client(ep, "alice");
        // Waiting for both connections ensures the gateway has a backend to forward add to.
        eventually(RT.map("/client", 1, "/backend", 1), this::counts);
        // 1 + 2 + 3.5 = 6.5, compared as a Float.
        assertEquals(6.5f, await(send("<send-msg", ep, client, "add", RT.vector(1, 2, 3.5))));
        // 10 - 1 - 2.5 = 6.5, each later argument subtracted from the first.
        assertEquals(6.5f, await(send("<send-msg", ep, client, "subtract", RT.vector(10, 1, 2.5))));
    }

    @Test
    void pingGivesPong() {
        Object received = promise();
        Object ep = clientEndpoint(received);
        send("send-msg", ep, client(ep, "alice"), "ping", null);
        // The pong comes with a nil argument.
        assertEquals(RT.vector("pong", null), await(received));
    }

    @Test
    void connCountCountsTheSendersSubjectOnly() throws Exception {
        Object received = promise();
        Object ep = clientEndpoint(received);
        WebSocketClient alice = client(ep, "alice");
        // Two of the three connections share subject alice; only the first endpoint has handlers,
        // so only its reply reaches received.
        client(endpoint("/client", "client-gateway-protocol", "client"), "alice");
        client(endpoint("/client", "client-gateway-protocol", "client"), "bob");
        eventually(RT.map("/client", 3, "/backend", 0), this::counts);
        send("send-msg", ep, alice, "request-conn-count", null);
        // The count covers alice's two connections and excludes bob's.
        assertEquals(RT.vector("subject-conn-count", 2), await(received));
    }

    @Test
    void greetingUpdateReachesEveryClient() throws Exception {
        startBackend("hi");
        Object first = promise();
        Object second = promise();
        Object ep = clientEndpoint(first);
        WebSocketClient client = client(ep, "alice");
        client(clientEndpoint(second), "bob");
        // Both clients must be registered before the update is requested, or one could miss the
        // broadcast.
        eventually(RT.map("/client", 2, "/backend", 1), this::counts);
        send("send-msg", ep, client, "request-greeting-update", null);
        // Both clients get the greeting the backend was started with, though only the first asked.
        assertEquals(RT.vector("set-greeting", "hi"), await(first));
        assertEquals(RT.vector("set-greeting", "hi"), await(second));
    }

    @Test
    void aBackendThatClosesBeforeItAnswersFailsTheAdd() throws Exception {
        Object received = promise();
        Object backendEp = endpoint("/backend", "gateway-backend-protocol", "backend");
        // This backend records the add's argument and returns a channel nothing is ever put on, so
        // the add stays unanswered.
        call("ralririx.capsule.endpoint/set-handler", backendEp, RT.keyword(null, "add"), fn((arg, metadata) -> {
            call("clojure.core/deliver", received, arg);
            return call("clojure.core.async/chan");
        }));
        WebSocketClient backend = connect(backendEp, "/backend", "calc-backend", "test-credential", promise(), promise());
        Object ep = endpoint("/client", "client-gateway-protocol", "client");
        WebSocketClient client = client(ep, "alice");
        eventually(RT.map("/client", 1, "/backend", 1), this::counts);
        Object answer = promise();
        // take! delivers whatever the reply channel yields into answer without blocking the test
        // thread.
        call("clojure.core.async/take!", send("<send-msg", ep, client, "add", RT.vector(1)),
                call("clojure.core/partial", Clj.deref("clojure.core/deliver"), answer));
        // Waiting until the backend holds the request makes the close happen while the add is
        // pending.
        await(received);
        backend.closeBlocking();
        // The pending add resolves to an exception whose ex-data :failure-type is
        // :SERVER_EXCEPTION.
        assertEquals(RT.keyword(null, "SERVER_EXCEPTION"), RT.get(call("clojure.core/ex-data", await(answer)), RT.keyword(null, "failure-type")));
    }

    @Test
    void aWrongCredentialGetsUnauthorizedAndTheClose() {
        Object failure = promise();
        Object closed = promise();
        connect(endpoint("/client", "client-gateway-protocol", "client"), "/client", "alice", "wrong", failure, closed);
        // The refusal reaches the failure callback as an RpcFailureInfo.
        assertEquals(RpcFailureType.UNAUTHORIZED, ((RpcFailureInfo)await(failure)).getFailureType());
        // 1000 is the WebSocket normal-closure code.
        assertEquals(1000, await(closed));
    }

    @Test
    void addWithNoBackendGetsServerException() throws Exception {
        Object ep = endpoint("/client", "client-gateway-protocol", "client");
        WebSocketClient client = client(ep, "alice");
        // Waiting for a backend count of 0 confirms the client is registered and no backend is
        // connected.
        eventually(RT.map("/client", 1, "/backend", 0), this::counts);
        // Instead of a number, the reply is a failure value whose ex-data names the failure type.
        Object failure = await(send("<send-msg", ep, client, "add", RT.vector(1)));
        assertEquals(RT.keyword(null, "SERVER_EXCEPTION"), RT.get(call("clojure.core/ex-data", failure), RT.keyword(null, "failure-type")));
    }
}
