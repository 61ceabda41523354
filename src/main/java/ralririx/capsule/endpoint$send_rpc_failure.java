/*
 * Reports a failed RPC or a refused login to the peer: it builds an RpcFailureInfo from the name,
 * id, printed arg, failure type and error text, and sends its byte buffer over the WebSocket.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.io.IOException;

import org.java_websocket.WebSocket;

import ralririx.capsule.utils.RpcFailureInfo;
import ralririx.capsule.utils.RpcFailureType;

/**
 * Sends the connection one RpcFailureInfo frame, in Avro single-object encoding.
 */
public final class endpoint$send_rpc_failure extends AFunction {
    /**
     * The casts require a String name, id and arg and an RpcFailureType; error_str goes through
     * String.valueOf, so nil becomes "null". on-rcv recognizes such frames by their leading bytes.
     */
    public static Object invokeStatic(Object conn, Object rpc_name, Object rpc_id, Object rpc_arg, Object failure_type, Object error_str) {
        try {
            ((WebSocket)conn).send(new RpcFailureInfo((String)rpc_name, (String)rpc_id, (String)rpc_arg,
                    (RpcFailureType)failure_type, String.valueOf(error_str)).toByteBuffer());
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        return null;
    }

    @Override
    public Object invoke(Object conn, Object rpc_name, Object rpc_id, Object rpc_arg, Object failure_type, Object error_str) {
        return invokeStatic(conn, rpc_name, rpc_id, rpc_arg, failure_type, error_str);
    }
}
