/*
 * Checks the lancaster codec against Apache Avro: for each schema and sample value, Avro's
 * GenericDatumWriter produces reference bytes, serialize must produce the same bytes, and
 * deserialize must turn Avro's bytes back into the value. The helpers reach the Clojure vars by
 * name, so the static block loads the namespace first. A second test checks that cut-off input
 * fails with EOFException.
 */
package ralririx;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.java.api.Clojure;
import clojure.lang.PersistentVector;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;

import org.apache.avro.Schema;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.EncoderFactory;
import org.junit.jupiter.api.Test;

class LancasterTest {
    static {
        // Loads calc-protocols once per class, before any var in it is dereferenced.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ralririx.capsule.calc-protocols"));
    }

    static Object schema(String ns, String name) {
        return ((clojure.lang.IDeref)Clojure.var(ns, name)).deref();
    }

    static byte[] serialize(Object schema, Object data) {
        // 2 is only the starting capacity; the ByteArrayOutputStream grows as bytes are written.
        Object os = Clojure.var("ralririx.lancaster.impl", "make-output-stream").invoke(2);
        Clojure.var("ralririx.lancaster", "serialize").invoke(schema, os, data);
        return (byte[])Clojure.var("ralririx.lancaster.impl", "output-stream->byte-array").invoke(os);
    }

    static Object deserialize(Object schema, byte[] bytes) {
        Object is = Clojure.var("ralririx.lancaster.impl", "make-input-stream").invoke(bytes);
        return Clojure.var("ralririx.lancaster", "deserialize").invoke(schema, is);
    }

    static void matchesAvro(Object schema, String avroSchema, Object... values) throws Exception {
        for (Object value : values) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            BinaryEncoder encoder = EncoderFactory.get().binaryEncoder(out, null);
            new GenericDatumWriter<Object>(new Schema.Parser().parse(avroSchema)).write(value, encoder);
            // The binary encoder buffers, so its bytes reach out only after flush.
            encoder.flush();
            assertArrayEquals(out.toByteArray(), serialize(schema, value), String.valueOf(value));
            // Decodes Avro's bytes rather than serialize's, so decoding is checked independently
            // of the encoder.
            assertEquals(value, deserialize(schema, out.toByteArray()));
        }
    }

    @Test
    void calcProtocolSchemasEncodeAsAvroDoesAndDecodeBack() throws Exception {
        matchesAvro(schema("ralririx.capsule.calc-protocols", "op-arg-schema"), "{\"type\":\"array\",\"items\":\"float\"}",
                PersistentVector.EMPTY, PersistentVector.create(1.5f, -2.0f, 0.1f, 3.4e38f, -0.0f));
        // NaN passes because Float.equals compares bit patterns, unlike ==.
        matchesAvro(schema("ralririx.lancaster", "float-schema"), "\"float\"", 3.25f, Float.NaN);
        // The cast makes null a single element of the varargs array rather than a null array.
        matchesAvro(schema("ralririx.lancaster", "null-schema"), "\"null\"", (Object)null);
        // The empty string encodes as the one byte 0; the other mixes two-, three- and four-byte
        // UTF-8 characters, so its byte count differs from its length.
        matchesAvro(schema("ralririx.lancaster", "string-schema"), "\"string\"", "", "héllo, wörld ✓ 𝄞");
        // These straddle varint byte boundaries: 63 and -64 zig-zag to 126 and 127 (one byte), 64
        // to 128 (two bytes), -8193 to 16385 (three bytes).
        matchesAvro(schema("ralririx.lancaster", "int-schema"), "\"int\"",
                0, -1, 63, -64, 64, 300, -8193, Integer.MAX_VALUE, Integer.MIN_VALUE);
    }

    @Test
    void truncatedInputThrowsEof() {
        Object string = schema("ralririx.lancaster", "string-schema");
        // Byte 6 is a length of 3 after zig-zag, but only one byte follows.
        assertThrows(EOFException.class, () -> deserialize(string, new byte[] {6, 'a'}));
        // 0x80 has the continuation bit set and nothing after it.
        assertThrows(EOFException.class, () -> deserialize(schema("ralririx.lancaster", "int-schema"), new byte[] {(byte)0x80}));
    }
}
