/*
 * Loads ralririx.lancaster when the class initialises: __init0 fills the static constants,
 * pushNSandLoader binds the current namespace and loader, and load switches into the namespace,
 * runs its setup and binds each var. The constants must exist before load reads them, so the order
 * in the static block matters. Afterwards the four schema vars hold plain maps such as {:type
 * :int}, and array-schema, serialize and deserialize hold function instances.
 */
package ralririx;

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

/**
 * Loads namespace ralririx.lancaster: the schemas null-schema, int-schema, float-schema and
 * string-schema, then array-schema, serialize and deserialize.
 */
public class lancaster__init {
    /**
     * The in-ns var, invoked with the namespace symbol to make that namespace current.
     */
    public static Var const__0;
    public static AFn const__1;
    /**
     * clojure.core's symbol; load compares the namespace symbol against it to decide whether to
     * register the lib.
     */
    public static AFn const__2;
    /**
     * Metadata shared by the four schema vars, holding only the :file entry.
     */
    public static AFn const__4;
    public static Var const__5;
    public static Var const__6;
    public static Var const__7;
    public static Var const__8;
    public static Var const__9;
    /**
     * Metadata for array-schema, carrying its arglist [items] and :file.
     */
    public static AFn const__10;
    public static Var const__11;
    public static AFn const__12;
    public static Var const__13;
    public static AFn const__14;
    /**
     * The first of the four schema maps bound as roots of the schema vars, each holding only a
     * :type keyword.
     */
    public static AFn const__15;
    public static AFn const__16;
    public static AFn const__17;
    public static AFn const__18;

    static {
        __init0();
        // Pushes thread bindings for the namespace and loader; the finally below pops them whether
        // load succeeds or not.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.lancaster__init").getClassLoader());
        try {
            load();
        } catch (Exception e) {
            // Rethrows the exception unchanged, checked or not, instead of wrapping it.
            clojure.lang.Util.sneakyThrow(e);
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Each schema is a map of its :type. Each var gets its metadata before its root.
     */
    public static void load() throws Exception {
        ((IFn)lancaster__init.const__0.getRawRoot()).invoke(lancaster__init.const__1);
        // Runs the ns setup, which requires ralririx.lancaster.impl before any function var here
        // is bound.
        new lancaster$loading__6706__auto____2301().invoke();
        // Symbols compare by name, so for this namespace the test is always true and the lib is
        // registered; the transaction is needed by the commute inside.
        if (!lancaster__init.const__1.equals(lancaster__init.const__2)) {
            LockingTransaction.runInTransaction(new lancaster$fn__2303());
        }
        final Var nullSchema = lancaster__init.const__5;
        nullSchema.setMeta((IPersistentMap)lancaster__init.const__4);
        nullSchema.bindRoot(lancaster__init.const__15);
        final Var intSchema = lancaster__init.const__6;
        intSchema.setMeta((IPersistentMap)lancaster__init.const__4);
        intSchema.bindRoot(lancaster__init.const__16);
        final Var floatSchema = lancaster__init.const__7;
        floatSchema.setMeta((IPersistentMap)lancaster__init.const__4);
        floatSchema.bindRoot(lancaster__init.const__17);
        final Var stringSchema = lancaster__init.const__8;
        stringSchema.setMeta((IPersistentMap)lancaster__init.const__4);
        stringSchema.bindRoot(lancaster__init.const__18);
        final Var arraySchema = lancaster__init.const__9;
        arraySchema.setMeta((IPersistentMap)lancaster__init.const__10);
        // Each function var gets a fresh instance, seen by any caller that resolves the var
        // afterwards.
        arraySchema.bindRoot(new lancaster$array_schema());
        final Var serialize = lancaster__init.const__11;
        serialize.setMeta((IPersistentMap)lancaster__init.const__12);
        serialize.bindRoot(new lancaster$serialize());
        final Var deserialize = lancaster__init.const__13;
        deserialize.setMeta((IPersistentMap)lancaster__init.const__14);
        deserialize.bindRoot(new lancaster$deserialize());
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "ralririx.lancaster");
        const__2 = Symbol.intern(null, "clojure.core");
        const__4 = (AFn)RT.map(RT.keyword(null, "file"), "ralririx/lancaster.cljc");
        const__5 = RT.var("ralririx.lancaster", "null-schema");
        const__6 = RT.var("ralririx.lancaster", "int-schema");
        const__7 = RT.var("ralririx.lancaster", "float-schema");
        const__8 = RT.var("ralririx.lancaster", "string-schema");
        const__9 = RT.var("ralririx.lancaster", "array-schema");
        const__10 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "items")) })), RT.keyword(null, "file"), "ralririx/lancaster.cljc");
        const__11 = RT.var("ralririx.lancaster", "serialize");
        const__12 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "schema"), Symbol.intern(null, "os"), Symbol.intern(null, "data")) })), RT.keyword(null, "file"), "ralririx/lancaster.cljc");
        const__13 = RT.var("ralririx.lancaster", "deserialize");
        const__14 = (AFn)RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "schema"), Symbol.intern(null, "is")) })), RT.keyword(null, "file"), "ralririx/lancaster.cljc");
        const__15 = (AFn)RT.map(RT.keyword(null, "type"), RT.keyword(null, "null"));
        const__16 = (AFn)RT.map(RT.keyword(null, "type"), RT.keyword(null, "int"));
        const__17 = (AFn)RT.map(RT.keyword(null, "type"), RT.keyword(null, "float"));
        const__18 = (AFn)RT.map(RT.keyword(null, "type"), RT.keyword(null, "string"));
    }
}
