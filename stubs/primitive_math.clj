;; Stand-in for the primitive-math library, which no registry here serves. It holds the one
;; function that ralririx.lancaster.impl calls.
(ns primitive-math)

(def ^:private primitive-operators
  {'+ #'unchecked-add
   '- #'unchecked-subtract
   '* #'unchecked-multiply
   'inc #'unchecked-inc
   'dec #'unchecked-dec})

(defn use-primitive-operators
  "Points the current namespace's arithmetic at clojure.core's unchecked primitive operators."
  []
  (doseq [[sym v] primitive-operators]
    (ns-unmap *ns* sym)
    (refer 'clojure.core :only [(.sym ^clojure.lang.Var v)] :rename {(.sym ^clojure.lang.Var v) sym})))
