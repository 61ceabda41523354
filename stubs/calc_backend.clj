;; Stand-in for the calc backend, as no real one can be had here. It logs in on the gateway's
;; /backend path with the project's endpoint (role :backend) and answers add (the sum), subtract
;; (the first number less the rest) and request-greeting-update (a set-greeting of its greeting).
(ns calc-backend
  (:require [calc-client :as client]
            [ralririx.capsule.calc-protocols :as calc-protocols]
            [ralririx.capsule.endpoint :as ep]))

(defn start
  "Logs in on the url as the backend and answers the gateway. Returns the client, or nil where the
  connection is refused; on-close gets the close code."
  [url greeting on-close]
  (let [ep (ep/endpoint "/backend" calc-protocols/gateway-backend-protocol :backend nil)]
    (ep/set-handler ep :add (fn [arg _] (apply + arg)))
    (ep/set-handler ep :subtract (fn [arg _] (apply - arg)))
    (ep/set-handler ep :request-greeting-update
                    (fn [_ {:keys [conn-id]}] (ep/send-msg ep conn-id :set-greeting greeting)))
    (client/connect ep url "calc-backend" "test-credential" identity on-close)))

(defn -main
  "Runs the backend against ws://localhost:8080/backend until the gateway closes the connection.
  Its greeting is the first argument, or a default."
  [& [greeting]]
  (if (start "ws://localhost:8080/backend" (or greeting "Hello from the calc backend")
             (fn [code] (println "closed" code) (System/exit 0)))
    (println "Calc backend logged in")
    (do (println "connection refused") (System/exit 1))))
