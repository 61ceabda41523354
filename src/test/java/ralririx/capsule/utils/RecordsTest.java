/*
 * Checks that LoginInfo and RpcFailureInfo survive a round trip through their byte-buffer
 * encoding, and that builders fill in default values for unset fields.
 */
package ralririx.capsule.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RecordsTest {
    @Test
    void recordsRoundTripThroughSingleObjectEncoding() throws Exception {
        LoginInfo login = LoginInfo.fromByteBuffer(new LoginInfo("alice", "pw").toByteBuffer());
        // Text fields come back as CharSequence values, so they are compared through toString.
        assertEquals("alice", login.getSubjectId().toString());
        assertEquals("pw", login.getCredential().toString());
        RpcFailureInfo failure = new RpcFailureInfo("add", "7", "[1.0]", RpcFailureType.CLIENT_EXCEPTION, "boom");
        RpcFailureInfo back = RpcFailureInfo.fromByteBuffer(failure.toByteBuffer());
        // Record equality checks every field at once: rpc name, id, argument text, failure type
        // and error string.
        assertEquals(failure, back);
        assertEquals(RpcFailureType.CLIENT_EXCEPTION, back.getFailureType());
    }

    @Test
    void builderTakesTheSchemaDefaults() {
        RpcFailureInfo failure = RpcFailureInfo.newBuilder().build();
        // An RpcFailureInfo built with no fields set gets UNAUTHORIZED as its failure type and
        // empty strings for its text fields.
        assertEquals(RpcFailureType.UNAUTHORIZED, failure.getFailureType());
        assertEquals("", failure.getRpcName().toString());
        assertEquals("", failure.getErrorStr().toString());
        assertEquals("", LoginInfo.newBuilder().build().getSubjectId().toString());
    }
}
