/*
 * Loads the ralririx.lancaster.impl namespace at class initialization: __init0 fills the static
 * fields, and load runs under pushed namespace and loader bindings. load enters the namespace,
 * switches on the primitive-math operators, and binds make-output-stream,
 * output-stream->byte-array and make-input-stream. The unnamed functions run between the
 * definitions are invoked for their effects, and their results are dropped.
 */
package ralririx.lancaster;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

public class impl__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Var const__4;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__16;
    public static Var const__17;
    public static AFn const__20;
    
    static {
        __init0();
        // Load the namespace with this class's loader bound as the compiler's loader.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.lancaster.impl__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            // Rethrows checked exceptions from load as they are.
            clojure.lang.Util.sneakyThrow(e);
        } finally {
            Var.popThreadBindings();
        }
    }
    
    public static void load() throws Exception {
        ((IFn)impl__init.const__0.getRawRoot()).invoke(impl__init.const__1);
        new impl$loading__6434__auto____190().invoke();
        if (!impl__init.const__1.equals(impl__init.const__2)) {
            LockingTransaction.runInTransaction(new impl$fn__2211());
        }
        ((IFn)impl__init.const__3.getRawRoot()).invoke();
        new impl$fn__2214().invoke();
        final Var makeOutputStream = impl__init.const__4;
        makeOutputStream.setMeta((clojure.lang.IPersistentMap)impl__init.const__12);
        makeOutputStream.bindRoot(new impl$make_output_stream());
        final Var outputStreamToByteArray = impl__init.const__13;
        outputStreamToByteArray.setMeta((clojure.lang.IPersistentMap)impl__init.const__16);
        outputStreamToByteArray.bindRoot(new impl$output_stream__GT_byte_array());
        // Runs between the two groups of definitions, so it sees make-output-stream and
        // output-stream->byte-array already bound, but not make-input-stream.
        new impl$fn__2240().invoke();
        final Var makeInputStream = impl__init.const__17;
        makeInputStream.setMeta((clojure.lang.IPersistentMap)impl__init.const__20);
        makeInputStream.bindRoot(new impl$make_input_stream());
    }
    
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "ralririx.lancaster.impl");
        const__2 = Symbol.intern(null, "clojure.core");
        // RT.var interns this var even if primitive-math is not loaded; the call in load then
        // needs it to have a root, or invoking it fails.
        const__3 = RT.var("primitive-math", "use-primitive-operators");
        const__4 = RT.var("ralririx.lancaster.impl", "make-output-stream");
        // make-output-stream is recorded with the single parameter initial-size.
        const__12 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "initial-size")) })), RT.keyword(null, "line"), 44, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/lancaster/impl.clj" });
        const__13 = RT.var("ralririx.lancaster.impl", "output-stream->byte-array");
        // The os parameter carries :tag ByteArrayOutputStream, a type hint for calls made on the
        // stream.
        const__16 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "os").withMeta(RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "ByteArrayOutputStream") }))) })), RT.keyword(null, "line"), 50, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/lancaster/impl.clj" });
        const__17 = RT.var("ralririx.lancaster.impl", "make-input-stream");
        // make-input-stream takes one argument, ba.
        const__20 = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ba")) })), RT.keyword(null, "line"), 83, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/lancaster/impl.clj" });
    }
}
