/*
 * start blocks its caller on a future that the server thread completes from onStart, or with the
 * exception given to onError without a connection, such as a failed bind; only after success is
 * the server stored for stop. Each callback finds its endpoint by looking up the connection's
 * resource descriptor in the routes map, which get_conn_counts also walks.
 */
package ralririx.capsule.server;

import clojure.lang.IFn;
import clojure.lang.IType;
import clojure.lang.ISeq;
import clojure.lang.ITransientMap;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * The type of a server of routes, {path endpoint}, on a port. start listens on the port with a
 * Java-WebSocket server, which hands each new connection to (on-server-connect routes) and each
 * frame and close to the endpoint of the connection's path. It returns once the port is bound.
 */
public final class CapsuleServer implements ICapsuleServer, IType {
    public static final Var const__0 = RT.var("ralririx.capsule.server", "on-server-connect");
    public static final Var const__1 = RT.var("ralririx.capsule.endpoint", "on-rcv");
    public static final Var const__2 = RT.var("ralririx.capsule.endpoint", "on-close");
    public static final Var const__3 = RT.var("ralririx.capsule.endpoint", "get-conn-ids");
    public final Object routes;
    /**
     * Converted by RT.intCast when start runs, so it must be a number within int range.
     */
    public final Object port;
    /**
     * Volatile so a server stored by start on one thread is visible to stop called on another.
     */
    volatile WebSocketServer ws_server;

    public CapsuleServer(Object routes, Object port) {
        this.routes = routes;
        this.port = port;
    }

    @Override
    public Object start() {
        final IFn on_connect = (IFn)((IFn)const__0.getRawRoot()).invoke(routes);
        final CompletableFuture<Exception> started = new CompletableFuture<>();
        WebSocketServer server = new WebSocketServer(new InetSocketAddress(RT.intCast(port))) {
            @Override
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                on_connect.invoke(conn);
            }

            @Override
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                Object ep = RT.get(routes, conn.getResourceDescriptor());
                if (ep != null) {
                    ((IFn)const__2.getRawRoot()).invoke(ep, conn);
                }
            }

            @Override
            public void onMessage(WebSocket conn, String message) {
            }

            @Override
            public void onMessage(WebSocket conn, ByteBuffer message) {
                Object ep = RT.get(routes, conn.getResourceDescriptor());
                if (ep != null) {
                    // Copies exactly the remaining bytes and advances the buffer's position; a
                    // 5-byte frame gives a 5-byte array.
                    byte[] ba = new byte[message.remaining()];
                    message.get(ba);
                    ((IFn)const__1.getRawRoot()).invoke(ep, conn, ba);
                }
            }

            @Override
            public void onError(WebSocket conn, Exception ex) {
                if (conn == null) {
                    // complete has no effect once the future is done, so a server-level error
                    // after onStart does not change start's outcome.
                    started.complete(ex);
                }
            }

            @Override
            public void onStart() {
                started.complete(null);
            }
        };
        // Set before start, which binds the socket; it lets a restart bind a port still held in
        // TIME_WAIT.
        server.setReuseAddr(true);
        server.start();
        // join waits for onStart or a connection-less onError; a failure is rethrown unchecked
        // through sneakyThrow.
        Exception failure = started.join();
        if (failure != null) {
            throw Util.sneakyThrow(failure);
        }
        ws_server = server;
        return this;
    }

    @Override
    public Object stop() {
        try {
            ws_server.stop();
        } catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }

    @Override
    public Object get_conn_counts() {
        ITransientMap counts = PersistentArrayMap.EMPTY.asTransient();
        for (ISeq s = RT.seq(routes); s != null; s = s.next()) {
            Map.Entry route = (Map.Entry)s.first();
            // The transient map must be rebound to each assoc result, and RT.count of nil is 0, so
            // routes "/client" and "/backend" whose endpoints report 3 ids and none give
            // {"/client" 3 "/backend" 0}.
            counts = counts.assoc(route.getKey(), RT.count(((IFn)const__3.getRawRoot()).invoke(route.getValue())));
        }
        return counts.persistent();
    }
}
