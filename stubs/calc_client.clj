;; Stand-in for a calc client, as no real one can be had here. It logs in on the gateway's /client
;; path with the project's endpoint (role :client), sends one msg with the arguments of its
;; command line, prints what comes back and exits. `connect` joins any endpoint to a server.
(ns calc-client
  (:require [clojure.core.async :as async]
            [ralririx.capsule.calc-protocols :as calc-protocols]
            [ralririx.capsule.endpoint :as ep])
  (:import (java.net URI)
           (java.nio ByteBuffer)
           (org.java_websocket.client WebSocketClient)
           (ralririx.capsule.utils LoginInfo RpcFailureInfo)))

(defn connect
  "Connects the endpoint to the url and logs in as subject-id with credential. Frames go to the
  endpoint; on-failure gets each RpcFailureInfo that no RPC waits for, on-close the close code.
  Returns the client, whose attachment is its conn-id, or nil where the connection is refused."
  [ep url subject-id credential on-failure on-close]
  (let [client (proxy [WebSocketClient] [(URI. url)]
                 (onOpen [_]
                   (ep/add-conn ep this)
                   (.send this (.toByteBuffer (LoginInfo. subject-id credential))))
                 (onMessage [msg]
                   (when (instance? ByteBuffer msg)
                     (let [ba (byte-array (.remaining ^ByteBuffer msg))]
                       (.get ^ByteBuffer msg ba)
                       (ep/on-rcv ep this ba)
                       (when (and (= (unchecked-byte 0xC3) (aget ba 0)) (= 1 (aget ba 1)))
                         (let [failure (RpcFailureInfo/fromByteBuffer (ByteBuffer/wrap ba))]
                           (when (= "" (str (.getRpcIdStr failure)))
                             (on-failure failure)))))))
                 (onClose [code _ _]
                   (ep/on-close ep this)
                   (on-close code))
                 (onError [_]))]
    (when (.connectBlocking client)
      client)))

(defn- failure-str [failure-type error-str]
  (str "failure " failure-type ": " error-str))

(defn -main
  "Logs in on ws://localhost:8080/client as subject-id with credential and sends msg, with the
  numbers of args as its arg where it takes an array. Prints the return, the msg received, the
  failure or the close, then exits."
  [subject-id credential msg & args]
  (let [protocol calc-protocols/client-gateway-protocol
        msg-name (keyword msg)
        arg (when (= :array (get-in protocol [:msgs msg-name :arg :type]))
              (mapv #(Float/parseFloat %) args))
        ep (ep/endpoint "/client" protocol :client nil)
        done (promise)]
    (doseq [received [:set-greeting :subject-conn-count :pong]]
      (ep/set-handler ep received (fn [arg _] (deliver done (str (name received) " " (pr-str arg))))))
    (if-let [client (connect ep "ws://localhost:8080/client" subject-id credential
                             #(deliver done (failure-str (.getFailureType ^RpcFailureInfo %) (.getErrorStr ^RpcFailureInfo %)))
                             #(deliver done (str "closed " %)))]
      (if (get-in protocol [:msgs msg-name :ret])
        (async/take! (ep/<send-msg ep (.getAttachment ^WebSocketClient client) msg-name arg)
                     #(deliver done (if (instance? Throwable %)
                                      (failure-str (name (:failure-type (ex-data %))) (ex-message %))
                                      (str msg " returned " %))))
        (ep/send-msg ep (.getAttachment ^WebSocketClient client) msg-name arg))
      (deliver done "connection refused"))
    (println @done)
    (System/exit 0)))
